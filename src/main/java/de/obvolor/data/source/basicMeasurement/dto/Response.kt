/*
 * Holds an optional message string that defaults to null when not given.
 */
package de.obvolor.data.source.basicMeasurement.dto

data class Response(val message: String? = null)

/*
 * Wraps a Response as the single field of a log response payload.
 */
package de.obvolor.data.source.basicMeasurement.dto

data class LogResponseData(val response: Response)

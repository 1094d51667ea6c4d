/*
 * Three sound quality levels, declared in the order LOW, MEDIUM, HIGH.
 */
package de.obvolor.domain.model

enum class SoundQuality { LOW, MEDIUM, HIGH }

/*
 * Three buffer size choices, declared in the order BIG, REGULAR, SMALL.
 */
package de.obvolor.domain.model

enum class BufferSize { BIG, REGULAR, SMALL }

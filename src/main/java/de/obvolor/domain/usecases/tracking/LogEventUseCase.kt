/*
 * Logs a named event whose parameters are carried in an Android Bundle.
 */
package de.obvolor.domain.usecases.tracking

import android.os.Bundle

interface LogEventUseCase {
    fun execute(eventName: String, bundle: Bundle)
}

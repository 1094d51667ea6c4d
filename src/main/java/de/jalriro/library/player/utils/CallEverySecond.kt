package de.jalriro.library.player.utils

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * Runs an action on the main thread once a second, from start until end.
 */
class CallEverySecond {
    private val scope = MainScope()
    private var job: Job? = null

    fun start(action: suspend CoroutineScope.() -> Unit) {
        // A running loop is cancelled first, so only one loop ever runs.
        job?.cancel()
        job = scope.launch {
            while (isActive) {
                action()
                // The delay follows the action, so one round takes a second plus the action's
                // time.
                delay(1000)
            }
        }
    }

    fun end() {
        job?.cancel()
        job = null
    }
}

package de.obvolor.radioapplication.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A view holder that is its binding's lifecycle owner: live while attached to the window, stopped
 * when detached, destroyed with its adapter.
 */
abstract class BaseLifeCycleViewHolder<T>(itemView: View) : BaseViewHolder<T>(itemView), LifecycleOwner {
    abstract val lifecycleRegistry: LifecycleRegistry

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    fun markAttached() {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
    }

    fun markDetached() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun markDestroyed() {
        if (lifecycleRegistry.currentState == Lifecycle.State.INITIALIZED) markDetached()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}

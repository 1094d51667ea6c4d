package de.obvolor.radioapplication.utils

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

/**
 * A view holder that is its binding's lifecycle owner: live while attached to the window, stopped
 * when detached, destroyed with its adapter. A destroyed holder stays destroyed: RecyclerView
 * detaches an adapter's views only after the adapter has destroyed its holders.
 */
abstract class BaseLifeCycleViewHolder<T>(itemView: View) : BaseViewHolder<T>(itemView), LifecycleOwner {
    abstract val lifecycleRegistry: LifecycleRegistry

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    fun markAttached() = moveTo(Lifecycle.State.RESUMED)

    fun markDetached() = moveTo(Lifecycle.State.CREATED)

    private fun moveTo(state: Lifecycle.State) {
        if (lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) lifecycleRegistry.currentState = state
    }

    fun markDestroyed() {
        // LifecycleRegistry does not go from INITIALIZED straight to DESTROYED, so a holder that
        // was never attached passes through CREATED first.
        if (lifecycleRegistry.currentState == Lifecycle.State.INITIALIZED) markDetached()
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }
}

/*
 * Delivers each set value at most once and passes it to every registered observer through a single
 * internal observer bound under one owner. setValue raises a pending flag that the first delivery
 * clears. When the bound owner is destroyed, the internal observer moves to another owner that is
 * still live.
 */
package de.obvolor.radioapplication.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)
    private val observers = mutableSetOf<Observer<in T>>()
    private val owners = mutableMapOf<Observer<in T>, LifecycleOwner>()
    private var boundOwner: LifecycleOwner? = null

    private val internalObserver = Observer<T> { value ->
        if (pending.compareAndSet(true, false))
            observers.forEach { it.onChanged(value) }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observers.add(observer)
        owners[observer] = owner
        if (!hasObservers()) {
            boundOwner = owner
            super.observe(owner, internalObserver)
        }

        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                removeObserver(observer)
                if (owner == boundOwner) rebind()
            }
        })
    }

    private fun rebind() {
        super.removeObserver(internalObserver)
        // Picks any remaining owner that is not yet DESTROYED. If none is left, boundOwner stays
        // null until the next observe call binds again.
        boundOwner = owners.values.firstOrNull {
            it != boundOwner && it.lifecycle.currentState.isAtLeast(Lifecycle.State.INITIALIZED)
        }
        boundOwner?.let { super.observe(it, internalObserver) }
    }

    override fun removeObservers(owner: LifecycleOwner) {
        observers.clear()
        owners.clear()
        super.removeObservers(owner)
    }

    override fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)
        owners.remove(observer)
        super.removeObserver(observer)
    }

    override fun setValue(t: T?) {
        // The flag is set before super so the synchronous dispatch sees it, and postValue also
        // ends up here.
        pending.set(true)
        super.setValue(t)
    }
}

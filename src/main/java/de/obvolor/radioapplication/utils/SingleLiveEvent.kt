package de.obvolor.radioapplication.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Delivers each value set through setValue at most once, fanned out to every registered observer
 * through a single internal observer.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    private val pending = AtomicBoolean(false)
    private val observers = mutableSetOf<Observer<in T>>()

    private val internalObserver = Observer<T> { value ->
        if (pending.compareAndSet(true, false))
            observers.forEach { it.onChanged(value) }
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        observers.add(observer)
        // The internal observer is attached only when no observers exist yet, so it is registered
        // once.
        if (!hasObservers())
            super.observe(owner, internalObserver)

        // Each observer is removed when its owner is destroyed.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                removeObserver(observer)
            }
        })
    }

    override fun removeObservers(owner: LifecycleOwner) {
        observers.clear()
        super.removeObservers(owner)
    }

    override fun removeObserver(observer: Observer<in T>) {
        observers.remove(observer)
        super.removeObserver(observer)
    }

    override fun setValue(t: T?) {
        // Values sent with postValue also end here on the main thread, so they are delivered too.
        pending.set(true)
        super.setValue(t)
    }
}

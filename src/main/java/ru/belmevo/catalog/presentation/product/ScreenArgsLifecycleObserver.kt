/*
 * Lifecycle observer whose only work is in onDestroy. There it removes the screen's entry from the
 * host's router and then unregisters itself. The other callbacks only call super. The observer
 * reaches itself through a shared ObjectRef, so whoever registers it must store it in observerRef.
 */
package ru.belmevo.catalog.presentation.product

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import fragment.args.FragmentHost
import kotlin.jvm.internal.Ref

class ScreenArgsLifecycleObserver(
    private val host: FragmentHost,
    private val keyProvider: () -> String?,
    private val observerRef: Ref.ObjectRef<DefaultLifecycleObserver?>
) : DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        val activity = host.fragmentActivity
        // The router entry is kept when the activity is gone or already destroyed. It is also kept
        // when keyProvider returns null.
        if (activity != null && !activity.isDestroyed) {
            val key = keyProvider()
            if (key != null) {
                host.router.remove(key)
            }
        }
        // The observer detaches itself through the shared ref, and the ref is cleared afterwards
        // so it no longer holds the observer.
        val observer = observerRef.element
        if (observer != null) {
            host.lifecycle2.removeObserver(observer)
        }
        observerRef.element = null
    }
}

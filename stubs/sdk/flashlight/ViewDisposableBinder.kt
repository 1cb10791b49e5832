// Stands in for the VK kit's view-bound disposer (renamed package flashlight, not served): a subscription made for a
// mini app's view is disposed when the view's activity is destroyed (left running when the view has no lifecycle
// activity).
package flashlight

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.superapp.miniapp.MiniAppView
import io.reactivex.rxjava3.disposables.Disposable

object ViewDisposableBinder {
    fun bindTo(view: MiniAppView?, disposable: Disposable) {
        val owner = view?.activity2 as? LifecycleOwner ?: return
        owner.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    source.lifecycle.removeObserver(this)
                    disposable.dispose()
                }
            }
        })
    }

    fun bind(view: MiniAppView?, disposable: Disposable) = bindTo(view, disposable)
}

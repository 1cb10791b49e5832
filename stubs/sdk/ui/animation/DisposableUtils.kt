// Stands in for the VK kit's Rx subscription helper (R8-renamed into ui.animation, not served), as the kit's
// presenters keep their requests: [add] and [addTo] put a subscription into the presenter's CompositeDisposable, which
// disposes it with the others.
package ui.animation

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

object DisposableUtils {
    @JvmStatic
    fun add(disposables: CompositeDisposable, disposable: Disposable) {
        disposables.add(disposable)
    }

    @JvmStatic
    fun addTo(disposables: CompositeDisposable, disposable: Disposable) {
        disposables.add(disposable)
    }
}

// Stands in for the VK super-app kit's lifecycle helper (lifecycle.disposeOnDestroy, not served): ties a mini app
// bridge call's subscription to the mini app's screen, so that it is disposed with the screen's page disposables
// (MiniAppView.getAnalyticsTracker, the CompositeDisposable the screen clears when it goes). With no screen nothing
// holds it and the call runs to its end.
package lifecycle

import app.superapp.miniapp.MiniAppView
import io.reactivex.rxjava3.disposables.Disposable

fun disposeOnDestroy(view: MiniAppView?, disposable: Disposable) {
    view?.getAnalyticsTracker()?.add(disposable)
}

package app.identity

import app.ui3.FragmentPresenter as Presenter
import com.vk.superapp.browser.internal.ui.identity.fragments.VkIdentityListContractCommon.PresenterImpl

class IdentityListPresenter(view: IdentityListViewContract) : PresenterImpl(view), Presenter {
    override fun onCreate() {}
    override fun onViewCreated() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onBackPressed() {}

    override fun onDestroyView() {
        // b is disposed only when it is set. onDestroy does not repeat this.
        b?.dispose()
    }

    override fun onDestroy() {}

    // Shows the cached card data, or loads it when there is none yet
    override fun onStart() {
        // a is told directly when c is set; otherwise a() is called.
        c?.let {
            a.onCardDataLoaded(it)
        } ?: a()
    }
}

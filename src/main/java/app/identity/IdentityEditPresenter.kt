/*
 * Adapts the common identity edit presenter to the fragment presenter lifecycle. Every callback is
 * empty except onDestroyView, which disposes the inherited disposables.
 */
package app.identity

import app.ui3.FragmentPresenter as Presenter
import identity.IdentityCardView as IdentityEditView
import com.vk.superapp.browser.internal.ui.identity.fragments.VkIdentityEditContractCommon.PresenterImpl

class IdentityEditPresenter(
    view: IdentityEditView
) : PresenterImpl(view), Presenter {
    override fun onCreate() {}
    override fun onViewCreated() {}
    override fun onStart() {}
    override fun onPause() {}
    override fun onStop() {}
    override fun onBackPressed() {}

    /**
     * This is the only lifecycle step with any effect.
     */
    override fun onDestroyView() {
        disposables.dispose()
    }

    override fun onDestroy() {}
}

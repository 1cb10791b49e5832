package app.ordering.factories

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import app.callbacks2.AppCallbacks
import kz.belmevo.android.app.R
import profilenavigation.SignInDestinations
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.ordering.OrderingFragment

/**
 * The order screen's agreement links: the privacy policy, the user agreement and the bonus programme open their
 * documents (as the sign-in screen opens them), the club rules' link opens my subscriptions.
 */
class OrderingCallbacks(
    val fragment: OrderingFragment
) : AppCallbacks {

    private val documents = SignInDestinations()

    override fun openPrivacyPolicy() {
        val viewModel = fragment.viewModel
        viewModel.navigate(documents.toPrivacyPolicy())
    }

    override fun openUserAgreement() {
        val viewModel = fragment.viewModel
        viewModel.navigate(documents.toUserAgreement())
    }

    override fun openBonusProgramInfo() {
        val viewModel = fragment.viewModel
        viewModel.navigate(documents.toBonusProgramInfo())
    }

    override fun openSubscriptions() {
        val viewModel = fragment.viewModel
        val uri = Uri.parse(fragment.getString(R.string.deep_link_to_subscriptions))
        viewModel.navigate(NavigationCommand.DeepLink(NavDeepLinkRequest.Builder.fromUri(uri).build()))
    }
}

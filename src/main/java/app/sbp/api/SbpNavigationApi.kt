package app.sbp.api

import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/** Where an SBP payment link is opened: the bank sheet that lists the bank apps able to pay it. */
interface SbpNavigationApi {
    fun createNavigationCommand(url: String): NavigationCommand
}

/** The SBP bank sheet (sbp_graph), reached by its deep link with the payment link as its argument. */
class SbpBankSheetNavigation : SbpNavigationApi {
    override fun createNavigationCommand(url: String): NavigationCommand = NavigationCommand.DeepLink(
        NavDeepLinkRequest.Builder.fromUri(Uri.parse("belmevo://sbp").buildUpon().appendQueryParameter("link", url).build()).build()
    )
}

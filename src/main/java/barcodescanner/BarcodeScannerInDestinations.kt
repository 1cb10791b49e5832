package barcodescanner

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.core.net.toUri
import androidx.navigation.NavDeepLinkRequest
import catalog.navigation.ActionGlobalProductsFragment
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Where the barcode scanner leads: the app's system settings (to allow the camera), a found product's card, the
 * products a code matches.
 */
class BarcodeScannerInDestinations(private val context: Context) {

    val settingsCommand: NavigationCommand
        get() = NavigationCommand.Activity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
        )

    fun toProduct(productId: String): NavigationCommand = NavigationCommand.DeepLink(
        NavDeepLinkRequest.Builder.fromUri(context.getString(R.string.deep_link_to_product_template, productId).toUri()).build()
    )

    fun toProducts(queryText: String): NavigationCommand =
        NavigationCommand.To(ActionGlobalProductsFragment(null, queryText, null, null))
}

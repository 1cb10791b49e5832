/*
 * Dialog button handler whose action is chosen by kind, with the pressed button index ignored.
 * Kind 0 reads first as the plugin and second as a favorite-click action, then asks the plugin's
 * view model to remove that product from the favorite list the action names. Any other kind reads
 * first as a Context and opens this app's details page in system settings.
 */
package ru.belmevo.catalog.presentation.productoperations

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper

/**
 * first and second are untyped; their expected types depend on kind, and a mismatch throws
 * ClassCastException only when the button is clicked.
 */
class ProductActionClickListener(
    private val kind: Int,
    private val first: Any,
    private val second: Any
) : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                val plugin = first as ProductOperationsPlugin
                val action = second as ProductAction.OnFavoriteClick
                plugin.viewModel.removeProductFromFavorite(
                    skuId = action.selectedSku,
                    favoriteListType = action.favoriteListType,
                    product = action.product,
                    productState = action.productState
                )
            }

            else -> {
                val context = first as Context
                second as ImagePickerHelper
                // Opens this app's page in the system settings
                val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                intent.data = Uri.fromParts("package", context.packageName, null)
                context.startActivity(intent)
            }
        }
    }
}

/*
 * Sends a view click to one of six actions, chosen by the integer kind and built from three
 * untyped arguments. Each branch casts the arguments to the types that action needs, so they must
 * match the kind or the cast throws ClassCastException. Kind 0 reports an auto-buy checkbox choice
 * to an order sheet and closes it. Kinds 1 and 4 load a pair of debug animations. Kinds 2 and 3
 * forward an add-to-cart. Any other kind reports an obtain point as selected.
 */
package app.vk.sheets

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import app.catalog.FavoriteProductWithData
import com.vk.superapp.browser.internal.ui.sheet.VkOrderConfirmSheetDialog
import favorites.FavoriteProductViewHolder
import productcard.ProductStateActions
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsClickListener
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.presentation.delivery.products.delivery.ProductPickPointViewHolder

class ClickActionListener(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // This is a nullable cast, so a null first argument is accepted and leads to the
                // null report below.
                val orderInfo = first as VkOrderConfirmSheetDialog.AutoBuyInfo?
                val dialog = second as VkOrderConfirmSheetDialog
                val checkBox = third as AppCompatCheckBox
                // The checkbox value is only reported when the order info asks for it
                if (orderInfo != null && orderInfo.isCheckBoxVisible) {
                    dialog.callback.onAutoBuyChanged(checkBox.isChecked)
                } else {
                    dialog.callback.onAutoBuyChanged(null)
                }
                // The sheet is nullable, and dismissal is skipped when it is absent.
                dialog.sheet?.dismiss()
            }
            // Here second is the first animation source, and the second name is third plus a fixed
            // suffix, e.g. third "anim/" gives "anim/Giftcard_500_part2-3_768x768.json".
            1 -> (first as AnimationDebugFragment).apply { val goldenBallUrl = second as String; loadAnimations(goldenBallUrl, "${third as String}Giftcard_500_part2-3_768x768.json") }
            2 -> (first as FavoriteProductViewHolder).apply {
                // The sku id is read through a safe call, so a missing sku passes null, and the
                // last argument is always null.
                favouriteOperationsClickListener.onAddToCartWithSku(second as FavoriteProductWithData, third as ProductState, sku?.id, null)
            }
            3 -> {
                val actions = first as ProductStateActions
                val product = second as Product
                val state = third as ProductState
                actions.productOperationsClickListener.onAddToCart(product, state)
            }
            // This works like kind 1 but on a different fragment class and with a different file
            // suffix.
            4 -> (first as ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment).apply { val goldenBallUrl = second as String; loadAnimations(goldenBallUrl, "${third as String}Giftcard_3999_part2-3_768x768.json") }
            else -> (first as ProductPickPointViewHolder).apply { deliveryActionsListener.onObtainPointSelected(second as String, third as CartItemFull) }
        }
    }
}

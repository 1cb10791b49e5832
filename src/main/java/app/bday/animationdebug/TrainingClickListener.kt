/*
 * Picks one of seven click actions with a when on actionId, and else covers every id outside 0 to
 * 6. Each branch casts the untyped constructor arguments to its own types. Ids 0 and 4 load debug
 * animations, and 2 and 1 add a product to the cart. Id 6 removes a cart item and then dismisses a
 * popup, 5 selects a pickup point, 3 runs a supplied callback, and the default toggles a training
 * tag. actionContext is nullable, but only branch 3 tolerates null; every other branch's cast
 * throws on it.
 */
package app.bday.animationdebug

import android.view.View
import app.cart.ui.UiCartItemFull
import app.ui.binding3.ViewCaptionBinding
import favorites.FavoriteProductViewHolder
import app.catalog.FavoriteProductWithData
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin as ProductStateActions
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.data.model.Task
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.presentation.cart.operations.CartItemListener
import ru.belmevo.ordering.presentation.delivery.products.delivery.ProductPickPointViewHolder
import ru.belmevo.ordering.presentation.notinstallmentproducts.NotInstallmentProductsFragment
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.presentation.view.TrainingTagView

// Click listener shared by several screens; actionId selects which action runs.
class TrainingClickListener(
    private val actionId: Int,
    private val actionContext: Any?,
    private val configuration: Any,
    private val proofAnimationPath: Any
) : View.OnClickListener {


    override fun onClick(v: View?) {
        when(actionId) {
            0 -> with(actionContext as AnimationDebugFragment) {
                this.loadAnimations(configuration as String, "${proofAnimationPath as String}Bonus_10000_part2-3_768x768.json")
            }
            4 -> {
                with(actionContext as ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment) {

                    loadAnimations(configuration as String, "${proofAnimationPath as String}Giftcard_2000_part2-3_768x768.json")
                }
            }
            6 -> {
                with(proofAnimationPath as NotInstallmentProductsFragment) {
                    val item = (configuration as UiCartItemFull)
                    (actionContext as CartItemListener).onRemoveClick(item.cartItemId)
                    // dismissPopup runs only after the removal request has been handed to the
                    // listener.
                    dismissPopup()
                }
            }

            2 -> {
                (actionContext as ProductStateActions).operationsListener.onAddToCart(
                    configuration as Product,
                    proofAnimationPath as ProductState
                )
            }
            5 -> {
                (actionContext as ProductPickPointViewHolder).deliveryActionsListener.onObtainPointSelected(configuration as String, proofAnimationPath as CartItemFull)
            }
            3 -> {
                // This cast checks only that the object is a two-argument function. Mismatched
                // parameter types would fail only when the callback is invoked.
                val onToBeCompletedButtonClick = configuration as ((NavigationCommand, Task) -> Unit)
                val task = proofAnimationPath as Task
                (actionContext as NavigationCommand?)?.let {
                    onToBeCompletedButtonClick.invoke(it, task)
                }
            }
            1 -> {
                with(proofAnimationPath as ProductState) {
                    (actionContext as FavoriteProductViewHolder).favouriteOperationsClickListener.onAddToCartWithSku(
                        configuration as FavoriteProductWithData,
                        this,
                        (actionContext as FavoriteProductViewHolder).sku?.id,
                        null
                    )
                }
            }
            else -> {
                with(actionContext as TrainingTagView) {
                    onItemClick(configuration as TrainingsTag, !isSelected)
                    (proofAnimationPath as ViewCaptionBinding).apply {
                        // No isSelected is resolved on the binding inside apply, so it refers to
                        // the TrainingTagView. Root therefore gets the inverse of the view's
                        // state, while textView and applyColors get the state itself.
                        root.isSelected = !isSelected
                        textView.isSelected = isSelected
                        applyColors(configuration, isSelected)
                    }
                }
            }
        }
    }
}

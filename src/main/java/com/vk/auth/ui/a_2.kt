/*
 * Handles many unrelated click behaviours in one View.OnClickListener, choosing among nine
 * branches by kind: an OAuth service popup, two debug animation loaders, favourite,
 * colour-variant, rating, cart and order-filter clicks, and a rewards exchange click. Each branch
 * casts target, payload and extra to the types it expects. A listener built with objects that
 * don't match its kind throws ClassCastException on the first click, not at construction.
 */
package com.vk.auth.ui

import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.ListPopupWindow
import app.cart.ui.UiCartItemFull
import app.catalog.FavoriteProductWithData
import catalogbinding.RadioGroupBinding
import app.binding4.RadioItemBinding2
import clickhandlers.ServiceItemClickListener
import clickhandlers.ServiceSelectionMenu
import com.google.android.material.chip.Chip
import com.google.android.material.radiobutton.MaterialRadioButton
import favorites.FavoriteProductViewHolder
import kz.belmevo.android.app.R
import app.di.FilterItem
import app.binding2.TwoInputFormBinding
import app.profile.model.RewardsData
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment as BdayAnimationDebugFragment
import ru.belmevo.catalog.data.model.LinkedColorModel
import ru.belmevo.catalog.presentation.product.adapters.ProductVariantViewHolder
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.views.ProductDetailRatingBar
import ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.ordering.presentation.cart.operations.CartItemListener
import ru.belmevo.ordering.presentation.notinstallmentproducts.NotInstallmentProductsFragment
import ru.belmevo.ordering.presentation.orders.adapter.OrderFilterViewHolder
import ru.belmevo.profile.presentation.rewards.views.RewardBonusesConverterView

/**
 * kind selects the branch; any value outside 0..7 falls to the rewards converter branch.
 */
class a_2(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val containerView = (target as VkOAuthContainerView)
                val button = payload as VkExternalServiceLoginButton
                (extra as List<VkOAuthServiceInfo>?)?.takeIf { it.isNotEmpty() }?.let { items ->
                    val menu = ServiceSelectionMenu(containerView.context, button, items)
                    // Picking a row hands that row's service info to sakgdjg, which forwards its
                    // service to the container view's callback.
                    menu.onServiceSelected = sakgdjg(containerView)
                    val popup = ListPopupWindow(menu.context, null, 0, R.style.VkOAuthContainerPopupStyle)
                    val adapter = sakgdje(menu.context, menu.serviceInfos)
                    popup.setAdapter(adapter)
                    popup.setDropDownGravity(5)
                    popup.anchorView = menu.anchor
                    // Measure every item so the popup is as wide as its widest row.
                    val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                    // The parent FrameLayout is only a container for getView and is created once,
                    // on the first row.
                    var parent: FrameLayout? = null
                    var itemView: View? = null
                    var maxWidth = 0
                    var viewType = 0
                    for (position in 0 until adapter.b.size) {
                        val itemViewType = adapter.getItemViewType(position)
                        // A recycled row is passed back to getView only while the view type stays
                        // the same; a new type resets it to null so the adapter inflates a
                        // matching row.
                        if (itemViewType != viewType) {
                            itemView = null
                            viewType = itemViewType
                        }
                        if (parent == null) {
                            parent = FrameLayout(adapter.a)
                        }
                        val measuredView = adapter.getView(position, itemView, parent)
                        itemView = measuredView
                        measuredView.measure(widthMeasureSpec, heightMeasureSpec)
                        val measuredWidth = measuredView.measuredWidth
                        if (measuredWidth > maxWidth) {
                            maxWidth = measuredWidth
                        }
                    }
                    // Rows are measured before show() because ListPopupWindow does not size itself
                    // to its content.
                    popup.setContentWidth(maxWidth)
                    popup.setOnItemClickListener(ServiceItemClickListener(adapter, menu, popup))
                    popup.show()
                }
            }
            1 -> {
                val fragment = (target as BdayAnimationDebugFragment)
                val goldenBallUrl = payload as String
                val imagePrefix = extra as String
                // The second animation path is imagePrefix followed by a fixed asset name, for
                // example prefix "a/" gives "a/Bonus_3000_part2-3_768x768.json".
                fragment.loadAnimations(goldenBallUrl, "${imagePrefix}Bonus_3000_part2-3_768x768.json")
            }
            2 -> {
                val holder = (target as FavoriteProductViewHolder)
                val productWithData = payload as FavoriteProductWithData
                val productState = extra as ProductState
                holder.favouriteOperationsClickListener.onFavoriteOperationClick(productWithData, productState)
            }
            3 -> {
                val model = (target as LinkedColorModel)
                val selectedId = payload as String
                val holder = extra as ProductVariantViewHolder
                // Tapping the variant that is already selected does nothing, so the handler only
                // sees real changes.
                if (model.id != selectedId) {
                    holder.onItemClick.invoke(model)
                }
            }
            4 -> {
                val binding = (target as RadioGroupBinding)
                val ratingBar = payload as ProductDetailRatingBar
                val buttonBinding = extra as RadioItemBinding2
                // Every radio button wrapped in a FrameLayout child is cleared, and then only the
                // tapped one is checked after the loop.
                for (index in 0 until binding.radioGroup.childCount) {
                    val child = binding.radioGroup.getChildAt(index)
                    if (child is FrameLayout) {
                        (child.getChildAt(0) as MaterialRadioButton).isChecked = false
                    }
                    if (child == v) {
                        // The value sent is half the child index plus one, using integer division:
                        // index 0 or 1 gives 1, and index 4 gives 3.
                        ratingBar.newValueSelected.invoke(index / 2 + 1)
                    }
                }
                buttonBinding.radioButton.isChecked = true
            }
            5 -> {
                val fragment = (target as AnimationDebugFragment)
                val goldenBallUrl = payload as String
                val imagePrefix = extra as String
                // This branch is the same as branch 1 but uses the game fragment and a different
                // asset name.
                fragment.loadAnimations(goldenBallUrl, "${imagePrefix}Giftcard_1000_part2-3_768x768.json")
            }
            6 -> {
                val cartOperations = (target as CartItemListener)
                val cartItemFull = payload as UiCartItemFull
                val fragment = extra as NotInstallmentProductsFragment
                cartOperations.onFavoriteClick(cartItemFull)
                // The popup closes only after the favourite callback has returned.
                fragment.dismissPopup()
            }
            7 -> {
                val chip = (target as Chip)
                val item = payload as FilterItem
                val holder = extra as OrderFilterViewHolder
                // The chip and the FilterItem are flipped separately, so they stay in step only if
                // they matched before the click.
                chip.isChecked = !chip.isChecked
                item.selected = !item.selected
                // bindingAdapterPosition is read when the click happens, so the callback gets the
                // item's current position in the adapter.
                holder.onItemClick.invoke(item, holder.bindingAdapterPosition)
            }
            else -> {
                val converterView = (target as RewardBonusesConverterView)
                RewardBonusesConverterView.handleExchangeClick(
                    payload as RewardsData,
                    extra as TwoInputFormBinding,
                    converterView
                )
            }
        }
    }
}

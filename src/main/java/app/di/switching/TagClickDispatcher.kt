/*
 * One click listener serves many screens. The kind number fixed at construction picks a branch.
 * That branch casts target and payload to the types it expects and then acts on the target. Most
 * branches forward the payload to a method on a view holder, view or fragment. A few build
 * fragment results, navigation commands or use-case calls inline. A kind paired with the wrong
 * target or payload throws ClassCastException only when clicked, and any kind not matched from 0
 * to 21 runs the settings branch.
 */
package app.di.switching

import android.view.View
import androidx.fragment.app.setFragmentResult
import bundles.createBundle
import app.cart.ui.UiCartBanner
import app.ui.binding2.ConstraintScreenBinding
import favorites.FavoritesToSortingAction
import filters.GroupType
import bday2.Game
import app.theme.hideKeyboard
import app.profile.model.Message2
import ordering.orders.navigation.ActionOrderFragmentToReceiptFragment
import delivery.ui.UiOrderingPayment
import app.models.ShopItem
import app.quiz.ui.AnswerViewHolder2
import ru.belmevo.analytic.presentation.syrivo.edittag.EditNorvaBexTagBottomSheetFragment
import ru.belmevo.renlatra.presentation.player.RenlatraPlayerFragment
import ru.belmevo.bday.data.model.Answer
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.data.model.Category
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.categorynlevel.adapter.CategoryViewHolder
import ru.belmevo.catalog.presentation.solnebex.adapter.CategoryViewHolder as SecondLevelCategoryViewHolder
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListFragment
import ru.belmevo.catalog.presentation.filter.adapter.FilterStoresGroupViewHolder
import ru.belmevo.catalog.presentation.product.views.ProductReviewsView
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.game.presentation.dashboard.SpinPageViewHolder
import ru.belmevo.main.presentation.debug.DebugParamViewHolder
import ru.belmevo.main.presentation.services.section.ServiceSectionTrainingViewHolder
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.domain.SelectInternalPickupUseCase
import ru.belmevo.ordering.presentation.cart.product.BannerViewHolder
import ru.belmevo.ordering.presentation.internalpickup.detail.InternalPickupDetailFragment
import ru.belmevo.ordering.presentation.ordering2.views.payment.ObtainPointPaymentsView
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.profile.data.model.PromoCode
import ru.belmevo.profile.data.model.RewardButton
import ru.belmevo.profile.presentation.createappeal.OrderItem
import ru.belmevo.profile.presentation.createappeal.OrderViewHolder
import ru.belmevo.profile.presentation.notifications.NotificationViewHolder
import ru.belmevo.profile.presentation.promocodes.promocodes.PromoCodeViewHolder
import ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithlink.RewardPurchasedWithLinkDialogFragment
import ru.belmevo.tracker.data.model.ProfileDataType
import ru.belmevo.tracker.data.model.ProfileItemData
import ru.belmevo.tracker.domain.GetTrackerProfileSettingsUseCase
import ru.belmevo.tracker.presentation.settings.SettingsFragment
import app.main.block.ServiceSection
import app.store.model.StoreItemFavoriteState

/**
 * Click listener shared by several screens; [kind] selects the action run on [target] with [payload].
 */
class TagClickDispatcher(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : View.OnClickListener {
    /**
     * Unchecked casts are needed for the function-typed targets of kinds 3 and 21 and for the List
     * payload of kind 6.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (kind) {
            // Kind 0 has the tag edit sheet as target and its binding as payload. It hides the
            // keyboard, reports the old and new tag, then leaves the sheet.
            0 -> (target as EditNorvaBexTagBottomSheetFragment).run {
                val binding = payload as ConstraintScreenBinding
                hideKeyboard(this@run)
                val tag = navArgs.tagValue
                val newTag = binding.inputField.text.toString()
                // The result is posted before navigateBack so a listener on this request key gets
                // both values. For example, old tag "M" and typed "L" arrive as key_old_value "M"
                // and key_new_value "L".
                setFragmentResult(
                    "product_size_select_request_code_cart",
                    createBundle("key_old_value" to tag, "key_new_value" to newTag),
                )
                viewModel.navigateBack()
            }

            1 -> RenlatraPlayerFragment.shareText(target as RenlatraPlayerFragment, payload as String)
            2 -> (target as AnswerViewHolder2).onItemClick(payload as Answer)

            // Kind 3 hands the game's prizes, not the game itself, to the function target.
            3 -> (target as (Any?) -> Unit)((payload as Game).prizes)
            4 -> (target as CategoryViewHolder).onItemClick(payload as Category)
            5 -> (target as SecondLevelCategoryViewHolder).onItemClick(payload as CatalogMenuItem)
            6 -> {
                val fragment = target as FavoritesListFragment
                // Kind 6 copies the sort options into an array because the sorting direction takes
                // an array argument.
                val sorts = payload as List<FacetItem>
                fragment.viewModel.navigate(
                    NavigationCommand.ToDirection(FavoritesToSortingAction(sorts.toTypedArray())),
                )
            }

            // Kind 7 converts the facet group to a GroupType before it reaches the view holder.
            7 -> (target as FilterStoresGroupViewHolder).onStoresClick(GroupType.create(payload as FacetGroup))

            8 -> (target as ProductReviewsView).onAllReviewsClick(payload as Product)

            // Kind 9 goes through a static dispatch on ProductZenbeTecView rather than an instance
            // method.
            9 -> ProductZenbeTecView.dispatchSizeTableClick(target as ProductZenbeTecView, payload as Product)

            10 -> (target as SpinPageViewHolder).onItemClick(payload as DrameRex)
            11 -> (target as DebugParamViewHolder).onItemClick(payload as String)
            12 -> (target as ServiceSectionTrainingViewHolder).onServiceClick(payload as ServiceSection.TrainingSection)

            13 -> (target as BannerViewHolder).onBannerClick(payload as UiCartBanner)
            // Kind 14 uses the fragment's shared view model, not a screen-local one, for cart
            // items and the pickup result.
            14 -> (target as InternalPickupDetailFragment).run {
                val shopItem = payload as ShopItem
                val pickupViewModel = commonViewModel
                val shopNumber = shopItem.shop.shopNumber
                // Nothing is selected until the cart items are known
                val cartItems = pickupViewModel.cartItems
                // With cart items present, the shop number and items go to the use case, and its
                // result is collected into selectPickupResult. With null cart items, nothing is
                // collected at all.
                if (cartItems != null) {
                    val params = SelectInternalPickupUseCase.Params(shopNumber, cartItems)
                    val result = pickupViewModel.selectInternalPickupUseCase.execute(params, null)
                    pickupViewModel.collectInto(pickupViewModel.selectPickupResult, result)
                }
            }

            15 -> (target as ObtainPointPaymentsView).run {
                // The payment cast is nullable, so a null payload reaches onPaymentSelected
                // instead of failing the cast.
                val payment = payload as UiOrderingPayment?
                paymentsActions.onPaymentSelected(payment)
            }

            16 -> {
                val fragment = target as OrderFragment
                val order = payload as Order
                fragment.viewModel.navigate(
                    NavigationCommand.ToDirection(
                        ActionOrderFragmentToReceiptFragment(order.payment.receiptUrl.orEmpty()),
                    ),
                )
            }

            17 -> (target as OrderViewHolder).onOrderClickListener(payload as OrderItem)
            18 -> (target as NotificationViewHolder).onItemClick(payload as Message2)

            19 -> (target as PromoCodeViewHolder).onRulesClick(payload as PromoCode)

            20 -> (target as RewardPurchasedWithLinkDialogFragment).run {
                val url = (payload as RewardButton).url
                // Kind 20 resolves the button URL into a navigation command. When the resolver
                // returns null, the click does nothing.
                val command = viewModel.deepLinkResolver.resolve(url)
                if (command != null) {
                    viewModel.navigate(command)
                }
            }

            // Kind 21 passes the favorite state unchanged to the function target.
            21 -> (target as (StoreItemFavoriteState) -> Unit)(payload as StoreItemFavoriteState)

            else -> (target as SettingsFragment).run {
                val profileSettings = payload as GetTrackerProfileSettingsUseCase.TrackerProfileSettingsResult
                viewModel.saveProfileItem(
                    ProfileItemData(
                        profileSettings.profile.height,
                        ProfileDataType.HEIGHT_DATA_TYPE,
                    ),
                )
            }
        }
    }
}

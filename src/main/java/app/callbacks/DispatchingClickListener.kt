/*
 * Routes every click from the screens that share this listener to one handler chosen by an integer
 * type code. Each branch first casts the captured target and payload to the types that branch
 * expects and then calls into the target with values read from the payload. A wrong pairing fails
 * with a ClassCastException at click time, not when the listener is built. Values such as text,
 * expand state and view-model fields are read when the click happens.
 */
package app.callbacks

import android.view.View
import com.google.android.material.button.MaterialButton
import app.databinding.InputFieldBinding
import app.ordering.zenridex.ZenriDexCartListener
import app.ui.binding3.VideoPlayerBinding
import app.cart.ui.UiCartItemFull
import app.ordering.model2.UiZenriDex
import app.theme.copyToClipboard
import text.toCopyText
import app.catalog.skus.ProductSizeTableState
import app.store.model.StoreDetailFavoriteState
import app.store.model.StoreItemFavoriteState
import app.models.ShopBase2
import app.binding2.CheckboxFormBinding
import ordering.cart.ui2.CartItemViewHolder
import seldevo.ui.OrderViewHolder2
import locality.address.LocalityAddressesState
import localitynavigation.SelectLocalityDirections
import app.main.block.MainBannerWidget
import kz.belmevo.android.app.R
import ru.belmevo.catalog.data.model.ProductBadge
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.catalog.presentation.products.badge.BadgeViewHolder
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.ReviewPhotoViewHolder
import ru.belmevo.catalog.presentation.tormelor.block.ProductTormeLorView
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import ru.belmevo.cydero.presentation.egc.nominal.list.Nominal
import ru.belmevo.cydero.presentation.egc.nominal.list.PriceViewHolder
import ru.belmevo.game.presentation.prizes.userprize.UserPrizeFragment
import ru.belmevo.geo.presentation.selectlocality.SelectLocalityFragment
import ru.belmevo.geo.presentation.selectlocality.addresses.DeliveryAddressesParams
import ru.belmevo.main.presentation.dashboard.bannerwidget.BannerWidgetViewHolder
import ru.belmevo.ordering.data.model.Order
import ru.belmevo.ordering.presentation.deliverymethods2.filter.model.UiZenriDexFilterItem
import ru.belmevo.ordering.presentation.deliverymethods2.root.quickfilter.ZenriDexQuickFilterViewHolder
import ru.belmevo.ordering.presentation.ordering2.models.UiProductService
import ru.belmevo.ordering.presentation.ordering2.views.service.CartItemServiceViewHolder
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.ordering.presentation.orders.order.listing.TrackNumberViewHolder
import ru.belmevo.profile.data.model.RewardContent
import ru.belmevo.profile.presentation.changeemail.ChangeEmailFragment
import ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithtext.RewardPurchasedWithTextDialogFragment
import ru.belmevo.stores.presentation.detail.StoreDetailFragment
import ru.belmevo.trainings.data.model.PlayerParam
import ru.belmevo.trainings.presentation.player.paramselection.PlayerParamViewHolder
import ru.belmevo.trainings.presentation.splash.TrainingsSplashFragment

/** Click listener shared by several screens; [type] selects the handler, [target] and [payload] are its captured values. */
class DispatchingClickListener(val type: Int, val target: Any?, val payload: Any?) :
    View.OnClickListener {
    /**
     * Handles codes 0 to 21 explicitly; any other code reaches the final branch.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                target as (Int) -> Unit
                // Only the adapter position is read from this payload, at click time, so the
                // callback gets the item's current position.
                payload as com.vk.auth.email.a_2.a_3
                target.invoke(payload.adapterPosition)
            }
            1 -> {
                target as ProductsFragment
                payload as String

                // The search field is filled before the search runs, so the field shows the query
                // being searched.
                target.binding.searchLayout.searchInput.editText.setText(
                    payload)
                // Searches with the payload string and the current view type and guide flag,
                // passing null as the first argument and true as the last.
                target.viewModel.searchProducts(
                    null, payload, target.viewModel.viewType.value,
                    target.guideParams.showGuide, true)
            }
            2 -> {
                target as BadgeViewHolder
                payload as ProductBadge
                target.onBadgeClick.invoke(payload)
            }
            3 -> {
                target as ReviewPhotoViewHolder
                payload as String
                target.onPhotoClicked.invoke(payload)
            }
            4 -> {
                target as ProductTormeLorView
                payload as ProductSizeTableState
                target.onSizeTableClick.invoke(payload.product)
            }
            5 -> {
                target as PriceViewHolder
                payload as Nominal.PriceItem
                target.onItemClick.invoke(payload)
            }
            6 -> {
                target as UserPrizeFragment
                payload as MaterialButton
                val context = target.requireContext()
                // The copied text is the prize code from the fragment, not anything held by the
                // clicked button; the button only supplies resources for the snackbar margin.
                context.copyToClipboard(target.userPrize.code.toCopyText())
                val string = target.getString(R.string.game_user_prize_code_copied)
                SnackBarHandler.Defaults.showInfoSnackbarDefaults(
                    payload.resources.getDimensionPixelSize(
                        R.dimen.game_user_prize_snackbar_margin), 0, 57, null, string, null, null, target)
            }
            7 -> {
                target as SelectLocalityFragment
                payload as LocalityAddressesState
                val viewModel = target.viewModel
                val savedAddresses = payload.savedAddresses
                val destinations = viewModel.destinations
                // The saved addresses are wrapped in DeliveryAddressesParams and turned into a
                // navigation argument key, which the direction then carries.
                val argKey = destinations.navArgsMapper.toArgKey(DeliveryAddressesParams(savedAddresses))
                viewModel.navigate(NavigationCommand.ToDirection(SelectLocalityDirections(argKey)))
            }
            8 -> {
                target as BannerWidgetViewHolder
                payload as MainBannerWidget
                target.onBannerClick.invoke(payload)
            }
            9 -> {
                target as CartItemViewHolder
                payload as UiCartItemFull
                target.operations.handleItem(payload)
            }
            10 -> {
                target as (String) -> Unit
                payload as InputFieldBinding
                // The input text is read when the click happens, so the callback gets what the
                // user has typed so far.
                target.invoke(payload.inputEdit.text.toString())
            }
            11 -> {
                target as ZenriDexQuickFilterViewHolder
                payload as UiZenriDexFilterItem
                target.onItemClick.invoke(payload)
            }
            12 -> {
                target as ZenriDexCartListener
                payload as UiZenriDex
                target.onZenriDexChosen(payload)
            }
            13 -> {
                target as CartItemServiceViewHolder
                payload as UiProductService
                target.orderingServiceActions.handleService(payload)
            }
            // Asks the order fragment to cancel the captured order.
            14 -> (target as OrderFragment).requestOrderCancel(payload as Order)
            15 -> {
                target as TrackNumberViewHolder
                payload as String
                target.onItemClick.invoke(payload)
            }
            16 -> {
                target as OrderViewHolder2
                payload as Order
                // A missing entry counts as collapsed, so the first click on order number N stores
                // true and expands; a second click stores false.
                val expanded = !(target.itemsExpandState[payload.number] ?: false)
                target.itemsExpandState[payload.number] = expanded
                // The stored state and the view are updated together, which keeps them in step for
                // that order number.
                target.setPhotosExpanded(expanded)
            }
            17 -> {
                target as (ShopBase2) -> Unit
                payload as ShopBase2
                target.invoke(payload)
            }
            18 -> {
                target as ChangeEmailFragment
                payload as CheckboxFormBinding
                val viewModel = target.viewModel
                val email = target.navArgs.email
                val textInputLayoutEmail = payload.textInputLayoutEmail
                // The secondCheckbox result is the third argument and the checkbox result the
                // fourth, so swapping these lines swaps what submitEmail receives.
                val isValid = payload.secondCheckbox.isValid()
                viewModel.submitEmail(
                    email, textInputLayoutEmail, isValid, payload.checkbox.isValid())
            }
            19 -> {
                target as RewardPurchasedWithTextDialogFragment
                payload as RewardContent
                // A missing url is passed on as an empty string rather than null.
                target.viewModel.onPerformAction(payload.url ?: "")
            }
            20 -> {
                target as StoreDetailFragment
                payload as StoreDetailFavoriteState
                val storesViewModel = target.storesViewModel
                // The store is rebuilt as a shop model by the view model's mapper, and the
                // favorite flag is carried over unchanged.
                storesViewModel.onFavoriteChange(
                    StoreItemFavoriteState(
                        storesViewModel.storeMapper.buildShopModel(payload.store),
                        payload.isFavorite, false))
            }
            21 -> {
                target as PlayerParamViewHolder
                payload as PlayerParam
                target.onParamSelected.invoke(payload)
            }
            else -> {
                target as VideoPlayerBinding
                payload as TrainingsSplashFragment
                // The toolbar is hidden before the splash view model navigates back.
                target.toolbar.setVisibility(View.GONE)
                payload.splashViewModel.navigateBack()
            }
        }
    }
}

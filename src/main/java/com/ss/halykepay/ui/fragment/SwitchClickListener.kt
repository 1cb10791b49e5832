/*
 * Routes a click to one of many handlers, using an integer selector fixed when the listener is
 * built. The owner and payload are untyped, and each branch casts them to the pair it expects. A
 * branch either passes the payload to a callback held by the owner, calls a fragment's view model,
 * or builds a NavigationCommand. The casts are only checked when a click happens, so a wrong
 * owner/payload pair for a selector throws ClassCastException at that moment, not at construction.
 * Case 17 is the only branch that changes state held by the caller between clicks.
 */
package com.ss.halykepay.ui.fragment

import android.content.Intent
import android.view.View
import kotlin.jvm.internal.Ref
import app.cart.ui.UiCartItemFull
import ordering.cart.ui2.CartItemViewHolder
import bonus.ClubCard
import app.miravan.DashboardActions
import app.viewbinding.QuickStartScreenBinding
import app.payment.GiftCardBalanceUseCase
import app.main.block.MainProductsRecommendationWithTimer
import app.main.block.TextParam
import app.main.block.TrainingItem
import app.databinding.FormScreenBinding
import app.databinding.SwipeBinding
import delivery.ui.UiOrderingPayment
import profile.navigation.ProfileToQrViewerDirections
import rewardlink.RewardPurchasedWithLinkViewModel
import app.ordering.zenridex.ZenriDexActionsListener
import app.ordering.model2.UiZenriDex
import app.models.ShopItem
import di.factory3.ActionToChallengeFragmentArgs
import analytics.events2.WorkoutStartEvent
import training.ui.ActionTrainingFragmentToPlayerGraph
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.catalog.presentation.comparison.listing.viewholders.ComparisonProductViewHolder
import ru.belmevo.catalog.presentation.filter.viewholders.FilterToggleItemViewHolder
import ru.belmevo.catalog.presentation.product.information.properties.vendor.VendorInfoViewHolder
import ru.belmevo.catalog.presentation.product.views.ProductHeaderContentView
import ru.belmevo.catalog.presentation.product.views.ProductReviewsView
import ru.belmevo.catalog.presentation.questions.askquestion.PhotoUploadItem
import ru.belmevo.catalog.presentation.questions.askquestion.listing.viewholders.UploadedPhotoViewHolder
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.wellator.presentation.selectsport.list.SportViewHolder
import ru.belmevo.game.data.model.Task
import ru.belmevo.game.presentation.dashboard.MiraVanFragment
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionProductsRecoWithTimerViewHolder
import ru.belmevo.main.presentation.debug.DebugParamWithInfoViewHolder
import ru.belmevo.main.presentation.services.training.TrainingViewHolder
import ru.belmevo.ordering.data.model.ExtPickupOrderInfo
import ru.belmevo.ordering.presentation.jalralin.detail.JalraLinDetailFragment
import ru.belmevo.ordering.presentation.jalralin.detail.JalraLinDetailParams
import ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputFragment
import ru.belmevo.ordering.presentation.ordering2.views.payment.items.ObtainPointPaymentsViewHolder
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.profile.data.model.RewardContent
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.profile.presentation.rewards.dialogs.purchasedwithlink.RewardPurchasedWithLinkDialogFragment
import ru.belmevo.tracker.data.model.ProfileDataType
import ru.belmevo.tracker.data.model.ProfileItemData
import ru.belmevo.tracker.data.model.TrackerNotification
import ru.belmevo.tracker.domain.GetTrackerProfileSettingsUseCase
import ru.belmevo.tracker.presentation.dashboard.notifications.NotificationDialogFragment
import ru.belmevo.tracker.presentation.settings.SettingsFragment
import ru.belmevo.trainings.data.model.TrainingData
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.presentation.profileparams.goal.adapter.TrainingGoalViewHolder
import ru.belmevo.trainings.presentation.training.TrainingFragment

/**
 * Click listener shared by several screens: [selector] picks the action,
 * [owner] and [payload] are the values that action works on.
 */
class SwitchClickListener(
    val selector: Int,
    val owner: Any?,
    val payload: Any?
) : View.OnClickListener {
    /**
     * Each click reads the selector again and casts owner and payload again, so the listener keeps
     * no state of its own; anything that lasts across clicks lives in the owner or payload
     * objects.
     */
    override fun onClick(v: View) {
        when (selector) {
            // Called through the class name rather than an instance, so the fragment, the Intent
            // and the clicked view are all passed in as arguments.
            0 -> P2PPhoneNumberFragment.onPickContactClick(
                owner as P2PPhoneNumberFragment,
                payload as Intent,
                v
            )
            1 -> {
                val holder = owner as ComparisonProductViewHolder
                // The position is read at click time, not bind time, so it matches the adapter's
                // current order; for a detached holder RecyclerView reports NO_POSITION (-1).
                holder.onDeleteClickListener
                    .invoke(payload as ProductFull, holder.bindingAdapterPosition)
            }

            2 -> (owner as FilterToggleItemViewHolder).onItemClick
                .invoke(payload as FacetItem)

            // A null payload becomes an empty string, so the barcode callback always gets a
            // non-null String.
            3 -> (owner as VendorInfoViewHolder)
                .onBarcodeClick.invoke(payload as String? ?: "")

            4 -> (owner as ProductHeaderContentView)
                .listener.showBrand((payload as Product).brand)

            5 -> (owner as ProductReviewsView).onAddReviewClick.invoke((payload as Product).id)

            6 -> (owner as UploadedPhotoViewHolder).onReloadClicked
                .invoke(payload as PhotoUploadItem.UploadedPhoto)

            // Here the roles are reversed: the owner is the callback and the payload is the holder
            // that supplies the position. The function-type cast is erased to Function1, so an
            // argument mismatch would only show up inside invoke.
            7 -> (owner as (Int) -> Unit)
                .invoke((payload as SportViewHolder).absoluteAdapterPosition)

            8 -> {
                val fragment: MiraVanFragment = (owner as MiraVanFragment)
                val binding: QuickStartScreenBinding = payload as QuickStartScreenBinding
                // Every child fragment that implements DashboardActions refreshes its prizes;
                // other children are skipped, and an empty child list just does nothing.
                for (item in fragment.childFragmentManager.fragments) {
                    if (item is DashboardActions) {
                        item.refreshPrizes()
                    }
                }
                // Runs after the refresh loop whether or not any child matched.
                binding.guideInclude.guideView.setState(true, false, true)
            }

            9 -> (owner as (Task) -> Unit)
                .invoke(payload as Task)

            // Both banner and url can be null, so the listener may receive a null URL.
            10 -> (owner as MainSectionProductsRecoWithTimerViewHolder)
                .bannerClickListener
                .onBannerUrlClicked((payload as MainProductsRecommendationWithTimer).banner?.url)

            11 -> (owner as DebugParamWithInfoViewHolder)
                .onItemClick
                .invoke(payload as TextParam.ParamWithInfo)

            12 -> (owner as TrainingViewHolder)
                .onItemClick
                .invoke(payload as TrainingItem)

            13 -> (owner as CartItemViewHolder)
                .operations.perform(payload as UiCartItemFull)

            14 -> (owner as ZenriDexActionsListener)
                .onZenriDexDetailsOpened(payload as UiZenriDex)

            15 -> {
                val page = (owner as JalraLinDetailFragment)
                val shopItem: ShopItem = payload as ShopItem
                // The payload must be both a ShopItem and a JalraLinDetailParams, because it is
                // cast to one and then the other; only the pickpoint code reaches the view model.
                page.commonViewModel.value.selectPickpoint((shopItem as JalraLinDetailParams).pickpoint.code)
            }

            16 -> {
                val fr = (owner as GiftCardInputFragment)
                val binding: FormScreenBinding = payload as FormScreenBinding
                val viewModel = fr.viewModel
                val cardNumberTextField = binding.textInputLayoutCardNumber
                val params = fr.params.params
                // The validator takes the whole text field. When it returns false, nothing more
                // happens in this branch.
                viewModel.validateCardNumber(cardNumberTextField).let {
                    if (it) {
                        // Combines the order number from the fragment's params with the text
                        // currently in the card-number field.
                        val balanceParams = GiftCardBalanceUseCase.Params(
                            params.orderNumber, cardNumberTextField.text
                        )
                        val request = viewModel.giftCardBalanceUseCase.invoke(balanceParams, null)
                        // Results from the use-case request are sent into giftCardBalanceLiveData
                        // for whoever observes it.
                        viewModel.collectInto(viewModel.giftCardBalanceLiveData, request)
                    }
                }

            }

            17 -> {
                // The BooleanRef is shared with the code that built this listener, so the
                // open/closed flag lasts across clicks. Starting from false, the first click opens
                // the swipe layout and sets true; the second closes it and sets false.
                val swipeIsOpened: Ref.BooleanRef = owner as Ref.BooleanRef
                val binding: SwipeBinding = payload as SwipeBinding
                if (!swipeIsOpened.element) {
                    binding.swipeLayout.open()
                } else {
                    binding.swipeLayout.close()
                }
                // The flag is flipped after open or close is called, so it records what was
                // requested, not what the layout reports.
                swipeIsOpened.element = !swipeIsOpened.element

            }

            18 -> (owner as ObtainPointPaymentsViewHolder)
                .paymentsActions.onPaymentSelected(payload as UiOrderingPayment)

            19 -> {
                val orderFragment = owner as OrderFragment
                val pickupOrderInfo = payload as ExtPickupOrderInfo
                // Only the order id is passed to the view model; the rest of the pickup info is
                // ignored.
                orderFragment.viewModel.showExtPickupInfo(pickupOrderInfo.orderId)
            }

            20 -> {
                val fragment = owner as UserProfileFragment
                val clubCard = payload as ClubCard
                val viewModel = fragment.viewModel
                // A missing QR code is passed as an empty string, and the second direction
                // argument is always an empty string too.
                val qrText = clubCard.qrCode ?: ""
                viewModel.navigate(
                    NavigationCommand.To(ProfileToQrViewerDirections(qrText, ""))
                )
            }

            21 -> {
                val fr: RewardPurchasedWithLinkDialogFragment =
                    owner as RewardPurchasedWithLinkDialogFragment
                val wrap = payload as RewardContent
                // A null url is turned into an empty string before mapping. The mapper can return
                // null, and in that case no navigation happens.
                val command = (fr.viewModel.value as RewardPurchasedWithLinkViewModel)
                    .deepLinkMapper
                    .map(
                        wrap.url.orEmpty()
                    )

                command?.let {
                    (fr.viewModel.value as RewardPurchasedWithLinkViewModel)
                        .navigate(it)
                }
            }

            22 -> {
                val selfCtx: TrackerNotification = owner as TrackerNotification
                val dialog = payload as NotificationDialogFragment
                // Roles are reversed again: the owner is the notification data and the payload is
                // the dialog. A null challengeId means the click does nothing.
                selfCtx.challengeId.let {
                    if (it != null) {
                        dialog.viewModelDelegate.value.navigate(
                            NavigationCommand.To(
                                ActionToChallengeFragmentArgs(
                                    it,
                                    false
                                )
                            )
                        )
                    }
                }

            }

            23 -> {
                val fragment = owner as SettingsFragment
                val res = payload as GetTrackerProfileSettingsUseCase.TrackerProfileSettingsResult
                // Only the profile's weight is saved, tagged WEIGHT_DATA_TYPE; other settings in
                // the result are not touched.
                fragment.viewModel.saveProfileItem(
                    ProfileItemData(
                        res.profile.weight,
                        ProfileDataType.WEIGHT_DATA_TYPE
                    )
                )
            }

            24 -> {
                val holder: TrainingGoalViewHolder =
                    owner as TrainingGoalViewHolder
                val selfReceiver: TrainingsTag = payload as TrainingsTag
                // Passes the tag together with the holder's current adapter position, read at
                // click time.
                holder.onItemClick.invoke(
                    selfReceiver,
                    holder.bindingAdapterPosition
                )
            }

            else ->  {
                // Any selector not listed above, including negative values or values above 24,
                // reaches this branch and must therefore carry a TrainingFragment and
                // TrainingData.
                val fr: TrainingFragment = owner as TrainingFragment
                val instance: TrainingData = payload as TrainingData
                fr.viewModel.run {
                    // The workout-start event is tracked before the navigation command is built
                    // and sent.
                    trainingAnalyticViewModel.analyticTracker.track(WorkoutStartEvent(instance))
                    // The player destination gets the training id and the video id from the
                    // training details.
                    val navigationCommand = NavigationCommand.To(
                        ActionTrainingFragmentToPlayerGraph(
                            instance.training.id,
                            instance.details.video.id
                        )
                    )
                    navigate(navigationCommand)
                }
            }
        }
    }
}

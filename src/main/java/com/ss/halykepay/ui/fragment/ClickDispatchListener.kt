/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The integer kind,
 * fixed at construction, picks a branch in onClick. That branch casts owner and argument to the
 * types it expects and forwards them to a method, callback or view model. Branches share no state,
 * and each instance carries only its three constructor values. The creator must therefore pair
 * kind with an owner and argument of matching types, or that branch's cast throws
 * ClassCastException at click time. Kinds 0 to 23 have their own branches, and every other value
 * falls into the training-level branch.
 */
package com.ss.halykepay.ui.fragment

import android.view.View
import androidx.core.view.isVisible
import app.cart.ui.UiCartItemMiddle
import app.profile.di.ActionEditProfileToChangeEmail
import app.glue.UrlHelper
import app.main.block.ServiceSection
import peoplesearch.UserViewHolder
import app.prize.PotentialPrizeViewModel
import delivery.ui.UiSelfOptionItem
import app.training.ActionFinishedTrainingFragmentToPlayerFragment
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ss.halykepay.data.model.AutoPaymentResponseBody
import com.vk.superapp.api.dto.user.WebUserShortInfo
import java.time.LocalDate
import ru.belmevo.bday.data.model.Prize
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.bday.presentation.prizes.potentialprize.PotentialPrizeFragment
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.barcode.BarcodeScannerFragment
import ru.belmevo.catalog.presentation.filter.adapter.FilterRangeGroupViewHolder
import ru.belmevo.catalog.presentation.product.views.ProductQuestionsView
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsPlugin
import ru.belmevo.catalog.presentation.productoperations.ProductOperationsViewModel
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecView
import ru.belmevo.game.presentation.prizes.listing.PrizeViewHolder
import ru.belmevo.main.presentation.services.section.ServiceSectionStreamViewHolder
import ru.belmevo.ordering.data.model.CartItemService
import ru.belmevo.ordering.data.model.ObtainPoint
import ru.belmevo.ordering.data.model.OrderService
import ru.belmevo.ordering.presentation.cart.product.SoldOutViewHolder
import ru.belmevo.ordering.presentation.ordering.obtainpoint.ObtainPointReceiverView
import ru.belmevo.ordering.presentation.ordering.obtainpoint.services.CartItemServiceViewHolder
import ru.belmevo.ordering.presentation.ordering2.views.option.self.SelfObtainPointOptionItemView
import ru.belmevo.ordering.presentation.orders.order.services.OrderServicesViewHolder
import ru.belmevo.profile.api.data.model.Email
import ru.belmevo.profile.data.model.CommercialOffer
import ru.belmevo.profile.data.model.Sportsman
import ru.belmevo.profile.presentation.commercialoffers.CommercialOfferViewHolder
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.mysportsmanlist.list.MySportsmanViewHolder
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment
import ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment
import ru.belmevo.subscriptions.api.data.model.Subscription
import ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionFragment
import ru.belmevo.trainings.data.model.TrainingData
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.presentation.finishedtraining.FinishedTrainingFragment
import ru.belmevo.trainings.presentation.profileparams.level.adapter.TrainingLevelViewHolder
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand

/**
 * Shared click listener for several screens: [kind] selects the handler,
 * [owner] and [argument] are the values that handler works on.
 */
class ClickDispatchListener(
    @JvmField val kind: Int,
    @JvmField val owner: Any?,
    @JvmField val argument: Any?,
) : View.OnClickListener {
    /**
     * The clicked view v is passed on only by kinds 0 and 1; every other branch ignores it.
     */
    override fun onClick(v: View?) {
        // Dispatch is by exact kind value. Because else handles everything outside 0..23, a
        // negative or unexpected kind does not fail the when itself but reaches the
        // TrainingLevelViewHolder cast instead.
        when (kind) {
            // Owner is the response body and argument is the fragment, and both go to a handler
            // reached through the AutoPaymentSuccessFragment type.
            0 -> AutoPaymentSuccessFragment.onAction(
                owner as AutoPaymentResponseBody,
                argument as AutoPaymentSuccessFragment,
                v
            )

            // The adapter is the owner and the view holder is the argument, both passed with the
            // view to a handler reached through the PaymentViewHolder type.
            1 -> PaymentsAdapter.PaymentViewHolder.onItemClick(
                owner as PaymentsAdapter,
                argument as PaymentsAdapter.PaymentViewHolder,
                v
            )

            2 -> {
                val userViewHolder = owner as UserViewHolder
                // Because generic types are erased, this cast only checks that argument is a
                // one-parameter function, not that the parameter is WebUserShortInfo.
                val onUserClickListener = argument as (WebUserShortInfo) -> Unit

                val user = userViewHolder.user
                // If the holder has no user bound at click time, the click is dropped and the
                // callback is not called.
                user?.let {
                    onUserClickListener.invoke(it)
                }
            }

            3 -> {
                val animationDebugFragment = owner as AnimationDebugFragment
                val screenBinding = argument as app.binding.ScreenBinding

                val vm = animationDebugFragment.viewModel
                // The list is second input then first input, with blank entries removed. With
                // first holding "a" and second blank, the view model receives listOf("a"); with
                // both blank, it receives an empty list.
                vm.startLoadCacheAnimations(
                    listOf(
                        screenBinding.secondInput.text.toString(),
                        screenBinding.firstInput.text.toString(),
                    ).filterNot { it.isBlank() }
                )
            }

            // viewModel is read through .value and cast, so it must already hold a
            // PotentialPrizeViewModel. The prize link goes through UrlHelper.toUrl before
            // showLink.
            4 -> {
                val potentialPrizeFragment = owner as PotentialPrizeFragment
                (potentialPrizeFragment.viewModel.value as PotentialPrizeViewModel).showLink(
                    UrlHelper.toUrl((argument as Prize).link)
                )
            }

            5 -> {
                val searchListBinding = owner as app.binding4.SearchListBinding4
                val barcodeScannerFragment = argument as BarcodeScannerFragment
                // The helper status is shown only while the included filters block is visible. The
                // rescan call on the view model runs after this check in either case.
                if (searchListBinding.includedFilters.root.isVisible) {
                    barcodeScannerFragment.setBarcodeHelperStatusShown()
                }
                barcodeScannerFragment.getViewModel().onScanAgainClick()
            }

            6 -> {
                val facetGroup = owner as FacetGroup
                val filterRangeGroupViewHolder = argument as FilterRangeGroupViewHolder

                val siteTip = facetGroup.siteTip
                // A null or empty siteTip leaves the click with no effect; otherwise the group's
                // caption and tip go to the holder.
                if (siteTip.isNullOrEmpty().not()) {
                    filterRangeGroupViewHolder.onTipClick(facetGroup.caption, facetGroup.siteTip)
                }
            }

            7 -> {
                val productQuestionsView = owner as ProductQuestionsView
                val product = argument as Product

                // The product passed is the one captured when this listener was created, not one
                // looked up at click time.
                productQuestionsView.onAllQuestionsClick.invoke(product)
            }

            8 -> {
                val viewModel: ProductOperationsViewModel = (owner as ProductOperationsPlugin).viewModel
                // The command built from destinations is sent to the view model before the bottom
                // sheet passed as argument is dismissed.
                viewModel.navigate(viewModel.destinations.command())
                (argument as BottomSheetDialog).dismiss()
            }

            9 -> {
                ProductZenbeTecView.dispatchSizeTableClickAgain(
                    owner as ProductZenbeTecView,
                    argument as Product
                )
            }

            10 -> {
                val prizeViewHolder = owner as PrizeViewHolder
                // This Prize is the game model, a different type from the Prize used by kind 4, so
                // the two kinds cannot share an argument.
                val prize = argument as ru.belmevo.game.data.model.Prize
                prizeViewHolder.onPrizeClickListener(prize)
            }

            11 -> {
                (owner as ServiceSectionStreamViewHolder).serviceClickListener(argument as ServiceSection.StreamSection)
            }

            12 -> {
                (owner as SoldOutViewHolder).actionListener.onItemClick(argument as UiCartItemMiddle)
            }

            13 -> {
                val obtainPointReceiverView = owner as ObtainPointReceiverView
                val obtainPoint = argument as ObtainPoint

                obtainPointReceiverView.actionListener.onReceiverClick(obtainPoint)
            }

            14 -> {
                val cartItemServiceViewHolder = owner as CartItemServiceViewHolder
                val cartItemService = argument as CartItemService

                // The stroke uses the inverse of isSelected as it was when the listener was built.
                // For example, false gives a selected stroke straight away, before the listener
                // receives the service.
                cartItemServiceViewHolder.updateSelectedStroke(cartItemService.isSelected.not())
                cartItemServiceViewHolder.itemListener.onServiceClick(cartItemService)
            }

            15 -> {
                // Here owner is the data and argument is the view, the reverse of most other
                // kinds.
                val data = owner as UiSelfOptionItem
                val itemView = argument as SelfObtainPointOptionItemView
                // Only an unselected option triggers showItem, so clicking the option that is
                // already selected does nothing.
                if (data.isSelected.not()) {
                    itemView.optionActions.showItem(data)
                }
            }

            16 -> {
                val orderServicesViewHolder = owner as OrderServicesViewHolder
                val orderService = argument as OrderService

                orderServicesViewHolder.serviceInfoClickListener(orderService)
            }

            17 -> {
                val commercialOfferViewHolder = owner as CommercialOfferViewHolder
                val commercialOffer = argument as CommercialOffer
                commercialOfferViewHolder.onCommercialOfferClickListener(commercialOffer)
            }

            18 -> {
                val editProfileFragment = owner as EditProfileFragment
                // A null Email, or one whose email is null, becomes an empty email argument
                // through orEmpty, so navigation to the change-email direction still happens.
                val currentEmail = argument as Email?

                editProfileFragment.viewModel.navigate(
                    NavigationCommand.ToDirection(
                        ActionEditProfileToChangeEmail(
                            email = currentEmail?.email.orEmpty()
                        )
                    )
                )
            }

            19 -> {
                val mySportsmanViewHolder = owner as MySportsmanViewHolder
                val sportsman = argument as Sportsman

                // The delete callback receives the sportsman captured when the listener was built.
                mySportsmanViewHolder.deleteAction(sportsman)
            }

            20 -> {
                val sportsmanWelsarixFragment = owner as SportsmanWelsarixFragment
                // A null birthday is passed through unchanged, so openDatePicker decides the
                // picker's starting date.
                val birthday = argument as LocalDate?

                sportsmanWelsarixFragment.openDatePicker(birthday)
            }

            21 -> {
                val welcomeWelsarixFragment = owner as WelcomeWelsarixFragment
                // This repeats kind 20 for the other fragment type, also passing a possibly null
                // birthday.
                val birthday = argument as LocalDate?

                welcomeWelsarixFragment.openDatePicker(birthday)
            }

            22 -> {
                val productCheckSubscriptionFragment = owner as ProductCheckSubscriptionFragment
                val productToSelect = argument as Subscription

                productCheckSubscriptionFragment.viewModel.subscribeToPush(productToSelect)
            }

            23 -> {
                val finishedTrainingFragment = owner as FinishedTrainingFragment
                val trainingData = argument as TrainingData

                val nextTraining = trainingData.training
                // The training id comes from trainingData's training, the video id from its
                // details, and the session id from the fragment's nav args. The player therefore
                // reuses the finished training's session id.
                val sessionId = finishedTrainingFragment.getNavArgs().sessionId
                val videoId = trainingData.details.video.id
                finishedTrainingFragment.viewModel.navigate(
                    NavigationCommand.ToDirection(
                        ActionFinishedTrainingFragmentToPlayerFragment(
                            trainingId = nextTraining.id,
                            videoId = videoId,
                            sessionId = sessionId
                        )
                    )
                )
            }

            else -> {
                // Every kind not matched above, including any value past 23, lands here and
                // requires owner to be a TrainingLevelViewHolder and argument a TrainingsTag.
                val trainingLevelViewHolder = owner as TrainingLevelViewHolder
                trainingLevelViewHolder.onItemClick(argument as TrainingsTag)
            }
        }
    }
}

/*
 * Dispatches a view click to one of many screen-specific handlers, chosen by an integer code fixed
 * at construction. Each listener instance pairs one target object with one code. onClick casts
 * that target to the type the code expects, then calls into it, usually through its view model.
 * Most handlers navigate back, navigate to a destination, or open a link or document; one starts a
 * gift card payment request and one forwards the clicked view's tag. The code and the target must
 * match, because a mismatched pair fails only when the click happens.
 */
package ru.belmevo.main.presentation.block

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import kz.belmevo.android.app.R.id as ViewIds
import app.feedback.ui.a2_2
import app.feedback.ui.i1_2
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.presentation.debug.DebugFragment
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment
import ru.belmevo.main.presentation.notificationrationale.NotificationRationaleFragment
import ru.belmevo.main.presentation.pushcommandtest.PushCommandTestFragment
import ru.belmevo.main.presentation.services.ServicesFragment
import ru.belmevo.main.presentation.trainingsdebug.TrainingsDebugFragment
import ru.belmevo.ordering.domain.ApplyGiftCardPaymentUseCase
import ru.belmevo.ordering.presentation.badgedescription.BadgeDescriptionFragment
import ru.belmevo.ordering.presentation.cart.product.SoldOutHeaderViewHolder
import ru.belmevo.ordering.presentation.obvibex.ObviBexFragment
import ru.belmevo.ordering.presentation.deliverymethods2.root.ElneRelFragment
import ru.belmevo.ordering.presentation.giftcard.info.GiftCardDialogFragment
import ru.belmevo.ordering.presentation.ordercodeverification.OrderCodeVerificationFragment
import ru.belmevo.profile.presentation.addsportsman.AddSportsmanFragment
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.tracker.data.model.TrackerDocumentUrl
import ru.belmevo.tracker.presentation.galvetra.GalveTraFragment
import ru.belmevo.tracker.presentation.challenge.ChallengeFragment
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment
import ru.belmevo.trainings.presentation.finishedtraining.FinishedTrainingFragment
import ru.belmevo.trainings.presentation.player.PlayerFragment
import ru.belmevo.trainings.presentation.profileparams.goal.TrainingsProfileGoalFragment
import ru.ixrenia.sdk.ui.pages.fields.screenshot.entity.ImageData

/**
 * Click listener shared by many screens: [actionType] selects which handler runs on [target].
 */
class BlockClickListener(val target: Any, val actionType: Int) : View.OnClickListener {

    /**
     * The clicked view is used only by code 23, which reads its tag; every other branch ignores
     * it.
     */
    override fun onClick(v: View) {
        // Each cast is unchecked at construction, so a target of the wrong type throws
        // ClassCastException at click time. Codes are listed from 0 to 23; any other value,
        // including a negative one, falls to the last branch.
        when (actionType) {
            0 -> (target as BlockFragment).run {
                viewModel.onRefreshClick()
            }

            1 -> (target as DebugFragment).run {
                viewModel.navigate(viewModel.outDestinations.debugDestination())
            }
            2 -> (target as DebugWebViewDialogFragment).run {
                viewModel.navigate(viewModel.destinations.appDestinations.webViewDestination())
            }

            // Codes 3, 4, 7, 12, 14, 18 and 22 all just navigate back through the target's view
            // model; they differ only in the fragment type they cast to.
            3 -> (target as NotificationRationaleFragment).run { viewModel.navigateBack() }
            4 -> (target as PushCommandTestFragment).run { viewModel.navigateBack() }
            5 -> (target as ServicesFragment).run {
                viewModel.navigate(viewModel.commonServicesOutDestinations.servicesDestination())
            }

            6 -> (target as TrainingsDebugFragment).run {
                // The deep link is a literal string, so the route changes only by editing it here.
                viewModel.openDeepLink("shopapp://trainings/favorites")
            }

            7 -> (target as BadgeDescriptionFragment).run { viewModel.navigateBack() }
            // Calls the holder's stored callback directly rather than going through a view model.
            8 -> (target as SoldOutHeaderViewHolder).run { deleteAllClick.invoke() }
            9 -> (target as ObviBexFragment).run { handleClick() }
            // Goes back through cartViewModel rather than viewModel.
            10 -> (target as ElneRelFragment).run { cartViewModel.navigateBack() }
            // Reads the gift card from the fragment's navigation arguments, then asks the view
            // model to apply it as payment for the current order.
            11 -> (target as GiftCardDialogFragment).run {
                val giftCard = args.params.giftCard
                viewModel.apply {
                    // If the params or their order number are null, the apply block exits and
                    // nothing is requested, with no feedback to the user.
                    val params = mutableParams.value ?: return@apply
                    val orderNumber = params.orderNumber ?: return@apply
                    // Card number and PIN come from the card in the arguments, and the order
                    // number from the view model's current params; the use case flow and
                    // mutableEvent are handed to launchLoadData together.
                    launchLoadData(
                        mutableEvent,
                        applyGiftCardPaymentUseCase.executeFlow(
                            ApplyGiftCardPaymentUseCase.Params(
                                orderNumber = orderNumber,
                                cardNumber = giftCard.number,
                                pin = giftCard.pin
                            ),
                            null
                        )
                    )
                }
            }

            12 -> (target as OrderCodeVerificationFragment).run { viewModel.navigateBack() }
            // Lets any zero-argument function serve as the target; its return value is discarded.
            13 -> (target as Function0<*>).run { invoke() }
            14 -> (target as AddSportsmanFragment).run { viewModel.navigateBack() }
            15 -> (target as GuestProfileFragment).run {
                viewModel.let { it.navigate(it.outDestinations.guestDestination()) }
            }
            16 -> (target as UserProfileFragment).run {
                // Builds a navigation command from a bare action id with no arguments; codes 17
                // and 20 follow the same pattern with their own action ids.
                viewModel.let {
                    it.navigate(
                        NavigationCommand.To(
                            ActionOnlyNavDirections(ViewIds.action_profileTabFragmentFragment_to_information_graph)
                        )
                    )
                }
            }

            17 -> (target as GalveTraFragment).run {
                viewModel.let {
                    it.navigate(
                        NavigationCommand.To(
                            ActionOnlyNavDirections(ViewIds.action_galveTraFragment_to_statisticFragment)
                        )
                    )
                }
            }

            18 -> (target as ChallengeFragment).run { viewModel.navigateBack() }
            19 -> (target as DashboardFragment).run {
                viewModel.openDocument(TrackerDocumentUrl.HOW_TO_GET_BONUSES)
            }

            20 -> (target as FinishedTrainingFragment).run {
                viewModel.let {
                    it.navigate(
                        NavigationCommand.To(
                            ActionOnlyNavDirections(ViewIds.action_finishedTrainingFragment_to_trainings_graph)
                        )
                    )
                }
            }

            // Handled on the fragment itself, not on its view model.
            21 -> (target as PlayerFragment).run { exitFullscreen() }
            22 -> (target as TrainingsProfileGoalFragment).run { viewModel.navigateBack() }
            23 -> (target as i1_2).run {
                // The tag must be an ImageData set on the view beforehand; a missing or
                // differently typed tag makes the cast throw.
                d.a(v.tag as ImageData)
            }

            else -> (target as a2_2).run { a() }
        }
    }

}

/*
 * Routes clicks from many screens through one listener class: the integer action picks a branch,
 * and that branch casts target to the one type it expects. If the target's type does not match the
 * action, the cast throws ClassCastException. Most branches only forward to the target or its view
 * model, such as navigating, going back, submitting or opening something. Actions 0 to 19 are
 * listed explicitly. Every other value falls to the screenshot-removal branch.
 */
package app.screen.actions

import android.view.LayoutInflater
import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.binding2.DialogRewardBetaBinding
import app.feedback.ui.ImageData
import app.feedback.ui.ScreenshotListAdapter
import app.theme.createBottomSheetDialog
import app.theme.hideKeyboard
import app.tracker.events.TrackerJoinEvent
import apps2.DismissDialogClickListener
import kz.belmevo.android.app.R
import ordercode.ActionOrderCodeVerificationFragmentToCarNumberFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.data.model.PushData
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.presentation.pushcommandtest.PushCommandTestFragment
import ru.belmevo.main.presentation.services.ServicesFragment
import ru.belmevo.main.presentation.trainingsdebug.TrainingsDebugFragment
import ru.belmevo.ordering.presentation.deliverymethods2.root.ElneRelFragment
import ru.belmevo.ordering.presentation.ordercodeverification.OrderCodeVerificationFragment
import ru.belmevo.profile.presentation.addsportsman.AddSportsmanFragment
import ru.belmevo.profile.presentation.bonusescard.BonusesCardView
import ru.belmevo.profile.presentation.invitesportsman.InviteSportsmanFragment
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.profile.presentation.rewards.RewardsFragment
import ru.belmevo.profile.presentation.signin.SignInFragment
import ru.belmevo.stores.presentation.filter.StoreFilterFragment
import ru.belmevo.stream.presentation.streams.StreamsFragment
import ru.belmevo.tracker.presentation.galvetra.GalveTraFragment
import ru.belmevo.tracker.presentation.dashboard.level.LevelDialogFragment
import ru.belmevo.tracker.presentation.onboarding.TrackerOnBoardingFragment
import ru.belmevo.trainings.presentation.favoritelist.FavoriteTrainingListFragment
import ru.belmevo.trainings.presentation.player.PlayerFragment
import ru.belmevo.trainings.presentation.player.PlayerParamType
import ru.belmevo.trainings.presentation.profileparams.goal.TrainingsProfileGoalFragment

/**
 * The caller must pair each action code with a target of the matching type, for example 12 with a
 * StoreFilterFragment.
 */
class DispatchingClickListener(
    val target: Any,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Builds a test PushData whose arguments include "/profile" and "&copy(12345)",
                // then passes it to the notification helper together with a title and a
                // description.
                val viewModel = (target as PushCommandTestFragment).getViewModel()
                val data = PushData(
                    "test_copy_push_id",
                    "\u0422\u0435\u0441\u0442\u043e\u0432\u044b\u0439 \u043f\u0443\u0448 \u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f",
                    null, "/profile", null, null, null,
                    "\u0421\u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u0442\u044c", "&copy(12345)",
                    null, null, null, null, null, null
                )
                viewModel.notificationHelper.showNotification(
                    "\u0422\u0435\u0441\u0442\u043e\u0432\u044b\u0439 \u043f\u0443\u0448 \u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f",
                    "\u0422\u0435\u0441\u0442\u043e\u0432\u043e\u0435 \u043e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 \u043f\u0443\u0448\u0430 \u043a\u043e\u043f\u0438\u0440\u043e\u0432\u0430\u043d\u0438\u044f",
                    data
                )
            }

            1 -> (target as ServicesFragment).getViewModel().openService(ServiceId.GAME)
            2 -> (target as TrainingsDebugFragment).getViewModel().openDeepLink("belmevo://trainings/profile/settings")
            3 -> (target as ElneRelFragment).getCartViewModel().navigate(NavigationCommand.To(
                ActionOnlyNavDirections(R.id.action_deliveryMethodTabFragment_to_deliveryMethodZenriDexFilterFragment)
            ))

            // The typed code must have exactly four characters. "1234" navigates to the car number
            // step with the code and the order from the nav args. "123" or "12345" only posts Unit
            // to the view model's mutable event.
            4 -> {
                val target = target as OrderCodeVerificationFragment
                val viewModel = target.viewModel
                val arguments = target.getNavArgs()
                val code = target.getBinding().editText.text.toString()
                val order = arguments.order
                if (code.length == 4) {
                    viewModel.navigate(
                        NavigationCommand.To(
                            ActionOrderCodeVerificationFragmentToCarNumberFragment(code, order)
                        )
                    )
                } else {
                    viewModel.getMutableEvent().setValue(Unit)
                }
            }

            5 -> {
                val target = target as AddSportsmanFragment
                // Hides the keyboard before submitting the form.
                hideKeyboard(target)
                target.submit()
            }

            6 -> {
                val view = target as BonusesCardView
                // The listener is nullable, so a view with no listener set ignores the click.
                view.getListener()?.onClick()
            }

            7 -> (target as InviteSportsmanFragment).getViewModel().navigateBack()
            8 -> GuestProfileFragment.openChat(target as GuestProfileFragment)
            9 -> {
                val target = target as UserProfileFragment
                val viewModel = target.getViewModel()
                viewModel.navigate(viewModel.getOutDestinations().toEditProfile())
            }

            10 -> {
                val target = target as RewardsFragment
                // requireContext throws if the fragment is not attached when the click arrives.
                val layout = DialogRewardBetaBinding.inflate(LayoutInflater.from(target.requireContext())).apply {
                    textViewTitle.setText(R.string.rewards_beta)
                    textViewDescription.setText(R.string.rewards_beta_message)
                }

                val bottomSheetDialog = createBottomSheetDialog(layout.root)
                // Wires the close icon to a DismissDialogClickListener built around this dialog,
                // so the sheet's own button can close it.
                layout.imageViewClose.setOnClickListener(DismissDialogClickListener(bottomSheetDialog, 1))
                bottomSheetDialog.show()
            }

            11 -> {
                val target = target as SignInFragment
                // Passes the fragment's current sign-in mode with false as the second argument.
                target.getViewModel().signIn(target.getSignInMode(), false)
            }

            12 -> (target as StoreFilterFragment).applyFilterAndClose()
            13 -> (target as StreamsFragment).getViewModel().navigateBack()
            14 -> {
                val fragment = target as GalveTraFragment
                val viewModel = fragment.getViewModel()
                viewModel.navigate(NavigationCommand.To(
                    ActionOnlyNavDirections(R.id.action_galveTraFragment_to_statisticFragment)
                ))
            }

            15 -> (target as LevelDialogFragment).getViewModel().navigateBack()
            16 -> {
                val fragment = target as TrackerOnBoardingFragment
                val viewModel = fragment.getViewModel()
                // Clears the skip flag before the onboarding navigation is resolved, and records a
                // TrackerJoinEvent only after that call returns.
                viewModel.skipSignInHelper.shouldSkip = false
                viewModel.resolveOnBoardingNavigation()
                fragment.getViewModel().analyticTracker.track(TrackerJoinEvent())
            }

            17 -> (target as FavoriteTrainingListFragment).getViewModel().navigateBack()
            18 -> (target as PlayerFragment).openParamSelection(PlayerParamType.VIDEO)
            19 -> {
                val target = target as TrainingsProfileGoalFragment
                target.getViewModel().updateProfile()
            }

            else -> {
                // Handles every action outside 0 to 19, for example 20 or -1, and expects a
                // ScreenshotListAdapter. The clicked view's tag must hold the ImageData to remove.
                // A null tag throws NullPointerException, and a tag of another type fails the
                // cast.
                val feedbackFieldOptions = target as ScreenshotListAdapter
                val item = (v.tag as ImageData?)
                    ?: throw NullPointerException("null cannot be cast to non-null type ru.ixrenia.sdk.ui.pages.fields.screenshot.entity.ImageData")
                feedbackFieldOptions.getListener().onItemRemoved(item)
            }
        }
    }
}

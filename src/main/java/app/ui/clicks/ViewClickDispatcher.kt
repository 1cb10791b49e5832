/*
 * Turns one View.OnClickListener class into twenty-one screen actions: onClick switches on
 * clickType, casts target to the type that branch expects and runs the action on it, mostly
 * through the target's view model. The actions navigate back or to a fixed direction, post a
 * fragment result, start an activation use case, toggle or rebind a view, or cancel a dialog.
 * clickType and target must be created as a matching pair, because nothing is checked until the
 * click, where a mismatched target throws ClassCastException. Every clickType outside 0..20 falls
 * to the else branch, which expects a ScreenshotMessageDialog.
 */
package app.ui.clicks

import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.setFragmentResult
import app.feedback.ui.PagerBinding
import app.feedback.ui.ScreenshotMessageDialog
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.trainings.ui.ProgressViewArgs
import app.ui.transition.AutoTransition
import app.ui.transition.TransitionManager
import app.ui.transition.TransitionSet
import app.ui.transition.ViewTransition
import kotlin.random.Random
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputFragment
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment
import ru.belmevo.ordering.presentation.ordering.result.ThankYouForOrderFragment
import ru.belmevo.ordering.presentation.orders.order.ordercancel.CancelOrderReasonViewHolder
import ru.belmevo.profile.domain.ActivateBonusesUseCase
import ru.belmevo.profile.domain.ActivateRewardUseCase
import ru.belmevo.profile.presentation.aboutapp.AboutApplicationFragment
import ru.belmevo.profile.presentation.changeemail.ChangeEmailFragment
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.profile.presentation.promocodes.bonuses.detail.PromoBonusDialogFragment
import ru.belmevo.profile.presentation.rewards.dialogs.activate.ActivateRewardDialogFragment
import ru.belmevo.profile.presentation.views.SocialNetworksAuthView
import ru.belmevo.tracker.presentation.galvetra.GalveTraFragment
import ru.belmevo.tracker.presentation.galvetra.monthpicker.MonthPickerFragment
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment
import ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardFragment
import ru.belmevo.trainings.presentation.profileparams.gender.TrainingsProfileGenderFragment
import ru.belmevo.trainings.presentation.splash.TrainingsSplashFragment
import ru.belmevo.trainings.presentation.view.TrainingProgressView
import ru.belmevo.verification.presentation.verification.VerificationFragment
import xyz.dramenia.TakeScreenshotDialog

// Click listener shared by several screens: clickType picks the handler, target is the object it acts on.
class ViewClickDispatcher(
    val target: Any,
    val clickType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Case order does not matter, since each number appears in exactly one branch.
        when (clickType) {
            // Goes back through destinations.backCommand() rather than navigateBack(), so the view
            // model's destinations decide where it returns to.
            1 -> { (target as ThankYouForOrderFragment).run { viewModel.run { navigate(destinations.backCommand()) } } }
            14 -> { (target as TrainingsDashboardFragment).run { viewModel.navigateBack() } }
            19 -> { (target as TakeScreenshotDialog).run { cancel() } }
            6 -> {
                (target as EditProfileFragment).run {
                    // Pushes a direction built only from an action id, so no arguments travel to
                    // the delete-profile screen.
                    viewModel.navigate(
                        NavigationCommand.ToDirection(
                            NavigationAction(R.id.action_editProfileFragment_to_deleteProfileFragment)
                        )
                    )
                }
            }
            18 -> { (target as VerificationFragment).run { viewModel.navigateBack() } }
            8 -> {
                (target as PromoBonusDialogFragment).run {
                    viewModel.run {
                        // The coupon comes from the dialog's navigation args and only its id is
                        // sent to the use case, with null as the second execute argument;
                        // collectTo routes the use case's output into activateBonusesResult.
                        val bonusCoupon = navArgs.bonusCoupon
                        collectTo(
                            activateBonusesResult,
                            activateBonusesUseCase.execute(ActivateBonusesUseCase.Params(bonusCoupon.id), null)
                        )
                    }
                }
            }
            11 -> { (target as GalveTraFragment).run { viewModel.navigateBack() } }
            0 -> {
                (target as GiftCardTypeDialogFragment).run {
                    // returnResult chooses between two flows: send the chosen type back to the
                    // caller and close, or continue forward to the gift card input screen.
                    if (args.params.returnResult) {
                        setFragmentResult(
                            "gift_card_type",
                            bundleOf("is_egc" to (binding.radioGroup.checkedRadioButtonId == R.id.radioButtonElectron))
                        )
                        viewModel.navigateBack()
                    } else {
                        val isElectron = binding.radioGroup.checkedRadioButtonId == R.id.radioButtonElectron
                        val typeParams = args.params
                        // Product, sku, price and quantity are copied unchanged from the incoming
                        // params, with the electronic choice added as the last argument.
                        val inputParams = GiftCardInputFragment.Params(
                            typeParams.productId,
                            typeParams.skuId,
                            typeParams.price,
                            typeParams.quantity,
                            isElectron
                        )
                        viewModel.navigate(NavigationCommand.ToDirection(GiftCardInputDirections(inputParams)))
                    }
                }
            }
            7 -> { (target as GuestProfileFragment).run { viewModel.run { navigate(destinations.toAuth()) } } }
            15 -> { (target as TrainingsProfileGenderFragment).run { viewModel.navigateBack() } }
            13 -> {
                (target as DashboardFragment).run {
                    viewModel.navigate(
                        NavigationCommand.ToDirection(
                            NavigationAction(R.id.action_dashboardFragment_to_levelDialogFragment)
                        )
                    )
                }
            }
            16 -> { (target as TrainingsSplashFragment).run { splashViewModel.checkPermissionAndNavigate(true) } }
            9 -> {
                (target as ActivateRewardDialogFragment).run {
                    viewModel.run {
                        // Same pattern as case 8: the reward id from args goes to the use case,
                        // and collectTo routes its output into activateRewardResult.
                        val reward = args.reward
                        collectTo(
                            activateRewardResult,
                            activateRewardUseCase.execute(ActivateRewardUseCase.Params(reward.id), null)
                        )
                    }
                }
            }
            5 -> { (target as ChangeEmailFragment).run { viewModel.navigateBack() } }
            20 -> {
                (target as PagerBinding).run {
                    // The transition set is rebuilt on every click, with ordering 0 and one
                    // ViewTransition, and is begun on previewContainer before the visibility
                    // flips.
                    val transition: TransitionSet = AutoTransition()
                    transition.setOrdering(0)
                    transition.addTransition(ViewTransition())
                    TransitionManager.beginDelayedTransition(previewContainer, transition)
                    // Inverts the current visibility, so clicks show and hide the info layout in
                    // turn.
                    uxFormPreviewScreenshotInfoLayout.isVisible = !uxFormPreviewScreenshotInfoLayout.isVisible
                }
            }
            4 -> { (target as AboutApplicationFragment).run { viewModel.navigateBack() } }
            17 -> {
                (target as TrainingProgressView).run {
                    // The upper bound of nextInt is exclusive. max falls in 1..9999, and progress
                    // stays below max. For example, max 500 gives progress 0..499.
                    val max = Random.nextInt(1, 10000)
                    // Only the numbers change between clicks; the icon and label stay fixed.
                    bindArgs(
                        ProgressViewArgs(
                            progress = Random.nextInt(0, max),
                            max = max,
                            iconRes = R.drawable.ic_training_progress_calories,
                            label = "сожжено ккал"
                        )
                    )
                }
            }
            // Here target is itself a function. It receives the clicked view, which the listener
            // contract allows to be null.
            3 -> { (target as (View?) -> Unit).invoke(v) }
            10 -> { (target as SocialNetworksAuthView).onOkClick.invoke() }
            // bindingAdapterPosition is read at click time, so the index is the holder's current
            // position; an unbound holder gives RecyclerView.NO_POSITION (-1).
            2 -> { (target as CancelOrderReasonViewHolder).run { onReasonClick(bindingAdapterPosition) } }
            12 -> { (target as MonthPickerFragment).apply {
                    // A result is posted only when the selection differs from initialDate. The
                    // picker closes in both cases, so an unchanged month returns nothing to the
                    // listener.
                    if (viewModel.selectedMonth.get() != initialDate) {
                        setFragmentResult(
                            "request_key_month_selected",
                            bundleOf(
                                "selected_month_key" to viewModel.selectedMonth.get()
                            )
                        )
                    }
                    viewModel.navigateBack()
                } }
            else -> { (target as ScreenshotMessageDialog).cancel() }
        }
    }

}

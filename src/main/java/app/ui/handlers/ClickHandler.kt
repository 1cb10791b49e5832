/*
 * Routes a click to one of many screens through a single View.OnClickListener, choosing the branch
 * by the integer type fixed at construction. Each branch casts target to the class that type
 * expects, then acts on it: most ask the screen's view model to navigate back or to a direction,
 * some invoke a stored callback, and a few update state or show or dismiss a dialog. The type and
 * target must agree, since a mismatch only fails with ClassCastException on the cast when the
 * click arrives, not when the handler is built. No state is kept between clicks beyond the two
 * constructor values.
 */
package app.ui.handlers

import android.view.View
import androidx.lifecycle.MutableLiveData
import analyticsevents.ContactsPageVisitEvent
import app.delivery.header.DeliveryMethodActionListener
import app.miniapp.factories.PickupAutoInfoToParkingScannerAction
import app.theme.hideKeyboard
import app.trainings.ui.ProgressViewArgs
import kotlin.random.Random
import kz.belmevo.android.app.R
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.presentation.splash.SplashFragment
import ru.belmevo.ordering.presentation.countselector.CountSelectorFragment
import ru.belmevo.ordering.presentation.deliverymethods2.filter.DeliveryMethodZenriDexFilterFragment
import ru.belmevo.ordering.presentation.jalralin.filter.JalraLinFilterFragment
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment
import ru.belmevo.ordering.presentation.ordering.OrderingFragment
import ru.belmevo.ordering.presentation.ordering.result.ThankYouForOrderFragment
import ru.belmevo.ordering.presentation.ordering2.productslist.OrderingProductListDialogFragment
import ru.belmevo.ordering.presentation.pickupautoinfo.PickupAutoInfoFragment
import ru.belmevo.profile.presentation.bonuses.content.BonusContentViewHolder
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.information.InformationFragment
import ru.belmevo.profile.presentation.promocodes.bonuses.detail.PromoBonusDialogFragment
import ru.belmevo.profile.presentation.rewards.dialogs.activate.ActivateRewardDialogFragment
import ru.belmevo.profile.presentation.signup.SignUpFragment
import ru.belmevo.profile.presentation.views.SocialNetworksAuthView
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
import ru.belmevo.subscriptions.presentation.subscriptions.SubscriptionsFragment
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment
import ru.belmevo.tracker.presentation.settings.SettingsFragment
import ru.belmevo.trainings.presentation.dashboard.TrainingsDashboardFragment
import ru.belmevo.trainings.presentation.profileparams.birthday.TrainingsProfileBirthdayFragment
import ru.belmevo.trainings.presentation.profileparams.gender.TrainingsProfileGenderFragment
import ru.belmevo.trainings.presentation.profileparams.height.TrainingsProfileHeightFragment
import ru.belmevo.trainings.presentation.view.TrainingProgressView
import usecase.EmptyParams
import xyz.dramenia.FeedbackDialog

/**
 * One instance serves one view, and type picks the meaning of target: for example type 9 expects a
 * PickupAutoInfoFragment, type 17 an ImagePickerHelper, and any value outside 0 to 25 a
 * FeedbackDialog.
 */
class ClickHandler(
    val target: Any,
    val type: Int
) : View.OnClickListener {

    /**
     * The clicked view v is never read by any branch; everything comes from target and type.
     */
    override fun onClick(v: View?) {
        // The else branch makes the match total, so an unlisted type such as -1 or 26 still ends
        // in the FeedbackDialog branch rather than doing nothing.
        when (type) {
            0 -> (target as SplashFragment).apply {
                viewModel.onReenterBtnClick()
            }
            1 -> (target as CountSelectorFragment).apply {
                // The keyboard is hidden first, and only then does the view model navigate back.
                hideKeyboard(this)
                viewModel.navigateBack()
            }
            2 -> (target as DeliveryMethodActionListener).apply {
                onShowExpressDeliveryTooltipClick()
            }
            3 -> (target as DeliveryMethodZenriDexFilterFragment).apply {
                val filterViewModel = viewModel
                // copies the currently chosen filters into the applied ones
                val filters = filterViewModel.currentFilters.d()
                (filterViewModel.appliedFilters as MutableLiveData<Any?>).i(filters)
            }
            4 -> (target as JalraLinFilterFragment).apply {
                onSubmitButtonClick()
            }
            5 -> (target as GiftCardTypeDialogFragment).apply {
                viewModel.navigateBack()
            }
            6 -> (target as OrderingFragment).apply {
                viewModel.navigateBack()
            }
            7 -> (target as ThankYouForOrderFragment).apply {
                val orderViewModel = viewModel
                val orderNumbers = args.orderNumbers
                val destinations = orderViewModel.destinations
                // a single order opens its own screen, several open the order list
                val command = if (orderNumbers.size == 1) {
                    // Example: orderNumbers of size 1 maps to a one-item list, and single()
                    // returns that number for toOrderDetails. A list of size 0 or of size 3 takes
                    // the else branch and opens the order list.
                    destinations.toOrderDetails(orderNumbers.map { it.orderNumber }.single())
                } else {
                    destinations.toOrders()
                }
                // Whichever command was built is handed to the view model, so both cases share one
                // navigation call.
                orderViewModel.navigate(command)
            }
            8 -> (target as OrderingProductListDialogFragment).apply {
                viewModel.navigateBack()
            }
            9 -> (target as PickupAutoInfoFragment).apply {
                val pickupViewModel = viewModel
                val order = args.order
                // The order taken from the fragment's arguments is passed into the action, so the
                // parking scanner receives the same order this screen shows.
                pickupViewModel.navigate(
                    NavigationCommand.ToDirection(PickupAutoInfoToParkingScannerAction(order))
                )
            }
            10 -> (target as BonusContentViewHolder).apply {
                onTransactionHistoryClick.invoke()
            }
            11 -> (target as EditProfileFragment).apply {
                val profileViewModel = viewModel
                // The exit use case runs with EmptyParams, and its result is collected into
                // exitResult, where the screen can react to it.
                profileViewModel.collectInto(
                    profileViewModel.exitResult,
                    profileViewModel.exitUseCase.execute(EmptyParams, null)
                )
            }
            12 -> (target as InformationFragment).apply {
                val informationViewModel = viewModel
                // The contacts visit is tracked before navigation is requested, so the event is
                // sent even if the navigation is not carried out.
                informationViewModel.informationAnalytics.analyticTracker.track(ContactsPageVisitEvent)
                informationViewModel.navigate(
                    NavigationCommand.ToDirection(
                        NavigationAction(R.id.action_informationFragment_to_contactsFragment)
                    )
                )
            }
            13 -> (target as PromoBonusDialogFragment).apply {
                viewModel.navigateBack()
            }
            14 -> (target as ActivateRewardDialogFragment).apply {
                viewModel.navigateBack()
            }
            15 -> (target as SignUpFragment).apply {
                viewModel.navigateBack()
            }
            16 -> (target as SocialNetworksAuthView).apply {
                onOkClick.invoke()
            }
            17 -> (target as ImagePickerHelper).apply {
                // The listener is told about the close before the dialog is dismissed. When dialog
                // is null, only the listener is notified.
                listener.onCloseClick()
                dialog?.dismiss()
            }
            18 -> (target as SubscriptionsFragment).apply {
                viewModel.navigateBack()
            }
            19 -> (target as DashboardFragment).apply {
                viewModel.navigateBack()
            }
            20 -> (target as SettingsFragment).apply {
                viewModel.navigate(
                    NavigationCommand.ToDirection(
                        NavigationAction(R.id.action_settingsFragment_to_googleFitConnectionFragment)
                    )
                )
            }
            21 -> (target as TrainingsDashboardFragment).apply {
                viewModel.navigate(
                    NavigationCommand.ToDirection(
                        NavigationAction(R.id.action_trainingsDashboardFragment_to_favoriteTrainingListFragment)
                    )
                )
            }
            22 -> (target as TrainingsProfileBirthdayFragment).apply {
                val dialog = datePickerDialog
                // The dialog is shown only when it exists and is not already visible, so a second
                // tap while it is open does not show it again.
                if (dialog != null && !dialog.isVisible) {
                    datePickerDialog?.show(childFragmentManager, null)
                }
            }
            23 -> (target as TrainingsProfileGenderFragment).apply {
                viewModel.updateProfile()
            }
            24 -> (target as TrainingsProfileHeightFragment).apply {
                onConfirmButtonClick()
            }
            25 -> (target as TrainingProgressView).apply {
                // total is drawn from 0 to 9999. completed is drawn from 0 up to, but not
                // including, total, and is 0 when total is 0.
                val total = Random.nextInt(0, 10000)
                // The check on total is needed because Random.nextInt(0, 0) throws
                // IllegalArgumentException when the upper bound does not exceed the lower.
                // Example: total 1 gives nextInt(0, 1), which always returns 0, and total 500
                // gives a completed value from 0 to 499.
                val completed = if (total > 0) Random.nextInt(0, total) else 0
                // The view is bound with the random pair, a fixed drawable and a fixed label, so
                // every click redraws it with new numbers.
                bind(
                    ProgressViewArgs(
                        completed,
                        total,
                        R.drawable.ic_training_progress_trainings,
                        "\u0437\u0430\u0432\u0435\u0440\u0448\u0435\u043d\u043e \u0442\u0440\u0435\u043d\u0438\u0440\u043e\u0432\u043e\u043a"
                    )
                )
            }
            else -> (target as FeedbackDialog).apply {
                // Any type not matched above dismisses target as a FeedbackDialog.
                dismiss()
            }
        }
    }
}

/*
 * Routes clicks from many screens through one listener: actionType picks the concrete type that
 * target is cast to and the action that runs. These actions range from placing an order or
 * navigating to showing a dialog, scrolling a list, returning filter results or focusing a field.
 * The two values must match, because each branch casts target unchecked and a mismatch throws
 * ClassCastException at click time.
 */
package app.ordering.factories

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.ActionOnlyNavDirections
import app.product.ui.DialogCancelListener
import app.product.ui.MultiFragmentDialogClickListener
import app.theme.showKeyboard
import app.ui.binding3.FabEmptyListBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.ordering.OrderingFooterView
import ru.belmevo.ordering.presentation.ordering.result.ThankYouForOrderFragment
import ru.belmevo.ordering.presentation.orderreceiver.OrderReceiverFragment
import ru.belmevo.profile.presentation.cashbackinfo.CashbackInfoFragment
import ru.belmevo.profile.presentation.contacts.ContactsFragment
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.information.InformationFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment
import ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment
import ru.belmevo.tracker.analytic.events.StatisticAnalyticInterval
import ru.belmevo.tracker.presentation.challenge.ChallengeFragment
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment
import ru.belmevo.tracker.presentation.statistic.StatisticTabFragment
import ru.belmevo.trainings.presentation.filters.base.FiltersBaseFragment
import ru.belmevo.trainings.presentation.profileparams.height.TrainingsProfileHeightFragment

class OrderingClickListener(
    val target: Any,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        // Values 0 to 14 each have their own branch; any other value, negatives included, falls
        // through to the height-field branch at the end.
        when (actionType) {
            0 -> {
                (target as OrderingFooterView).onMakeOrderClick()
            }
            1 -> {
                // Returns from the thank-you screen to the main screen through the view model's
                // destinations.
                val viewModel = (target as ThankYouForOrderFragment).viewModel
                viewModel.navigate(viewModel.destinations.toMainScreen())
            }
            2 -> {
                (target as OrderReceiverFragment).onProceedButtonClick()
            }
            3 -> {
                (target as CashbackInfoFragment).viewModel.navigateBack()
            }
            4 -> {
                (target as ContactsFragment).viewModel.navigateBack()
            }
            5 -> {
                val viewModel = (target as EditProfileFragment).viewModel
                // Action-only directions carry no arguments, so the phone change screen opens with
                // an empty argument set.
                val directions = ActionOnlyNavDirections(R.id.action_editProfileFragment_to_changePhoneFragment)
                viewModel.navigate(NavigationCommand.ToDirection(directions))
            }
            6 -> {
                val viewModel = (target as InformationFragment).viewModel
                viewModel.navigate(viewModel.destinations.toInformationDetails())
            }
            7 -> {
                val viewModel = (target as UserProfileFragment).viewModel
                viewModel.navigate(viewModel.destinations.toEditSettings())
            }
            8 -> {
                val fragment = target as SportsmanWelsarixFragment
                // The dialog takes its context from the binding's root view, so the fragment's
                // view must exist when this runs.
                val context = fragment.binding.root.context
                val builder = MaterialAlertDialogBuilder(context)
                builder.setMessage(R.string.sportsman_welsarix_change_phone)
                // The positive button hands the fragment to MultiFragmentDialogClickListener,
                // while the negative one only gets a DialogCancelListener with no fragment
                // reference.
                builder.setPositiveButton(R.string.sportsman_welsarix_change_phone_positive_button,
                        MultiFragmentDialogClickListener(fragment, 2))
                    .setNegativeButton(R.string.sportsman_welsarix_change_phone_negative_button, DialogCancelListener(2))
                    .show()
            }
            9 -> {
                val fragment = target as WelcomeWelsarixFragment
                // Submits the welsarix params the fragment was opened with.
                fragment.viewModel.submitWelsarix(fragment.args.welsarixParams)
            }
            10 -> {
                (target as ChallengeFragment).viewModel.onContinueClick()
            }
            11 -> {
                val viewModel = (target as DashboardFragment).viewModel
                val directions = ActionOnlyNavDirections(R.id.action_dashboardFragment_to_statisticFragment)
                viewModel.navigate(NavigationCommand.ToDirection(directions))
            }
            12 -> {
                val fragment = target as StatisticTabFragment
                val viewModel = fragment.viewModel
                val periodType = fragment.periodType
                // Shifts the selected period one week, month or year back
                viewModel.selectPreviousPeriod(periodType)
                // The interval analytic fires after the period has changed and is skipped when the
                // fragment holds no listener.
                fragment.intervalAnalyticListener?.onIntervalSwitched(StatisticAnalyticInterval.PREVIOUS)
            }
            13 -> {
                val binding = target as FabEmptyListBinding
                // Jumps to the first item and expands the app bar without animation, so the list
                // header shows again at once.
                binding.recyclerView.scrollToPosition(0)
                binding.appBarLayout.setExpanded(true, false)
            }
            // Publishes the edited filters to the calling screen and then closes the filters
            // screen.
            14 -> {
                val fragment = target as FiltersBaseFragment
                // The result is set before navigating back, under the key the receiving screen
                // listens for, and it carries the filters value as it stands at click time.
                fragment.setFragmentResult(
                    "filter_request_code",
                    bundleOf("filter_data_key" to fragment.viewModel.filters.value)
                )
                fragment.viewModel.navigateBack()
            }
            else -> {
                val fragment = target as TrainingsProfileHeightFragment
                val editText = fragment.binding.editTextHeight
                // Focus goes to the height field first, so the keyboard opens for that field.
                editText.requestFocus()
                fragment.showKeyboard(editText)
            }
        }
    }
}

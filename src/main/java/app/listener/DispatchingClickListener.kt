/*
 * Serves as one click listener for many screens, views and callbacks: the integer kind, fixed at
 * construction, selects which type target is cast to and which action runs. Most kinds forward to
 * a single call on the target or its view model, usually a navigation command or navigateBack.
 * Kind 11 leaves the receipt screen and opens its URL in a Custom Tab. Kind 25 inflates a layout,
 * checks its required children and shows it in a bottom sheet, throwing if a child is missing. A
 * target of the wrong type for its kind fails with ClassCastException only when the view is
 * clicked, not at construction.
 */
package app.listener

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.ActionOnlyNavDirections
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.datepicker.MaterialDatePicker
import ordering.cart.ui.CartActionListener
import ordering.navigation.DismissDialogClickListener
import app.browser.orders.SwitchClickListener
import app.theme.createBottomSheetDialog
import app.theme.hideKeyboard
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment
import ru.belmevo.main.presentation.services.header.ServiceHeaderView
import ru.belmevo.main.presentation.trainingsdebug.TrainingsDebugFragment
import ru.belmevo.media.presentation.media.MediaFragment
import ru.belmevo.ordering.presentation.authsuggestion.AuthSuggestionFragment
import ru.belmevo.ordering.presentation.deliverymethods2.self.addressdescription.AddressDescriptionDialogPlugin
import ru.belmevo.ordering.presentation.jalralin.filter.JalraLinFilterFragment
import ru.belmevo.ordering.presentation.ordering2.views.totals.ObtainPointTotalsHeaderView
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.ordering.presentation.parkingcodescanner.ParkingCodeScannerFragment
import ru.belmevo.ordering.presentation.receipt.ReceiptFragment
import ru.belmevo.profile.presentation.aboutapp.AboutApplicationFragment
import ru.belmevo.profile.presentation.createappeal.CreateAppealFragment
import ru.belmevo.profile.presentation.deleteprofile.DeleteProfileFragment
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.profile.presentation.socialnetworksignup.SocialNetworkSignUpFragment
import ru.belmevo.profile.presentation.sportsmananketa.SportsmanWelsarixFragment
import ru.belmevo.profile.presentation.views.SocialNetworksAuthView
import ru.belmevo.stores.presentation.favorite.FavoriteStoresFragment
import ru.belmevo.stores.presentation.tab.StoresTabFragment
import ru.belmevo.subscriptions.presentation.subscriptions.list.PushSubscriptionsViewHolder
import ru.belmevo.tracker.presentation.galvetra.monthpicker.MonthPickerFragment
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment
import ru.belmevo.tracker.presentation.googlefitconnection.GoogleFitConnectionFragment
import ru.belmevo.tracker.presentation.settings.changeprofile.ChangeProfileDialogFragment
import ru.belmevo.trainings.presentation.profile.TrainingsProfileFragment

/**
 * target and kind must be paired exactly as the when below expects. Neither is checked until
 * onClick runs the cast.
 */
class DispatchingClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // Each branch ends onClick either through a return inside apply, run or let, or by falling
        // out of the when, and nothing runs after it. The clicked view parameter is used by no
        // branch, and in kind 25 the name view is shadowed by the inflated layout.
        when (kind) {
            0 -> (target as DebugWebViewDialogFragment).apply {
                // Kinds 0, 13, 17 and 19 take their destination from objects reachable through the
                // view model and pass it back to that view model's navigate.
                return viewModel.navigate(viewModel.destinations.navigation.debugWebView())
            }
            1 -> (target as ServiceHeaderView).apply {
                // Kinds 1, 7, 20 and 23 hand the click to onAction or a stored callback. For kind
                // 7 the target itself is the listener.
                return actionListener.onAction()
            }
            2 -> (target as TrainingsDebugFragment).apply {
                // Kinds 2, 4, 9, 10, 18, 21 and 22 only call navigateBack on their screen's view
                // model, which kinds 21 and 22 reach under other property names.
                return viewModel.navigateBack()
            }
            3 -> (target as MediaFragment).apply {
                // Kinds 3 and 28 build a NavigationCommand.To straight from a navigation action id
                // instead of asking the view model for a destination.
                return viewModel.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_mediaFragment_to_mediaDebugFragment)))
            }
            4 -> (target as AuthSuggestionFragment).apply {
                return viewModel.navigateBack()
            }
            5 -> (target as AddressDescriptionDialogPlugin).apply {
                // This branch has no return. If the dialog is null nothing happens, and control
                // falls out of the when.
                bottomSheetDialog?.cancel()
            }
            6 -> (target as JalraLinFilterFragment).apply {
                return applyFilter()
            }
            7 -> (target as CartActionListener).apply {
                return onAction()
            }
            // Unlike most branches, the target is passed as an argument to a function reached
            // through the class name. Kind 14 does the same.
            8 -> ObtainPointTotalsHeaderView.notifyHeaderClick(target as ObtainPointTotalsHeaderView)
            9 -> (target as OrderFragment).apply {
                return viewModel.navigateBack()
            }
            10 -> (target as ParkingCodeScannerFragment).apply {
                return viewModel.navigateBack()
            }
            11 -> (target as ReceiptFragment).apply {
                return viewModel.run {
                    // The URL is read from args before navigateBack. It then becomes the data of a
                    // Custom Tabs intent, which is sent as an activity navigation command.
                    val receiptUrl = args.receiptUrl
                    navigateBack()
                    val intent = CustomTabsIntent.Builder()
                        .build()
                        .intent
                        .apply { data = Uri.parse(receiptUrl) }
                    navigate(NavigationCommand.Activity2(intent))
                }
            }
            // Kind 12 takes a plain function as its target and just invokes it.
            12 -> (target as () -> Unit).apply {
                return invoke()
            }
            13 -> (target as AboutApplicationFragment).apply {
                return viewModel.navigate(viewModel.router.openLicense())
            }
            14 -> CreateAppealFragment.showOrdersDialog(target as CreateAppealFragment)
            15 -> (target as DeleteProfileFragment).apply {
                return onDeleteClick()
            }
            16 -> (target as EditProfileFragment).apply {
                return viewModel.requestEmailConfirm()
            }
            17 -> (target as GuestProfileFragment).apply {
                return viewModel.navigate(viewModel.outDestinations.guestMenu())
            }
            18 -> (target as SocialNetworkSignUpFragment).apply {
                return viewModel.navigateBack()
            }
            19 -> (target as SportsmanWelsarixFragment).apply {
                return viewModel.navigate(viewModel.outDestinations.welsarixComplete())
            }
            20 -> (target as SocialNetworksAuthView).apply {
                return onFbClick.invoke()
            }
            21 -> (target as FavoriteStoresFragment).apply {
                return favoriteViewModel.navigateBack()
            }
            22 -> (target as StoresTabFragment).apply {
                return tabViewModel.navigateBack()
            }
            23 -> (target as PushSubscriptionsViewHolder).apply {
                return actionsListener.onAction()
            }
            24 -> (target as MonthPickerFragment).apply {
                // The selected date is set to the fragment's dateToday value.
                return viewModel.setSelectedDate(dateToday)
            }
            25 -> (target as DashboardFragment).apply {
                // The layout is inflated with no parent and is not attached, so it stays detached
                // until the bottom sheet is created from it.
                val view = LayoutInflater
                    .from(context)
                    .inflate(R.layout.dialog_google_fit_empty_data_info, null, false)

                // each required view is looked up in turn; id keeps the one that was missing
                var id = R.id.buttonGoogleFit
                // Only the button and the close icon are kept for listeners. The seven text views
                // are looked up just to confirm they exist.
                val button = ViewBindings.findChildViewById<MaterialButton>(view, R.id.buttonGoogleFit)
                if (button != null) {
                    id = R.id.imageViewClose
                    val close = ViewBindings.findChildViewById<ImageView>(view, R.id.imageViewClose)
                    if (close != null) {
                        id = R.id.textViewStep1Label
                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textViewStep1Label) != null) {
                            id = R.id.textViewStep1Value
                            if (ViewBindings.findChildViewById<TextView>(view, R.id.textViewStep1Value) != null) {
                                id = R.id.textViewStep2Label
                                if (ViewBindings.findChildViewById<TextView>(view, R.id.textViewStep2Label) != null) {
                                    id = R.id.textViewStep2Value
                                    if (ViewBindings.findChildViewById<TextView>(view, R.id.textViewStep2Value) != null) {
                                        id = R.id.textViewStep3Label
                                        if (ViewBindings.findChildViewById<TextView>(view, R.id.textViewStep3Label) != null) {
                                            id = R.id.textViewStep3Value
                                            if (ViewBindings.findChildViewById<TextView>(view, R.id.textViewStep3Value) != null) {
                                                id = R.id.textViewTitle
                                                if (ViewBindings.findChildViewById<TextView>(view, R.id.textViewTitle) != null) {
                                                    // The root must be a ConstraintLayout, because any
                                                    // other root type throws ClassCastException here.
                                                    val layout = view as ConstraintLayout

                                                    val bottomSheet = createBottomSheetDialog(layout)

                                                    // Listeners are attached before show, so the close
                                                    // icon and the button respond as soon as the sheet
                                                    // appears. The numbers passed select behaviour
                                                    // inside those listener classes.
                                                    close.setOnClickListener(DismissDialogClickListener(bottomSheet, 3))
                                                    button.setOnClickListener(SwitchClickListener(19, this, bottomSheet))

                                                    bottomSheet.show()

                                                    return
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Example: if the button and close icon exist but textViewStep1Label does not, id
                // holds textViewStep1Label and the exception names that resource in
                // getResourceName's package:type/name form.
                val resourceName = view.resources.getResourceName(id)
                throw NullPointerException("Missing required view with ID: " + resourceName)
            }
            26 -> (target as GoogleFitConnectionFragment).apply {
                return onConnectClick()
            }
            27 -> (target as ChangeProfileDialogFragment).apply {
                // The keyboard is hidden first, and only then does the view model navigate back.
                hideKeyboard()
                return viewModel.navigateBack()
            }
            28 -> (target as TrainingsProfileFragment).apply {
                return viewModel.navigate(NavigationCommand.To(ActionOnlyNavDirections(R.id.action_trainingsProfileFragment_to_trainingsHistoryFragment)))
            }
            else -> (target as MaterialDatePicker<*>).let {
                return it.hideKeyboard()
            }
        }
    }

}

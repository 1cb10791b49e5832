/*
 * Turns one View.OnClickListener class into many screen-specific click handlers. Each instance
 * holds a target object and an integer kind, and onClick picks a branch by kind, casts target to
 * the type that branch expects and runs that screen's action. Most branches navigate through the
 * target's viewModelBridge, either back with navigateBackBy or forward with navigate and a
 * NavigationCommand; a few change views first or call a listener interface directly. The
 * constructor pair must match: a target of the wrong type for its kind throws ClassCastException
 * on the first click.
 */
package app.main.sectionbanner

import android.Manifest
import android.graphics.Color
import android.view.View
import ordering.cart.ui.CartActionListener
import app.delivery.header.DeliveryMethodActionListener
import app.statistic.domain.DocumentConvertUrl
import app.feedback.ui.ScreenshotMessageDialog
import app.giftcard.navigation.GiftCardIncorrectToTypeAction
import kz.belmevo.android.app.R
import navigation.ActionIdDirections
import profile.navigation.ProfileToAuthGraphDirections
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.presentation.dashboard.sectionadapter.PopularSportSectionViewHolder
import ru.belmevo.main.presentation.debug.DebugFragment
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment
import ru.belmevo.main.presentation.onboardingpages.fourth.FourthOnboardingFragment
import ru.belmevo.media.presentation.debug.MediaDebugFragment
import ru.belmevo.media.presentation.media.MediaFragment
import ru.belmevo.ordering.presentation.giftcard.incorrect.GiftCardIncorrectDialogFragment
import ru.belmevo.ordering.presentation.giftcard.type.GiftCardTypeDialogFragment
import ru.belmevo.ordering.presentation.notinstallmentproducts.NotInstallmentProductsFragment
import ru.belmevo.ordering.presentation.orders.OrdersFragment
import ru.belmevo.ordering.presentation.orders.order.ordercancel.SelectOrderCancelReasonFragment
import ru.belmevo.ordering.presentation.receipt.ReceiptFragment
import ru.belmevo.profile.presentation.aboutapp.AboutApplicationFragment
import ru.belmevo.profile.presentation.bonuses.history.GalveTraFragment
import ru.belmevo.profile.presentation.createappeal.CreateAppealFragment
import ru.belmevo.profile.presentation.deleteprofile.DeleteProfileFragment
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.mysportsmanlist.MySportsmanListFragment
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.profile.presentation.qrviewer.QrViewerFragment
import ru.belmevo.subfeaturebasestores.presentation.basedetail.BaseStoreDetailFragment
import ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionFragment
import ru.belmevo.tracker.data.model.TrackerDocumentUrl
import ru.belmevo.tracker.presentation.galvetra.GalveTraFragment as TrackerGalveTraFragment
import ru.belmevo.tracker.presentation.galvetra.monthpicker.MonthPickerFragment
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment
import ru.belmevo.trainings.presentation.profile.TrainingsProfileFragment
import xyz.dramenia.BlurUtils
import xyz.dramenia.ScreenshotFadeInAction
import xyz.dramenia.TakeScreenshotDialog

/**
 * Click listener shared by several screens; [kind] selects the action that is run on [target].
 */
class ClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * The clicked view is never read; every branch takes its context from target, and since target
     * and kind are vals, one instance always runs the same branch.
     */
    override fun onClick(view: View) {
        // Any kind outside 0 to 27, negative values included, falls to the last branch, which
        // cancels a ScreenshotMessageDialog.
        when (kind) {
            0 -> (target as PopularSportSectionViewHolder)
                .sportClickMarker.sportClickAction()

            // Kinds 1, 2, 13 and 17 build their command from the view model's own outAction and
            // hand it back to that same view model's navigate.
            1 -> (target as DebugFragment)
                .viewModelBridge.let { vm -> vm.navigate(vm.outAction.navigateToComponentsDest()) }

            2 -> (target as DebugWebViewDialogFragment)
                .viewModelBridge.let { vm -> vm.navigate(vm.outAction.directions.generateNavigationToSamples()) }

            // Kind 3 hides the button before the permission check, so it stays hidden even when
            // permission is already granted; INVISIBLE keeps its layout space.
            3 -> {
                (target as FourthOnboardingFragment).binding
                    .buttonNotifications.visibility = View.INVISIBLE
                // The cast above smart-casts target to FourthOnboardingFragment, so the following
                // lines read its fields without another cast.
                val permissionManager = target.notificationPermissionManager
                // The rationale is shown and the POST_NOTIFICATIONS request launched, in that
                // order, only when checkNotGranted(true) reports the permission as missing.
                if (permissionManager.checkNotGranted(true)) {
                    target.notificationPermissionManager.showRationale()
                    target.permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                }
            }

            // Kinds 4, 8, 10, 11, 12, 14, 15, 16, 18, 20, 24 and 26 only navigate back through the
            // target's view model.
            4 -> (target as MediaDebugFragment)
                .viewModelBridge.navigateBackBy()

            5 -> {
                val host = target as MediaFragment
                val webView = host.binding.webView
                // Repeated clicks first walk back through the web view's page history; the screen
                // itself navigates back only once canNavigateBack is false.
                if (webView.canNavigateBack()) {
                    webView.navigateBack()
                } else {
                    host.viewModelBridge.navigateBackBy()
                }
            }

            // Kinds 6 and 9 cast to listener interfaces rather than screens, so any implementation
            // of those interfaces can be the target.
            6 -> (target as DeliveryMethodActionListener).onSingleDeliveryClick()

            7 -> {
                val host = target as GiftCardIncorrectDialogFragment
                val vm = host.viewModelBridge
                val p = host.viewModelInstance.params
                // The five fields are passed by position, so their order must match the
                // GiftCardTypeDialogFragment.Params constructor; the incorrect-card dialog's
                // params are carried over unchanged to the type dialog.
                vm.navigate(
                    NavigationCommand.ToDirection(
                        GiftCardIncorrectToTypeAction(
                            GiftCardTypeDialogFragment.Params(
                                p.giftCardNumber,
                                p.orderNumber,
                                p.totalCost,
                                p.egcToPay,
                                p.isResultReturnMode,
                            )
                        )
                    )
                )
            }

            8 -> (target as NotInstallmentProductsFragment)
                .viewModelBridge.navigateBackBy()

            9 -> (target as CartActionListener).navigationAction()

            10 -> (target as OrdersFragment)
                .viewModelBridge.navigateBackBy()

            11 -> (target as SelectOrderCancelReasonFragment)
                .viewModelBridge.navigateBackBy()

            12 -> (target as ReceiptFragment)
                .viewModelBridge.navigateBackBy()

            13 -> (target as AboutApplicationFragment)
                .viewModelBridge.let { vm -> vm.navigate(vm.outAction.createNavigationCommand()) }

            14 -> (target as GalveTraFragment)
                .viewModelBridge.navigateBackBy()

            15 -> (target as CreateAppealFragment)
                .viewModelBridge.navigateBackBy()

            16 -> (target as DeleteProfileFragment)
                .viewModelBridge.navigateBackBy()

            17 -> (target as EditProfileFragment)
                .viewModelBridge.let { vm -> vm.navigate(vm.outAction.navigateToChangeProfileInfo()) }

            18 -> (target as MySportsmanListFragment)
                .viewModelBridge.navigateBackBy()

            // Kind 19 builds a fresh ProfileToAuthGraphDirections instead of taking a command from
            // outAction.
            19 -> (target as GuestProfileFragment)
                .viewModelBridge.let { vm ->
                    vm.navigate(
                        NavigationCommand.ToDirection(ProfileToAuthGraphDirections())
                    )
                }

            20 -> (target as QrViewerFragment)
                .viewModelBridge.navigateBackBy()

            21 -> {
                val host = target as BaseStoreDetailFragment
                // The map is made invisible before navigation back starts.
                host.binding.map.visibility = View.INVISIBLE
                host.viewModelBridge.navigateBackBy()
            }

            22 -> (target as ProductCheckSubscriptionFragment).dismiss()

            23 -> (target as TrackerGalveTraFragment)
                .viewModelBridge.let { vm ->
                    val url = vm.documentConvertUrl.convert(
                        DocumentConvertUrl.Params(TrackerDocumentUrl.HOW_TO_GET_BONUSES)
                    )
                    vm.navigate(vm.outAction.navigateToBrowser(url))
                }

            24 -> (target as MonthPickerFragment)
                .viewModelBridge.navigateBackBy()

            // Kind 25 wraps a raw action id from R in ActionIdDirections instead of a command from
            // outAction.
            25 -> (target as DashboardFragment)
                .viewModelBridge.navigate(
                    NavigationCommand.ToDirection(
                        ActionIdDirections(R.id.action_dashboardFragment_to_galveTraFragment)
                    )
                )

            26 -> (target as TrainingsProfileFragment)
                .viewModelBridge.navigateBackBy()

            27 -> {
                val host = target as TakeScreenshotDialog
                val binding = host.takeScreenshotDialogBinding
                // Kind 27 hides the dialog's buttons and clears the snapshot card's background
                // before captureBlur runs with the host activity and a ScreenshotFadeInAction
                // built on the same binding and dialog.
                binding.uxFormTakeScreenshotButtonsLayout.visibility = View.INVISIBLE
                binding.snapshotContainer.setCardBackgroundColor(Color.TRANSPARENT)
                BlurUtils.captureBlur(
                    host.activity,
                    ScreenshotFadeInAction(binding, host),
                )
            }

            else -> (target as ScreenshotMessageDialog).cancel()
        }
    }
}

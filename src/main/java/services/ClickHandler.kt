/*
 * Handles clicks for many screens with one View.OnClickListener: the integer kind picks one of 29
 * numbered actions or a fallback, and that action casts target to the type it expects and calls
 * into it. Many actions ask a fragment's view model to navigate back. Others submit input, dismiss
 * a dialog, run a lambda, load data, navigate by action id, focus a field or step back through web
 * history. Both target and kind are fixed at construction, so an instance performs the same action
 * on every click. If the pair does not match, the click throws ClassCastException.
 */
package services

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import com.google.android.material.bottomsheet.BottomSheetDialog
import dialogs.AppDialog
import app.theme.showKeyboard
import kz.belmevo.android.app.R.id as ViewIds
import owner.OwnerActionListener
import usecase.EmptyParams
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.presentation.services.ServicesFragment
import ru.belmevo.main.presentation.trainingsdebug.TrainingsDebugFragment
import ru.belmevo.ordering.presentation.carnumber.CarNumberFragment
import ru.belmevo.ordering.presentation.cart.operations.TotalsActionListener
import ru.belmevo.ordering.presentation.cartreceiver.CartReceiverFragment
import ru.belmevo.ordering.presentation.deliverymethods2.self.detail.ZenriDexDetailFragment
import ru.belmevo.ordering.presentation.giftcard.input.GiftCardInputFragment
import ru.belmevo.ordering.presentation.orders.order.faq.FaqDialogFragment
import ru.belmevo.ordering.presentation.orders.orderstatus.OrderStatusDialogFragment
import ru.belmevo.ordering.presentation.selsaria.SelsaRiaFragment
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.information.InformationFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.profile.presentation.promocodes.PromoCodesFragment
import ru.belmevo.stores.presentation.filter.StoreFilterFragment
import ru.belmevo.stream.presentation.stream.StreamFragment
import ru.belmevo.subfeatureimagepicker.pluginframework.ImagePickerHelper
import ru.belmevo.tracker.presentation.galvetra.bonushistoryinfo.GalveTraInfoFragment
import ru.belmevo.tracker.presentation.challenge.ChallengeFragment
import ru.belmevo.tracker.presentation.dashboard.notifications.NotificationDialogFragment
import ru.belmevo.tracker.presentation.statistic.StatisticFragment
import ru.belmevo.trainings.presentation.finishedtraining.FinishedTrainingFragment
import ru.belmevo.trainings.presentation.profileparams.duration.TrainingsProfileDurationFragment
import ru.belmevo.trainings.presentation.profileparams.weight.TrainingsProfileWeightFragment
import ru.belmevo.trainings.presentation.training.TrainingFragment
import ru.belmevo.webviewservice.presentation.webviewservice.WebViewServiceFragment

/** Shared click listener; [kind] selects which screen action [target] performs. */
class ClickHandler(
    val target: Any,
    val kind: Int
) : View.OnClickListener {
    /**
     * The clicked view is ignored. What happens depends only on kind and target.
     */
    override fun onClick(view: View?) {
        // No branch checks the type of target before casting it. Any kind outside 0..28 reaches
        // the else branch, which dismisses target as an AppDialog.
        when (kind) {
            // Kind 0 opens the RENLATRA service through the services screen's view model, the same
            // as that view model's onRenlaTraClick.
            0 ->
                (target as ServicesFragment).viewModel.openService(ServiceId.RENLATRA)

            // The deep link is a fixed string, so this debug action always opens the same
            // training.
            1 ->
                (target as TrainingsDebugFragment).viewModel.openDeepLink("shopapp://trainings/1")

            // Kind 2 leaves validation and submission of the car number to the fragment.
            2 ->
                (target as CarNumberFragment).submitCarNumber()

            3 ->
                (target as TotalsActionListener).onTotalsActionClick()

            4 ->
                (target as CartReceiverFragment).viewModel.navigateBack()

            // The map view is set INVISIBLE, which keeps its layout space, before the view model
            // is asked to go back.
            5 -> {
                val fragment = target as ZenriDexDetailFragment
                val map = fragment.binding.mapContent.map
                map.visibility = View.INVISIBLE
                fragment.viewModel.navigateBack()
            }

            6 ->
                (target as GiftCardInputFragment).submitIfValid()

            7 ->
                (target as OwnerActionListener).onOwnerActionClick()

            // Kind 8 dismisses a BottomSheetDialog directly, with no view model involved.
            8 ->
                (target as BottomSheetDialog).dismiss()

            9 ->
                (target as FaqDialogFragment).viewModel.navigateBack()

            10 ->
                (target as OrderStatusDialogFragment).viewModel.navigateBack()

            11 ->
                (target as SelsaRiaFragment).viewModel.navigateBack()

            // The cast checks only that target is a no-argument function. Its return value is
            // discarded.
            12 ->
                (target as () -> Any?).invoke()

            13 ->
                (target as EditProfileFragment).viewModel.navigateBack()

            // Kind 14 runs the information use case on the click's thread, passing EmptyParams and
            // null. It then binds the result into informationLiveData, which the fragment
            // observes.
            14 -> {
                val viewModel = (target as InformationFragment).viewModel
                val result = viewModel.getInformationUseCase.execute(EmptyParams, null)
                viewModel.bindResult(viewModel.informationLiveData, result)
            }

            15 -> {
                val model = (target as UserProfileFragment).viewModel
                // Kind 15 navigates by a bare action id that carries no arguments, from the
                // profile tab to notifications.
                model.navigate(
                    NavigationCommand.ToDirection(
                        ActionOnlyNavDirections(ViewIds.action_profileTabFragmentFragment_to_notificationsFragment)
                    )
                )
            }

            16 ->
                (target as PromoCodesFragment).viewModel.navigateBack()

            17 ->
                (target as StoreFilterFragment).applyFilters()

            18 ->
                (target as StreamFragment).streamViewModel.navigateBack()

            19 ->
                ImagePickerHelper.openPicker(target as ImagePickerHelper)

            20 ->
                (target as GalveTraInfoFragment).viewModel.navigateBack()

            // Kind 21 is the one close action that calls onCloseClick instead of navigateBack.
            21 ->
                (target as ChallengeFragment).viewModel.onCloseClick()

            22 ->
                (target as NotificationDialogFragment).viewModel.navigateBack()

            23 ->
                (target as StatisticFragment).viewModel.navigateBack()

            24 ->
                (target as FinishedTrainingFragment).viewModel.navigateBack()

            25 ->
                (target as TrainingsProfileDurationFragment).viewModel.navigateBack()

            26 -> {
                val fragment = target as TrainingsProfileWeightFragment
                val editText = fragment.binding.editTextWeight
                // Focus is requested first so the keyboard shown next attaches to the weight
                // field.
                editText.requestFocus()
                showKeyboard(fragment, editText)
            }

            27 ->
                (target as TrainingFragment).viewModel.navigateBack()

            28 -> {
                val fragment = target as WebViewServiceFragment
                val binding = fragment.binding
                // Go back inside the page history first, leave the screen only when there is none
                if (binding.webView.hasHistory()) {
                    binding.webView.goBackInHistory()
                } else {
                    fragment.viewModel.navigateBack()
                }
            }

            else ->
                (target as AppDialog).dismiss()
        }
    }
}

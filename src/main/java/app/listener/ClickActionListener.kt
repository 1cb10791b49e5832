/*
 * Routes one View click to one of many screen-specific actions, chosen by the integer actionId
 * fixed at construction. onClick casts target to the type the matching branch expects. Most
 * branches then ask that screen's view model to navigate, go back, open a service or start a use
 * case. A few act on the screen directly, by toggling a checkbox, copying to the clipboard or
 * showing a snack bar. Nothing is kept between clicks beyond the two constructor values, so the
 * caller must pair each id with a target of the matching type, or the click fails at the cast.
 */
package app.listener

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View

import androidx.fragment.app.setFragmentResult

import app.binding2.RegistrationFormBinding

import kz.belmevo.android.app.R

import androidx.navigation.ActionOnlyNavDirections as NavigationAction

import app.profile.model.SportsmanInvitation

import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment
import ru.belmevo.main.presentation.services.ServicesFragment
import ru.belmevo.main.presentation.trainingsdebug.TrainingsDebugFragment
import ru.belmevo.ordering.presentation.cart.potentialbonuses.CartPotentialBonusesDialogFragment
import ru.belmevo.ordering.presentation.obvibex.ObviBexFragment
import ru.belmevo.ordering.presentation.giftcard.info.GiftCardDialogFragment
import ru.belmevo.ordering.presentation.giftcard.used.GiftCardUsedDialogFragment
import ru.belmevo.ordering.presentation.orderingpayment.OrderingPaymentFragment
import ru.belmevo.ordering.presentation.webviewpayment.WebViewPaymentFragment
import ru.belmevo.profile.domain.InviteSportsmanUseCase
import ru.belmevo.profile.domain.UpdateProfileUseCase
import ru.belmevo.profile.presentation.changephone.ChangePhoneFragment
import ru.belmevo.profile.presentation.invitesportsman.InviteSportsmanFragment
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.profile.presentation.promocodes.promocode.PromoCodeFragment
import ru.belmevo.profile.presentation.rewards.dialogs.purchaseandnotavailable.RewardNotPurchasedAndNotAvailableDialogFragment
import ru.belmevo.profile.presentation.welcomeanketa.WelcomeWelsarixFragment
import ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionFragment
import ru.belmevo.subscriptions.presentation.subscriptions.views.EmailVerifyView
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment
import ru.belmevo.trainings.presentation.finishedtraining.FinishedTrainingFragment
import ru.belmevo.trainings.presentation.onboarding.TrainingOnboardingFragment
import ru.belmevo.trainings.presentation.profileparams.birthday.TrainingsProfileBirthdayFragment

import app.slider.ValidatedField

/** Click listener shared by several screens; [actionId] selects the action performed on [target]. */
class ClickActionListener(
  val target: Any?,
  val actionId: Int
) : View.OnClickListener {

  /**
   * Every branch casts target without a check, so a null target or one of another type throws on
   * click. Any id other than 0 to 20, including a negative one, falls through to the final else
   * branch.
   */
  override fun onClick(view: View) {
    when (actionId) {
      0 -> {
        val dialog = target as DebugWebViewDialogFragment
        val viewModel = dialog.getViewModel()
        viewModel.navigate(viewModel.destinations.navigationApi.destinationCommand())
      }
      1 -> {
        val fragment = target as ServicesFragment
        val viewModel = fragment.getViewModel()
        // Opens the tracker by its ServiceId rather than by building a navigation command here.
        viewModel.openService(ServiceId.TRACKER)
      }
      2 -> {
        val fragment = target as TrainingsDebugFragment
        val viewModel = fragment.getViewModel()
        // Navigation goes through the view model's deep-link handling with a fixed trainings
        // onboarding URI.
        viewModel.openDeepLink("exampleshop://trainings/onboarding")
      }
      3 -> {
        val dialog = target as CartPotentialBonusesDialogFragment
        val viewModel = dialog.getViewModel()
        viewModel.navigateBack()
      }
      4 -> {
        val fragment = target as ObviBexFragment
        val viewModel = fragment.getViewModel()
        viewModel.navigateBack()
      }
      5 -> {
        val dialog = target as GiftCardDialogFragment
        val viewModel = dialog.getViewModel()
        viewModel.navigateBack()
      }
      6 -> {
        val dialog = target as GiftCardUsedDialogFragment
        val navArgs = Bundle.EMPTY
        // The result is set before the dialog navigates back. Its bundle is empty, so the
        // "gift_card_used" key alone carries the signal to whoever listens for it.
        dialog.setFragmentResult("gift_card_used", navArgs)
        val viewModel = dialog.getViewModel()
        viewModel.navigateBack()
      }
      7 -> {
        val fragment = target as OrderingPaymentFragment
        val viewModel = fragment.getViewModel()
        viewModel.navigateBack()
      }
      8 -> {
        val fragment = target as WebViewPaymentFragment
        // Back handling is delegated to the fragment itself instead of its view model.
        fragment.handleBack()
      }
      9 -> {
        val fragment = target as ChangePhoneFragment
        fragment.getViewModel()
      }
      10 -> {
        val binding = target as RegistrationFormBinding
        val checkBox = binding.checkBox
        // Each tap flips the checkbox, whatever its current state.
        checkBox.isChecked = !checkBox.isChecked
      }
      11 -> {
        val fragment = target as InviteSportsmanFragment
        val list = fragment.getContactsAdapter()
        // True when at least one contact in the adapter's current list is selected; an empty list
        // counts as no selection.
        val z = list.currentList.any { it.isSelected }
        if (z) {
          val viewModel = fragment.getViewModel()
          val list2 = fragment.getContactsAdapter()
          // The adapter list is read a second time here. Each selected contact becomes an
          // invitation built from phone.countryCode plus phone.number and the contact's name.
          val invitations = list2.currentList
            .filter { it.isSelected }
            .map { SportsmanInvitation(it.phone.countryCode + it.phone.number, it.name) }
          // Checked again on the re-read list, so a request with zero invitations is never
          // started.
          if (invitations.isNotEmpty()) {
            // The outcome of the invite request is loaded into inviteResult.
            viewModel.launchLoadData(
              viewModel.inviteResult,
              viewModel.inviteSportsmanUseCase.execute(InviteSportsmanUseCase.Params(invitations), null)
            )
          }
        } else {
          // With nothing selected, no request is made; a snack bar shows the no-selection message,
          // lifted by the fragment's bottom inset.
          val string = fragment.getString(R.string.sportsman_invite_no_selection)
          fragment.showSnackBar(message = string, bottomMargin = fragment.getBottomInset())
        }
      }
      12 -> {
        val fragment = target as GuestProfileFragment
        val viewModel = fragment.getViewModel()
        // Navigates from the profile tab to notifications through a fixed action id.
        viewModel.navigate(
          NavigationCommand.ToDirection(
            NavigationAction(R.id.action_profileTabFragmentFragment_to_notificationsFragment)
          )
        )
      }
      13 -> {
        val fragment = target as PromoCodeFragment
        val activity = fragment.requireActivity()
        // The clipboard service is looked up by its string name and cast. The copied text is the
        // current promo code's code, under a localized clip label.
        val clipboardManager = activity
          .getSystemService("clipboard") as ClipboardManager
        clipboardManager.setPrimaryClip(ClipData.newPlainText(
          fragment.getString(R.string.promo_codes_clip_label),
          fragment.getPromoCode().code))
        val string = fragment.getString(R.string.promo_codes_copy_success)
        // getDimension returns pixels as a float, and toInt truncates before doubling. For
        // example, 24.75 px becomes 24, giving a margin of 48 rather than 49.
        fragment.showSnackBar(
          message = string,
          bottomMargin = fragment.resources.getDimension(R.dimen.sm_ui_margin_16).toInt() * 2
        )
      }
      14 -> {
        val dialog = target as RewardNotPurchasedAndNotAvailableDialogFragment
        val viewModel = dialog.getViewModel()
        val fragArgs = dialog.getArgs()
        val aboutRewards = fragArgs.aboutRewards
        // aboutRewards from the dialog's arguments is handed to the out-destination builder, which
        // yields the navigation command.
        viewModel.navigate(viewModel.outDestinations.toAboutRewards(aboutRewards))
      }
      15 -> {
        val fragment = target as WelcomeWelsarixFragment
        // Field layouts come from the binding and entered values from the screen's view model.
        // Validation and saving go through the view model returned by getActivityViewModel.
        val binding = fragment.getBinding().profileForm
        val updatedLocalDate = fragment.getViewModel()
        val profileUpdateViewModel = fragment.getActivityViewModel()
        val emailLayout = binding.emailLayout
        val addressFormBinding = binding.includedAddress
        val validationTextInputLayout4 = addressFormBinding.cityLayout
        val obj = updatedLocalDate.email.value
        val localDate = updatedLocalDate.birthDate.value
        val city = updatedLocalDate.city.value
        val obj5 = updatedLocalDate.street.value
        val obj6 = updatedLocalDate.house.value
        val selectedSex = binding.sexSelector.getSelectedValue()
        val o2 = fragment.getViewModel().profile.value
        // Nothing happens until a profile is loaded: a null state, or one with no value, skips
        // both validation and saving.
        if (o2 != null) {
          val profile = o2.valueOrNull()
          if (profile != null) {
            val lastNameLayout = binding.lastNameLayout
            val birthdayLayout = binding.birthdayLayout
            val streetLayout = addressFormBinding.streetLayout
            val houseLayout = addressFormBinding.houseLayout
            // Every field is validated, so errors are shown on all invalid fields at once
            var indexOfIndex = true
            for (field in arrayListOf<ValidatedField>(
              emailLayout, birthdayLayout, validationTextInputLayout4, streetLayout, houseLayout, lastNameLayout
            )) {
              // The non-short-circuit and keeps validate called on every field even after a
              // failure. The flag ends true only if all six pass.
              indexOfIndex = indexOfIndex and profileUpdateViewModel.validate(field)
            }
            // The sex selector is not among the validated fields. A missing choice is reported
            // through titleRes and blocks saving even when every text field is valid.
            if (selectedSex == null) {
              profileUpdateViewModel.titleRes.value = R.string.edit_profile_sex_error
            } else if (indexOfIndex) {
              val liveState = profileUpdateViewModel.profileState
              val email = profile.email
              // Only changed values are sent
              val email2 = if (obj != email?.email) obj else null
              val lastName = lastNameLayout.getText()
              val welsarix = profile.welsarix
              // As with email, lastName is sent only when it differs from the stored value. If
              // welsarix is null the comparison is against null, so a non-null last name is sent.
              val lastName2 = if (lastName != welsarix?.lastName) lastName else null
              // Birthday, city, street and house are always sent as entered, unlike email and last
              // name, which become null when unchanged.
              val params = UpdateProfileUseCase.Params(
                lastName = lastName2,
                sex = selectedSex,
                email = email2,
                birthday = localDate,
                city = city,
                street = obj5,
                house = obj6
              )
              // The update outcome is loaded into profileState of that same view model.
              profileUpdateViewModel.launchLoadData(
                liveState,
                profileUpdateViewModel.updateProfileUseCase.execute(params, null)
              )
            }
          }
        }
      }
      16 -> {
        val fragment = target as ProductCheckSubscriptionFragment
        val viewModel = fragment.getViewModel()
        viewModel.subscribe(null)
      }
      17 -> {
        val view = target as EmailVerifyView
        val function0 = view.onRepeatConfirmClick
        // The property is read at click time, so a callback assigned after this listener was
        // attached is the one invoked.
        function0.invoke()
      }
      18 -> {
        val fragment = target as DashboardFragment
        val viewModel = fragment.getViewModel()
        // The choice of destination for connecting a tracker is left to the dashboard view model.
        viewModel.resolveConnectTrackerNavigation()
      }
      19 -> {
        val fragment = target as FinishedTrainingFragment
        val viewModel = fragment.getViewModel()
        // Navigates from the finished-training screen to the trainings graph by a fixed action id.
        viewModel.navigate(
          NavigationCommand.ToDirection(
            NavigationAction(R.id.action_finishedTrainingFragment_to_trainings_graph)
          )
        )
      }
      20 -> {
        val fragment = target as TrainingOnboardingFragment
        fragment.getViewModel()
      }
      else -> {
        // Catch-all branch: every id not matched above, such as 21 or -1, casts target to this
        // fragment and calls updateProfile.
        val fragment = target as TrainingsProfileBirthdayFragment
        val viewModel = fragment.getViewModel()
        viewModel.updateProfile()
      }
    }
  }
}

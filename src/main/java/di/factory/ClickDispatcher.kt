/*
 * Maps each click to one of twenty-three screen actions: the id given to the constructor picks a
 * branch in onClick, and that branch casts the stored target to the type it expects and calls into
 * it or its view model. The branches are independent, and nothing is kept between clicks except
 * what the target itself holds. Whoever creates the listener must pair id and target correctly,
 * because a mismatched target makes the cast throw ClassCastException when the click happens. Any
 * id outside 0 to 21 falls through to the level-screen branch.
 */
package di.factory

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import app.appeal.AppealSubjectsDirections
import app.theme.hideKeyboard
import com.google.android.material.datepicker.q_2
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.ordering.presentation.internalpickup.tab.InternalPickupTabFragment
import ru.belmevo.ordering.presentation.ordering.obtainpoint.products.ObtainProductsViewHolder
import ru.belmevo.ordering.presentation.ordering2.views.datetime.date.CourierDateViewHolder
import ru.belmevo.ordering.presentation.parkingcodescanner.ParkingCodeScannerFragment
import ru.belmevo.ordering.presentation.views.TotalsView
import ru.belmevo.profile.data.model.ProfileMenuItem
import ru.belmevo.profile.presentation.aboutapp.AboutApplicationFragment
import ru.belmevo.profile.presentation.changephone.ChangePhoneFragment
import ru.belmevo.profile.presentation.createappeal.CreateAppealFragment
import ru.belmevo.profile.presentation.editprofile.EditProfileFragment
import ru.belmevo.profile.presentation.mysportsmanlist.MySportsmanListFragment
import ru.belmevo.profile.presentation.profiletab.guest.GuestProfileFragment
import ru.belmevo.profile.presentation.profiletab.user.UserProfileFragment
import ru.belmevo.profile.presentation.promocodes.promocode.PromoCodeFragment
import ru.belmevo.profile.presentation.rewards.dialogs.purchaseandnotavailable.RewardNotPurchasedAndNotAvailableDialogFragment
import ru.belmevo.stores.presentation.tab.StoresTabFragment
import ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionFragment
import ru.belmevo.subscriptions.presentation.subscriptions.views.EmailVerifyView
import ru.belmevo.tracker.presentation.dashboard.DashboardFragment
import ru.belmevo.trainings.presentation.compilation.CompilationFragment
import ru.belmevo.trainings.presentation.onboarding.TrainingOnboardingChildListener
import ru.belmevo.trainings.presentation.onboarding.TrainingOnboardingFragment
import ru.belmevo.trainings.presentation.profileparams.birthday.TrainingsProfileBirthdayFragment
import ru.belmevo.trainings.presentation.profileparams.level.TrainingsProfileLevelFragment
import text.TextFormatter

/** Click listener shared by several screens; [id] selects which handler runs for [target]. */
internal class ClickDispatcher(
    private val target: Any,
    private val id: Int,
) : View.OnClickListener {

    /**
     * The clicked view v is ignored; only id and target decide what happens.
     */
    override fun onClick(v: View?) {
        when (id) {
            0 -> {
                val fragment: InternalPickupTabFragment = target as InternalPickupTabFragment
                fragment.viewModel.value.onCloseClick()
            }

            1 -> {
                val vh: ObtainProductsViewHolder = target as ObtainProductsViewHolder
                // Flips the expansion flag, so a collapsed holder (false) becomes true on one
                // click and false again on the next.
                vh.isExpanded = !vh.isExpanded

                // Writes the new flag into the shared saved-state map under the holder's
                // scrollKey, next to the visibility update, so both use the same value.
                vh.orderingSaveState.savedStates[vh.scrollKey] = vh.isExpanded

                vh.updateVisibility(vh.isExpanded)
            }

            2 -> {
                val holder: CourierDateViewHolder = target as CourierDateViewHolder
                // Passes the holder's position in the whole adapter rather than its layout
                // position; for an unbound holder this is RecyclerView.NO_POSITION (-1).
                holder.itemSelected(holder.absoluteAdapterPosition)
            }

            3 -> {
                val fragment: ParkingCodeScannerFragment = target as ParkingCodeScannerFragment
                val scannerModel = fragment.viewModel
                // Does nothing while isClosing holds null; otherwise it hands the negated flag to
                // i, so true gives false.
                scannerModel.isClosing.value?.let { currentValue ->
                    scannerModel.isClosing.i(currentValue.not())
                }
            }

            4 -> {
                val view: TotalsView = target as TotalsView
                // Only invokes the view's bonus callback; the view does no work of its own here.
                view.onBonusClick.invoke()
            }

            5 -> {
                val fragment: AboutApplicationFragment = target as AboutApplicationFragment
                val viewModel = fragment.viewModel
                // Builds the privacy-policy destination from the view model's destinations and
                // sends it through navigate.
                viewModel.navigate(viewModel.destinations.openPrivacyPolicy())
            }

            6 -> {
                val fragment: q_2 = target as q_2
                // Only hides the keyboard, with no navigation or view-model call.
                fragment.hideKeyboard()
            }

            7 -> {
                val fragment: ChangePhoneFragment = target as ChangePhoneFragment
                fragment.viewModel.onSaveClick()
            }

            8 -> {
                val fragment: CreateAppealFragment = target as CreateAppealFragment
                val viewModel = fragment.viewModel
                // Navigation happens only when state holds a loaded value with a non-null topic;
                // otherwise the click is ignored.
                val topic = viewModel.state.value?.valueOrNull()?.topic
                if (topic != null) {
                    val description = viewModel.description
                    // The subjects are passed to AppealSubjectsDirections as an array, so the list
                    // is converted here.
                    val subjects = topic.subjects.toTypedArray()
                    // The title for the next screen is the topic name passed through
                    // TextFormatter.format.
                    val title = TextFormatter.format(topic.name)
                    viewModel.navigate(
                        NavigationCommand.ToDirection(AppealSubjectsDirections(title, description, subjects))
                    )
                }
            }

            9 -> {
                val fragment: EditProfileFragment = target as EditProfileFragment
                val viewModel = fragment.viewModel
                viewModel.navigate(viewModel.destinations.openChangePhone())
            }

            10 -> {
                val fragment: MySportsmanListFragment = target as MySportsmanListFragment
                fragment.onInviteClick()
            }

            11 -> {
                val fragment: GuestProfileFragment = target as GuestProfileFragment
                // Navigates by a bare action id with no arguments, wrapped in
                // ActionOnlyNavDirections.
                fragment.viewModel.navigate(
                    NavigationCommand.ToDirection(
                        ActionOnlyNavDirections(R.id.action_profileTabFragmentFragment_to_information_graph)
                    )
                )
            }

            12 -> {
                val fragment: UserProfileFragment = target as UserProfileFragment
                val viewModel = fragment.viewModel
                // Every click both requests navigation and reports the FAV_SPORT menu item, in
                // that order.
                viewModel.navigate(viewModel.destinations.openMySport())
                viewModel.onMenuItemClick(ProfileMenuItem.FAV_SPORT)
            }

            13 -> {
                val fragment: PromoCodeFragment = target as PromoCodeFragment
                fragment.viewModel.value.checkPromo()
            }

            14 -> {
                val fragment: RewardNotPurchasedAndNotAvailableDialogFragment = target as RewardNotPurchasedAndNotAvailableDialogFragment
                fragment.viewModel.value.ok()
            }

            15 -> {
                val fragment: StoresTabFragment = target as StoresTabFragment
                fragment.tabViewModel.navigate(
                    NavigationCommand.ToDirection(
                        ActionOnlyNavDirections(R.id.action_storesTabFragment_to_storeFilterFragment)
                    )
                )
            }

            16 -> {
                val fragment: ProductCheckSubscriptionFragment = target as ProductCheckSubscriptionFragment
                fragment.viewModel.submit()
            }

            17 -> {
                val vw: EmailVerifyView = target as EmailVerifyView
                vw.onInfoClick.invoke()
            }

            18 -> {
                val fragment: DashboardFragment = target as DashboardFragment
                fragment.viewModel.navigate(
                    NavigationCommand.ToDirection(
                        ActionOnlyNavDirections(R.id.action_dashboardFragment_to_galveTraFragment)
                    )
                )
            }

            19 -> {
                val fragment: CompilationFragment = target as CompilationFragment
                fragment.viewModel.openAll()
            }

            20 -> {
                val fragment: TrainingOnboardingFragment = target as TrainingOnboardingFragment
                val position = fragment.binding.pager.currentItem
                // On the last page, onboarding completes with the currently loaded profile, or
                // with null if none is loaded.
                if (position == fragment.pages.size - 1) {
                    fragment.completeOnboarding(fragment.viewModel.profile.value?.valueOrNull())
                } else {
                    val pager = fragment.binding.pager
                    // The pager advances only if the current page's shouldShowOnboarding returns
                    // true, and every page must implement TrainingOnboardingChildListener or the
                    // cast throws. For example, with three pages, a click on page 0 moves to page
                    // 1 and reports false, and a click on page 1 moves to page 2 and reports true.
                    if ((fragment.pages[pager.currentItem] as TrainingOnboardingChildListener).shouldShowOnboarding()) {
                        pager.setCurrentItem(pager.currentItem + 1)
                        fragment.updateLastPageState(pager.currentItem == fragment.pages.size - 1)
                    }
                }
            }

            21 -> {
                val fragment: TrainingsProfileBirthdayFragment = target as TrainingsProfileBirthdayFragment
                fragment.viewModel.onClickInfo()
            }

            else -> {
                // Handles every id not matched above, including negative values.
                val fragment: TrainingsProfileLevelFragment = target as TrainingsProfileLevelFragment
                fragment.viewModel.onClickInfo()
            }
        }
    }

}

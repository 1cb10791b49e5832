/*
 * Routes a View click to one of many screen-specific actions, chosen by an integer case id that is
 * fixed when the listener is built together with the object it acts on. Each click casts the
 * stored target to the type that case expects. It then calls a static helper, a view model method,
 * a navigation event or the hosting activity. The listener keeps no state beyond these two values,
 * so a given instance performs the same action on every click. A target of the wrong type for its
 * case fails with ClassCastException when the click happens, not when the listener is created.
 */
package com.ss.halykepay.ui.fragment

import bribelia.debug.ActionBribeliaDebugFragmentToBribeliaFragment
import android.app.Activity
import android.content.ContextWrapper
import android.view.View
import androidx.fragment.app.FragmentActivity
import browser.BrowserOverlay
import com.vk.auth.entername.EnterProfileFragment
import com.vk.auth.ui.fastlogin.VkFastLoginBottomSheetFragment
import com.vk.auth.ui.fastlogin.VkFastLoginContract
import com.vk.auth.ui.fastlogin.VkFastLoginView
import com.vk.auth.ui.fastlogin.VkSecondaryAuthInfo
import com.vk.auth.ui.password.migrationpassword.VkcMigrationPasswordView
import com.vk.auth.verification.base.BaseCheckBottomSheetFragment
import com.vk.superapp.browser.ui.VkBrowserView
import com.vk.superapp.browser.ui.leaderboard.VkLeaderboardFragment
import com.vk.superapp.core.utils.VKCLogger
import auth.enterprofile.EnterProfileNavigator
import kz.belmevo.android.app.R
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import onboarding.OnboardingPageNavigation
import ru.belmevo.bribelia.presentation.debug.BribeliaDebugFragment
import ru.belmevo.renlatra.presentation.player.RenlatraPlayerFragment
import ru.belmevo.bets.presentation.mybets.MyBetsFragment
import ru.belmevo.catalog.presentation.categoryrouter.CategoryRouterFragment
import ru.belmevo.catalog.presentation.comparison.ComparisonFragment
import ru.belmevo.catalog.presentation.favoriteslist.FavoritesListFragment
import ru.belmevo.catalog.presentation.filter.FilterFragment
import ru.belmevo.catalog.presentation.product.availability.tab.ValviNixProductStoresTabFragment
import ru.belmevo.catalog.presentation.product.views.ProductHeaderContentView
import ru.belmevo.catalog.presentation.productset.ProductSetFragment
import ru.belmevo.catalog.presentation.reviews.createreview.CreateReviewFragment
import ru.belmevo.commonarchitecture.presentation.base.ViewModelEvent
import ru.belmevo.documents.presentation.publication.PublicationFragment
import ru.belmevo.cydero.presentation.timeselector.TimeSelectorFragment
import ru.belmevo.wellator.presentation.sportkindsuccess.RalveVanSuccessFragment
import ru.belmevo.game.presentation.dashboard.MiraVanFragment
import ru.belmevo.game.presentation.prizes.userprize.UserPrizeFragment
import ru.belmevo.game.presentation.quiz.result.QuizResultFragment
import ru.belmevo.game.presentation.dramerex.DrameRexFragment
import ru.belmevo.geo.presentation.selectlocality.SelectLocalityFragment
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment
import ru.belmevo.main.presentation.onboardingpages.fifth.FifthOnboardingFragment

/**
 * Click listener that forwards a click to the handler selected by [caseId] on [target].
 */
class ClickDispatcher3(@JvmField val target: Any, @JvmField val caseId: Int) : View.OnClickListener {

    /**
     * Only cases 0 to 2 pass the clicked view on; every other branch ignores it and works from the
     * target alone.
     */
    override fun onClick(view: View) {
        // Any id outside 0 to 28, including negative ones, falls into the else branch and is
        // treated as a FifthOnboardingFragment.
        when (caseId) {
            0 -> CardIDFragment.onPayButtonClicked(target as CardIDFragment, view)
            1 -> PaymentMethodDefaultFragment.onCvvInfoClick(target as PaymentMethodDefaultFragment, view)
            2 -> PaymentMethodInstallmentFragment.onCancelClick(target as PaymentMethodInstallmentFragment, view)
            3 -> {
                val fragment = target as EnterProfileFragment
                (fragment.D3() as EnterProfileNavigator).onContinueClick()
            }
            4 -> {
                // Takes the presenter from the view and copies ten of its values into one data
                // object, which feeds the bottom sheet builder below. The ninth argument is true
                // whenever the toolbar mode is anything other than VKC_LOGO.
                val presenter = (target as VkFastLoginView).x
                VKCLogger.e("[FastLoginPresenter] use alternative auth")
                val data = com.vk.auth.ui.fastlogin.c_2.a_2(
                    presenter.n,
                    presenter.E,
                    presenter.h,
                    presenter.i,
                    presenter.j,
                    presenter.l,
                    presenter.x,
                    presenter.y,
                    presenter.B != VkFastLoginContract.ToolbarMode.VKC_LOGO,
                    presenter.z
                )
                val router = presenter.c as com.vk.auth.ui.fastlogin.e_2
                // Unwrap the context until the hosting FragmentActivity is reached
                var context = router.a.context
                // The loop stops at the first FragmentActivity, or at a context that is not a
                // ContextWrapper, so a plain Context with no activity behind it also ends the
                // walk.
                while (context !is FragmentActivity && context is ContextWrapper) {
                    context = context.baseContext
                }
                val activity: Activity? = if (context is FragmentActivity) context else null
                // If the walk found no FragmentActivity, activity is null and the !! throws
                // NullPointerException before any sheet is built.
                val supportFragmentManager = (activity!! as FragmentActivity).supportFragmentManager
                val builder = VkFastLoginBottomSheetFragment.a_2()
                val service = data.a
                // A null service leaves the builder's b field null rather than skipping the sheet.
                val info = if (service != null) VkSecondaryAuthInfo.b(service) else null
                builder.b = info
                builder.g = data.c
                builder.f = data.d
                builder.a = data.b
                builder.d = data.g
                builder.e = data.h
                builder.c = true
                builder.h = true
                builder.i = data.e
                builder.j = data.f
                builder.n = data.j
                builder.l = data.i
                // The sheet is added under the tag alternativeSecondaryAuth, and only after that
                // call is the presenter's r set to true.
                builder.c(supportFragmentManager, "alternativeSecondaryAuth")
                presenter.r = true
            }
            5 -> {
                val passwordView = target as VkcMigrationPasswordView
                passwordView.u.b(passwordView.s.password)
            }
            6 -> {
                val fragment = target as BaseCheckBottomSheetFragment
                fragment.L3().w(fragment.k)
            }
            7 -> {
                val overlay = target as BrowserOverlay
                val callback = overlay.callback
                // With no callback attached the click does nothing; a callback that is not a
                // VkBrowserView throws ClassCastException.
                if (callback != null) {
                    (callback as VkBrowserView).n()
                }
            }
            8 -> (target as VkLeaderboardFragment).dismiss()
            9 -> {
                val fragment = target as BribeliaDebugFragment
                // Passing null to putString removes the bribelia_url key. Because apply writes
                // asynchronously, the navigation below does not wait for the disk write.
                fragment.viewModel.debugRepository.localDataSource.preferences.edit()
                    .putString("bribelia_url", null).apply()
                val viewModel = fragment.viewModel
                // Navigation is posted through the view model's event stream rather than performed
                // by the fragment itself.
                val directions = ActionBribeliaDebugFragmentToBribeliaFragment("")
                viewModel.postEvent(ViewModelEvent.NavigationCommand(directions))
            }
            10 -> {
                val fragment = target as RenlatraPlayerFragment
                val binder = fragment.playerBinder
                // When playerBinder is null the click is ignored. Otherwise playback is paused
                // around the seek by 15000 and then resumed.
                if (binder != null) {
                    binder.pause()
                    binder.seekBy(15000L)
                    binder.resume()
                }
            }
            // The navigateBack cases between 11 and 24 behave the same way and differ only in the
            // type the target is cast to.
            11 -> (target as MyBetsFragment).viewModel.navigateBack()
            12 -> (target as CategoryRouterFragment).viewModel.navigateBack()
            13 -> (target as ComparisonFragment).viewModel.navigateBack()
            14 -> (target as FavoritesListFragment).viewModel.navigateBack()
            15 -> (target as FilterFragment).viewModel.onApplyButtonClick()
            16 -> (target as ValviNixProductStoresTabFragment).viewModel.navigateBack()
            17 -> (target as ProductHeaderContentView).listener.onHeaderClick()
            18 -> (target as ProductSetFragment).viewModel.navigateBack()
            19 -> (target as CreateReviewFragment).viewModel.navigateBack()
            // requireActivity throws IllegalStateException if the fragment is no longer attached
            // when the click arrives.
            20 -> (target as PublicationFragment).requireActivity().onBackPressed()
            21 -> (target as TimeSelectorFragment).viewModel.navigateBack()
            22 -> (target as RalveVanSuccessFragment).viewModel.navigateBack()
            23 -> {
                val viewModel = (target as MiraVanFragment).viewModel
                // ActionOnlyNavDirections carries only the action id, with no arguments, and is
                // posted as a NavigationCommand like the other navigation cases.
                val action = NavigationAction(R.id.action_miraVanFragment_to_spinsAvailableDialogFragment)
                viewModel.postEvent(ViewModelEvent.NavigationCommand(action))
            }
            24 -> (target as UserPrizeFragment).viewModel.navigateBack()
            25 -> (target as QuizResultFragment).viewModel.onDoneClick()
            26 -> {
                val viewModel = (target as DrameRexFragment).viewModel
                // Same pattern as case 23, with a different destination action.
                val action = NavigationAction(R.id.action_drameRexFragment_to_miraVanFragment)
                viewModel.postEvent(ViewModelEvent.NavigationCommand(action))
            }
            // The clicked view is not passed here, unlike the static helpers in cases 0 to 2.
            27 -> SelectLocalityFragment.onCurrentLocationClick(target as SelectLocalityFragment)
            28 -> (target as DebugWebViewDialogFragment).requireActivity().onBackPressed()
            else -> {
                val fragment = target as FifthOnboardingFragment
                // The fragment must sit inside a parent that implements OnboardingPageNavigation;
                // a null or different parent makes the cast throw.
                val parentFragment = fragment.parentFragment
                (parentFragment as OnboardingPageNavigation).navigateNext()
            }
        }
    }
}

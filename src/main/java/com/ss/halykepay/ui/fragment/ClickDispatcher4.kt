/*
 * Routes clicks for many unrelated screens through one View.OnClickListener. Each instance holds a
 * target object and an integer action code; onClick picks a branch by the code, casts the target
 * to the type that branch expects, and calls into it. The pair must match, because a target of the
 * wrong type throws ClassCastException on click. Most branches ask a view model to navigate, and
 * others dismiss dialogs, invoke stored callbacks or set a fragment result.
 */
package com.ss.halykepay.ui.fragment

import android.app.Dialog
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import app.passwordcheck.CheckPasswordBottomSheetFragment
import auth.confirmation.ConfirmPhonePresenter
import auth.confirmation.FullscreenPasswordFragment
import com.vk.auth.init.exchange2.ExchangeLoginPresenter2
import com.vk.auth.ui.consent.VkConsentView
import com.vk.auth.ui.fastlogin.VkFastLoginView
import com.vk.auth.ui.password.migrationpassword.VkcMigrationPasswordView
import com.vk.auth.utils.AuthUtils
import com.vk.auth.verification.base.BaseCheckBottomSheetFragment
import com.vk.superapp.browser.ui.VkBrowserFragment
import java.time.LocalTime
import kz.belmevo.android.app.R
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import ru.belmevo.analytic.presentation.syrivo.SyriVoFragment
import ru.belmevo.renlatra.presentation.finish.RenlatraFinishedTrackFragment
import ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment
import ru.belmevo.bday.presentation.dashboard.DashboardTutorialPlugin
import ru.belmevo.bets.presentation.dashboard.ZennoToFragment
import ru.belmevo.catalog.presentation.comparison.recommendations.RecommendationsFragment
import ru.belmevo.catalog.presentation.product.adapters.ProductImageViewHolder
import ru.belmevo.catalog.presentation.properties.ProductPropertiesFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.cydero.presentation.timeselector.TimeSelectorFragment
import ru.belmevo.game.presentation.games.GamesFragment
import ru.belmevo.game.presentation.quiz.result.QuizResultFragment
import ru.belmevo.game.presentation.dramerex.DrameRexFragment
import ru.belmevo.main.presentation.avangarddeeplinkrouter.AvangardDeepLinkRouterFragment
import ru.belmevo.main.presentation.dashboard.showall.ShowAllCardViewHolder
import ru.belmevo.main.presentation.debug.DebugFragment
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment
import ui.exchange.ExchangeLoginFragment2
import ui.exchange.NewUserViewHolder

class ClickDispatcher4(target: Any, action: Int) : View.OnClickListener {

    /**
     * Typed as Any, so the concrete type is known only inside the matching branch of onClick,
     * which casts it.
     */
    val target: Any
    /**
     * Codes 0 to 28 have their own branch; any other value, negative ones included, reaches the
     * else branch.
     */
    val action: Int

    init {
        this.action = action
        this.target = target
    }

    override fun onClick(view: View) {
        when (action) {
            // Branches 0 to 4 call class-level handlers, passing the fragment and the clicked
            // view.
            0 -> CardIDFragment.onCancelClicked(target as CardIDFragment, view)
            1 -> HalykIDFragment.onPayClick(target as HalykIDFragment, view)
            2 -> PaymentMethodDefaultFragment.onPayButtonClick(target as PaymentMethodDefaultFragment, view)
            3 -> PaymentMethodSamsungFragment.onPayButtonClicked(target as PaymentMethodSamsungFragment, view)
            4 -> ShowQrCodeDialogFragment.onCloseButtonClicked(target as ShowQrCodeDialogFragment, view)
            5 -> {
                val fragment = target as FullscreenPasswordFragment
                // The result of D3() is cast to ConfirmPhonePresenter before hideLoading is
                // called, so a presenter of another type makes the click throw.
                val presenter = fragment.D3()
                (presenter as ConfirmPhonePresenter).hideLoading()
            }

            6 -> {
                val holder = target as NewUserViewHolder
                // The fragment is reached through the holder's callback, which must be an
                // ExchangeAuthCallback, and its D3() result must be an ExchangeLoginPresenter2
                // before v0() is called.
                val callback = holder.callback as ExchangeLoginFragment2.ExchangeAuthCallback
                val presenter = callback.fragment.D3()
                (presenter as ExchangeLoginPresenter2).v0()
            }

            // The target may be any one-argument function: the clicked view is its argument, and
            // the return value is ignored.
            7 -> {
                (target as Function1<Any?, Unit>).invoke(view)
            }

            8 -> {
                val fragment2 = target as CheckPasswordBottomSheetFragment
                // AuthUtils.b runs with the view's context before the dismissal, and if the
                // fragment has no dialog, only that call takes effect.
                AuthUtils.b(view.context)
                val dialog: Dialog? = fragment2.dialog
                dialog?.dismiss()
            }

            9 -> {
                val view2 = target as VkConsentView
                val presenter2 = view2.h
                // The first item in e whose b is true supplies its a. If there is no such item, or
                // its a is null, the first element of b.c is used instead, and an empty b.c leaves
                // app null.
                val selected = presenter2.e.find { it.b }
                var app = selected?.a
                if (app == null) {
                    app = presenter2.b.c.firstOrNull()
                }
                // Only a chosen entry with a non-null c has c invoked, and the result goes to the
                // presenter's c. For example, with no flagged item and an empty b.c, the click
                // does nothing.
                val scopesProvider = app?.c
                if (scopesProvider != null) {
                    presenter2.c(scopesProvider.invoke())
                }
            }

            10 -> {
                // Branches 10 to 13 hand the click straight to the target and do not use the view.
                VkFastLoginView.c(target as VkFastLoginView)
            }

            11 -> {
                val view3 = target as VkcMigrationPasswordView
                view3.u.c.h()
            }

            12 -> {
                val bottomFragment = target as BaseCheckBottomSheetFragment
                bottomFragment.L3().d()
            }

            13 -> {
                val vkFragment = target as VkBrowserFragment
                vkFragment.g3()
            }

            14 -> {
                val fragment3 = target as SyriVoFragment
                // Branches 14, 18, 19, 21, 23 and 26 only ask the screen's view model to navigate
                // back.
                fragment3.getViewModel().navigateBack()
            }

            15 -> {
                val fragment4 = target as RenlatraFinishedTrackFragment
                val viewModel = fragment4.getViewModel()
                // The fixed action id is wrapped in an argument-less direction, so no data reaches
                // the destination.
                viewModel.navigate(
                    NavigationCommand.ToDirection(
                        NavigationAction(R.id.action_renlatraFinishedTrackFragment_to_renlatraStartFragment)
                    )
                )
            }

            16 -> {
                val fragment5 = target as BdayDashboardFragment
                // When no notification dialog is held, the field is null and the click has no
                // effect.
                fragment5.notificationDialog?.dismiss()
            }

            17 -> {
                val plugin = target as DashboardTutorialPlugin
                val tutorialViews = plugin.tutorialVisibility

                // tutorialVisibility is read twice and may be null each time; the background and
                // visibility changes are then skipped, but runPrizesAndGamesStep(true) still runs.
                val tasksGuide = tutorialViews?.tasksGuide
                tasksGuide?.setBackgroundResource(android.R.color.transparent)

                val bottomLayout = plugin.tutorialVisibility?.bottomLayout
                bottomLayout?.visibility = View.GONE
                plugin.runPrizesAndGamesStep(true)
            }

            18 -> {
                val fragment6 = target as ZennoToFragment
                fragment6.getViewModel().navigateBack()
            }

            19 -> {
                val fragment7 = target as RecommendationsFragment
                fragment7.getViewModel().navigateBack()
            }

            20 -> {
                val holder2 = target as ProductImageViewHolder
                val item = holder2.onItemClick
                // The position is read at click time, so it reflects the holder's current adapter
                // place. It is passed on boxed and unchanged, including RecyclerView.NO_POSITION
                // (-1) for an unbound holder.
                val position = holder2.bindingAdapterPosition
                item.invoke(Integer.valueOf(position))
            }

            21 -> {
                val fragment8 = target as ProductPropertiesFragment
                fragment8.viewModel.navigateBack()
            }

            22 -> {
                val timeSelectorFragment = target as TimeSelectorFragment
                val numberPickerBinding = timeSelectorFragment.binding
                // The first picker gives the hour and the second the minute, so 9 and 30 become
                // 09:30. LocalTime.of throws DateTimeException for an hour outside 0–23 or a
                // minute outside 0–59.
                val hour = numberPickerBinding.firstPicker.value
                val selected = numberPickerBinding.secondPicker.value
                val time = LocalTime.of(hour, selected)
                // The result is stored before navigating back, so a listener for this request key
                // can read the LocalTime under "selected_time".
                timeSelectorFragment.setFragmentResult(
                        "time_selector_request_key",
                        bundleOf("selected_time" to time)
                )
                timeSelectorFragment.viewModel.navigateBack()
            }

            23 -> {
                val fragment9 = target as GamesFragment
                fragment9.getViewModel().navigateBack()
            }

            24 -> {
                val fragment10 = target as QuizResultFragment
                // This screen is finished rather than navigated back from.
                fragment10.getViewModel().finishCurrentScreen()
            }

            25 -> {
                val fragment11 = target as DrameRexFragment
                val viewModel7 = fragment11.getViewModel()
                viewModel7.navigate(
                    NavigationCommand.ToDirection(
                        NavigationAction(R.id.action_drameRexFragment_to_prizes_graph)
                    )
                )
            }

            26 -> {
                val fragment12 = target as AvangardDeepLinkRouterFragment
                fragment12.viewModel.navigateBack()
            }

            27 -> {
                val holder3 = target as ShowAllCardViewHolder
                // The stored no-argument callback is called, and the view is not passed on.
                holder3.onAllClick.invoke()
            }

            28 -> {
                val fragment13 = target as DebugFragment
                val viewModel5 = fragment13.getViewModel()
                // The command comes from outDestinations rather than from a fixed action id.
                val command = viewModel5.outDestinations.createCommand()
                viewModel5.navigate(command)
            }

            else -> {
                // Every action outside 0 to 28 lands here, so the target must be a
                // DebugWebViewDialogFragment, or the click throws ClassCastException.
                val fragment14 = target as DebugWebViewDialogFragment
                val viewModel6 = fragment14.getViewModel()
                val documents = viewModel6.documents
                // openUrl builds the command from a fixed string, and the view model then
                // dispatches it.
                val command = documents.navigationApi.openUrl("kak_oformit_kredit_ne_vihodja_iz_doma")
                viewModel6.navigate(command)
            }
        }
    }
}

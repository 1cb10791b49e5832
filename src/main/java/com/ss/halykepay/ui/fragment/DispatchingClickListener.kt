/*
 * One View.OnClickListener class serves many unrelated screens. The creator passes the object that
 * owns the click and a caseId, and onClick casts target to the type that caseId expects before
 * running that screen's action. Matching the two is up to the caller: a target of the wrong type
 * makes the cast throw ClassCastException when the click happens, not when the listener is built.
 * No state is kept between clicks, and each branch touches only its own target. Most branches
 * either hand off to a handler on the target or ask its view model to navigate.
 */
package com.ss.halykepay.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.backoff.ConditionLock
import captcha.ui.CaptchaBottomSheet
import ordering.cart.ui2.CartItemViewHolder
import com.vk.auth.entername.EnterProfileFragment
import com.vk.auth.init.exchange.ExchangeLoginFragment
import com.vk.auth.main.VkClientAuthLib
import com.vk.auth.ui.checkaccess.BasePasswordCheckFragment
import com.vk.auth.ui.fastlogin.VkFastLoginView
import com.vk.auth.ui.password.migrationpassword.VkcMigrationPasswordView
import com.vk.core.extensions.k
import com.vk.core.extensions.v
import com.vk.dto.common.id.a
import com.vk.registration.funnels.RegistrationFunnel
import com.vk.superapp.browser.ui.VkBrowserView
import com.vk.superapp.browser.ui.leaderboard.VkLeaderboardAdapter
import com.vk.superapp.core.utils.VKCLogger
import f2.b0_2
import ui.animation.o_2
import kz.belmevo.android.app.R
import ui.listeners.OrderListener
import ru.belmevo.renlatra.presentation.player.RenlatraPlayerFragment
import ru.belmevo.bday.presentation.dashboard.DashboardTutorialPlugin
import ru.belmevo.bday.presentation.task.TaskFragment
import ru.belmevo.catalog.presentation.brands.BrandsFragment
import ru.belmevo.catalog.presentation.filter.list.FilterNestedFragment
import ru.belmevo.catalog.presentation.products.adapter.images.ProductImageInListViewHolder
import ru.belmevo.catalog.presentation.reviews.createreview.listing.viewholders.AuthorDetailItemViewHolder
import ru.belmevo.chat.presentation.basechat.BaseChatFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.wellator.presentation.sportkindsuccess.RalveVanSuccessFragment
import ru.belmevo.game.presentation.dramerex.DrameRexFragment
import ru.belmevo.geo.presentation.checkcity.CheckCityBottomSheetFragment
import ru.belmevo.main.data.model.PushData
import ru.belmevo.main.presentation.debug.DebugFragment
import ru.belmevo.main.presentation.pushcommandtest.PushCommandTestFragment
import ru.belmevo.main.presentation.services.ServicesFragment
import ru.belmevo.ordering.presentation.cart.views.CartFooterView
import ru.belmevo.ordering.presentation.deliverymethods2.filter.DeliveryMethodZenriDexFilterFragment
import ru.belmevo.ordering.presentation.jalralin.tab.JalraLinTabFragment
import network.e_2
import app.navigation8.b_2
import app.navigation8.h_2

/**
 * Click listener shared by several screens; [caseId] selects which handler runs for [target].
 */
class DispatchingClickListener(val target: Any, val caseId: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Cases 0 through 28 are matched exactly. Any other value, including a negative one, falls
        // to the last branch and is treated as a JalraLinTabFragment.
        when (caseId) {
            0 -> {
                // Cases 0 to 2 pass the clicked view to static handlers on the fragment class, so
                // the behaviour lives in those handlers.
                val host = target as CardIDFragment
                CardIDFragment.onReceiverScanClicked(host, view)
                return
            }
            1 -> {
                val host = target as P2PPhoneNumberFragment
                P2PPhoneNumberFragment.onPayClick(host, view)
                return
            }
            2 -> {
                val host = target as PaymentMethodInstallmentFragment
                PaymentMethodInstallmentFragment.onIssueInstallmentClick(host, view)
                return
            }
            3 -> {
                val sheet = target as CaptchaBottomSheet
                sheet.codeInput?.text.toString()
                // The submitted flag is set before ConditionLock is signalled, so it is already in
                // place when the signal goes out. The dialog is cancelled only after that.
                sheet.codeSubmitted = true
                ConditionLock.signal()
                sheet.dialog?.cancel()
            }
            4 -> {
                val host = target as EnterProfileFragment
                EnterProfileFragment.H3(host)
                return
            }
            5 -> {
                // animate the settings panel closed
                val exchangeFragment = target as ExchangeLoginFragment
                // The transition is built around userCarousel and applied to the root view before
                // the carousel leaves configuring mode and the buttons change. This means those
                // changes happen after the transition is set up.
                val transition = b0_2()
                transition.K(f2.g_2())
                transition.o(exchangeFragment.userCarousel)
                transition.h = f2.w_2.p(transition.h, exchangeFragment.userCarousel)
                val root = exchangeFragment.view as ViewGroup
                f2.a0_2.a(root, transition)
                exchangeFragment.userCarousel.setConfiguring(false)
                v(exchangeFragment.disabledSettingsButtons)
                k(exchangeFragment.settingsDoneButton)
                return
            }
            6 -> {
                val fragment = target as BasePasswordCheckFragment
                fragment.K3()
                return
            }
            7 -> {
                // forward the secondary provider click
                val loginView = target as VkFastLoginView
                // When loginView.x.n is null, only a log line is written. Otherwise the service is
                // logged by name and passed to VkClientAuthLib.m with a null second argument.
                loginView.x.n?.let { service ->
                    VKCLogger.e("[FastLoginPresenter] onSecondaryAuth " + service.name)
                    VkClientAuthLib.m(service, null)
                } ?: VKCLogger.b("[FastLoginPresenter] secondaryAuth=null")
                return
            }
            8 -> {
                val passwordView = target as VkcMigrationPasswordView
                val presenter = passwordView.u
                RegistrationFunnel.s(null)
                presenter.c.e()
                return
            }
            9 -> {
                val layout = target as to.a_2
                val html5View = layout.d
                // Nothing happens when layout.d is null. A non-null value is cast to
                // VkBrowserView, which throws if it holds another type.
                if (html5View != null) (html5View as VkBrowserView).M(null)
                return
            }
            10 -> {
                // opens the user's profile page
                val handler = target as VkLeaderboardAdapter.c_2
                // The link is built and opened only when the check on handler.i passes. h_2.k()
                // runs before the opener is read from h_2.h().
                if (a(handler.i)) {
                    h_2.k()
                    val ctx = handler.a.applicationContext
                    val id = handler.i
                    val links = h_2.h() as b_2
                    val url = o_2.e("https://" + e_2.a + "/id" + id.value)
                    links.c(ctx, url)
                }
                return
            }
            11 -> {
                val fragment = target as RenlatraPlayerFragment
                val binder = fragment.playerBinder
                // With no player binder the click does nothing. Otherwise seekBy(-15000) is
                // bracketed by beginSeek and endSeek.
                if (binder != null) {
                    binder.beginSeek()
                    binder.seekBy(-15000L)
                    binder.endSeek()
                }
                return
            }
            12 -> {
                val plugin = target as DashboardTutorialPlugin
                val views = plugin.tutorialViews
                val contentLayout: ConstraintLayout? = views?.contentLayout
                // The content layout is hidden only if tutorial views exist, but isHidden becomes
                // true either way. The listener is told the tutorial finished only when
                // listenerRef still yields one.
                if (contentLayout != null) {
                    contentLayout.visibility = View.GONE
                }
                plugin.isHidden = true
                val listener = plugin.listenerRef.get()
                if (listener != null) {
                    listener.onTutorialFinished()
                }
                return
            }
            13 -> {
                // Cases 13, 14 and 19 to 21 all just ask the fragment's view model to navigate
                // back.
                val fragment = target as TaskFragment
                val viewModel = fragment.viewModel
                viewModel.navigateBack()
                return
            }
            14 -> {
                val fragment = target as BrandsFragment
                val viewModel = fragment.viewModel
                viewModel.navigateBack()
                return
            }
            15 -> {
                val fragment = target as FilterNestedFragment
                FilterNestedFragment.returnResult(fragment)
                return
            }
            16 -> {
                val cell = target as ProductImageInListViewHolder
                cell.onImageClick.invoke()
                return
            }
            17 -> {
                val cell = target as AuthorDetailItemViewHolder
                // The position is read at click time rather than at bind time. RecyclerView
                // reports NO_POSITION here when the holder is no longer bound to an item.
                cell.onItemClickListener.invoke(cell.bindingAdapterPosition)
                return
            }
            18 -> {
                val fragment = target as BaseChatFragment
                val binding = fragment.binding
                // When panel.y() returns true, the click goes to panel.A() and the screen stays.
                // Only otherwise does the view model navigate back.
                if (binding.panel.y()) {
                    binding.panel.A()
                } else {
                    fragment.viewModel.navigateBack()
                }
                return
            }
            19 -> {
                val fragment = target as RalveVanSuccessFragment
                val viewModel = fragment.viewModel
                viewModel.navigateBack()
                return
            }
            20 -> {
                val fragment = target as DrameRexFragment
                val viewModel = fragment.viewModel
                viewModel.navigateBack()
                return
            }
            21 -> {
                val fragment = target as CheckCityBottomSheetFragment
                val viewModel = fragment.viewModel
                viewModel.navigateBack()
                return
            }
            22 -> {
                val cell = target as OrderListener
                cell.onOrderRefresh()
                return
            }
            23 -> {
                val host = target as DebugFragment
                DebugFragment.onClearSessionClick(host)
                return
            }
            24 -> {
                val fragment = target as PushCommandTestFragment
                val viewModel = fragment.viewModel
                // A fixed test payload with an id and an in-app link, with every other field null,
                // is shown through the view model's notification manager.
                val payload = PushData("test_deep_link_push_id", "Тестовый пуш с ссылкой в приложение", null, "https://www.store.example/profile", null, null, null, null, null, null, null, null, null, null, null)
                viewModel.notificationManager.showNotification("Тестовый пуш с ссылкой в приложение", "Тестовое описание пуша с ссылкой в приложение", payload)
                return
            }
            25 -> {
                val handler = target as ServicesFragment
                val viewModel = handler.viewModel
                // Navigation goes through the view model as a NavigationCommand.To that wraps the
                // action id from the services screen to the debug screen.
                viewModel.navigate(NavigationCommand.To(m1.a_2(R.id.action_servicesFragment_to_debugFragment)))
                return
            }
            26 -> {
                val h = target as CartItemViewHolder
                val layout = h.binding.swipeLayout
                // The swiped flag mirrors the swipe layout. A click on a closed row opens it and
                // sets the flag, and a click on an open row calls close(0) and clears it, so the
                // flag must change together with the layout.
                if (h.swiped) { layout.close(0); h.swiped = false } else { layout.open(); h.swiped = true }
            }
            27 -> {
                val host = target as CartFooterView
                host.onActionButtonClick.invoke()
                return
            }
            28 -> {
                val fragment = target as DeliveryMethodZenriDexFilterFragment
                fragment.filterViewModel.navigateBack()
            }
            else -> {
                // This branch navigates through the parent view model, not one of the fragment's
                // own, using the action that leads to the filter screen.
                val fragment = target as JalraLinTabFragment
                val viewModel = fragment.parentViewModel
                viewModel.navigate(NavigationCommand.To(m1.a_2(R.id.action_jalraLinTabFragment_to_jalraLinFilterFragment)))
                return
            }
        }
    }
}

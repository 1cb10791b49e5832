/*
 * Routes a click to one of 29 fixed handlers, picked by the integer action given at construction,
 * and runs it on the target object given with it. Each branch casts target to the type it expects
 * and then calls into it, mostly to navigate back, move a pager forward, or start work through a
 * view model. The caller must pair each action with a target of the matching type, because a
 * mismatched target makes the cast throw. Any action outside 0 to 28 falls through to the last
 * branch.
 */
package com.ss.halykepay.ui.fragment

import android.view.View
import catalog.product.ui.ProductHeaderListener
import app.binding4.ReviewCardBinding
import com.vk.auth.init.loginpass.EnterLoginPasswordFragment
import com.vk.auth.ui.checkaccess.BasePasswordCheckFragment
import com.vk.auth.ui.fastlogin.VkFastLoginView
import com.vk.core.snackbar.VkSnackbar
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak.TypeRegistrationItem
import com.vk.superapp.browser.internal.ui.sheet.VkOrderRetryPurchaseSheetDialog
import com.vk.superapp.browser.internal.ui.shortcats.ShortcutActivity
import comparison2.ComparisonAddMoreViewHolder
import app.glue.UrlHelper
import ru.belmevo.renlatra.presentation.dashboard.RenlatraDashboardFragment
import ru.belmevo.bday.presentation.onboarding.BDayOnBoardingFragment
import ru.belmevo.bets.presentation.event.BetsEventFragment
import ru.belmevo.bets.presentation.views.UserBetsStatsView
import ru.belmevo.catalog.presentation.barcode.BarcodeScannerFragment
import ru.belmevo.catalog.presentation.dashboard.CatalogDashboardFragment
import ru.belmevo.catalog.presentation.guidelist.GuideListFragment
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.catalog.presentation.questions.askquestion.listing.viewholders.UploadedPhotoViewHolder
import ru.belmevo.catalog.presentation.sizetable.SizeTableFragment
import ru.belmevo.cydero.presentation.egc.CreateEgcFragment
import ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.game.presentation.prizes.potentialprize.PotentialPrizeFragment
import ru.belmevo.game.presentation.spinsnotavailable.SpinsNotAvailableDialogFragment
import ru.belmevo.main.data.model.PushData
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment
import ru.belmevo.main.presentation.onboarding.OnboardingFragment
import ru.belmevo.main.presentation.pushcommandtest.PushCommandTestFragment
import bets.usecase.GetMarketUseCase
import app.viewbinding.PagedToolbarBinding

/** Click listener shared by several screens; [action] selects which handler runs on [target]. */
class ClickDispatcher(val target: Any?, val action: Int) : View.OnClickListener {

    /**
     * The view argument reaches only branches 0, 1 and 2, which pass it on, and branch 20, which
     * changes it. Casts written as T? let a null target reach the static helpers unchanged, while
     * casts to a non-null T throw when target is null.
     */
    override fun onClick(view: View?) {
        when (action) {
            // Branches 0, 1 and 2 delegate to static helpers on the fragment class with both the
            // fragment and the clicked view; branches 15 and 18 do the same but without the view.
            0 -> CardIDFragment.onCvvInfoClicked(target as CardIDFragment?, view)
            1 -> P2PPhoneNumberFragment.onCloseClick(target as P2PPhoneNumberFragment?, view)
            2 -> QRFragment.onPayClicked(target as QRFragment?, view)
            3 -> {
                val fragment = target as EnterLoginPasswordFragment
                fragment.D3().P()
            }
            4 -> {
                val fragment = target as BasePasswordCheckFragment
                fragment.K3()
            }
            5 -> {
                target as VkFastLoginView
                RegistrationFunnelsTracker.a(TypeRegistrationItem.EventType.CHOOSE_ANOTHER_WAY, null, 14)
            }
            6 -> {
                target as VkSnackbar
                // This click always ends in a NullPointerException.
                throw NullPointerException()
            }
            7 -> {
                val dialog = target as VkOrderRetryPurchaseSheetDialog
                (dialog.b as gp.e0_2).c.invoke()
                dialog.c?.dismiss()
            }
            8 -> {
                val activity = target as ShortcutActivity
                activity.a.a()
            }
            9 -> {
                val fragment = target as RenlatraDashboardFragment
                // Branches 9, 16, 21, 22, 23 and 26 only ask the fragment's view model to navigate
                // back.
                fragment.viewModel.navigateBack()
            }
            10 -> {
                val fragment = target as BDayOnBoardingFragment
                val viewPager = fragment.binding.viewPager
                // Moves forward by one page, for example from page 2 to page 3. Nothing here
                // checks the last page, so whatever happens past it is up to the pager.
                viewPager.currentItem = viewPager.currentItem + 1
            }
            11 -> {
                val fragment = target as BetsEventFragment
                val viewModel = fragment.viewModel
                // Either id missing makes the click do nothing, so no request starts until both
                // the event data and the market id are present.
                val eventId = viewModel.event.d()?.dataOrNull()?.id ?: return
                val marketId = viewModel.marketId.d() ?: return
                val market = viewModel.market
                val params = GetMarketUseCase.Params(eventId, marketId)
                // Both ids go into the params, and the use case result is handed to launchRequest
                // together with the market field.
                viewModel.launchRequest(market, viewModel.getMarketUseCase.execute(params, null))
            }
            12 -> {
                val statsView = target as UserBetsStatsView
                statsView.onStatsClick.invoke()
            }
            13 -> {
                val fragment = target as BarcodeScannerFragment
                val errorRoot = fragment.binding.errorLayout.root
                // Clicks count only while the error layout is visible; when it is invisible or
                // gone, the click is ignored.
                if (errorRoot.visibility == View.VISIBLE) {
                    fragment.handleErrorClick()
                }
            }
            14 -> {
                val holder = target as ComparisonAddMoreViewHolder
                holder.onAddMoreClick.invoke()
            }
            15 -> CatalogDashboardFragment.onSearchClick(target as CatalogDashboardFragment?)
            16 -> {
                val fragment = target as GuideListFragment
                fragment.viewModel.navigateBack()
            }
            17 -> {
                val listener = target as ProductHeaderListener
                listener.onHeaderClick()
            }
            18 -> ProductsFragment.onViewTypeClick(target as ProductsFragment?)
            19 -> {
                val holder = target as UploadedPhotoViewHolder
                // layoutPosition is read at click time, so the callback gets the holder's current
                // place in the list rather than the place it had when it was bound.
                holder.onPhotoClick.invoke(holder.layoutPosition)
            }
            20 -> {
                val binding = target as ReviewCardBinding
                // This branch requires a non-null view. The clicked view hides itself and the
                // product details list is shown in its place, so the reveal happens once per bound
                // card.
                view!!.visibility = View.GONE
                binding.recyclerViewProductDetails.visibility = View.VISIBLE
            }
            21 -> {
                val fragment = target as SizeTableFragment
                fragment.viewModel.navigateBack()
            }
            22 -> {
                val fragment = target as CreateEgcFragment
                fragment.viewModel.navigateBack()
            }
            23 -> {
                val fragment = target as AnimationDebugFragment
                fragment.viewModel.navigateBack()
            }
            24 -> {
                val binding = target as PagedToolbarBinding
                val viewPager = binding.viewPager
                // Same forward paging as branch 10, but reached through a binding instead of a
                // fragment.
                viewPager.currentItem = viewPager.currentItem + 1
            }
            25 -> {
                val fragment = target as PotentialPrizeFragment
                val viewModel = fragment.viewModel
                // learnMoreUrl from the fragment arguments is turned into an absolute URL before
                // the web page destination is built from it.
                val url = UrlHelper.toAbsoluteUrl(fragment.args.learnMoreUrl)
                viewModel.navigate(viewModel.destinations.toWebPage(url))
            }
            26 -> {
                val fragment = target as SpinsNotAvailableDialogFragment
                fragment.viewModel.navigateBack()
            }
            27 -> {
                val fragment = target as DebugWebViewDialogFragment
                val viewModel = fragment.viewModel
                val documentsNavigation = viewModel.documentsNavigation
                // Opens a document chosen by a fixed key, so this button always leads to the same
                // document.
                viewModel.navigate(documentsNavigation.destinations.toDocument("kak_oformit_rassrochku_onlayn"))
            }
            28 -> {
                val fragment = target as OnboardingFragment
                // Onboarding is marked complete before the view model navigates on to the next
                // screen.
                fragment.completeOnboarding(null, true)
                val viewModel = fragment.viewModel
                viewModel.navigate(viewModel.destinations.toNextScreen())
            }
            else -> {
                // This branch handles every action not matched above, so an unexpected action
                // number must still come with a PushCommandTestFragment target.
                val fragment = target as PushCommandTestFragment
                val viewModel = fragment.viewModel
                // Builds a fixed push payload with a test id, a title, a link, a second label and
                // the "&remindlater(3)" token; the title string is the same one passed to
                // showNotification below.
                val data = PushData(
                    "test_remind_later_push_id",
                    "\u0422\u0435\u0441\u0442\u043e\u0432\u044b\u0439 \u043f\u0443\u0448 \u0434\u043b\u044f \u043f\u043e\u0432\u0442\u043e\u0440\u0430",
                    null, "https://www.store.example/promo/34134137/", null, null, null,
                    "\u041f\u043e\u043a\u0430\u0437\u0430\u0442\u044c \u0447\u0435\u0440\u0435\u0437 2 \u0447\u0430\u0441\u0430",
                    "&remindlater(3)", null, null, null, null, null, null
                )
                // Shows the notification right away through the view model's helper, with the
                // title, a description and the payload built above.
                viewModel.pushNotificationHelper.showNotification(
                    "\u0422\u0435\u0441\u0442\u043e\u0432\u044b\u0439 \u043f\u0443\u0448 \u0434\u043b\u044f \u043f\u043e\u0432\u0442\u043e\u0440\u0430",
                    "\u0422\u0435\u0441\u0442\u043e\u0432\u043e\u0435 \u043e\u043f\u0438\u0441\u0430\u043d\u0438\u0435 push \u0434\u043b\u044f \u043f\u043e\u0432\u0442\u043e\u0440\u0430",
                    data
                )
            }
        }
    }

}

/*
 * Routes clicks from many screens through one View.OnClickListener. The constructor fixes a target
 * object and an integer kind, and onClick picks the action for that kind. Kinds 0 to 28 each cast
 * target to one expected type and call into it; every other value, negative ones included, falls
 * to the last branch. The pairing of kind and target is the only contract, so a mismatched pair
 * fails with ClassCastException at click time rather than at construction. No state is kept
 * between clicks, so one instance can stay attached to a view and handle every later click.
 */
package com.ss.halykepay.ui.fragment

import android.content.res.TypedArray
import android.support.v4.media.session.MediaSessionCompat
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.google.android.exoplayer2.k_2
import com.vk.auth.init.exchange.ExchangeLoginFragment
import com.vk.auth.ui.carousel.UserCarouselView
import com.vk.auth.ui.fastlogin.VkFastLoginView
import com.vk.core.extensions.ViewExtKt
import com.vk.core.ui.bottomsheet.i_2
import com.vk.superapp.browser.ui.leaderboard.VkLeaderboardAdapter

import f2.a0_2
import f2.b0_2
import f2.g_2
import f2.w_2

import bdayanalytics.OnBoardingProgressEvent
import ru.belmevo.bribelia.presentation.debug.BribeliaDebugFragment
import ru.belmevo.renlatra.playerservice.RenlatraPlayerService
import ru.belmevo.renlatra.presentation.player.RenlatraPlayerFragment
import ru.belmevo.bday.analytic.params.pg.OnBoardingStep
import ru.belmevo.bday.presentation.onboarding.BDayOnBoardingFragment
import ru.belmevo.bday.presentation.onboarding.OnBoardingViewModel
import ru.belmevo.bday.presentation.quiz.QuizFragment
import ru.belmevo.catalog.presentation.filter.list.FilterNestedFragment
import ru.belmevo.catalog.presentation.product.ProductFragment
import ru.belmevo.catalog.presentation.product.seller.ProductSellerFragment
import ru.belmevo.catalog.presentation.reviews.ReviewsFragment
import ru.belmevo.commonui.presentation.views.SearchActionButton
import ru.belmevo.deliveryaddresses.presentation.list.dialog.DeliveryAddressListDialogFragment
import ru.belmevo.documents.presentation.documentfromid.DocumentFromIdFragment
import ru.belmevo.cydero.presentation.egc.CreateEgcFragment
import ru.belmevo.cydero.presentation.egc.CreateEgcViewModel
import ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.game.presentation.onboarding.GameOnBoardingFragment
import ru.belmevo.game.presentation.prizes.potentialprize.PotentialPrizeFragment
import ru.belmevo.main.data.model.PushData
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.presentation.appupdate.AppUpdateFragment
import ru.belmevo.main.presentation.debug.DebugFragment
import ru.belmevo.main.presentation.onboarding.OnboardingFragment
import ru.belmevo.main.presentation.pushcommandtest.PushCommandTestFragment
import ru.belmevo.main.presentation.services.ServicesFragment
import ru.belmevo.main.presentation.trainingsdebug.TrainingsDebugFragment
import ru.belmevo.ordering.presentation.cartreceiver.CartReceiverFragment
import ru.belmevo.ordering.presentation.jalralin.tab.JalraLinTabFragment

/** Shared click listener; [kind] selects which screen action [target] receives. */
class ClickDispatcher2(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * The clicked view is passed on only in kinds 0, 1, 4 and 5, where the callee or callback
     * takes it; the other branches act on target alone and ignore which view was tapped.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                CardIDFragment.onSenderScanClicked(target as CardIDFragment, view)
                return
            }
            1 -> {
                QRFragment.onCancelClicked(target as QRFragment, view)
                return
            }
            2 -> {
                val exchangeLoginFragment = target as ExchangeLoginFragment
                val transitionSet2 = b0_2()
                transitionSet2.K(g_2())
                transitionSet2.o(exchangeLoginFragment.userCarousel)
                val userCarousel: UserCarouselView = exchangeLoginFragment.userCarousel
                transitionSet2.h = w_2.p(transitionSet2.h, userCarousel)
                val view2 = exchangeLoginFragment.view
                // Fragment.view is nullable, so this cast throws if the fragment has no view yet
                // or its root is not a ViewGroup. The a0_2 call on the root comes before the
                // carousel and button changes on the next lines, so moving those changes above it
                // changes the order in which they reach the view.
                a0_2.a(view2 as ViewGroup, transitionSet2)
                exchangeLoginFragment.userCarousel.setConfiguring(true)
                ViewExtKt.l(exchangeLoginFragment.disabledSettingsButtons)
                ViewExtKt.v(exchangeLoginFragment.settingsDoneButton)
                return
            }
            3 -> {
                val vkFastLoginView = target as VkFastLoginView
                vkFastLoginView.x.a()
                return
            }
            4 -> {
                val bottomSheetDialog = target as i_2
                // The close-on-outside check runs only while l is true and the dialog is showing;
                // otherwise control goes straight to the callback A below.
                if (bottomSheetDialog.l && bottomSheetDialog.isShowing) {
                    if (!bottomSheetDialog.o) {
                        // The windowCloseOnTouchOutside attribute is read from the theme only on
                        // the first such click; o marks that n already holds the result, so later
                        // clicks skip the lookup.
                        val a2: TypedArray = bottomSheetDialog.context
                            .obtainStyledAttributes(intArrayOf(android.R.attr.windowCloseOnTouchOutside))
                        // If the theme does not define the attribute, the default of true is used,
                        // so the dialog cancels.
                        bottomSheetDialog.n = a2.getBoolean(0, true)
                        a2.recycle()
                        bottomSheetDialog.o = true
                    }
                    if (bottomSheetDialog.n) {
                        // Returning here means A is not invoked when the click cancels the dialog.
                        bottomSheetDialog.cancel()
                        return
                    }
                }
                // Reached when l is false, the dialog is not showing, or n is false; a null A
                // makes the click a no-op.
                val function1 = bottomSheetDialog.A
                if (function1 != null) {
                    function1.invoke(view)
                }
                return
            }
            5 -> {
                // Generic parameter types are erased, so this cast only checks that target is a
                // one-argument function; a lambda built for another parameter type passes the cast
                // and fails with ClassCastException when it is invoked.
                @Suppress("UNCHECKED_CAST")
                (target as (View) -> Unit).invoke(view)
                return
            }
            6 -> {
                val vkLeaderboardAdapter = target as VkLeaderboardAdapter.b_2
                vkLeaderboardAdapter.f.invoke()
                return
            }
            7 -> {
                val bribeliaDebugFragment = target as BribeliaDebugFragment
                bribeliaDebugFragment.viewModel.navigateBack()
                return
            }
            8 -> {
                val renlatraPlayerFragment = target as RenlatraPlayerFragment
                val playerBinder = renlatraPlayerFragment.playerBinder
                if (playerBinder != null) {
                    val service: RenlatraPlayerService = playerBinder.service
                    val player: k_2? = service.player
                    // A missing player counts as false. For example, with player null,
                    // currentPlayWhenReady is false and the branch below calls e().
                    val currentPlayWhenReady = player != null && player.l()
                    val sessionCallback: MediaSessionCompat.a_2 = service.sessionCallback
                    // The callback method is chosen from the current state: e() when the flag is
                    // false, d() when it is true, so repeated clicks alternate between the two
                    // while the state follows them.
                    if (!currentPlayWhenReady) {
                        sessionCallback.e()
                    } else {
                        sessionCallback.d()
                    }
                } else {
                    // With no binder yet, the click only starts binding and sends nothing to the
                    // session; a later click finds the binder and reaches the session callback.
                    renlatraPlayerFragment.bindPlayerService()
                }
                return
            }
            9 -> {
                val bDayOnBoardingFragment = target as BDayOnBoardingFragment
                val viewModel: OnBoardingViewModel = bDayOnBoardingFragment.viewModel
                // The SKIP progress event is tracked before navigateBack, so it is recorded even
                // though the screen then leaves.
                viewModel.analyticTracker.track(OnBoardingProgressEvent(OnBoardingStep.SKIP))
                bDayOnBoardingFragment.viewModel.navigateBack()
                return
            }
            10 -> {
                val quizFragment = target as QuizFragment
                quizFragment.onBackPressed()
                return
            }
            11 -> {
                val filterNestedFragment = target as FilterNestedFragment
                FilterNestedFragment.returnResult(filterNestedFragment)
                return
            }
            12 -> {
                val productFragment = target as ProductFragment
                productFragment.viewModel.navigateBack()
                return
            }
            13 -> {
                val productSellerFragment = target as ProductSellerFragment
                productSellerFragment.viewModel.navigateBack()
                return
            }
            14 -> {
                ReviewsFragment.showSortDialog(target as ReviewsFragment)
                return
            }
            15 -> {
                val searchActionButton = target as SearchActionButton
                val menuItem: MenuItem? = searchActionButton.menuItem
                // If either the menu item or the menu is missing, the click does nothing.
                if (menuItem != null) {
                    val itemId = menuItem.itemId
                    val menu: Menu? = searchActionButton.menu
                    if (menu != null) {
                        // Delegates to the menu as if the item were selected, with flags 0.
                        menu.performIdentifierAction(itemId, 0)
                    }
                }
                return
            }
            16 -> {
                val deliveryAddressListDialogFragment = target as DeliveryAddressListDialogFragment
                deliveryAddressListDialogFragment.viewModel.navigateBack()
                return
            }
            17 -> {
                val documentFromIdFragment = target as DocumentFromIdFragment
                documentFromIdFragment.viewModel.navigateBack()
                return
            }
            18 -> {
                val createEgcFragment = target as CreateEgcFragment
                val viewModel: CreateEgcViewModel = createEgcFragment.viewModel
                // The directions object builds the navigation command, and the view model then
                // carries it out.
                viewModel.navigate(viewModel.directions.navigationCommand())
                return
            }
            19 -> {
                val animationDebugFragment = target as AnimationDebugFragment
                animationDebugFragment.playAnimation(false)
                return
            }
            20 -> {
                val gameOnBoardingFragment = target as GameOnBoardingFragment
                // Fully qualified because the game module has its own OnBoardingViewModel,
                // OnBoardingProgressEvent and OnBoardingStep, whose simple names match the bday
                // classes imported above.
                val viewModel: ru.belmevo.game.presentation.onboarding.OnBoardingViewModel =
                    gameOnBoardingFragment.viewModel
                viewModel.analyticTracker.track(
                    gameanalytics.OnBoardingProgressEvent(
                        ru.belmevo.game.analytic.params.pg.OnBoardingStep.SKIP
                    )
                )
                gameOnBoardingFragment.viewModel.navigateBack()
                return
            }
            21 -> {
                val potentialPrizeFragment = target as PotentialPrizeFragment
                potentialPrizeFragment.viewModel.navigateBack()
                return
            }
            22 -> {
                val appUpdateFragment = target as AppUpdateFragment
                appUpdateFragment.viewModel.navigateBack()
                return
            }
            23 -> {
                val debugFragment = target as DebugFragment
                // Goes back through the hosting activity rather than a view model; requireActivity
                // throws if the fragment is not attached.
                debugFragment.requireActivity().onBackPressed()
                return
            }
            24 -> {
                val onboardingFragment = target as OnboardingFragment
                val viewPager2: ViewPager2 = onboardingFragment.binding.viewPager
                // Advances one page, for example from index 0 to index 1; this branch does not
                // compare against the page count.
                viewPager2.setCurrentItem(viewPager2.getCurrentItem() + 1)
                return
            }
            25 -> {
                val pushCommandTestFragment = target as PushCommandTestFragment
                val viewModel = pushCommandTestFragment.viewModel
                // Builds a fixed test payload with only the id, the title and the fourth argument
                // set; the remaining eleven positional arguments are null.
                val pushData = PushData(
                    "test_browser_link_push_id",
                    "Тестовый пуш с ссылкой в браузер",
                    null, "https://store.example/warranty/", null, null, null, null, null, null, null,
                    null, null, null, null
                )
                // The notification title repeats the title placed in pushData, and the payload
                // rides along with the shown notification.
                viewModel.notificationHelper.showNotification(
                    "Тестовый пуш с ссылкой в браузер",
                    "Тестовое описание push с ссылкой в браузер",
                    pushData
                )
                return
            }
            26 -> {
                val servicesFragment = target as ServicesFragment
                // Opens one fixed service id, ServiceId.BETS, whatever view was clicked.
                servicesFragment.viewModel.openService(ServiceId.BETS)
                return
            }
            27 -> {
                val trainingsDebugFragment = target as TrainingsDebugFragment
                // The deep link string is fixed, so this debug button always opens the same
                // destination.
                trainingsDebugFragment.viewModel.openDeepLink("storeapp://trainings/compilations/")
                return
            }
            28 -> {
                val cartReceiverFragment = target as CartReceiverFragment
                // Validation and submission are both left to the fragment; this branch only
                // triggers them.
                cartReceiverFragment.validateAndSubmit()
                return
            }
            else -> {
                // Catch-all branch: any kind not matched above, including out-of-range values,
                // expects a JalraLinTabFragment, so a wrong target throws ClassCastException here.
                val jalraLinTabFragment = target as JalraLinTabFragment
                jalraLinTabFragment.viewModel.navigateBack()
                return
            }
        }
    }
}

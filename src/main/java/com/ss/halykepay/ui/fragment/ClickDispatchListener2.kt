/*
 * Routes clicks from many screens through one View.OnClickListener class. Each instance pairs a
 * target object with an integer id, and onClick casts the target to the type that id expects
 * before running that screen's click response. Most branches do one of three things: dismiss a
 * dialog, navigate forward or back through the screen's view model, or forward the click to a
 * listener. Two branches do more work of their own: one starts an auth activity and one sends a
 * tracking event. Instances share no state beyond the target and id given at construction, so
 * whoever builds one must pair each id with a target of the matching type.
 */
package com.ss.halykepay.ui.fragment

import android.content.Intent
import android.view.View
import app.ui.binding.PagerScreenBinding
import com.vk.auth.DefaultAuthActivity
import com.vk.auth.enterphone.choosecountry.ChooseCountryFragment
import com.vk.auth.internal.AuthLibBridge
import com.vk.auth.restore.RestoreReason
import com.vk.auth.ui.fastlogin.VkFastLoginView
import com.vk.stat.sak.scheme.SchemeStatSak.EventScreen
import com.vk.stat.sak.scheme.SchemeStatSak.NavigationFieldItem
import com.vk.stat.sak.scheme.SchemeStatSak.TypeVkConnectNavigationItem
import com.vk.superapp.verification.account.VkVerificationAccountFragment
import com.vk.superapp.verification.account.b_2
import auth.confirmation.ConfirmPhonePresenter
import auth.confirmation.FullscreenPasswordFragment
import databinding.SearchViewBinding
import document.GetDocumentRequestUseCase
import app.glue.UrlHelper
import app.delivery.header.DeliveryMethodActionListener
import kz.belmevo.android.app.R
import ui.listeners.FilterListener
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.passwordcheck.CheckPasswordBottomSheetFragment
import router.AuthRouter
import ru.belmevo.app.presentation.mainscreen.MainActivity
import ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment
import ru.belmevo.bets.presentation.onboarding.BetsOnboardingFragment
import ru.belmevo.catalog.presentation.comparison.ComparisonFragment
import ru.belmevo.catalog.presentation.filter.FilterFragment
import ru.belmevo.catalog.presentation.mediaviewer.MediaViewerFragment
import ru.belmevo.catalog.presentation.product.views.ProductVideoView
import ru.belmevo.catalog.presentation.productrecs.ProductRecommendationsFragment
import ru.belmevo.catalog.presentation.questions.askquestion.AskQuestionFragment
import ru.belmevo.catalog.presentation.recentproducts.RecentProductsFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.presentation.views.SearchView
import ru.belmevo.deliveryaddresses.presentation.list.full.DeliveryAddressListFragment
import ru.belmevo.game.data.model.GameDocumentUrl
import ru.belmevo.game.presentation.dashboard.MiraVanFragment
import ru.belmevo.game.presentation.games.GamesFragment
import ru.belmevo.game.presentation.prizes.userprize.UserPrizeFragment
import ru.belmevo.geo.presentation.selectlocality.SelectLocalityFragment
import ru.belmevo.main.presentation.dashboard.sectionadapter.DorvoVikSectionViewHolder
import ru.belmevo.main.presentation.debug.DebugFragment
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment
import ru.belmevo.main.presentation.splash.SplashFragment
import ru.belmevo.ordering.presentation.delivery.header.DeliveryMethodHeaderViewHolder
import ru.belmevo.ordering.presentation.giftcard.incorrect.GiftCardIncorrectDialogFragment

/**
 * Shared click listener: [actionId] selects which handler runs against [target].
 */
class ClickDispatchListener2(val target: Any, val actionId: Int) : View.OnClickListener {
    /**
     * The view argument is passed on only by the handlers for ids 0 to 2; the other branches never
     * read it, and the branch for id 14 declares its own local named view that hides this
     * parameter.
     */
    override fun onClick(view: View?) {
        // Every branch begins with an unchecked cast of target, so an id paired with the wrong
        // target type throws ClassCastException on the click, not when the listener is built. Any
        // id not listed, including negative ones, falls into the else branch and is treated as
        // GiftCardIncorrectDialogFragment.
        when (actionId) {
            // Ids 0 to 2 hand both the target and the clicked view to handler functions declared
            // on the fragment classes themselves.
            0 -> HalykIDFragment.onCardDropDownClick(target as HalykIDFragment, view)
            1 -> PaymentMethodDefaultFragment.onCancelButtonClick(target as PaymentMethodDefaultFragment, view)
            2 -> PaymentMethodSamsungFragment.onCancelButtonClicked(target as PaymentMethodSamsungFragment, view)


            // Closes the country chooser by dismissing it; nothing is selected in this branch.
            3 -> {
                val fragment = target as ChooseCountryFragment
                val companion = ChooseCountryFragment.i
                fragment.dismiss()
            }
            // The object returned by D3() is cast to ConfirmPhonePresenter before showLoading is
            // called, so the cast throws if the fragment holds a presenter of any other type.
            4 -> {
                val fragment = target as FullscreenPasswordFragment
                val companion = FullscreenPasswordFragment.defaultFlags
                (fragment.D3() as ConfirmPhonePresenter).showLoading()
            }
            // Starts the password-restore flow in a separate activity, whose class comes from
            // AuthLibBridge.b() rather than being named here.
            5 -> {
                val fragment = target as CheckPasswordBottomSheetFragment
                val companion = CheckPasswordBottomSheetFragment.errorImageTopMargin
                val presenter = fragment.I3()
                // The ForgetPassword reason is built with all three of its arguments null and
                // travels to the new activity as an intent extra.
                val restoreReason = RestoreReason.ForgetPassword(null, null, null)
                val router = presenter.c as AuthRouter
                val activityCompanion = DefaultAuthActivity.D
                val authActivityClass = AuthLibBridge.b()
                // The intent is both built with and started from the router's context, not the
                // clicked view's context.
                val context = router.context
                val intent = Intent(context, authActivityClass)
                // The extra keys are plain strings that the receiving activity must read under the
                // same names, so renaming either key here breaks that hand-off.
                intent.putExtra("restoreReason", restoreReason)
                intent.putExtra("closeOnEmptyBackStack", true)
                context.startActivity(intent)
            }
            6 -> VkFastLoginView.a(target as VkFastLoginView)
            7 -> {
                val fragment = target as VkVerificationAccountFragment
                val companion = VkVerificationAccountFragment.s
                val presenter = fragment.presenter
                // The current state is read once and then used both to pick the event type and to
                // choose which navigation items are sent.
                val state = presenter.h()
                val tracker = presenter.a
                // Matches the state's exact runtime class against the three listed classes, so a
                // subclass of one of them would not count as an error state; the check on the next
                // line uses is instead, which does accept subclasses.
                val onErrorState = listOf(
                    b_2.g_2::class.java,
                    b_2.e_2::class.java,
                    b_2.h_2::class.java
                ).contains(state.javaClass)
                val userVerifiedState = state is b_2.b_3
                // listOfNotNull drops the third entry when the state is not b_2.b_3, so the list
                // holds two or three items; for example, a verified state yields CLOSE_TAB,
                // VERIFICATION_AWAY and LEAVE_UNCHANGED in that order.
                val items = listOfNotNull(
                    NavigationFieldItem(NavigationFieldItem.Name.CLOSE_TAB, null, 1),
                    NavigationFieldItem(
                        NavigationFieldItem.Name.VERIFICATION_AWAY,
                        if (tracker.a) {
                            "vkid"
                        } else {
                            "sferum"
                        },
                        null
                    ),
                    if (userVerifiedState) {
                        NavigationFieldItem(NavigationFieldItem.Name.LEAVE_UNCHANGED, null, 1)
                    } else {
                        null
                    }
                )
                // Error states send CLOSE_VERIFICATION_ERROR_TAB, and every other state sends GO.
                val eventType = if (onErrorState) {
                    TypeVkConnectNavigationItem.EventType.CLOSE_VERIFICATION_ERROR_TAB
                } else {
                    TypeVkConnectNavigationItem.EventType.GO
                }
                // The event goes out before any dismissal, so it is sent even when there is
                // nothing to close.
                tracker.c(
                    eventType,
                    tracker.b(),
                    state.g,
                    EventScreen.NOWHERE,
                    items
                )
                // When presenter.e is null only the event is sent; when it is set it is cast to
                // VkVerificationAccountFragment, so it must be of that type.
                val verificationView = presenter.e
                if (verificationView != null) {
                    (verificationView as VkVerificationAccountFragment).dismiss()
                }
            }
            8 -> {
                val activity = target as MainActivity
                val viewIds = MainActivity.Companion

                // Setting selectedItemId makes the bottom navigation handle the change as it would
                // a tap on that tab.
                activity.getBinding().bottomNavigationView.selectedItemId = R.id.services_graph

            }
            9 -> {
                val fragment = target as BdayDashboardFragment
                val companion = BdayDashboardFragment.bindingDelegates
                // Uses a direction built from the action id alone, so no arguments reach the
                // prizes graph.
                fragment.viewModel.navigate(NavigationCommand.To(NavigationAction(R.id.action_bdayDashboardFragment_to_prizes_graph)))
            }
            10 -> {
                val pagerId = target as PagerScreenBinding
                val companion = BetsOnboardingFragment.delegatedProperties
                val pager = pagerId.pager
                // Advances the pager by one page with no bounds check here, so what happens on the
                // last page is left to the pager itself.
                pager.currentItem = pager.currentItem + 1
            }
            11 -> {
                val fragment = target as ComparisonFragment
                val companion = ComparisonFragment.delegatedProperties
                // Ids 11, 15, 16, 17, 19, 21 and 23, together with the else branch, all just ask
                // their screen's view model to navigate back.
                fragment.getViewModel().navigateBack()
            }
            // Delegates tracking and applying of the filter to a function on FilterFragment.
            12 -> FilterFragment.trackAndApply(target as FilterFragment)
            13 -> {
                val fragment = target as MediaViewerFragment
                val companion = MediaViewerFragment.bindingProperties
                fragment.onCloseRequested()
            }
            14 -> {
                val view = target as ProductVideoView
                val i2 = ProductVideoView.DEFAULT_POSITION
                // The video view forwards the click to its own actionListener, which decides the
                // response.
                view.actionListener.onActionClick()
            }
            15 -> {
                val fragment = target as ProductRecommendationsFragment
                val companion = ProductRecommendationsFragment.delegatedProperties
                fragment.getViewModel().navigateBack()
            }
            16 -> {
                val fragment = target as AskQuestionFragment
                val companion = AskQuestionFragment.delegatedProperties
                fragment.getViewModel().navigateBack()
            }
            17 -> {
                val fragment = target as RecentProductsFragment
                val companion = RecentProductsFragment.bindingProperties
                fragment.getViewModel().navigateBack()
            }
            18 -> {
                val searchViewId = target as SearchViewBinding
                val companion = SearchView.defaultValue
                // Clears the search text by setting an empty string, so any text watchers on the
                // field receive the change.
                searchViewId.editText.setText("")
            }
            19 -> {
                val fragment = target as DeliveryAddressListFragment
                val companion = DeliveryAddressListFragment.propertyDelegates
                fragment.getViewModel().navigateBack()
            }
            20 -> {
                val fragment = target as MiraVanFragment
                val companion = MiraVanFragment.delegatedProperties
                val viewModel = fragment.getViewModel()
                val params = GetDocumentRequestUseCase.DocumentParams(GameDocumentUrl.GAME_CONDITIONS)
                // The URL is the fixed relative path with the documentUrl value appended as-is as
                // the document query value; nothing in this branch encodes it.
                val url = "v1/game/document/convert?document=" + params.documentUrl

                // The use case turns that URL into a destination, which the view model then
                // navigates to.
                viewModel.navigate(viewModel.documentRequestUseCase.toDocument(url))
            }
            21 -> {
                val fragment = target as GamesFragment
                val companion = GamesFragment.delegatedProperties
                fragment.getViewModel().navigateBack()
            }
            22 -> {
                val fragment = target as UserPrizeFragment
                val companion = UserPrizeFragment.delegatedProperties
                val navigator = fragment.getViewModel()
                // The prize link is first passed through UrlHelper.buildUrl, and the result
                // becomes the prize destination.
                navigator.navigate(navigator.outDestinations.toPrizeUrl(UrlHelper.buildUrl(fragment.getPrize().link)))
            }
            23 -> {
                val fragment = target as SelectLocalityFragment
                val companion = SelectLocalityFragment.propertyDelegates
                fragment.getViewModel().navigateBack()
            }
            24 -> {
                // Casts to the FilterListener interface rather than a concrete class, so any
                // implementation of it can serve as the target.
                val serviceClickListener = target as FilterListener
                val companion = DorvoVikSectionViewHolder.bindingProperties
                serviceClickListener.onFilterCleared()
            }
            25 -> {
                val fragment = target as DebugFragment
                val companion = DebugFragment.delegatedProperties
                val viewModel = fragment.getViewModel()
                // Debug and splash screens move on through their view model's
                // outDestinations.toNextScreen destination.
                viewModel.navigate(viewModel.outDestinations.toNextScreen())
            }
            26 -> {
                val fragment = target as DebugWebViewDialogFragment
                val companion = DebugWebViewDialogFragment.delegatedProperties
                val viewModel = fragment.getViewModel()
                // The debug web-view dialog goes to the main screen through the nested
                // mainDestinations.
                viewModel.navigate(viewModel.outDestinations.mainDestinations.toMainScreen())
            }
            27 -> {
                val fragment = target as SplashFragment
                val companion = SplashFragment.delegatedProperties
                val viewModel = fragment.getViewModel()
                viewModel.navigate(viewModel.outDestinations.toNextScreen())
            }
            28 -> {
                val actions = target as DeliveryMethodActionListener
                val companion = DeliveryMethodHeaderViewHolder.delegatedProperties
                // Passes the click to the delivery-method listener's all-in-one store handler.
                actions.onAllInOneStoreClick()
            }
            else -> {
                // Reached for id 29 and for any other id not matched above.
                val fragment = target as GiftCardIncorrectDialogFragment
                val companion = GiftCardIncorrectDialogFragment.delegatedProperties
                val viewModel = fragment.getViewModel()
                viewModel.navigateBack()
            }
        }
    }
}

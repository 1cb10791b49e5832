/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. Each instance holds
 * a target object and an integer handler id, and onClick casts the target to the type that id
 * expects before calling into it. Ids 0 through 28 each map to one branch, id 7 does nothing, and
 * every other value falls through to the locality-selection branch. A mismatched target and id
 * pair does not fail when the listener is built; it throws a ClassCastException only when the view
 * is clicked.
 */
package com.ss.halykepay.ui.fragment

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import bday.usecase.BdayDocumentUrls
import com.vk.auth.ui.fastlogin.VkConnectInfoHeader
import com.vk.core.extensions.j
import com.vk.registration.funnels.RegistrationFunnelsTracker
import com.vk.stat.sak.scheme.SchemeStatSak
import com.vk.superapp.browser.internal.bridges.JsApiMethodType
import com.vk.superapp.browser.internal.ui.friends.VkFriendsPickerActivity
import com.vk.superapp.browser.internal.ui.identity.fragments.VkIdentityEditView
import com.vk.superapp.browser.internal.ui.sheet.ConfirmSubscriptionCancelBottomSheet
import com.vk.superapp.core.errors.VkAppsErrors
import com.vk.superapp.verification.account.VkVerificationAccountFragment
import auth.confirmation.FullscreenPasswordFragment
import ui.exchange.ExchangeLoginFragment2
import kz.belmevo.android.app.R
import localitysearch.LocalitySearchQuery
import auth.loginconfirmation.LoginConfirmationFragment
import ru.belmevo.analytic.presentation.syrivo.SyriVoFragment
import ru.belmevo.bday.data.model.BdayDocumentUrl
import ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment
import ru.belmevo.bday.presentation.dashboard.BdayDashboardViewModel
import ru.belmevo.bday.presentation.games.GamesFragment
import ru.belmevo.bets.presentation.onboarding.BetsOnboardingFragment
import ru.belmevo.catalog.presentation.bestprice.BestPriceFragment
import ru.belmevo.catalog.presentation.solnebex.SolneBexFragment
import ru.belmevo.catalog.presentation.product.views.ProductAvailabilityView
import ru.belmevo.catalog.presentation.product.views.ProductHeaderContentView
import ru.belmevo.catalog.presentation.questions.QuestionsFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.api.data.model.DeliveryAddress
import ru.belmevo.deliveryaddresses.presentation.detail.DeliveryAddressFragment
import ru.belmevo.deliveryaddresses.presentation.list.BaseDeliveryAddressListViewModel
import ru.belmevo.documents.presentation.webview.DocumentWebViewFragment
import ru.belmevo.cydero.presentation.egc.views.EgcCreateDateView
import ru.belmevo.game.data.model.GameDocumentUrl
import ru.belmevo.game.presentation.dashboard.DashboardTutorialPlugin
import ru.belmevo.game.presentation.dashboard.MiraVanFragment
import ru.belmevo.game.presentation.dashboard.MiraVanViewModel
import ru.belmevo.game.presentation.setemail.SetEmailFragment
import ru.belmevo.geo.presentation.selectlocality.SelectLocalityFragment
import app.browser.orders.SubscriptionCancelListener

/**
 * Shared click listener; [handlerId] selects which action runs on [target].
 */
class DispatchingClickListener2(val target: Any, val handlerId: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Ids are not range-checked, so any value outside 0..28, including a negative one, reaches
        // the else branch; for example handlerId 42 casts the target to SelectLocalityFragment.
        when (handlerId) {
            // Branches 0, 1, 2 and 18 call functions on the target's class rather than on the
            // instance and pass the target explicitly; only 0 to 2 also pass the clicked view.
            0 -> HalykIDFragment.onCancelClick(target as HalykIDFragment, view)
            1 -> PaymentMethodDefaultFragment.onScanCardButtonClick(
                target as PaymentMethodDefaultFragment,
                view
            )
            2 -> PaymentMethodUnavailableFragment.onCancelButtonClicked(
                target as PaymentMethodUnavailableFragment, view
            )
            3 -> {
                val fragment = target as FullscreenPasswordFragment
                fragment.D3().onContinueClick()
            }
            4 -> {
                val fragment = target as ExchangeLoginFragment2
                // The safe call makes a fragment that is no longer attached to an activity ignore
                // the click instead of throwing.
                fragment.activity?.onBackPressed()
            }
            5 -> {
                val fragment = target as LoginConfirmationFragment
                fragment.D3().onBackClick()
            }
            6 -> {
                val header = target as VkConnectInfoHeader
                // The tracker call runs only when header.c.j() returns true; otherwise the click
                // has no effect.
                if (header.c.j()) {
                    RegistrationFunnelsTracker.a(
                        SchemeStatSak.TypeRegistrationItem.EventType.UNIFIED_ACCOUNT_ALL_SERVICES,
                        null,
                        14
                    )
                }
            }
            // no action for this handler
            7 -> Unit
            8 -> {
                val activity = target as VkFriendsPickerActivity
                activity.onBackPressed()
            }
            9 -> {
                val editView = target as VkIdentityEditView
                editView.c()
            }
            10 -> {
                val sheet = target as ConfirmSubscriptionCancelBottomSheet
                // Dismissal uses a safe call, so when c is null the sheet is not dismissed but the
                // error and completion below still run.
                sheet.c?.dismiss()
                // This cast runs after the dismiss, so a b that is not a
                // SubscriptionCancelListener throws with the sheet already closed.
                val listener = sheet.b as SubscriptionCancelListener
                listener.browser.bridge.sendError(
                    JsApiMethodType.SHOW_SUBSCRIPTION_BOX,
                    VkAppsErrors.Client.USER_DENIED,
                    null
                )
                // Completion follows the USER_DENIED error, so the SHOW_SUBSCRIPTION_BOX call on
                // the bridge receives the denial before the emitter completes.
                listener.emitter.onComplete()
            }
            11 -> {
                val fragment = target as VkVerificationAccountFragment
                fragment.presenter.onCancelClicked()
            }
            12 -> {
                val fragment = target as SyriVoFragment
                // Filtering with an empty string is the only thing this click does.
                fragment.viewModel.filterTags("")
            }
            13 -> {
                val fragment = target as BdayDashboardFragment
                val viewModel: BdayDashboardViewModel = fragment.viewModel
                val url = BdayDocumentUrl.GAME_MODULE_RULES
                // Branches 13 and 14 follow the same steps: resolve a BdayDocumentUrl through the
                // documentUrls use case, wrap the result in a document web view destination, and
                // navigate. They differ only in the key, GAME_MODULE_RULES here and ABOUT_USER_ID
                // there.
                val documentUrl = viewModel.documentUrls.execute(BdayDocumentUrls.Params(url))
                viewModel.navigate(viewModel.destinations.toDocumentWebView(documentUrl))
            }
            14 -> {
                val fragment = target as GamesFragment
                val viewModel = fragment.viewModel
                val url = BdayDocumentUrl.ABOUT_USER_ID
                val documentUrl = viewModel.documentUrls.execute(BdayDocumentUrls.Params(url))
                viewModel.navigate(viewModel.destinations.toDocumentWebView(documentUrl))
            }
            15 -> (target as BetsOnboardingFragment).viewModel.navigateBack()
            16 -> (target as BestPriceFragment).viewModel.navigateBack()
            17 -> (target as SolneBexFragment).viewModel.navigateBack()
            18 -> ProductAvailabilityView.onStoresClickableAreaClick(target as ProductAvailabilityView)
            19 -> {
                val headerView = target as ProductHeaderContentView
                headerView.listener.onSizeGuideClick()
            }
            20 -> (target as QuestionsFragment).viewModel.navigateBack()
            21 -> (target as DeliveryAddressFragment).viewModel.navigateBack()
            22 -> {
                val viewModel = target as BaseDeliveryAddressListViewModel
                // A null result from d() means the click is ignored; otherwise only the address
                // id, not the whole address, is passed to openAddressEvent.
                val address: DeliveryAddress? = viewModel.selectedAddress.d()
                if (address != null) {
                    viewModel.openAddressEvent.i(address.id)
                }
            }
            23 -> {
                val fragment = target as DocumentWebViewFragment
                // Unlike branch 4, requireActivity throws IllegalStateException when the fragment
                // is not attached.
                fragment.requireActivity().onBackPressed()
            }
            24 -> {
                val dateView = target as EgcCreateDateView
                dateView.onDateClick.invoke()
            }
            25 -> {
                val plugin = target as DashboardTutorialPlugin
                // The container is hidden directly through the binding, skipped when the binding
                // or container is null, and setTutorialVisible(false) is still called either way.
                plugin.binding?.tutorialContainer?.visibility = View.GONE
                plugin.setTutorialVisible(false)
            }
            26 -> {
                val fragment = target as MiraVanFragment
                val viewModel: MiraVanViewModel = fragment.viewModel
                // The navigation uses an action id alone, so no arguments reach the prizes graph.
                val direction = ActionOnlyNavDirections(R.id.action_miraVanFragment_to_prizes_graph)
                viewModel.navigate(NavigationCommand.ToDirection(direction))
            }
            27 -> {
                // The fully qualified name is needed because a different GamesFragment is imported
                // for branch 14.
                val fragment = target as ru.belmevo.game.presentation.games.GamesFragment
                fragment.viewModel.openDocument(GameDocumentUrl.HOW_TO_EARN_CURRENCY, true)
            }
            28 -> (target as SetEmailFragment).viewModel.navigateBack()
            else -> {
                val fragment = target as SelectLocalityFragment
                val viewModel = fragment.viewModel
                // Each step of the chain falls back to an empty query when state, locality,
                // location or name is null; for example a state whose locality is null navigates
                // with LocalitySearchQuery("").
                val query = viewModel.state.d()?.locality?.location?.name ?: ""
                viewModel.navigate(NavigationCommand.ToDirection(LocalitySearchQuery(query)))
            }
        }
    }
}

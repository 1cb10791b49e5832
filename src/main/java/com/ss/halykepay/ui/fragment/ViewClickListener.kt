/*
 * Routes a View click to one of many screens, picked by an integer id fixed when the listener is
 * built. Each listener holds an untyped host and an id. onClick casts the host to the type that id
 * expects, then calls into that host's presenter, view model, callback or a static handler. Ids 0
 * through 28 each have their own branch, and any other value falls to the debug-screen case, so
 * whoever builds the listener must pair the id with a host of the matching type.
 */
package com.ss.halykepay.ui.fragment

import android.net.Uri
import android.view.View
import app.analytic.UpdateTagsUseCase
import bets.usecase.GetBetsDocumentUseCase
import app.navigation8.ExternalLinkRouter
import app.navigation8.SuperappBridges
import com.vk.auth.ui.fastlogin.VkConnectInfoHeader
import com.vk.superapp.browser.internal.ui.sheet.ConfirmSubscriptionCancelBottomSheet
import com.vk.superapp.verification.account.VkVerificationAccountFragment
import kz.belmevo.android.app.R
import auth.loginconfirmation.LoginConfirmationFragment
import auth.loginconfirmation.LoginConfirmationPresenter
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import network.VkConfig
import producttabs.ProductTabsNavigator
import app.browser.orders.SubscriptionCancelListener
import ru.belmevo.bribelia.presentation.bribelia.BribeliaFragment
import ru.belmevo.analytic.presentation.syrivo.SyriVoFragment
import ru.belmevo.bday.presentation.games.GamesFragment
import ru.belmevo.bday.presentation.prizes.PrizesFragment
import ru.belmevo.bday.presentation.quiz.result.QuizResultFragment
import ru.belmevo.bets.data.model.BetsDocumentId
import ru.belmevo.bets.presentation.dashboard.documents.BetsDocumentsBottomSheetFragment
import ru.belmevo.catalog.presentation.bestprice.BestPriceFragment
import ru.belmevo.catalog.presentation.product.information.description.BaseProductTabDescriptionFragment
import ru.belmevo.catalog.presentation.product.productbarcode.ProductBarcodeFragment
import ru.belmevo.catalog.presentation.product.views.ProductAvailabilityView
import ru.belmevo.catalog.presentation.reviews.ReviewsFragment
import ru.belmevo.catalog.presentation.technologies.ProductTechnologiesFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonui.presentation.views.SliderRangeView
import ru.belmevo.documents.presentation.dialog.DocumentDialogFragment
import ru.belmevo.cydero.presentation.egc.views.EgcCreateDateView
import ru.belmevo.wellator.presentation.favouritesportkind.SelreBexKindFragment
import ru.belmevo.game.data.model.GameDocumentUrl
import ru.belmevo.game.presentation.dashboard.MiraVanFragment
import ru.belmevo.game.presentation.dashboard.MiraVanViewModel
import ru.belmevo.game.presentation.setemail.SetEmailFragment
import ru.belmevo.locale.presentation.selectlocale.SelectLocaleFragment
import ru.belmevo.main.presentation.bannerbonuses.BannerBonusesBottomSheetFragment
import ru.belmevo.main.presentation.debug.DebugFragment

/** Dispatches a click to the host object, choosing the action by [clickId]. */
class ViewClickListener(val host: Any?, val clickId : Int) : View.OnClickListener {
    /**
     * The clicked view is used only by ids 0 and 1, which pass it to static handlers. Every branch
     * casts host with an unchecked as, so a wrong host type, or a null host, throws rather than
     * being skipped.
     */
    override fun onClick(view: View?) {
        when(clickId) {
            0 -> { BaseP2PFragment.onCvvInfoClick(host as BaseP2PFragment, view) }
            1 -> { WaitingResultFragment.onBackClick(host as WaitingResultFragment, view) }
            2 -> {
                val fragment = host as LoginConfirmationFragment
                (fragment.D3() as LoginConfirmationPresenter).onButtonClick()
            }
            3 -> {
                val header = host as VkConnectInfoHeader
                val url = "https://id." + VkConfig.vkHost + "/terms"
                // The links bridge is cast unchecked to ExternalLinkRouter, which opens the parsed
                // Uri with the header view's context.
                val linksBridge = SuperappBridges.getLinksBridge()
                val context = header.context
                val uri = Uri.parse(url)
                (linksBridge as ExternalLinkRouter).openLink(context, uri)
            }
            4 -> {
                val sheet = host as com.vk.core.ui.bottomsheet.l_2
                // When o0 is null the chained call is skipped, but the sheet is still dismissed on
                // the next line.
                sheet.o0?.c()
                sheet.dismiss()
            }
            5 -> {
                val sheet = host as ConfirmSubscriptionCancelBottomSheet
                // Dismisses c if it is present, then emits Unit on the listener's confirmSubject,
                // so subscribers get the confirmation after the dismiss call.
                sheet.c?.dismiss()
                (sheet.b as SubscriptionCancelListener).confirmSubject.onNext(Unit)
            }
            6 -> { (host as VkVerificationAccountFragment).presenter.onCancelClick() }
            7 -> { (host as BribeliaFragment).handleBackPressed() }
            8 -> {
                val viewModel = (host as SyriVoFragment).viewModel
                val tagsLiveData = viewModel.tagsLiveData
                val params = UpdateTagsUseCase.Params(emptyList())
                // Updates tags with an empty list, and the use case result is collected into the
                // view model's tagsLiveData.
                viewModel.collectResult(tagsLiveData, viewModel.updateTagsUseCase.execute(params, null))
            }
            9 -> { (host as GamesFragment).viewModel.navigateBack() }
            10 -> { (host as PrizesFragment).viewModel.navigateBack() }
            11 -> { (host as QuizResultFragment).viewModel.onReturnClick() }
            12 -> {
                val viewModel = (host as BetsDocumentsBottomSheetFragment).viewModel
                val documentLiveData = viewModel.documentLiveData
                // Always requests the BETTING_RULES document, whatever the sheet was showing, and
                // collects the result into documentLiveData.
                val params = GetBetsDocumentUseCase.Params(BetsDocumentId.BETTING_RULES)
                viewModel.collectResult(documentLiveData, viewModel.getDocumentUseCase.execute(params, null))
            }
            13 -> {
                val viewModel = (host as BestPriceFragment).viewModel
                // Navigates to whatever backDestination() returns from the view model's
                // destinations at click time.
                viewModel.navigate(viewModel.destinations.backDestination())
            }
            14 -> {
                // The parent is checked with a safe cast, so when this fragment is not inside a
                // ProductTabsNavigator the click does nothing.
                val fragment = host as BaseProductTabDescriptionFragment
                (fragment.parentFragment as? ProductTabsNavigator)?.navigateToMainTab(fragment.mainTab)
            }
            15 -> { (host as ProductBarcodeFragment).viewModel.navigateBack() }
            16 -> { ProductAvailabilityView.onValviNixStoresClickFromDescription(host as ProductAvailabilityView) }
            17 -> { (host as ReviewsFragment).viewModel.navigateBack() }
            18 -> { (host as ProductTechnologiesFragment).viewModel.navigateBack() }
            // Cases 19 and 21 only invoke a function-typed property of the view, so the effect is
            // whatever lambda that property holds when the click arrives.
            19 -> { (host as SliderRangeView).onBackgroundClicked.invoke() }
            20 -> { (host as DocumentDialogFragment).viewModel.navigateBack() }
            21 -> { (host as EgcCreateDateView).onDateClicked.invoke() }
            22 -> { (host as SelreBexKindFragment).viewModel.navigateBack() }
            23 -> {
                val viewModel: MiraVanViewModel = (host as MiraVanFragment).viewModel
                // ActionOnlyNavDirections carries only the action id, so the games graph is opened
                // with no arguments passed.
                viewModel.navigate(NavigationCommand.ToDirection(NavigationAction(R.id.action_miraVanFragment_to_gamesGraph)))
            }
            24 -> {
                // This GamesFragment comes from the game package, not the bday one used by case 9;
                // in the same way, case 25's PrizesFragment differs from case 10's.
                val viewModel = (host as ru.belmevo.game.presentation.games.GamesFragment).viewModel
                viewModel.openDocument(GameDocumentUrl.ABOUT_USER_ID_GAME, true)
            }
            25 -> { (host as ru.belmevo.game.presentation.prizes.PrizesFragment).viewModel.navigateBack() }
            // Calls the fragment's own submit handler directly instead of going through a view
            // model.
            26 -> { (host as SetEmailFragment).onSubmitButtonClickListener() }
            27 -> { (host as SelectLocaleFragment).viewModel.navigateBack() }
            28 -> { (host as BannerBonusesBottomSheetFragment).viewModel.navigateBack() }
            else ->  {
                // Reached for every id outside 0 to 28, for example 29 or -1, so an unexpected id
                // casts the host to DebugFragment.
                val viewModel = (host as DebugFragment).viewModel
                // Opens the push command test screen through the same argument-free direction
                // navigation as case 23.
                viewModel.navigate(NavigationCommand.ToDirection(NavigationAction(R.id.action_debugFragment_to_pushCommandTestFragment)))
            }
        }
    }
}

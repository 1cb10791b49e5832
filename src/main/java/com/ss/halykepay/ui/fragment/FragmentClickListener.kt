/*
 * Routes one View click to one of thirty behaviours, chosen by the integer type fixed at
 * construction and applied to target, which each branch casts to the class it expects. Callers
 * must pair type with a target of the matching class: a mismatch throws ClassCastException when
 * the click happens, not when the listener is built. Most branches forward to the target's view
 * model, either to navigate or to start a load through launchLoadData with a use-case flow. A few
 * act directly on a dialog, checkbox, view holder or view. Any type outside 0 to 28, negative
 * values included, falls to the gift-card dialog branch.
 */
package com.ss.halykepay.ui.fragment

import android.view.View
import androidx.appcompat.widget.AppCompatCheckBox
import dialog.listeners.CheckPresenter
import com.vk.auth.verification.base.BaseCheckFragment
import com.vk.core.ui.bottomsheet.l_2
import com.vk.permission.dialog.VkSeparatePermissionDialog
import dialog.AlertDialogBuilder
import bets.usecase.GetBetsDocumentUseCase
import kz.belmevo.android.app.R
import vk.auth.dialogs.DialogClickDispatcher
import auth.loginconfirmation.LoginConfirmationFragment
import auth.loginconfirmation.LoginConfirmationPresenter
import app.debug.navigation.MediaDebugToMediaAction
import androidx.navigation.ActionOnlyNavDirections as NavigationAction
import app.analytics.events5.BannerClickEvent
import app.profile2.ProfileLoadUseCase
import app.superapp.dialog.PermissionDialogListener
import usecase.EmptyParams
import ru.belmevo.bribelia.presentation.bribelia.BribeliaFragment
import ru.belmevo.analytic.presentation.syrivo.SyriVoFragment
import ru.belmevo.bday.presentation.quiz.result.QuizResultFragment
import ru.belmevo.bets.data.model.BetsDocumentId
import ru.belmevo.bets.presentation.dashboard.documents.BetsDocumentsBottomSheetFragment
import ru.belmevo.catalog.presentation.bestprice.BestPriceFragment
import ru.belmevo.catalog.presentation.guide.GuideFragment
import ru.belmevo.catalog.presentation.mediaviewer.preview.PreviewPhotoViewHolder
import ru.belmevo.catalog.presentation.product.views.ProductAvailabilityView
import ru.belmevo.catalog.presentation.products.ProductsFragment
import ru.belmevo.catalog.presentation.reviews.ReviewsFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.deliveryaddresses.presentation.detail.DeliveryAddressFragment
import ru.belmevo.cydero.presentation.egc.views.EgcCreateDateView
import ru.belmevo.game.presentation.dashboard.MiraVanFragment
import ru.belmevo.geo.presentation.selectcity.SelectCityFragment
import ru.belmevo.main.analytic.models.AnalyticBanner
import ru.belmevo.main.data.remoteconfig.model.ServiceId
import ru.belmevo.main.presentation.bannerbonuses.BannerBonusesBottomSheetFragment
import ru.belmevo.main.presentation.debug.DebugFragment
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment
import ru.belmevo.main.presentation.services.ServicesFragment
import ru.belmevo.main.presentation.trainingsdebug.TrainingsDebugFragment
import ru.belmevo.media.presentation.debug.MediaDebugFragment
import ru.belmevo.ordering.presentation.authsuggestion.AuthSuggestionFragment
import ru.belmevo.ordering.presentation.giftcard.used.GiftCardUsedDialogFragment

// Shared click listener; type selects which handler runs for target.
class FragmentClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            // The clicked view is passed through to the fragment's own handler, so that handler
            // can tell which widget fired.
            0 -> BaseP2PFragment.onSenderScanClick(target as BaseP2PFragment, view)
            1 -> EpayFragment.onInfoLayoutToggleClick(target as EpayFragment, view)
            2 -> WaitingResultFragment.onDialogActionClick(target as WaitingResultFragment, view)
            3 -> {
                // The result of D3() is cast to LoginConfirmationPresenter, so this branch also
                // throws if the fragment returns a presenter of another class.
                val loginConfirmationFragment = target as LoginConfirmationFragment
                (loginConfirmationFragment.D3() as LoginConfirmationPresenter).close()
            }
            4 -> {
                // The star projection lets any BaseCheckFragment subtype pass the cast. The value
                // from M3() is read at click time and handed to checkCode.
                val ckFragment = target as BaseCheckFragment<*>
                (ckFragment.D3() as CheckPresenter).checkCode(ckFragment.M3())
            }
            5 -> {
                val confirmationBottomSheet = target as l_2
                // The safe call skips b() when o0 is null, but the sheet is dismissed either way.
                confirmationBottomSheet.o0?.b()
                confirmationBottomSheet.dismiss()
            }
            6 -> {
                val separatePermissionDialog = target as VkSeparatePermissionDialog
                // Keys of the permission items that are checked
                val keys = (separatePermissionDialog.o0?.a ?: emptyList()).mapNotNull { item ->
                    if (item.e) item.a else null
                }
                val listener = separatePermissionDialog.p0
                if (listener != null) {
                    val permissionListener = listener as PermissionDialogListener
                    // Only permissionMap keys whose key property appears in keys are kept. For
                    // example, if keys is [x, z] and the map's keys carry x, y and z, appliedKeys
                    // holds the x and z entries. If o0 is null, keys is empty and onApplied still
                    // runs, with an empty list.
                    val appliedKeys = permissionListener.permissionMap.keys.filter { keys.contains(it.key) }
                    permissionListener.onApplied.invoke(appliedKeys)
                }
                // Dismissal happens whether or not p0 is set, so a dialog without a listener still
                // closes.
                separatePermissionDialog.dismiss()
            }
            7 -> {
                val appCompatCheckBox = target as AppCompatCheckBox
                // Each click flips the current state, so two clicks restore the original value.
                appCompatCheckBox.isChecked = !appCompatCheckBox.isChecked
            }
            8 -> {
                val bribeliaFragment = target as BribeliaFragment
                val bribeliaViewModel = bribeliaFragment.viewModel
                // Navigation uses a fixed action id with no arguments, through the view model
                // rather than a NavController.
                val action = NavigationAction(R.id.action_bribeliaFragment_to_bribeliaDebugFragment)
                bribeliaViewModel.navigate(NavigationCommand.To(action))
            }
            9 -> {
                val syriVoFragment = target as SyriVoFragment
                val syriVoViewModel = syriVoFragment.viewModel
                val resource = syriVoViewModel.mutableTagsLiveData
                // The reset flow goes to launchLoadData together with mutableTagsLiveData. Branch
                // 11 pairs documentLiveData with its flow the same way, and branch 22 does so with
                // mutableState.
                syriVoViewModel.launchLoadData(
                    resource,
                    syriVoViewModel.resetModifiedTagsUseCase.executeFlow(EmptyParams, null)
                )
            }
            10 -> {
                val quizResultFragment = target as QuizResultFragment
                quizResultFragment.viewModel.retry()
            }
            11 -> {
                val betsDocumentsBottomSheetFragment = target as BetsDocumentsBottomSheetFragment
                val betsViewModel = betsDocumentsBottomSheetFragment.viewModel
                val documentLiveData = betsViewModel.documentLiveData
                // The requested document is always BETTING_GUIDE, whatever the sheet currently
                // shows.
                val params = GetBetsDocumentUseCase.Params(BetsDocumentId.BETTING_GUIDE)
                betsViewModel.launchLoadData(documentLiveData, betsViewModel.getDocumentUseCase.executeFlow(params, null))
            }
            12 -> {
                val bestPriceFragment = target as BestPriceFragment
                bestPriceFragment.createBestPrice()
            }
            13 -> {
                val guideFragment = target as GuideFragment
                guideFragment.viewModel.navigateBack()
            }
            14 -> {
                val previewPhotoViewHolder = target as PreviewPhotoViewHolder
                // The position is read when the click happens. It is RecyclerView.NO_POSITION (-1)
                // if the holder is no longer bound, and the callback receives that value
                // unchanged.
                previewPhotoViewHolder.onItemClick.invoke(previewPhotoViewHolder.absoluteAdapterPosition)
            }
            15 -> ProductAvailabilityView.notifyValviNixStoresClickFromTitle(target as ProductAvailabilityView)
            16 -> {
                val productsFragment = target as ProductsFragment
                productsFragment.viewModel.navigateBack()
            }
            17 -> {
                val reviewsFragment = target as ReviewsFragment
                reviewsFragment.viewModel.navigateBack()
            }
            18 -> {
                val deliveryAddressFragment = target as DeliveryAddressFragment
                // When a city change is needed, a confirmation dialog is shown instead of
                // navigating. Otherwise the else path moves straight on to the next destination.
                if (deliveryAddressFragment.params.cityChangeNeeded) {
                    val context = deliveryAddressFragment.binding.root.context
                    val alertDialogBuilder = AlertDialogBuilder(context)
                    alertDialogBuilder.setTitle(R.string.delivery_address_ordering_change_city_dialog_title)
                    alertDialogBuilder.setMessage(R.string.delivery_address_ordering_change_city_dialog_message)
                    // The positive button defers to DialogClickDispatcher with selector 3 on the
                    // same fragment. The negative button is given no listener.
                    alertDialogBuilder.setPositiveButton(
                        R.string.delivery_address_ordering_change_city_dialog_positive_button,
                        DialogClickDispatcher(deliveryAddressFragment, 3)
                    )
                        .setNegativeButton(R.string.delivery_address_ordering_change_city_dialog_negative_button, null)
                        .show()
                } else {
                    val deliveryAddressViewModel1 = deliveryAddressFragment.viewModel
                    deliveryAddressViewModel1.navigate(deliveryAddressViewModel1.outDestinations.toNext())
                }
            }
            19 -> {
                val egcCreateDateView = target as EgcCreateDateView
                egcCreateDateView.onTimeClick.invoke()
            }
            20 -> {
                val miraVanFragment = target as MiraVanFragment
                miraVanFragment.viewModel.navigateBack()
            }
            21 -> {
                val selectCityFragment = target as SelectCityFragment
                selectCityFragment.viewModel.navigateBack()
            }
            22 -> {
                val bannerBonusesBottomSheetFragment = target as BannerBonusesBottomSheetFragment
                val bannerBonusesViewModel = bannerBonusesBottomSheetFragment.viewModel
                // The click is tracked only when the remote config has bannerBonuses. The profile
                // reload below runs in both cases.
                val bb = bannerBonusesViewModel.remoteConfigManager.getConfig().bannerBonuses
                if (bb != null) {
                    val bonuses = AnalyticBanner.Bonuses(bb)
                    bannerBonusesViewModel.analyticTracker.track(BannerClickEvent(bonuses))
                }
                val params = ProfileLoadUseCase.Params(true)
                // ProfileLoadUseCase.Params(true) is built fresh on each click, and observe
                // returns the flow that launchLoadData publishes into mutableState.
                val resultFlow = bannerBonusesViewModel.profileUseCase.observe(params)
                bannerBonusesViewModel.launchLoadData(bannerBonusesViewModel.mutableState, resultFlow)
            }
            23 -> {
                val debugFragment = target as DebugFragment
                val debugViewModel = debugFragment.viewModel
                val commandTo = NavigationCommand.To(NavigationAction(R.id.action_debugFragment_to_trainingsTestFragment))
                debugViewModel.navigate(commandTo)
            }
            24 -> {
                val debugWebViewDialogFragment = target as DebugWebViewDialogFragment
                val debugWebViewDialogViewModel = debugWebViewDialogFragment.viewModel
                // The destination comes from destinations.screen.toScreen() at click time, not
                // from a fixed action id.
                debugWebViewDialogViewModel.navigate(debugWebViewDialogViewModel.destinations.screen.toScreen())
            }
            25 -> {
                val servicesFragment = target as ServicesFragment
                val servicesViewModel = servicesFragment.viewModel
                val serviceId = ServiceId.BDAY
                // The service opened is always ServiceId.BDAY.
                servicesViewModel.openService(serviceId)
            }
            26 -> {
                val trainingsDebugFragment = target as TrainingsDebugFragment
                // The deep link string is fixed, so this button always opens the same target.
                trainingsDebugFragment.viewModel.openDeepLink("shopapp://trainings")
            }
            27 -> {
                val mediaDebugFragment = target as MediaDebugFragment
                // media_url is cleared before navigating. MediaDebugToMediaAction is then built
                // from an empty string, so no URL is passed along.
                mediaDebugFragment.viewModel.mediaDebugStorage.preferences.store.editor()
                    .putString("media_url", null)
                    .apply()
                val mediaDebugViewModel = mediaDebugFragment.viewModel
                val mediaDebugToMediaAction = MediaDebugToMediaAction("")
                val command = NavigationCommand.To(mediaDebugToMediaAction)
                mediaDebugViewModel.navigate(command)
            }
            28 -> {
                val authSuggestionFragment = target as AuthSuggestionFragment
                val authSuggestionViewModel = authSuggestionFragment.viewModel
                // The auth destination comes from outDestinations.toAuth().
                authSuggestionViewModel.navigate(authSuggestionViewModel.outDestinations.toAuth())
            }
            else -> {
                // This else branch is the fallback for every unmatched type, so any type other
                // than 0 to 28 must come with a GiftCardUsedDialogFragment target.
                val giftCardUsedDialogFragment = target as GiftCardUsedDialogFragment
                giftCardUsedDialogFragment.viewModel.navigateBack()
            }
        }
    }
}

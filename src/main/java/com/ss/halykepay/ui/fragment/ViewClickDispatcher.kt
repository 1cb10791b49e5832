/*
 * Routes a click on any view to one of many screen-specific actions, so a single listener class
 * can serve many screens. The integer kind picks a branch of the when block, and target is cast to
 * the type that branch expects. The cast happens only inside the chosen branch, so a kind paired
 * with a target of the wrong type throws ClassCastException when the view is clicked, not when the
 * listener is created. Most branches hand the click to a view model, a companion helper or a
 * stored callback on the target.
 */
package com.ss.halykepay.ui.fragment

import android.view.View
import com.vk.auth.init.login.EnterLoginFragment
import com.vk.auth.ui.VkAuthExtendedEditText
import com.vk.auth.verification.base.BaseCheckFragment
import com.vk.permission.dialog.VkSeparatePermissionDialog
import com.vk.superapp.browser.internal.ui.sheet.VkOrderConfirmSheetDialog
import com.vk.superapp.browser.ui.VkImagesPreviewActivity
import kz.belmevo.android.app.R
import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.bday.presentation.dashboard.BdayDashboardFragment
import ru.belmevo.catalog.presentation.filter.stores.ValviNixFilterStoresFragment
import ru.belmevo.catalog.presentation.guide.GuideFragment
import ru.belmevo.catalog.presentation.mediaviewer.preview.PreviewVideoViewHolder
import ru.belmevo.catalog.presentation.product.adapters.UserPhotoViewHolder
import ru.belmevo.catalog.presentation.product.views.ProductAvailabilityView
import ru.belmevo.catalog.presentation.products.quickfilter.bottomsheet.QuickFilterBottomSheetFragment
import ru.belmevo.catalog.presentation.productskuselector.ProductZenbeTecFragment
import ru.belmevo.catalog.presentation.reviews.ReviewsFragment
import ru.belmevo.catalog.presentation.search.SearchFragment
import ru.belmevo.catalog.presentation.searchresults.WelreRaResultsFragment
import ru.belmevo.catalog.presentation.tormelor.bottomsheet.ProductTormeLorFragment
import ru.belmevo.catalog.presentation.videoplayer.VideoPlayerFragment
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.commonarchitecture.presentation.base.toDeepLink
import ru.belmevo.deliveryaddresses.presentation.detail.DeliveryAddressFragment
import ru.belmevo.cydero.presentation.egc.views.EgcCreateFooterView
import ru.belmevo.game.presentation.dashboard.DashboardTutorialPlugin
import ru.belmevo.game.presentation.spinsavailable.SpinsAvailableDialogFragment
import ru.belmevo.geo.presentation.selectcity.SelectCityFragment
import app.main.sectionbanner.SectionViewHolder
import ru.belmevo.main.presentation.debug.DebugFragment

/**
 * Shared click listener; [kind] selects which handler runs for [target].
 */
class ViewClickDispatcher(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {
    /**
     * The clicked view v is passed on only by branches 0 to 2; every other branch works from
     * target alone.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> BaseP2PFragment.onReceiverScanClick(target as BaseP2PFragment, v)
            1 -> ErrorFragment.navigateToEpayFragment(target as ErrorFragment, v)
            2 -> WaitingResultFragment.onCloseClick(target as WaitingResultFragment, v)
            3 -> ((target as EnterLoginFragment).D3() as ni.a_2).E()
            4 -> (target as VkAuthExtendedEditText).a.setText("")
            5 -> {
                val fragment = target as BaseCheckFragment<*>
                (fragment.D3() as rj.e_2).w(fragment.n)
            }
            6 -> {
                val dialog = target as VkSeparatePermissionDialog
                // The listener may be null; the callback runs only when it is set, while dismiss
                // below runs in both cases.
                val listener = dialog.p0
                if (listener != null) {
                    (listener as jp.h_2).c.invoke()
                }
                dialog.dismiss()
            }
            7 -> {
                val dialog = target as VkOrderConfirmSheetDialog
                // b is notified with onDismiss before c is dismissed, and c is skipped when it is
                // null.
                dialog.b.onDismiss()
                dialog.c?.dismiss()
            }
            8 -> (target as VkImagesPreviewActivity).onBackPressed()
            9 -> (target as AnimationDebugFragment).viewModel.navigateBack()
            10 -> {
                val viewModel = (target as BdayDashboardFragment).viewModel
                // Navigates by a direction built from the
                // action_bdayDashboardFragment_to_gamesGraph resource id.
                viewModel.navigate(
                    NavigationCommand.ToDirection(m1.a_2(R.id.action_bdayDashboardFragment_to_gamesGraph))
                )
            }
            11 -> (target as ValviNixFilterStoresFragment).viewModel.applyFilter()
            12 -> {
                val viewModel = (target as GuideFragment).viewModel
                viewModel.setResultShown(false)
                val history = viewModel.questionIdsHistory
                // history.v() runs once before the lookup and again only when a question is found.
                // If findQuestion returns null, the only effects are this first call and the
                // setResultShown(false) above.
                history.v()
                // The value from history.q() is taken after the first v() call, so swapping these
                // two lines changes which id is looked up.
                val question = viewModel.findQuestion(history.q())
                if (question != null) {
                    history.v()
                    viewModel.showQuestion(question)
                    viewModel.updateState()
                }
            }
            13 -> {
                val holder = target as PreviewVideoViewHolder
                // absoluteAdapterPosition is the holder's position in the RecyclerView's own
                // adapter. Branch 14 uses bindingAdapterPosition, its position in the adapter that
                // bound it. Either can be RecyclerView.NO_POSITION when the holder is not bound.
                holder.onItemClick.invoke(holder.absoluteAdapterPosition)
            }
            14 -> {
                val holder = target as UserPhotoViewHolder
                holder.onItemClick.invoke(holder.bindingAdapterPosition)
            }
            15 -> ProductAvailabilityView.notifyValviNixStoresClickFromMessage(target as ProductAvailabilityView)
            16 -> QuickFilterBottomSheetFragment.applyFilter(target as QuickFilterBottomSheetFragment)
            17 -> {
                val fragment = target as ProductZenbeTecFragment
                // When the fragment cannot step back inside itself, the click closes it. Otherwise
                // the view model goes back one step. Branch 21 follows the same rule.
                if (!fragment.canNavigateBack()) {
                    fragment.dismiss()
                } else {
                    fragment.viewModel.navigateBack()
                }
            }
            18 -> {
                val fragment = target as ReviewsFragment
                // The product id comes from the fragment's arguments, not from the view model.
                fragment.viewModel.onHeaderClick(fragment.args.productId)
            }
            19 -> (target as SearchFragment).viewModel.navigateBack()
            20 -> (target as WelreRaResultsFragment).viewModel.navigateBack()
            21 -> {
                val fragment = target as ProductTormeLorFragment
                if (!fragment.canNavigateBack()) {
                    fragment.dismiss()
                } else {
                    fragment.viewModel.navigateBack()
                }
            }
            22 -> (target as VideoPlayerFragment).closeFragment()
            23 -> {
                val viewModel = (target as DeliveryAddressFragment).viewModel
                val cityId = viewModel.selectedCity?.id
                // Without a selected city nothing happens. The station is optional.
                if (cityId != null) {
                    val stationId = viewModel.selectedStation?.id
                    // The template is filled with the city id and the station id, and an empty
                    // string takes the station's place when none is selected.
                    val string = viewModel.destinations.resources.getString(
                        R.string.deep_link_to_select_metro_template,
                        cityId,
                        stationId ?: "",
                    )
                    viewModel.navigate(toDeepLink(string))
                }
            }
            24 -> (target as EgcCreateFooterView).onPayClickListener.invoke()
            25 -> {
                val plugin = target as DashboardTutorialPlugin
                // The layout is hidden only if binding exists, but isShowing is cleared in every
                // case.
                plugin.binding?.tutorialLayout?.visibility = View.GONE
                plugin.isShowing = false
                // Listeners are notified only after the flag is cleared. The call is skipped when
                // the reference yields null.
                plugin.listenerRef.get()?.onTutorialHidden()
            }
            26 -> (target as SpinsAvailableDialogFragment).viewModel.navigateBack()
            27 -> {
                val viewModel = (target as SelectCityFragment).viewModel
                // Help is marked as shown before updateHelpState runs, so the recomputed state
                // already sees the new flag.
                viewModel.markHelpShown()
                viewModel.updateHelpState()
            }
            28 -> (target as SectionViewHolder).listener.onSectionClick()
            else -> {
                // This branch takes every kind outside 0 to 28, not only the next value, so any
                // unlisted kind treats target as a DebugFragment.
                val viewModel = (target as DebugFragment).viewModel
                viewModel.navigate(viewModel.destinations.toDebugSettings())
            }
        }
    }
}

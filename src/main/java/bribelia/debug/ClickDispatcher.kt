/*
 * Routes view clicks to one of many handlers chosen by the integer type, so one listener class
 * serves unrelated screens and list items. The creator puts the object that owns the handler into
 * target and the value it needs into payload. onClick casts both to the types its case expects and
 * calls into them. Any type outside 0–24 falls to the training description toggle. A type paired
 * with objects of other classes fails with ClassCastException at click time, so type, target and
 * payload must be chosen together.
 */
package bribelia.debug

import bribelia.binding.FragmentBribeliaDebugBinding
import android.view.View
import animation.binding.FragmentAnimationDebugBinding
import app.catalog.LinkItem
import app.catalog.MiniatureItem
import app.databinding.SwipeItemBinding
import app.ordering.model2.UiZenriDex
import app.ordering.zenridex.ZenriDexActionsListener
import app.stream.model2.StreamTag
import com.google.android.material.bottomsheet.BottomSheetDialog
import delivery.ui.CheckoutState
import kotlin.jvm.internal.Ref
import ru.belmevo.bribelia.presentation.debug.BribeliaDebugFragment
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.ProductFull
import ru.belmevo.catalog.data.model.ProductSeller
import ru.belmevo.catalog.presentation.comparison.listing.viewholders.ComparisonProductViewHolder
import ru.belmevo.catalog.presentation.filter.viewholders.FilterToggleItemViewHolder
import ru.belmevo.catalog.presentation.guidelist.GuideViewHolder
import ru.belmevo.catalog.presentation.product.information.properties.vendor.vendorcode.VendorCodeHolder
import ru.belmevo.catalog.presentation.product.seller.ProductSellerFragment
import ru.belmevo.catalog.presentation.product.views.ProductHeaderContentView
import ru.belmevo.catalog.presentation.product.views.ProductReviewsView
import ru.belmevo.catalog.presentation.questions.listing.viewholders.QuestionPhotoViewHolder
import ru.belmevo.catalog.presentation.search.listing.viewholders.ArtMediaViewHolder
import ru.belmevo.commonarchitecture.presentation.base.NavigationCommand
import ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.geo.api.data.models.City
import ru.belmevo.geo.presentation.selectcity.list.CityViewHolder
import ru.belmevo.main.data.remoteconfig.model.AppUpdateConfiguration
import ru.belmevo.main.presentation.appupdate.AppUpdateFragment
import ru.belmevo.main.presentation.services.trainingnative.TrainingNativeViewHolder
import ru.belmevo.ordering.data.model.FrequentlyAskedQuestion
import ru.belmevo.ordering.data.model.IntPickupOrderInfo
import ru.belmevo.ordering.presentation.ordering.obtainpoint.delivery.datetime.list.time.TimeSelectionViewHolder
import ru.belmevo.ordering.presentation.ordering2.Ordering2Fragment
import ru.belmevo.ordering.presentation.ordering2.obtainpoints.RemainingViewHolder
import ru.belmevo.ordering.presentation.orders.order.OrderFragment
import ru.belmevo.ordering.presentation.orders.order.faq.adapter.FaqViewHolder
import ru.belmevo.sbp.api.data.model.BankApp
import ru.belmevo.sbp.presentation.spb.BankAppViewHolder
import ru.belmevo.stream.presentation.streams.listing.TagViewHolder
import ru.belmevo.tracker.data.model.GalveTraItem
import ru.belmevo.tracker.data.model.ProfileDataType
import ru.belmevo.tracker.data.model.ProfileItemData
import ru.belmevo.tracker.domain.GetTrackerProfileSettingsUseCase
import ru.belmevo.tracker.presentation.settings.SettingsFragment
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.presentation.training.TrainingFragment
import trainings.binding.FragmentTrainingBinding

/**
 * Shared click listener: [type] selects the handler, [target] and [payload] are the values it captured.
 */
public class ClickDispatcher(
  public val type: Int,
  public val target: Any?,
  public val payload: Any?,
) : View.OnClickListener {
  /**
   * Each branch reads its inputs at click time, not when the listener was built, so text fields
   * and view holder positions reflect the current state.
   */
  public override fun onClick(view: View): Unit {
    when (type) {
      0 -> {
        // Type 0: reads the URL from the debug screen's input field and then opens the bribelia
        // screen.
        val fragment = target as BribeliaDebugFragment
        with(payload as FragmentBribeliaDebugBinding) {
          val url = input.text.toString()

          // The URL is saved exactly as typed, blank included, under "bribelia_url" before
          // navigating, so the next screen can read it.
          fragment.viewModel.endpointRepository.storage.preferences.edit().putString("bribelia_url", url).apply()

          // The action is built with path "", so the bribelia screen receives an empty path in its
          // arguments Bundle.
          fragment.viewModel.navigate(NavigationCommand.ToDirection(ActionBribeliaDebugFragmentToBribeliaFragment("")))
        }
      }
      1 -> {
        (target as ComparisonProductViewHolder).apply {
          // Type 1: the holder's current adapter position is written into the product's analytic
          // data before the listener runs, so the listener sees where the item sits.
          val product = payload as ProductFull
          val listener = onProductClickListener
          product.analytic.position = bindingAdapterPosition
          listener(product)
        }
      }
      2 -> {
        val facetItem = target as FacetItem
        val holder = payload as FilterToggleItemViewHolder
        val tip = facetItem.siteTip

        // Type 2: nothing happens when the tip is null or empty, and a null caption is passed as
        // an empty string.
        if (!tip.isNullOrEmpty()) {
          holder.onTipClick(facetItem.uiCaption ?: "", tip)
        }
      }
      // Types 3, 4, 8, 9, 11, 13 and 20 to 22 pass the payload to a click handler on the target
      // view holder.
      3 -> {
        (target as GuideViewHolder).apply {
          onItemClick(payload as MiniatureItem)
        }
      }
      4 -> {
        (target as VendorCodeHolder).apply {
          onItemClick(payload as String)
        }
      }
      // Types 5 to 7 forward the payload, or one field of it, straight to the owning screen or
      // view.
      5 -> (target as ProductSellerFragment).viewModel.onDetailsClick(payload as ProductSeller)
      6 -> (target as ProductHeaderContentView).listener.onBrandClick((payload as Product).brand)
      7 -> (target as ProductReviewsView).onAddReviewClick((payload as Product).id)
      8 -> {
        (target as QuestionPhotoViewHolder).apply {
          onPhotoClicked(payload as String)
        }
      }
      9 -> {
        (target as ArtMediaViewHolder).apply {
          onItemClick(payload as LinkItem)
        }
      }
      10 -> {
        val fragment = target as AnimationDebugFragment
        with(payload as FragmentAnimationDebugBinding) {
          // Type 10: blank fields are dropped, so inputs "a" and "  " cache just ["a"], and two
          // blank fields pass an empty list.
          fragment.viewModel.cacheAnimations(
            listOf(firstInput.text.toString(), secondInput.text.toString()).filter { it.isNotBlank() }
          )
        }
      }
      11 -> {
        (target as CityViewHolder).apply {
          onItemClick(payload as City)
        }
      }
      12 -> {
        val fragment = target as AppUpdateFragment
        val configuration = payload as AppUpdateConfiguration
        // Type 12: the update starts in both cases. Only a non-forced update also closes the
        // screen, so a forced update keeps the user on it.
        fragment.appUpdateManager.updateController.startUpdate(configuration.isForceUpdate)
        if (!configuration.isForceUpdate) {
          fragment.viewModel.close()
        }
      }
      13 -> {
        (target as TrainingNativeViewHolder).apply {
          onItemClick(payload as Training)
        }
      }
      14 -> (target as ZenriDexActionsListener).openAddressWayInfo((payload as UiZenriDex))
      // Type 15: target is a callback that takes the holder's absolute adapter position. An
      // unbound holder reports RecyclerView.NO_POSITION, which is passed on unchanged.
      15 -> {
        (target as (Int) -> Unit).invoke((payload as TimeSelectionViewHolder).absoluteAdapterPosition)
      }
      16 -> {
        val dialog = target as BottomSheetDialog
        val fragment = payload as Ordering2Fragment
        // Type 16: the bottom sheet is dismissed before the view model is told that disband-all
        // was chosen.
        dialog.dismiss()
        fragment.changeAllViewModel.onDisbandAllClicked()
      }
      17 -> {
        (target as RemainingViewHolder).apply {
          // Type 17: passes the cart item ids of the remaining checkout state to the holder's
          // actions.
          actions.onShowRemainingClick((payload as CheckoutState.Remaining).cartItemIds)
        }
      }
      18 -> {
        // Toggles the swipe layout between open and closed and remembers the new state
        (target as Ref.BooleanRef).also {
          val binding = payload as SwipeItemBinding
          if (it.element) {
            binding.swipeLayout.close(0)
          } else {
            binding.swipeLayout.open()
          }
          // The flag flips after acting, so it holds the state just applied: it goes from false to
          // true on the first click, which opens the layout.
          it.element = !it.element
        }
      }
      19 -> (target as OrderFragment).viewModel.onViewOnMapWayShow((payload as
          IntPickupOrderInfo).geoPoint)
      20 -> {
        (target as FaqViewHolder).apply {
          onItemClick(payload as FrequentlyAskedQuestion)
        }
      }
      21 -> {
        (target as BankAppViewHolder).apply {
          onItemClick(payload as BankApp)
        }
      }
      22 -> {
        (target as TagViewHolder).apply {
          onItemClick(payload as StreamTag)
        }
      }
      // Type 23: target is a callback that is invoked with the item itself.
      23 -> {
        (target as (GalveTraItem) -> Unit).invoke(payload as GalveTraItem)
      }
      24 -> {
        val fragment = target as SettingsFragment
        val profileSettings = payload as GetTrackerProfileSettingsUseCase.TrackerProfileSettingsResult
        // Type 24: only the shoe size from the loaded profile is sent, tagged with the shoe-size
        // data type.
        fragment.viewModel.onProfileItemClick(
          ProfileItemData(profileSettings.profile.shoeSize, ProfileDataType.SHOE_SIZE_DATA_TYPE)
        )
      }
      else -> {
        // Fallback for every other type: toggles the training description between collapsed and
        // expanded.
        val fragment = target as TrainingFragment
        with(payload as FragmentTrainingBinding) {
          fragment.viewModel.isDescriptionExpanded = !fragment.viewModel.isDescriptionExpanded
          // Collapsed shows 3 lines. Expanded uses Int.MAX_VALUE, so the text is never cut. The
          // flag lives on the view model, not on the view.
          description.maxLines = if (fragment.viewModel.isDescriptionExpanded) Int.MAX_VALUE else 3
          // The expand label is hidden on the first click, and nothing here shows it again.
          textViewTrainingDescriptionExpand.visibility = View.GONE
        }
      }
    }
  }
}

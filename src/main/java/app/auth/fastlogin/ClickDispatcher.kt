/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The integer mode
 * picks a branch in onClick, which casts first and second to the types that branch expects. It
 * then forwards the click to a callback, view holder, fragment, view or view model. Modes 0 to 22
 * each have their own branch, and any other value falls through to copying an email to the
 * clipboard. Each mode expects fixed argument types; if the values passed at construction don't
 * match, the cast throws ClassCastException when the view is clicked, not when the listener is
 * built.
 */
package app.auth.fastlogin

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AlertDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.vk.superapp.api.dto.app.AppsGroupsContainer
import com.vk.superapp.bridges.SuperappUiRouterBridge
import com.vk.superapp.browser.internal.ui.communitypicker.VkCommunityPickerActivity
import app.binding.CheckoutRowBinding
import app.catalog.PopularSport
import app.catalog.productstate.ProductAttributeBlockState
import catalog.search.ProductViewHolder
import app.databinding.NumberPickerBinding
import app.main.block.MainBannerItem
import app.main.block.MainBannerWithButton
import app.ordering.cart2.CartItemExternalAvailability
import countselector.CountSelectorViewModel
import app.ordering.model2.UiZenriDex
import app.ordering.zenridex.ZenriDexCartListener
import app.stream.model2.ActiveStream
import app.theme.showToast
import trainingitem.TrainingItemViewHolder
import app.viewbinding.CheckableFormBinding
import bonus.history.GalveTraPeriod
import ru.belmevo.renlatra.data.model.AudioEpisode
import ru.belmevo.renlatra.presentation.finish.RenlatraFinishedTrackFragment
import ru.belmevo.bday.presentation.onboarding.page.OnBoardingPageFragment
import ru.belmevo.catalog.data.model.CatalogMenuItem
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.data.model.Review
import ru.belmevo.catalog.presentation.dashboard.catalogmenuadapter.CatalogMenuViewHolder
import ru.belmevo.catalog.presentation.product.views.ProductAttributeBlockView
import ru.belmevo.catalog.presentation.reviews.listing.viewholders.ReviewViewHolder
import ru.belmevo.catalog.presentation.sports.viewholder.PopularSportViewHolder
import ru.belmevo.commonarchitecture.presentation.interfaces.SnackBarHandler
import ru.belmevo.commonui.extensions.hideKeyboard
import ru.belmevo.game.presentation.dramerex.DrameRexFragment
import ru.belmevo.game.presentation.dramerex.DrameRexStateMachine
import ru.belmevo.main.presentation.services.bribelia.BribeliaEventViewHolder
import ru.belmevo.ordering.presentation.countselector.CountSelectorFragment
import ru.belmevo.profile.presentation.bonuses.history.GalveTraFragment
import ru.belmevo.stream.presentation.views.ActiveStreamView
import ru.belmevo.subscriptions.api.data.model.Subscription
import ru.belmevo.subscriptions.presentation.onsalesoon.ProductCheckSubscriptionFragment
import ru.belmevo.tracker.presentation.challenge.ChallengeFragment
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.presentation.profile.TrainingsProfileFragment
import kz.belmevo.android.app.R

/**
 * Shared click listener for several screens: [mode] selects the handler,
 * [first] and [second] are the objects it works on.
 */
class ClickDispatcher(
    val mode: Int,
    val first: Any?,
    val second: Any?
) : View.OnClickListener {

    /**
     * Builds the mode-1 listener with the arguments swapped: the callback lands in first and the
     * holder in second, matching what branch 1 casts.
     */
    internal constructor(
        holder: VkCommunityPickerActivity.GroupViewHolder,
        onGroupContainerClick: Function1<*, *>
    ) : this(1, onGroupContainerClick, holder)

    /**
     * Because of erasure, casts to function types check only the Function1 interface at runtime,
     * so a callback with the wrong parameter type fails only when it is invoked; the suppression
     * covers those casts.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                val onPositionClick = first as (Int) -> Unit
                val holder = second as com.vk.auth.ui.fastlogin.FastLoginUsersAdapter.UserViewHolder
                // adapterPosition is read at click time, so the callback gets the holder's current
                // position, or RecyclerView.NO_POSITION (-1) if the holder is no longer bound.
                onPositionClick(holder.adapterPosition)
            }

            1 -> {
                val holder = second as VkCommunityPickerActivity.GroupViewHolder
                val onGroupContainerClick = first as (AppsGroupsContainer) -> Unit
                // A null container makes the click do nothing.
                holder.container?.let { onGroupContainerClick(it) }
            }

            2 -> {
                val callback = first as SuperappUiRouterBridge.e_2
                val dialog = second as AlertDialog
                callback.b()
                // dismiss is reached only if b returns normally; an exception from b leaves the
                // dialog open.
                dialog.dismiss()
            }

            3 -> {
                val fragment = first as RenlatraFinishedTrackFragment
                val episode = second as AudioEpisode
                // The target is nextEpisodeId of the episode captured when the listener was built,
                // not looked up again at click time.
                fragment.viewModel.navigateToTrack(episode.nextEpisodeId)
            }

            4 -> {
                val binding = first as CheckoutRowBinding
                val fragment = second as OnBoardingPageFragment
                // The checkbox is read at click time. In the checked case a null
                // parentViewModelListener makes the click do nothing, while the unchecked case
                // always shows rulesErrorText.
                if (binding.checkBox.isChecked) {
                    fragment.parentViewModelListener?.onParticipateClicked()
                } else {
                    fragment.errorSnackbar(
                        fragment.pageInfo.info.rulesErrorText
                    )
                }
            }

            5 -> {
                val viewHolder = first as CatalogMenuViewHolder
                val catalogMenuItem = second as CatalogMenuItem
                viewHolder.onItemClick(catalogMenuItem)
            }

            6 -> {
                val blockView = first as ProductAttributeBlockView
                val state = second as ProductAttributeBlockState
                // The state object captured at construction is the one passed on each click.
                blockView.onButtonAddToCartClick(state)
            }

            7 -> {
                val reviewViewHolder = first as ReviewViewHolder
                val listItem = second as Review
                // Only the review's id is passed on, not the Review itself.
                reviewViewHolder.onReportClicked(listItem.id)
            }

            8 -> {
                val productViewHolder = first as ProductViewHolder
                val listItem = second as Product
                val onProductClick = productViewHolder.onProductClickListener
                // The position is written into the product's analytic before the callback runs, so
                // the callback sees where the item sits now; absoluteAdapterPosition is
                // NO_POSITION (-1) when the holder is not bound.
                listItem.analytic.position = productViewHolder.absoluteAdapterPosition
                onProductClick(listItem)
            }

            9 -> {
                val viewHolder = first as PopularSportViewHolder
                val listItem = second as PopularSport
                viewHolder.onItemClick(listItem)
            }

            10 -> {
                val frameLayout = first as FrameLayout
                val bottomSheetDialog = second as BottomSheetDialog
                // The keyboard is hidden first, while the sheet's views are still shown, and only
                // then is the sheet dismissed.
                frameLayout.hideKeyboard()
                bottomSheetDialog.dismiss()
            }

            11 -> {
                // The fully qualified name picks the game module's OnBoardingPageFragment, which
                // differs from the imported one used by mode 4.
                val gameBinding = first as CheckableFormBinding
                val onBoardingFragment =
                    second as ru.belmevo.game.presentation.onboarding.page.OnBoardingPageFragment
                // Same check as mode 4, but a checked box finishes onBoardingView instead of hiding
                // navigation.
                if (gameBinding.checkBox.isChecked) {
                    onBoardingFragment.onBoardingView?.onParticipateClicked()
                } else {
                    // The error text sits under pageInfo.pageInfo here but under pageInfo.info in
                    // mode 4, because the two fragment types nest it differently.
                    onBoardingFragment.errorSnackbar(
                        onBoardingFragment.pageInfo.pageInfo.rulesErrorText
                    )
                }
            }

            12 -> {
                val fragment = first as DrameRexFragment
                val state = second as DrameRexStateMachine.State.Error
                // retry receives the same Error instance that was captured when the listener was
                // built.
                fragment.viewModel.retry(state)
            }

            13 -> {
                val bribeliaEventViewHolder = first as BribeliaEventViewHolder
                val listItem = second as MainBannerItem
                bribeliaEventViewHolder.onItemClick(listItem)
            }

            14 -> {
                val onBannerClick = first as (MainBannerWithButton) -> Unit
                val listItem = second as MainBannerWithButton
                // Modes 14 and 17 behave alike: they invoke the captured callback with the
                // captured item.
                onBannerClick(listItem)
            }

            15 -> {
                val numberPickerBinding = first as NumberPickerBinding
                val countSelectorFragment = second as CountSelectorFragment
                // Clearing focus first lets the picker commit any number typed into its text
                // field, so value reflects that input when it is read.
                numberPickerBinding.numberPicker.clearFocus()
                countSelectorFragment.viewModel
                    .applyValue(numberPickerBinding.numberPicker.value)
            }

            16 -> {
                val zenriDexCartListener = first as ZenriDexCartListener
                val uiZenriDex = second as UiZenriDex
                zenriDexCartListener.onZenriDexClicked(uiZenriDex)
            }

            17 -> {
                val listener = first as (CartItemExternalAvailability) -> Unit
                val cartItemExternalAvailability = second as CartItemExternalAvailability
                listener.invoke(cartItemExternalAvailability)
            }

            // The picker returned by createDatePicker is shown in the fragment's
            // childFragmentManager with a null tag. After the first cast, first is smart-cast to
            // GalveTraFragment, so the second use needs no cast.
            18 -> (first as GalveTraFragment).createDatePicker(
                second as GalveTraPeriod
            ).show(first.childFragmentManager, null)

            19 -> {
                val streamView = first as ActiveStreamView
                val streamModel = second as ActiveStream
                streamView.onStreamClick(streamModel)
            }

            20 -> {
                val fragment = first as ProductCheckSubscriptionFragment
                val subscription = second as Subscription
                fragment.viewModel.addEmailSubscription(subscription)
            }

            21 -> {
                val fragment = first as ChallengeFragment
                val url = second as String
                val viewModel = fragment.viewModel
                // The url is first turned into a navigation command by outDestinations, and the
                // view model then navigates with it.
                viewModel.navigate(viewModel.outDestinations.getUrlNavigationCommand(url))
            }

            22 -> {
                val viewHolder = first as TrainingItemViewHolder
                val training = second as Training
                viewHolder.onTrainingClick(training)
            }

            else -> {
                // Any mode not handled above lands here, including negative values and values
                // above 22.
                val fragment = first as TrainingsProfileFragment
                val email = second as String
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click happens.
                val clipboard = fragment.requireContext()
                    .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The same trainings_profile_email_copied string serves as both the clip label and
                // the toast text; only email becomes the clip content.
                clipboard.setPrimaryClip(
                    ClipData.newPlainText(
                        fragment.getString(R.string.trainings_profile_email_copied),
                        email
                    )
                )
                val message = fragment.getString(R.string.trainings_profile_email_copied)
                fragment.showToast(message)
            }
        }
    }
}

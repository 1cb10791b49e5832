/*
 * Routes clicks for several screens through one listener class. The constructor's type code picks
 * a branch, and the three untyped slots carry that branch's objects. onClick casts them back and
 * forwards them to a fragment, view holder or callback. Each slot must hold exactly the type its
 * branch casts to, or the cast throws ClassCastException on click. Only branch 4 accepts null, in
 * its third slot, and any type code outside 0 to 6 falls to the subscription-toggle branch.
 */
package app.bday.animationdebug

import android.view.View
import android.widget.ImageButton

import app.binding4.RadioItemBinding
import app.catalog.FavoriteProductWithData
import app.catalog.GuideFacetGroup
import app.profile7.SubscriptionGroup

import bets.model.FilterItem

import com.google.android.material.chip.Chip

import favorites.FavoriteProductViewHolder

import ru.belmevo.bday.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.bets.presentation.dashboard.listing.FilterViewHolder
import ru.belmevo.catalog.presentation.guide.OneGuideAnswerViewHolder
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.videoplayer.VideoPlayerFragment
import ru.belmevo.ordering.data.model.CartItemFull
import ru.belmevo.ordering.presentation.delivery.products.delivery.ProductPickupViewHolder
import subscriptions.binding.SubscriptionToggleBinding
import subscriptions.presentation.SubscriptionsActions

class ClickHandler(val type: Int, val first: Any?, val second: Any?, val third: Any?) :
    View.OnClickListener {

    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val fragment = first as AnimationDebugFragment
                val url = second as String
                val loadUrl = third as String
                // The second path is the third slot's string with a fixed file name appended
                // directly, and no separator is inserted between them.
                fragment.loadAnimations(url, "${loadUrl}Giftcard_1000_part2-3_768x768.json")
            }

            1 -> {
                val item = first as FilterItem
                val viewHolder = second as FilterViewHolder
                val chipView = third as Chip
                // An already selected filter keeps its chip state
                if (!item.isSelected) {
                    viewHolder.onFilterClickListener.invoke(item)
                } else {
                    chipView.isChecked = !chipView.isChecked
                }
            }

            2 -> {
                val viewHolder = first as FavoriteProductViewHolder
                val favoriteProductWithData = second as FavoriteProductWithData
                val productState = third as ProductState
                viewHolder.favouriteOperationsClickListener.onOperationClick(favoriteProductWithData, productState)
            }

            3 -> {
                val holder = first as OneGuideAnswerViewHolder
                val guideFacetGroup = second as GuideFacetGroup
                val viewBinding = third as RadioItemBinding
                // The holder's callback runs before this handler flips the radio button, so the
                // callback sees the button's state from before the flip.
                holder.onItemClick.invoke(guideFacetGroup)
                val radioButton = viewBinding.radioButton
                radioButton.isChecked = !radioButton.isChecked
            }

            4 -> {
                val fragment = first as VideoPlayerFragment
                val playButton = second as ImageButton
                val replayButton = third as ImageButton?
                fragment.viewModel.player.setVolume(0f)
                playButton.visibility = View.GONE
                replayButton?.visibility = View.VISIBLE
            }

            5 -> {
                val fragment = first as ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment
                val url = second as String
                val loadUrl = third as String
                // Works like branch 0, but for the game module's fragment class and a different
                // fixed file name.
                fragment.loadAnimations(url, "${loadUrl}Bonus_30_part2-3_768x768.json")
            }

            6 -> {
                val holder = first as ProductPickupViewHolder
                val pointId = second as String
                val cartItemFull = third as CartItemFull
                holder.actionListener.onObtainPointSelected(pointId, cartItemFull)
            }

            else -> {
                val viewBinding = first as SubscriptionToggleBinding
                val callback = second as SubscriptionsActions
                val subscriptionGroup = third as SubscriptionGroup
                // With the listener removed, flipping the switch from here on fires no
                // checked-change callback; the requested status is the inverse of toggleEnabled,
                // so true becomes false.
                viewBinding.toggleSwitch.setOnCheckedChangeListener(null)
                callback.setSubscriptionGroupStatus(subscriptionGroup, !subscriptionGroup.toggleEnabled)
            }
        }
    }
}

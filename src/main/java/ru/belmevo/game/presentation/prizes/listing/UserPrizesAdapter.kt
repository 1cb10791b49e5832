/*
 * Shows a user's prizes as cards. Title, colors and logo come from the nested prize, while the
 * optional end-date badge and the click target come from the user prize itself. Holders get the
 * adapter's formatter and whichever click callback is set when they are created.
 */
package ru.belmevo.game.presentation.prizes.listing

import android.view.ViewGroup
import ui.adapter.BaseListAdapter
import androidx.core.view.isVisible
import app.game.presentation.DateFormatter
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.data.model.UserPrize
import app.theme.getColorFromAttr

class UserPrizesAdapter(private val dateFormatter: DateFormatter) :
    BaseListAdapter<UserPrize, UserPrizeViewHolder>() {

    /**
     * Set this before holders are created, because later changes do not reach existing holders.
     */
    var onUserPrizeClickListener: (UserPrize) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserPrizeViewHolder {
        return UserPrizeViewHolder(parent, onUserPrizeClickListener, dateFormatter)
    }

    override fun onBindViewHolder(holder: UserPrizeViewHolder, position: Int) {
        with(getItem(position)) userPrize@{
            val prize = this.prize

            with(holder.binding) {
                textViewTitle.text = prize.title

                // Visibility is reset on every bind so a recycled card shows no stale badge: the
                // text is replaced only when a date exists, and otherwise the badge is hidden.
                badgeViewEndDate.isVisible = endDate != null

                endDate?.let { ed ->
                    badgeViewEndDate.setBadgeText(
                        holder.itemView.context.getString(
                            R.string.game_user_prize_date_to,
                            holder.dateFormatter.formatDate(ed.toLocalDate())
                        )
                    )
                }

                textViewTitle.setTextColor(
                    prize.textColor ?: getColorFromAttr(R.attr.colorOnPrimary, holder.itemView.context)
                )

                root.setCardBackgroundColor(
                    prize.backgroundColor ?: getColorFromAttr(R.attr.colorPrimary, holder.itemView.context)
                )

                imageViewLogo.load(prize.listImage)

                // Passes the whole UserPrize, not the nested prize, to the callback.
                root.setOnClickListener { holder.onUserPrizeClickListener(this@userPrize) }
            }
        }
    }

}

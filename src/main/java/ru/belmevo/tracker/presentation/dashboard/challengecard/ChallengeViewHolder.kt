/*
 * Holds one challenge card of the dashboard list. Its binding is built by checking each required
 * child of itemView in a fixed nested order. getLeftDaysText turns the item's remaining minutes
 * into a plural prefix followed by the formatted minutes. bindStatus sets the badge's visibility,
 * colour, icon and, when given, its text.
 */
package ru.belmevo.tracker.presentation.dashboard.challengecard

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.annotation.DrawableRes
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import kotlin.time.Duration.Companion.days
import kz.belmevo.android.app.R
import kz.belmevo.android.app.R.id as ViewIds
import app.statistic.model.ChallengeListItem
import ru.belmevo.commonui.presentation.views.BadgeView
import ru.belmevo.tracker.databinding.ItemChallengeBinding
import ru.belmevo.tracker.presentation.view.TargetProgressView
import app.theme.getColorFromAttr
import tracker.DateFormatter
import tracker.TrackerTextFormatter
import ui.viewbinding.ViewBindingDelegate
import viewlookup.ViewLookup

class ChallengeViewHolder(
    parent: ViewGroup,
    val dateFormatter: DateFormatter,
    val dataTypeFormatter: TrackerTextFormatter,
    val onItemClick: (ChallengeListItem) -> Unit,
    val isCompact: Boolean
) : RecyclerView.ViewHolder(
    t0_2.g(parent, R.layout.item_challenge)
) {
    // Looks up every child view; the first missing one is reported by its resource name
    val binding by ViewBindingDelegate { viewHolder: RecyclerView.ViewHolder ->
        val rootView = viewHolder.itemView
        // id is set before each lookup, so when a check fails it still holds that check's ID for
        // the message at the end.
        var id = ViewIds.badgeViewParticipatingStatus
        val badgeView = ViewLookup.findChildViewById(ViewIds.badgeViewParticipatingStatus, rootView) as BadgeView?
        if (badgeView != null) {
            id = ViewIds.guideline
            // The guideline is only checked for presence; it is not passed to the binding.
            if ((ViewLookup.findChildViewById(ViewIds.guideline, rootView) as Guideline?) != null) {
                id = ViewIds.imageViewBackground
                val imageViewBackground =
                    ViewLookup.findChildViewById(ViewIds.imageViewBackground, rootView) as ImageView?
                if (imageViewBackground != null) {
                    id = ViewIds.targetProgressView
                    val targetProgressView =
                        ViewLookup.findChildViewById(ViewIds.targetProgressView, rootView) as TargetProgressView?
                    if (targetProgressView != null) {
                        id = ViewIds.textViewLeftDays
                        val textViewLeftDays =
                            ViewLookup.findChildViewById(ViewIds.textViewLeftDays, rootView) as TextView?
                        if (textViewLeftDays != null) {
                            id = ViewIds.textViewTitle
                            val textViewTitle =
                                ViewLookup.findChildViewById(ViewIds.textViewTitle, rootView) as TextView?
                            if (textViewTitle != null) {
                                // The root must be a CardView, otherwise this cast throws
                                // ClassCastException.
                                return@ViewBindingDelegate ItemChallengeBinding(
                                    rootView as CardView,
                                    badgeView,
                                    imageViewBackground,
                                    targetProgressView,
                                    textViewLeftDays,
                                    textViewTitle
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a lookup returned null.
        val resourceName = rootView.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    /**
     * A null minutesLeft gives an empty string. A zero value also gives an empty string, because
     * nothing is appended.
     */
    fun getLeftDaysText(item: ChallengeListItem): String = with(binding) {
        if (item.minutesLeft != null) {
            val minutesLeft = item.minutesLeft!!.toInt()
            StringBuilder().apply {
                if (minutesLeft != 0) {
                    // 1.days.inWholeMinutes is 1440. So one day or less uses the plural form for
                    // quantity 0: 90 minutes gives that prefix, a space and formatMinutes(90).
                    if (minutesLeft <= 1.days.inWholeMinutes) {
                        append(
                            "${dataTypeFormatter.context.resources.getQuantityString(R.plurals.tracker_left_days_prefix_plurals, 0)}"
                        )
                        append(" ")
                        append(dataTypeFormatter.formatMinutes(minutesLeft))
                    } else {
                        // Whole days come from integer division, so 4000 minutes gives 4000 / 1440
                        // = 2 and picks the plural for 2. The appended text still formats all 4000
                        // minutes.
                        val days = (minutesLeft / 1.days.inWholeMinutes).toInt()
                        append(dataTypeFormatter.context.resources.getQuantityString(R.plurals.tracker_left_days_prefix_plurals, days))
                        append(" ")
                        append(dataTypeFormatter.formatMinutes(minutesLeft))
                    }
                }
            }.toString()
        } else {
            ""
        }
    }

    /**
     * badgeColor is a theme attribute resolved against the badge's own context. iconRes defaults
     * to 0 and is passed to setBadgeIcon unchanged.
     */
    fun bindStatus(
        @AttrRes badgeColor: Int = R.attr.colorPrimary,
        text: String?,
        isVisible: Boolean,
        @DrawableRes iconRes: Int = 0
    ): Unit? = with(binding.badge) {
        // Colour and icon are still applied when the badge is hidden.
        this.isVisible = isVisible
        setBadgeColor(getColorFromAttr(badgeColor, context))
        setBadgeIcon(iconRes)
        // A null text leaves the badge's earlier text in place, and the method then returns null.
        text?.let {
            setBadgeText(text)
        }
    }

}

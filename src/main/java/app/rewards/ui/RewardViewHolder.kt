/*
 * Open RecyclerView holder for reward rows that shows a date badge when a reward has a start or
 * end date. Subclasses share the date formatter and one FitHeightSideTransformation instance.
 */
package app.rewards.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import profile.ProfileDateFormatter
import ru.belmevo.commonui.presentation.views.BadgeView
import ru.belmevo.commonui.presentation.views.FitHeightSideTransformation
import ru.belmevo.profile.data.model.Reward

open class RewardViewHolder(
    itemView: View,
    val dateFormatter: ProfileDateFormatter
) : RecyclerView.ViewHolder(itemView) {

    val sideTransformation = FitHeightSideTransformation()

    fun bindBadge(view: BadgeView, item: Reward) {
        val startDate: LocalDate? = item.startDate
        val endDate: LocalDate? = item.endDate

        // The badge is hidden only when both dates are null; a single known date still reaches
        // formatDateRange, with the other passed as null.
        if (startDate == null && endDate == null) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.setBadgeText(dateFormatter.formatDateRange(startDate, endDate))
        }
    }
}

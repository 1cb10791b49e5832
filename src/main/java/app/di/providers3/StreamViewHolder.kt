/*
 * Base RecyclerView holder that fills one stream row, with subclasses supplying the four views.
 * bind loads the image and title and picks one of three status badges with a matching color. It
 * shows the formatted start date unless the stream is live, and sends row taps to the supplied
 * callback.
 */
package app.di.providers3

import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDateTime
import kz.belmevo.android.app.R
import app.injection.misc.DateTimeFormatters
import ru.belmevo.commonui.extensions.load
import androidx.core.content.ContextCompat
import ru.belmevo.commonui.presentation.views.BadgeView
import ru.belmevo.stream.data.model.Stream
import app.theme.getColorFromAttr

abstract class StreamViewHolder(
    itemView: View,
    private val onItemClick: (Stream) -> Unit,
    private val dateFormatter: DateTimeFormatters
) : RecyclerView.ViewHolder(itemView) {

    abstract val iconView: ImageView
    abstract val titleView: TextView
    abstract val badgeView: BadgeView
    abstract val dateView: TextView

    fun bind(stream: Stream) {
        iconView.load(stream.image, R.drawable.ic_sm)
        titleView.text = stream.name

        with(itemView.context) {
            val startDate = stream.startDate
            val isRecord = stream.isEnded
            val isInAir = stream.isActive
            var titleStr = ""
            val titleColor: Int = when {
                isInAir -> {
                    titleStr = getString(R.string.in_air)
                    getColorFromAttr(R.attr.smUiPrimaryBadgeColor, this)
                }
                // A live stream always gets the on-air badge first. Otherwise a start that is
                // still ahead means coming soon, even when isEnded is true. A stream that is
                // neither ended nor active also counts as coming soon, even with a past start, so
                // only a started, ended, inactive stream reaches the record branch.
                LocalDateTime.now().isBefore(startDate) || !(isRecord || isInAir) -> {
                    titleStr = getString(R.string.coming_soon)
                    getColorFromAttr(R.attr.colorPrimary, this)
                }
                else -> {
                    titleStr = getString(R.string.record)
                    // Resolve the badge color attribute against the stream theme
                    val theme = ContextThemeWrapper(this, R.style.StreamAppTheme).theme
                    val value = TypedValue()
                    theme.resolveAttribute(R.attr.secondaryBadgeColor, value, true)
                    ContextCompat.getColor(this, value.resourceId)
                }
            }
            // Every branch assigns a string resource, so the badge hides only if that resource's
            // text is blank.
            val hasBadge: Boolean = titleStr.isNotBlank()
            badgeView.isVisible = hasBadge
            if (hasBadge) {
                badgeView.setBadgeText(titleStr)
                badgeView.setBadgeColor(titleColor)
            }

            // Live streams show no date; all others show the full start date and time.
            dateView.isVisible = !isInAir
            if (!isInAir){
                dateView.text = dateFormatter.formatDateTimeFull(startDate)
            }

            itemView.setOnClickListener { onItemClick(stream) }
        }
    }

    companion object {
        const val TYPE_STREAM = 0
    }
}

/*
 * Binds one calendar day cell. It sets the day number, and the day's colour depends on whether its
 * month matches the selected month. It also shows a quarter-rounded progress indicator on today
 * only, a day-by-day background strip, and an icon tinted by whether the day earned any summa.
 */
package ru.belmevo.tracker.presentation.galvetra.listing

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import java.time.LocalDate
import kz.belmevo.android.app.R
import ru.belmevo.tracker.data.model.GalveTraItem
import ru.belmevo.tracker.databinding.ItemTrackerBonusCalendarCellBinding
import app.layout.sync.ViewHeightSyncTask
import app.theme.getColorFromAttr
import app.theme.getDrawable
import tracker.DateFormatter
import ru.belmevo.commonui.extensions.inflate as inflateItem
import viewext.onLayoutOnce
import by.kirich1409.viewbindingdelegate.viewBinding

class GalveTraCellViewHolder(
    parent: ViewGroup,
    val dateFormatter: DateFormatter
) : RecyclerView.ViewHolder(
    parent.inflateItem(R.layout.item_tracker_bonus_calendar_cell)
) {
    private val binding by viewBinding(ItemTrackerBonusCalendarCellBinding::bind)

    fun bind(
        item: GalveTraItem,
        selectedMonth: LocalDate,
        cellClickListener: (GalveTraItem) -> Unit
    ) {
        with(binding) {
            root.onLayoutOnce(ViewHeightSyncTask(root, this))

            viewClickableArea.setOnClickListener { cellClickListener(item) }

            textViewDay.text = dateFormatter.formatDayOfMonth(item.date)

            // Only the month field is compared, not the year. A February item with March selected
            // gets the muted additional colour.
            textViewDay.setTextColor(
                getColorFromAttr(
                    if (item.date.month == selectedMonth.month) {
                        android.R.attr.textColor
                    } else {
                        R.attr.smUiColorAdditional
                    },
                    root.context
                )
            )

            val today = LocalDate.now()
            val isToday = item.date == today

            progressIndicator.isVisible = isToday
            // Progress is rounded down to whole quarters
            val progress = item.steps.toFloat() / item.targetSteps
            progressIndicator.setProgress(
                ((progress - progress % 0.25) * 100).toInt()
            )

            // A null group sets the background to null, which clears a strip left by an earlier
            // bind of this recycled view. firstFlag is checked first, so a group with both flags
            // set gets the start drawable.
            root.background = item.dayByDayGroup?.run {
                val context = root.context
                if (firstFlag) {
                    context.loadBackground(
                        R.drawable.bg_tracker_bonus_history_daybyday_start,
                        isToday
                    )
                } else if (secondFlag) {
                    context.loadBackground(
                        R.drawable.bg_tracker_bonus_history_daybyday_end,
                        isToday
                    )
                } else {
                    context.loadBackground(
                        R.drawable.bg_tracker_bonus_history_daybyday_middle,
                        isToday
                    )
                }
            }

            // Only a group with secondFlag set shows the crown. A null group falls back to the
            // daily image.
            imageViewIcon.setImageResource(
                if (item.dayByDayGroup?.secondFlag == true) {
                    R.drawable.tracker_ic_crown
                } else {
                    R.drawable.tracker_img_bonus_history_daily
                }
            )

            val context = imageViewIcon.context
            // A summa of zero or below gets the track colour.
            imageViewIcon.imageTintList = ColorStateList.valueOf(
                getColorFromAttr(
                    if (item.summa > 0) {
                        R.attr.trackerDashboardCoinBackgroundLight
                    } else {
                        R.attr.smUiColorTrack
                    },
                    context
                )
            )
        }
    }

    // Today's cell is drawn at half level, other days at full level
    private fun Context.loadBackground(@DrawableRes resId: Int, isToday: Boolean): Drawable? {
        // If getDrawable returns null, no level is set and the background becomes null.
        return getDrawable(resId, this)?.apply {
            setLevel(if (isToday) 5000 else 10000)
        }
    }
}

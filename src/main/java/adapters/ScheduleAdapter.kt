/*
 * Feeds a week's days to holders that get the shop's condition and availability when they are
 * created. Nothing is set at bind time.
 */
package adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.models.WorkDay
import ru.belmevo.subfeaturebasestores.data.model.ShopCondition
import ru.belmevo.subfeaturebasestores.presentation.views.shopworktime.ShopScheduleViewHolder

/**
 * The week schedule of ShopWorkTimeView: one ShopScheduleViewHolder a day, made with the shop's
 * condition and availability.
 */
class ScheduleAdapter : ListAdapter<WorkDay, ShopScheduleViewHolder>(object : DiffUtil.ItemCallback<WorkDay>() {
    /**
     * Days are matched by dayIndex and count as changed only when workTime differs.
     */
    override fun areItemsTheSame(oldItem: WorkDay, newItem: WorkDay) = oldItem.dayIndex == newItem.dayIndex
    override fun areContentsTheSame(oldItem: WorkDay, newItem: WorkDay) = oldItem.workTime == newItem.workTime
}) {

    // These are read only when a holder is created, so later changes reach only holders made
    // afterwards.
    var condition: ShopCondition? = null
    var available: Boolean = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ShopScheduleViewHolder(parent, condition, available)

    override fun onBindViewHolder(holder: ShopScheduleViewHolder, position: Int) = Unit
}

/*
 * Shows a list of training tags as coloured badges, using one view holder type for every row.
 */
package trainings.badge

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.theme.getColorFromAttr
import ru.belmevo.trainings.databinding.ItemTrainingBadgeBinding
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingTag
import ru.belmevo.trainings.presentation.training.badge.TrainingBadgeViewHolder
import ui.adapter.BaseListAdapter

class TrainingBadgeAdapter : BaseListAdapter<TrainingTag, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return TrainingBadgeViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder builds this holder type for every viewType.
        holder as TrainingBadgeViewHolder
        val item = getItem(position) as TrainingTag
        val binding: ItemTrainingBadgeBinding = holder.binding
        // Every badge property is set on every bind because holders are reused. A tag without its
        // own background or text colour falls back to the theme's colorPrimary and colorOnPrimary,
        // so each bind sets both colours afresh.
        with(binding) {
            secondBadge.applySingleLine()
            secondBadge.setBadgeText(item.name)
            secondBadge.setBadgeColor(item.backgroundColor ?: secondBadge.context.getColorFromAttr(R.attr.colorPrimary))
            secondBadge.setBadgeTextColor(item.textColor ?: secondBadge.context.getColorFromAttr(R.attr.colorOnPrimary))
        }

    }
}

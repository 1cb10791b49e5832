/*
 * Shows each Currency reward as a row with its value, prefixed by "+" and formatted to one
 * decimal, and its image, with a placeholder until the image loads. Rows are built as
 * CurrencyRewardHolder instances. When position 0 is bound, the first row's measured width is
 * passed to onHolderFirstWidth, which TaskView uses to size its reward list.
 */
package ru.belmevo.bday.presentation.tasks

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.format.FloatFormat
import kz.belmevo.android.app.R
import com.google.android.gms.internal.fitness.t0_2 as RewardFormatter
import ru.belmevo.bday.data.model.Currency
import ru.belmevo.commonui.extensions.load
import ui.adapter.BaseListAdapter

class CurrencyRewardAdapter(
    private val rewardFormatter: RewardFormatter
) : BaseListAdapter<Currency, RecyclerView.ViewHolder>() {

    // Receives the width of the first reward item once it has been laid out
    var onHolderFirstWidth: ((width: Int) -> Unit) = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CurrencyRewardHolder(parent, rewardFormatter)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates CurrencyRewardHolder. Any
        // other holder type here would throw ClassCastException.
        holder as CurrencyRewardHolder
        val currency = getItem(position)
        with(holder.binding) {
            valueText.text = "+" + FloatFormat.formatOneDecimalTrimmed(currency.value)
            imageView.load(
                url = currency.image,
                placeHolder = R.drawable.bday_img_reward_placeholder
            )
        }
        // post waits until the row has been laid out, because reading the width during binding
        // would give the value from before layout. The callback runs again each time position 0 is
        // rebound.
        if (position == 0) holder.itemView.post { onHolderFirstWidth(holder.itemView.width) }
    }
}

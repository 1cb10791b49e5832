/*
 * Holds one currency reward row. The item layout is inflated against parent and handed to the base
 * holder, and the view-binding delegate builds the binding from that view on first access, which
 * is how the adapter reaches valueText and imageView.
 */
package ru.belmevo.bday.presentation.tasks

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CurrencyRewardBinding
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import com.google.android.gms.internal.fitness.t0_2 as RewardFormatter
import by.kirich1409.viewbindingdelegate.viewBinding

class CurrencyRewardHolder(
    parent: ViewGroup,
    private val rewardFormatter: RewardFormatter
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.bday_item_currency_reward)) {
    val binding by viewBinding(CurrencyRewardBinding::bind)
}

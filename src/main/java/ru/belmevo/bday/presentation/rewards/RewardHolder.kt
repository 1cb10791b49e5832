/*
 * RewardHolder is a RecyclerView holder for one reward item. It hands RecyclerView.ViewHolder the
 * result of t0_2.g for the parent and the bday_item_reward layout, and it keeps the item position
 * and a HashUtils instance.
 */
package ru.belmevo.bday.presentation.rewards

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.internal.fitness.t0_2
import com.google.android.gms.internal.fitness.t0_2 as HashUtils
import kz.belmevo.android.app.R
import ru.belmevo.bday.databinding.BdayItemRewardBinding
import by.kirich1409.viewbindingdelegate.viewBinding

class RewardHolder(
	parent: ViewGroup,
	val itemPosition: Int,
	val rewardFormatter: HashUtils,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.bday_item_reward)) {

	/**
	 * The delegate binds the item view lazily, on first access.
	 */
	private val binding by viewBinding(BdayItemRewardBinding::bind)

}

/*
 * Base holder for one rewards tab: it inflates item_reward_tab, hosts a nested RewardsListAdapter
 * in the layout's recycler view, and wires the layout's empty view to that recycler view. All
 * setup happens once in init, and setRewards, which subclasses extend, only submits the new list
 * to the nested adapter.
 */
package app.rewards

import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.core.view.updateMargins
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import app.binding2.EmptyListBinding
import diffutil.DiffUtilItemCallbackFactory
import app.rewards.ui.RewardActionListener
import app.theme.addSectionDecoration
import com.google.android.gms.internal.fitness.t0_2
import kz.belmevo.android.app.R
import profile.ProfileDateFormatter
import ru.belmevo.profile.data.model.Reward
import ru.belmevo.profile.presentation.rewards.list.RewardsListAdapter
import by.kirich1409.viewbindingdelegate.viewBinding
import ru.belmevo.profile.presentation.rewards.tab.EmptyListBindingFactory

open class RewardsTabViewHolder(
    parent: ViewGroup,
    getMenuMarginBottom: () -> Int,
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    dateFormatter: ProfileDateFormatter,
    rewardItemsActions: RewardActionListener,
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_reward_tab)) {

    /**
     * Protected so subclasses, such as the available-rewards holder, can reach the scroll and
     * empty views.
     */
    protected val binding: EmptyListBinding by viewBinding(EmptyListBindingFactory())

    private val rewardsAdapter = RewardsListAdapter(
        diffUtilItemCallbackFactory = diffUtilItemCallbackFactory,
        dateFormatter = dateFormatter
    ).apply { this.rewardItemsActions = rewardItemsActions }

    init {
        with(binding) {
            with(recyclerView) {
                adapter = rewardsAdapter
                // The qualified binding is needed because inside with(recyclerView) a bare
                // emptyView would resolve to the recycler view's own property.
                emptyView = this@RewardsTabViewHolder.binding.emptyView

                addSectionDecoration(spacingResId = R.dimen.sm_ui_padding_12)

                // Keeps the current left, top and right padding and sets the bottom to
                // getMenuMarginBottom, which is read once here, so a later change in that value
                // does not reach an existing holder.
                setPadding(
                    paddingLeft,
                    paddingTop,
                    paddingRight,
                    getMenuMarginBottom.invoke()
                )
            }
            emptyView.run {
                // The same 16 padding value spaces both the animation top and the title top.
                val paddingTopPx = resources.getDimensionPixelSize(R.dimen.sm_ui_padding_16)
                findViewById<View>(R.id.emptyAnimation).updatePadding(top = paddingTopPx)
                findViewById<View>(R.id.emptyTitle).updateLayoutParams<ViewGroup.MarginLayoutParams> {
                    updateMargins(top = paddingTopPx)
                }

                emptyImage = 0
            }
        }
    }

    open fun setRewards(list: List<Reward>) {
        rewardsAdapter.submitList(list)
    }
}

/*
 * Lists UserPrize items, showing the first with DashboardUserPrizeViewHolder and each later one
 * with DashboardUserPrizeWithMaskViewHolder.
 */
package app.miravan

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.game.data.model.UserPrize
import ru.belmevo.game.presentation.dashboard.DashboardUserPrizeViewHolder
import ru.belmevo.game.presentation.dashboard.DashboardUserPrizeWithMaskViewHolder
import ui.adapter.BaseListAdapter

public class UserPrizeAdapter : BaseListAdapter<UserPrize, RecyclerView.ViewHolder>() {
  /**
   * Only position 0 gets type 0; every other position, including 1, maps to type 1.
   */
  public override fun getItemViewType(position: Int): Int = when (position) {
      0 -> 0
      1 -> 1
      else -> 1
  }

  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
      RecyclerView.ViewHolder = when (viewType) {
      0 -> DashboardUserPrizeViewHolder(parent)
      1 -> DashboardUserPrizeWithMaskViewHolder(parent)
      else -> DashboardUserPrizeWithMaskViewHolder(parent)
  }

  /**
   * Each holder is cast to BaseUserPrizeViewHolder, so every holder class created above must
   * extend it.
   */
  public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
      (viewHolder as BaseUserPrizeViewHolder).bindPrize(getItem(position) as UserPrize)
  }
}

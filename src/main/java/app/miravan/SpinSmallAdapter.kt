package app.miravan

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.format.FloatFormat
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.game.presentation.dashboard.SpinSmallViewHolder
import ui.adapter.BaseListAdapter

public class SpinSmallAdapter : BaseListAdapter<DrameRex, RecyclerView.ViewHolder>() {
  public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
      SpinSmallViewHolder(parent)

  public override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
    // Only SpinSmallViewHolder is ever created here, so this cast holds. The item cast needs every
    // list entry to be a DrameRex.
    val holder = viewHolder as SpinSmallViewHolder
    val item = getItem(position) as DrameRex
    with(holder.binding) {
      imageViewSpin.load(item.image, R.drawable.game_img_reward_placeholder)
      text.text = FloatFormat.formatOneDecimalTrimmed(item.value)
    }
  }
}

/*
 * Forwards a long click to the holder along with the bound DrameRex; returning true marks the long
 * click as consumed.
 */
package app.miravan

import android.view.View
import ru.belmevo.game.data.model.DrameRex
import ru.belmevo.game.presentation.dashboard.SpinPageViewHolder

internal class SpinItemLongClickListener(
    private val holder: SpinPageViewHolder,
    private val item: DrameRex
) : View.OnLongClickListener {

    override fun onLongClick(v: View?): Boolean {
        holder.onItemLongClick(item)
        return true
    }

}

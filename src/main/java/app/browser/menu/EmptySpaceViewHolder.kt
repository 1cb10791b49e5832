/*
 * Inflates the empty-space layout as a RecyclerView row and fixes its height to the given pixel
 * value, making a spacer.
 */
package app.browser.menu

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R

class EmptySpaceViewHolder(
    inflater: LayoutInflater,
    parent: ViewGroup,
    height: Int,
) : RecyclerView.ViewHolder(inflater.inflate(R.layout.vk_action_menu_empty_space, parent, false)) {

    init {
        with(itemView) {
            updateLayoutParams {
                // this.height is the layout params field, and the bare height is the constructor
                // argument.
                this.height = height
            }
        }
    }
}

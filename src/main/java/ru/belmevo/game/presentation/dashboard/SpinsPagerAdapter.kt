/*
 * Shows spins in a ListAdapter whose diff callback comes from the factory. It creates a
 * SpinPageViewHolder for every item and binds the item's image and its click and long-click
 * handlers. The lateinit callbacks must be set before the first holder is created, or
 * onCreateViewHolder throws. Long clicks pass through a filter.
 */
package ru.belmevo.game.presentation.dashboard

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.game.data.model.DrameRex

class SpinsPagerAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory
) : ListAdapter<DrameRex, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()) {
    lateinit var onItemClick: (item: DrameRex) -> Unit
    lateinit var onItemLongClick: (item: DrameRex) -> Unit
    lateinit var onSpinInProgress: () -> Unit
    lateinit var onSpinCanceled: () -> Unit
    lateinit var onSpinSuccess: (item: DrameRex) -> Unit
    var isSpinRunning: Boolean = false
    /**
     * Reads isSpinRunning when the click happens, so changing the flag affects existing holders
     * without rebinding; while a spin runs, only items with value 0 pass.
     */
    private val onSpinItemLongClick: (DrameRex) -> Unit = { item ->
        if (isSpinRunning == false || item.value == 0f) {
            onItemLongClick(item)
        }
    }

    /**
     * Widened to public so callers can read the item at a position.
     */
    public override fun getItem(position: Int): DrameRex = super.getItem(position)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only ever returns SpinPageViewHolder, so this cast holds for every
        // position.
        holder as SpinPageViewHolder
        val item = getItem(position)
        with(holder.binding.imageViewSpin) {
            setOnClickListener { holder.onItemClick(item) }
            setOnLongClickListener {
                holder.onItemLongClick(item)
                true
            }
            load(item.image, R.drawable.game_img_ball_placeholder, R.drawable.game_img_ball_placeholder)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        SpinPageViewHolder(parent, onItemClick, onSpinItemLongClick, onSpinInProgress, onSpinCanceled, onSpinSuccess)
}

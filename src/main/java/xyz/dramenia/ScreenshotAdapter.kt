/*
 * Lists screenshot URIs as thumbnails and lets the user pick them in order, up to three counting
 * the items passed in. Rows and images come from the public selectedUris list, while
 * selectedPositions records picks in tap order. Each tap edits selectedPositions, rebinds the
 * affected rows and reports the count to selectionListener; onBindViewHolder draws every row from
 * that state.
 */
package xyz.dramenia

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.net.Uri
import android.util.StateSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.feedback.ui.ActivityHolder
import app.feedback.ui.ImageData
import app.feedback.ui.LayerBuilder
import app.feedback.ui.RoundedBackgroundBuilder
import xyz.dramenia.ScreenshotSelectionListener as SelectionListener
import app.feedback.ui.ThumbBinding
import com.squareup.picasso.Picasso
import kz.belmevo.android.app.R
import reflect.PageEvent
import ru.ixrenia.sdk.api.network.entities.Design

class ScreenshotAdapter(
    private val items: List<ImageData>,
    private val context: Context,
    val imageFinder: ActivityHolder,
    private val design: Design,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var selectionListener: SelectionListener? = null

    /**
     * Filled by the caller; it alone sets the row count and the image at each position.
     */
    val selectedUris: ArrayList<Uri> = arrayListOf()
    /**
     * Adapter positions in tap order; a position's index plus one is the number shown on its
     * badge.
     */
    val selectedPositions: ArrayList<Int> = arrayListOf()

    override fun getItemCount(): Int {
        return selectedUris.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val holder = viewHolder as ScreenshotViewHolder
        val thumb = holder.binding
        // fit and centerInside scale the whole screenshot into the thumbnail without cropping.
        Picasso.get()
            .load(selectedUris[holder.adapterPosition])
            .noFade()
            .fit()
            .centerInside()
            .into(thumb.thumbDown)
        val isSelected = selectedPositions.contains(holder.adapterPosition)
        if (isSelected) {
            thumb.thumbUp.setImageDrawable(checkedIcon.value)
            // For example, with selectedPositions [4, 1], position 1 shows 2 and position 4 shows
            // 1.
            thumb.thumbValue.text =
                (selectedPositions.indexOf(holder.adapterPosition) + 1).toString()
            thumb.thumbValue.visibility = View.VISIBLE
            thumb.thumbDown.scaleX = 0.9f
            thumb.thumbDown.scaleY = 0.9f
            thumb.root.isEnabled = true
            thumb.root.alpha = 1f
        } else {
            // at most three screenshots in total, counting the ones already attached
            if (3 == (selectedPositions.size + items.size)) {
                // Disabled rows ignore taps, which is how the limit holds; e.g. one item plus two
                // picks gives 3, and only an exact total of 3 triggers this.
                thumb.root.isEnabled = false
                thumb.root.alpha = 0.5f
            } else {
                thumb.root.isEnabled = true
                thumb.root.alpha = 1f
            }
            thumb.thumbUp.setImageDrawable(uncheckedIcon.value)
            thumb.thumbValue.visibility = View.INVISIBLE
            thumb.thumbDown.scaleX = 1f
            thumb.thumbDown.scaleY = 1f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ThumbBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ScreenshotViewHolder(binding)
    }

    inner class ScreenshotViewHolder(val binding: ThumbBinding) :
        RecyclerView.ViewHolder(binding.root), View.OnClickListener {
        init {
            // Define the selectable item root view background
            val selectableItem = StateListDrawable()
            val background = RoundedBackgroundBuilder().apply {
                properties.shape = GradientDrawable.RECTANGLE
                properties.color = design.inputBgColor.intValue
            }.build()

            val backgroundPressed = RoundedBackgroundBuilder().apply {
                properties.shape = GradientDrawable.RECTANGLE
                properties.color = design.controlBgColorActive.intValue
            }.build()
            val transparent = ColorDrawable(Color.TRANSPARENT)
            // Pressed must be added before the wildcard, since StateListDrawable uses the first
            // matching state; if the pressed builder returns null, rows keep the plain background
            // when pressed.
            if (backgroundPressed != null) {
                selectableItem.addState(
                    intArrayOf(android.R.attr.state_pressed),
                    backgroundPressed
                )
            }
            selectableItem.addState(StateSet.WILD_CARD, background)
            itemView.background = selectableItem

            itemView.setOnClickListener(this)

            binding.thumbValue.setTextColor(design.btnTextColor.intValue)
        }

        override fun onClick(view: View) {
            // remove with an Int argument on this ArrayList<Int> removes the value, not the index.
            if (selectedPositions.contains(adapterPosition)) {
                selectedPositions.remove(adapterPosition)
                val count = selectedPositions.size + items.size
                // Sent only when a pick is undone.
                BlurUtils.handleEvent(PageEvent)
                // count + 1 is the total before removal, so a row at the limit rebinds everything
                // and re-enables the rest. E.g. one item, picks [0, 2]: tapping 0 leaves [2],
                // count 2, 2 + 1 = 3.
                if (3 == count + 1) {
                    notifyDataSetChanged()
                } else {
                    // Otherwise only this row and the remaining picks are rebound, since their
                    // badge numbers may have shifted.
                    notifyItemChanged(adapterPosition, Unit)
                    selectedPositions.forEach {
                        if (it != adapterPosition) {
                            notifyItemChanged(it, Unit)
                        }
                    }
                }
            } else {
                selectedPositions.add(adapterPosition)
                // Reaching the limit rebinds every row so the unpicked ones are disabled.
                if (3 == (selectedPositions.size + items.size)) {
                    notifyDataSetChanged()
                } else {
                    // Unit is passed as a payload so the default item animator rebinds the same
                    // holder; onBindViewHolder still redraws the row fully.
                    notifyItemChanged(adapterPosition, Unit)
                    selectedPositions.forEach {
                        if (it != adapterPosition) {
                            notifyItemChanged(it, Unit)
                        }
                    }
                }
            }
            // Reports only this adapter's picks, without the items counted toward the limit.
            selectionListener?.updateCountText(selectedPositions.size)
        }
    }

    /**
     * Built on first bind and then reused for every picked row: a filled oval in the design's
     * button color at the selected-icon size.
     */
    private val checkedIcon = lazy {
        val drawable = LayerBuilder().apply {
            addDrawable(RoundedBackgroundBuilder().apply {
                properties.shape = GradientDrawable.OVAL
                properties.color = design.btnBgColor.intValue
                setSize(
                    context.resources.getDimensionPixelSize(
                        R.dimen.uxfb_screenshot_selected_icon_size
                    )
                )
            }.build())
        }.build()
        drawable
    }

    /**
     * Same size as checkedIcon but transparent, with padding and a tint in the design's icon
     * color.
     */
    private val uncheckedIcon = lazy {
        val drawable = LayerBuilder().apply {
            addDrawable(RoundedBackgroundBuilder().apply {
                properties.shape = GradientDrawable.OVAL
                properties.color = Color.TRANSPARENT
                setSize(
                    context.resources.getDimensionPixelSize(
                        R.dimen.uxfb_screenshot_selected_icon_size
                    )
                )
                setIconPadding(
                    context.resources.getDimensionPixelSize(
                        R.dimen.uxfb_screenshot_selected_padding
                    )
                )
                setIconTint(design.iconColor.intValue)
            }.build())
        }.build()
        drawable
    }
}

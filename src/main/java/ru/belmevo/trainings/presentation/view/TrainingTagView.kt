/*
 * A rounded, clickable card holding a caption, whose background and text colors switch between a
 * tag's own colors and theme selector colors depending on the selected state; it also exposes a
 * click callback and a way to fix its width.
 */
package ru.belmevo.trainings.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import compat.ContextCompatHelper
import app.ui.binding3.ViewCaptionBinding
import com.google.android.material.card.MaterialCardView
import kz.belmevo.android.app.R
import ru.belmevo.trainings.data.model.TrainingsTag

class TrainingTagView : MaterialCardView {

    private val binding: ViewCaptionBinding

    /**
     * Defaults to a no-op and is not invoked within this class.
     */
    var onItemClick: (TrainingsTag, selected: Boolean) -> Unit = { _, _ -> }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    init {
        LayoutInflater.from(context).inflate(R.layout.view_training_tag, this)
        binding = ViewCaptionBinding.bind(this)
        // Turns on the view's own drawing so the card's draw pass runs.
        setWillNotDraw(false)
        isClickable = true
        isFocusable = true
        radius = resources.getDimensionPixelOffset(R.dimen.training_goal_tag_radius).toFloat()
    }

    fun applyColors(tag: TrainingsTag, selected: Boolean) {
        val cardColor = ContextCompatHelper.getColorStateList(R.color.surface_selector, binding.root.context)
        val contentColor = ContextCompatHelper.getColorStateList(R.color.on_surface_selector, binding.root.context)

        if (selected) {
            // A selected tag uses its own background color when it has one; otherwise, and
            // whenever unselected, the card falls back to the surface selector.
            tag.backgroundColor?.let { setCardBackgroundColor(it) } ?: setCardBackgroundColor(cardColor)
        } else {
            setCardBackgroundColor(cardColor)
        }

        binding.textView.run {
            // The text color follows the same rule: the tag's color only when selected and
            // present, otherwise the on-surface selector.
            if (selected) tag.textColor?.let { setTextColor(it) } ?: setTextColor(contentColor)
            else setTextColor(contentColor)
        }
    }

    fun setFixedWidth(width: Int) {
        // Requires layout params to already exist on the view; assigning them back makes the new
        // width take effect.
        val params = binding.root.layoutParams
        params.width = width
        binding.root.layoutParams = params
    }
}

/*
 * A row with an icon, a title, an optional description and an optional action button, set up from
 * XML attributes or from code. The init block reads the title and icon from the styled attributes.
 * Setting description shows or hides the description text, then calls setSingleTitleMode to move
 * the title's bottom constraint and change the icon's colors. Setting actionText hides the button
 * when the text is blank. Clicks are attached separately through setActionListener.
 */
package ru.belmevo.ordering.presentation.ordering.obtainpoint

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.isVisible
import databinding.ViewDeliveryInfoItemBinding
import app.theme.getColorFromAttr
import kz.belmevo.android.app.R
import ui.styleable.StyleableIds

class DeliveryInfoItemView(
    context: Context, attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Declared before init so the binding exists when init sets the title and icon. The layout is
     * inflated with this view as parent.
     */
    val binding = ViewDeliveryInfoItemBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Attributes are read only when the view comes from XML; with a null set the layout's own
        // defaults stay.
        if (attributeSet != null) {
            context.theme.obtainStyledAttributes(
                attributeSet, StyleableIds.DeliveryInfoItemView, 0, 0
            ).run {
                try {
                    // Index 1 of the styleable array is the title. A missing string becomes "".
                    title = getString(1) ?: ""
                    binding.imageViewIcon.setImageResource(getResourceId(0, R.drawable.ic_ordering_shops))
                } finally {
                    // Runs in finally, so the typed array is recycled even if a read throws.
                    recycle()
                }
            }
        }
    }

    // Without a description the title is pinned to the bottom of the icon and the icon gets muted colors.
    private fun setSingleTitleMode(isMode: Boolean) {
        ConstraintSet().run {
            clone(this@DeliveryInfoItemView)
            // Clearing first means repeated calls don't stack constraints. When isMode is false,
            // the title is left with no bottom constraint.
            clear(R.id.textViewTitle, ConstraintSet.BOTTOM)
            if (isMode) {
                connect(R.id.textViewTitle, ConstraintSet.BOTTOM, R.id.cardViewIcon, ConstraintSet.BOTTOM, 0)
            }
            applyTo(this@DeliveryInfoItemView)
        }

        binding.cardViewIcon.setCardBackgroundColor(
            getColorFromAttr(
                if (isMode) R.attr.smUiColorInputBackgroundSecondary else android.R.attr.colorControlHighlight,
                context
            )
        )

        binding.imageViewIcon.setColorFilter(
            getColorFromAttr(
                if (isMode) R.attr.smUiColorAdditional else android.R.attr.colorPrimary,
                context
            )
        )
    }

    var title: String
        get() = binding.textViewTitle.text.toString()
        set(title) {
            binding.textViewTitle.text = title
        }

    var actionText: String
        get() = binding.buttonChange.text.toString()
        set(actionText) {
        binding.buttonChange.apply {
            text = actionText
            // Whitespace-only text such as "  " also hides the button.
            isVisible = actionText.isNotBlank()
        }
    }

    fun setActionListener(action: () -> Unit) {
        // Replaces any earlier click listener, so only the latest action runs.
        binding.buttonChange.setOnClickListener { action() }
    }

    var description: String
        get() = binding.textViewDescription.text.toString()
        set(description) {
        val hasDescription = description.isNotBlank()
        binding.textViewDescription.text = description
        binding.textViewDescription.isVisible = hasDescription
        // An empty description gives hasDescription false, so single-title mode turns on.
        setSingleTitleMode(!hasDescription)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}

/*
 * A clickable menu row that inflates its own layout into itself, sets its title and optional left
 * icon from XML attributes once at construction, and lets callers later update a numeric counter
 * and a badge independently, in any order.
 */
package ru.belmevo.profile.presentation.profiletab.user

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.view.isVisible
import databinding.ViewProfileBadgeMenuItemBinding
import kz.belmevo.android.app.R
import app.theme.resolveAttributeResourceId

class ProfileBadgeMenuItemView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    /**
     * The binding is created before init runs, so the title, counter and badge views already exist
     * when the attributes are applied.
     */
    private val binding = ViewProfileBadgeMenuItemBinding.inflate(LayoutInflater.from(getContext()), this)

    init {
        setBackgroundResource(context.resolveAttributeResourceId(android.R.attr.selectableItemBackground))
        gravity = android.view.Gravity.CENTER_VERTICAL
        if (attrs != null) {
            // The attributes are read only when the view is inflated from XML; finally recycles
            // the typed array even if reading a value throws.
            val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.TitleCompoundDrawableLeft, 0, 0)
            try {
                val title = typedArray.getText(R.styleable.TitleCompoundDrawableLeft_title)
                // Zero means no icon was given, and any compound drawables already on the title
                // are left unchanged.
                val drawable = typedArray.getResourceId(R.styleable.TitleCompoundDrawableLeft_left_drawable, 0)
                binding.textViewTitle.text = title
                if (drawable != 0) {
                    binding.textViewTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0, 0)
                }
            } finally {
                typedArray.recycle()
            }
        }
    }

    fun setCounter(counter: Int) {
        // Only positive counts are shown; for example, 3 shows "3", while 0 or a negative value
        // hides the counter and leaves its old text in place.
        val hasCounter = counter > 0
        binding.textViewCounter.isVisible = hasCounter
        if (hasCounter) {
            binding.textViewCounter.text = counter.toString()
        }
    }

    fun setBadgeVisible(value: Boolean) {
        // GONE, not INVISIBLE, so a hidden badge takes up no space in the row.
        binding.badgeView.visibility =
            if (value) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }
}

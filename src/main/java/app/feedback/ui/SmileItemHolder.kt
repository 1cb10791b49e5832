/*
 * Binds one smile answer's radio layout: its first child, the primary icon, shows selection
 * through opacity, and its second child, tinted with the design's secondary error color, starts
 * hidden. Unchecking the layout runs the group change action, while checking it only restores full
 * opacity.
 */
package app.feedback.ui

import android.content.res.ColorStateList
import android.view.View

import androidx.appcompat.widget.AppCompatImageView

import ru.telnotro.widget.exradiolayout.RadioFrameLayout
import ru.ixrenia.sdk.api.network.entities.Design
import ru.ixrenia.sdk.api.network.entities.Smile

class SmileItemHolder(
    val layout: RadioFrameLayout,
    val smile: Smile,
    design: Design,
    val onGroupChangeListener: AnswerAction,
) {
    /**
     * Child order is a precondition: children 0 and 1 must be AppCompatImageView, or the cast
     * throws during construction.
     */
    val primaryIcon: AppCompatImageView = layout.getChildAt(0) as AppCompatImageView
    val secondaryIcon: AppCompatImageView = layout.getChildAt(1) as AppCompatImageView

    init {
        with(layout) {
            setOnCheckedChangeListener(object : CompoundFrameLayout.OnCheckedChangeListener {
                override fun onCheckedChanged(compoundFrameLayout: CompoundFrameLayout, isChecked: Boolean) {
                    // selected smile is fully opaque, unselected one is half transparent
                    primaryIcon.alpha = when {
                        isChecked -> 1.0F
                        else -> 0.5F
                    }
                    // Only the change to unchecked runs the action; becoming checked changes
                    // nothing but opacity.
                    if (!isChecked) {
                        onGroupChangeListener.run()
                    }
                }
            })
            // set tint for secondary icon
            androidx.core.widget.ImageViewCompat.setImageTintList(secondaryIcon, ColorStateList.valueOf(design.errorColorSecondary.intValue))
        }
        // first hide secondary icon
        hideSecondaryIcon()
    }

    /**
     * Hides the secondary icon.
     */
    fun hideSecondaryIcon() {
        // GONE rather than INVISIBLE, so the hidden icon takes no space in the layout.
        secondaryIcon.visibility = View.GONE
    }
}

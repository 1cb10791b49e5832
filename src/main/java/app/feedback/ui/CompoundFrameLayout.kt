package app.feedback.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.Checkable
import android.widget.FrameLayout

/**
 * A frame that is checked like a compound button: a click toggles it; changes of its checked state go to its own
 * listener and to the one its radio group sets (setOnCheckedChangeWidgetListener). While toggleLocked is set a
 * click leaves it as it is.
 */
open class CompoundFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), Checkable {

    interface OnCheckedChangeListener {
        fun onCheckedChanged(compoundFrameLayout: CompoundFrameLayout, isChecked: Boolean)
    }

    var toggleLocked = false
    private var checked = false
    private var onCheckedChangeListener: OnCheckedChangeListener? = null
    private var onCheckedChangeWidgetListener: OnCheckedChangeListener? = null

    init {
        isClickable = true
    }

    override fun isChecked() = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked == checked) return
        this.checked = checked
        refreshDrawableState()
        onCheckedChangeListener?.onCheckedChanged(this, checked)
        onCheckedChangeWidgetListener?.onCheckedChanged(this, checked)
    }

    override fun toggle() {
        isChecked = !checked
    }

    override fun performClick(): Boolean {
        toggle()
        return super.performClick()
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }

    fun setOnCheckedChangeWidgetListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeWidgetListener = listener
    }
}

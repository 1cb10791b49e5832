/*
 * Lays out a snackbar's message text and action button, either side by side in a row or stacked in
 * a column. The init block inflates the content layout, looks up both text views and applies theme
 * colors, logging the error instead of throwing if a color cannot be resolved. The property
 * initializers after it then record the inflated sizes and paddings, so that onMeasure can restore
 * them when the layout returns to a row. Each measure pass decides the orientation, and only when
 * that decision changes does it rewrite params and padding and measure again.
 */
package com.vk.core.snackbar

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.vk.core.extensions.setMarginStart
import com.vk.core.extensions.setPaddingEnd
import com.vk.core.util.Screen
import kz.belmevo.android.app.R
import app.theme2.ThemeUtils

@Suppress("DEPRECATION")
class VkSnackbarContentLayout constructor(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    val messageView: TextView
    val actionView: TextView

    /**
     * Sets the maximum number of lines that the message can occupy before vertical layout is used.
     *
     * Default is `2`.
     *
     * @param maxLines the maximum number of lines.
     */
    var maxLines: Int = 2

    init {
        inflate(context, R.layout.vk_snackbar_content, this)

        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL

        messageView = findViewById(R.id.tv_message)
        // A failed color lookup leaves the color set by the inflated layout in place.
        runCatching {
            messageView.setTextColor(ThemeUtils.resolveThemeColor(R.attr.vk_text_primary, context))
        }.onFailure { Log.e("VkSnackbarContentLayout", it.message, it) }

        actionView = findViewById(R.id.btn_action)
        runCatching {
            actionView.setTextColor(ThemeUtils.resolveThemeColor(R.attr.vk_accent, context))
        }.onFailure { Log.e("VkSnackbarContentLayout", it.message, it) }
    }

    /**
     * Null until the first measure, so the first pass always applies one of the two arrangements.
     */
    private var isVertical: Boolean? = null

    // Values from the inflated layout, used again when the layout goes back to horizontal.
    private val messageWidth = messageView.layoutParams.width
    private val messageHeight = messageView.layoutParams.height
    private val messagePaddingStart = messageView.paddingStart
    private val messagePaddingTop = messageView.paddingTop
    private val messagePaddingEnd = messageView.paddingEnd
    private val messagePaddingBottom = messageView.paddingBottom
    private val actionMarginStart = (actionView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
    private val layoutPaddingStart = paddingStart
    private val layoutPaddingTop = paddingTop
    private val layoutPaddingEnd = paddingEnd
    private val layoutPaddingBottom = paddingBottom

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // This is read after super.onMeasure, so the line count reflects the width just measured.
        val messageLineCount = messageView.layout.lineCount
        // With maxLines 2, a message that wraps to 3 lines stacks the layout, and so does an
        // action measured wider than 172dp.
        val vertical = messageLineCount > maxLines || actionView.measuredWidth > MAX_ACTION_WIDTH

        // Params are rewritten only when the decision flips, so a stable layout does no extra work
        // on each pass.
        if (vertical != isVertical) {
            isVertical = vertical
            orientation = if (vertical) VERTICAL else HORIZONTAL
            gravity = if (vertical) Gravity.START else Gravity.START or Gravity.CENTER_VERTICAL

            val hideAction = actionView.visibility != VISIBLE
            if (vertical) {
                val messageLayoutParams = messageView.layoutParams
                messageLayoutParams.width = LayoutParams.MATCH_PARENT
                messageLayoutParams.height = LayoutParams.WRAP_CONTENT
                messageView.layoutParams = messageLayoutParams
                // In the column, the action's start margin becomes minus the 16dp horizontal
                // padding.
                setMarginStart(-HORIZONTAL_PADDING, actionView)
                if (hideAction) {
                    // Without a visible action, the column gets 13dp top and bottom padding, 16dp
                    // end padding and 0 start padding.
                    setPaddingRelative(0, VERTICAL_PADDING, HORIZONTAL_PADDING, VERTICAL_PADDING)
                } else {
                    // With an action below the message, the message gets 2dp bottom padding and
                    // the layout's bottom padding drops to 6dp.
                    messageView.setPaddingRelative(0, 0, 0, MESSAGE_BOTTOM_PADDING)
                    setPaddingRelative(0, VERTICAL_PADDING, HORIZONTAL_PADDING, BOTTOM_PADDING_SMALL)
                }
            } else {
                val messageLayoutParams = messageView.layoutParams
                messageLayoutParams.width = messageWidth
                messageLayoutParams.height = messageHeight
                messageView.layoutParams = messageLayoutParams
                setMarginStart(actionMarginStart, actionView)
                messageView.setPaddingRelative(messagePaddingStart, messagePaddingTop, messagePaddingEnd, messagePaddingBottom)
                setPaddingRelative(layoutPaddingStart, layoutPaddingTop, layoutPaddingEnd, layoutPaddingBottom)
                if (hideAction) {
                    // A row without a visible action overrides the restored end padding with 16dp.
                    setPaddingEnd(HORIZONTAL_PADDING, this)
                }
            }
            // This measures again because the new params and padding make the first result stale.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    /**
     * The dp values are converted once, when the companion is first initialized.
     */
    private companion object {
        @Deprecated("")
        val HORIZONTAL_PADDING = Screen.dp(16)
        @Deprecated("")
        val VERTICAL_PADDING = Screen.dp(13)
        @Deprecated("")
        val MARGIN_MEDIUM = Screen.dp(12)
        @Deprecated("")
        val BOTTOM_PADDING_SMALL = Screen.dp(6)
        @Deprecated("")
        val MESSAGE_BOTTOM_PADDING = Screen.dp(2)
        @Deprecated("")
        val MAX_ACTION_WIDTH = Screen.dp(172)
    }
}

/*
 * Shows the placeholder used when no card is chosen. It inflates its layout once and lets callers
 * recolour its single title.
 */
package com.ss.halykepay.ui.components

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.halykepay.R

class CardDropDownDefault @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private var textViewDefaultTitle: TextView? = null

    /**
     * The value goes through Color.parseColor, so it must be a colour string such as #RRGGBB. An
     * unparseable value throws before the field is updated.
     */
    var textColor: String = ""
        set(value) {
            textViewDefaultTitle?.setTextColor(Color.parseColor(value))
            field = value
        }

    init {
        inflate(context, R.layout.view_card_drop_down_default, this)
        textViewDefaultTitle = findViewById(R.id.textViewDefaultTitle)
    }
}

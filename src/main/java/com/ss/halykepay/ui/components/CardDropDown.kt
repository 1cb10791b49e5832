/*
 * Shows a card picker slot that swaps between two children built once at construction: a
 * placeholder and an active view filled with a card's alias, balance and icon. Each switch empties
 * the root container before adding the chosen child, so only one child shows at a time. The text
 * colour is passed on to the placeholder.
 */
package com.ss.halykepay.ui.components

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.ss.halykepay.R

class CardDropDown @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private val cardDropDownDefault = CardDropDownDefault(context, attrs)
    private val cardDropDownActive = CardDropDownActive(context, attrs)

    /**
     * Nullable because the lookup may fail; if it is null, active and default do nothing.
     */
    private var cardDropDownRoot: LinearLayout? = null

    var textColor: String = ""
        set(value) {
            cardDropDownDefault.textColor = value
            field = value
        }

    init {
        inflate(context, R.layout.view_card_drop_down, this)
        cardDropDownRoot = findViewById<View>(R.id.cardDropDownRoot) as? LinearLayout
        default()
    }

    fun active(alias: String, balance: String, icon: Int) {
        cardDropDownRoot?.removeAllViews()
        cardDropDownActive.alias = alias
        cardDropDownActive.balance = balance
        cardDropDownActive.icon = icon
        cardDropDownRoot?.addView(cardDropDownActive)
    }

    fun default() {
        cardDropDownRoot?.removeAllViews()
        cardDropDownRoot?.addView(cardDropDownDefault)
    }
}

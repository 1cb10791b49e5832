/*
 * Displays a chosen card's alias, balance and logo. It inflates its layout once in init and keeps
 * the three views. Each property setter stores the value and pushes it straight into its view.
 */
package com.ss.halykepay.ui.components

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ss.halykepay.R

class CardDropDownActive @JvmOverloads constructor(
    context: Context, attrs: AttributeSet
) : LinearLayout(context, attrs) {

    /**
     * These start null and are set in init. The setters use safe calls, so an update made before
     * inflation is skipped rather than crashing.
     */
    private var textViewTitle: TextView? = null
    private var textViewSubTitle: TextView? = null
    private var imageViewLogo: ImageView? = null

    var alias: String = ""
        set(value) {
            field = value
            textViewTitle?.text = alias
        }

    var balance: String = ""
        set(value) {
            field = value
            textViewSubTitle?.text = balance
        }

    /**
     * Starts at -1 until a resource id is assigned. The getter returns the last id handed to
     * setImageResource.
     */
    var icon: Int = -1
        set(value) {
            field = value
            imageViewLogo?.setImageResource(value)
        }


    init {
        val view = inflate(context, R.layout.view_card_drop_down_active, this)
        textViewTitle = view.findViewById(R.id.textViewTitle)
        textViewSubTitle = view.findViewById(R.id.textViewSubTitle)
        imageViewLogo = view.findViewById(R.id.imageViewLogo)
    }
}

/*
 * Vertical linear layout that inflates its layout, wraps the image and text children in an
 * ImageTextBinding, then sets its own padding, orientation and the theme's
 * selectableItemBackground. Construction throws if either child is missing, so the binding always
 * holds both views.
 */
package ru.belmevo.main.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import app.binding5.ImageTextBinding
import com.google.android.material.imageview.ShapeableImageView
import kz.belmevo.android.app.R
import app.theme.resolveAttributeResourceId
import viewlookup.ViewLookup

class PopularServiceView(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs) {

    val binding: ImageTextBinding

    init {
        // Inflating with this as root attaches the children directly to this view, which is why
        // the lookups below search this.
        LayoutInflater.from(context).inflate(R.layout.view_popular_service, this)
        // A required child missing from the inflated layout is a hard error
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        val imageView = ViewLookup.findChildViewById(R.id.imageView, this) as ShapeableImageView?
            ?: throw missingView(R.id.imageView)
        val textView = ViewLookup.findChildViewById(R.id.textView, this) as TextView?
            ?: throw missingView(R.id.textView)
        binding = ImageTextBinding(this, imageView, textView)
        // The 8 dimension becomes top and bottom padding and the 4 dimension becomes left and
        // right, matching setPadding's left, top, right, bottom order.
        val verticalPadding = resources.getDimensionPixelSize(R.dimen.sm_ui_padding_8)
        val horizontalPadding = resources.getDimensionPixelSize(R.dimen.sm_ui_padding_4)
        setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        orientation = VERTICAL
        // The background is read from the current theme's attribute rather than a fixed drawable,
        // so touch feedback follows the theme.
        setBackgroundResource(context.resolveAttributeResourceId(android.R.attr.selectableItemBackground))
    }
}

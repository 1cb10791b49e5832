/*
 * Custom frame layout that inflates its banner layout into itself and exposes the button, image
 * and clickable-area children through one binding object. Construction throws a
 * NullPointerException naming the resource if any of the three is absent.
 */
package ru.belmevo.main.presentation.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.binding5.ButtonImageBinding
import com.google.android.material.imageview.ShapeableImageView
import kz.belmevo.android.app.R
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton
import viewlookup.ViewLookup

class BannerWithButtonView(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    val binding: ButtonImageBinding

    init {
        LayoutInflater.from(context).inflate(R.layout.view_banner_with_button, this)
        // A required child missing from the inflated layout is a hard error
        fun missingView(id: Int) =
            NullPointerException("Missing required view with ID: " + resources.getResourceName(id))
        // The cast targets a nullable type so that a missing child reaches the elvis throw instead
        // of failing the cast. A child of the wrong class still throws ClassCastException.
        val button = ViewLookup.findChildViewById(R.id.button, this) as StatefulMaterialButton?
            ?: throw missingView(R.id.button)
        val imageView = ViewLookup.findChildViewById(R.id.imageView, this) as ShapeableImageView?
            ?: throw missingView(R.id.imageView)
        val viewClickableArea: View = ViewLookup.findChildViewById(R.id.viewClickableArea, this)
            ?: throw missingView(R.id.viewClickableArea)
        binding = ButtonImageBinding(this, button, imageView, viewClickableArea)
    }
}

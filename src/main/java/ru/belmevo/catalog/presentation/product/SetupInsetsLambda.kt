/*
 * Window-insets callback for the product screen. It pads the toolbar and the header image below
 * the system bars and returns insets with the top system-bar inset removed. For example, with a
 * 24px top inset and a 56px action-bar size, the toolbar gets 24px of top padding and the header
 * image gets 80px. Only the top padding is changed, and the other sides keep their current values.
 */
package ru.belmevo.catalog.presentation.product

import android.graphics.Rect
import android.view.View
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import app.theme.resolveAttributeResourceId
import app.binding4.ProductCartBinding
import windowinsets.AddressSelectionCallback

internal class SetupInsetsLambda(
    // Captured from ProductFragment.setupInsets()
    private val binding: ProductCartBinding
) : AddressSelectionCallback {
    override fun invoke(
        view: View,
        insets: WindowInsetsCompat,
        rect: Rect
    ): WindowInsetsCompat {
        val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        val resources = binding.root.resources
        val context = binding.root.context
        // The toolbar height comes from the theme's actionBarSize attribute, resolved to a
        // dimension in pixels.
        val toolbarHeight = resources.getDimensionPixelSize(
            resolveAttributeResourceId(android.R.attr.actionBarSize, context)
        )
        val toolbar = binding.toolbar
        toolbar.setPadding(toolbar.getPaddingLeft(), systemBars.top, toolbar.getPaddingRight(), toolbar.getPaddingBottom())
        val carouselView = binding.detailBinding.headerImage
        // The header image is padded by the toolbar height plus the top inset, so it starts below
        // the toolbar.
        carouselView.setPadding(carouselView.getPaddingLeft(), toolbarHeight + systemBars.top, carouselView.getPaddingRight(), carouselView.getPaddingBottom())
        // The top inset is consumed by the toolbar and header padding above
        val buildWindowState: WindowInsetsCompat = WindowInsetsCompat.Builder(insets)
            .setInsets(
                WindowInsetsCompat.Type.systemBars(),
                Insets.of(systemBars.left, 0, systemBars.right, systemBars.bottom)
            )
            .build()
        // The left, right and bottom system-bar insets pass through unchanged to the views that
        // receive these insets next.
        return buildWindowState
    }
}

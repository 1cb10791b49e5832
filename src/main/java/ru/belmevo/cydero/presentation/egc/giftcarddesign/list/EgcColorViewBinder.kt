/*
 * Builds the color-item binding from a RecyclerView holder's item view by finding three child
 * views by ID. If any of them is missing, it fails at once with that view's resource name.
 */
package ru.belmevo.cydero.presentation.egc.giftcarddesign.list

import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import kz.belmevo.android.app.R
import egc.binding.ShapeableImageBinding as ItemEgcColorImageBinding
import viewlookup.ViewFinder

class EgcColorViewBinder : (Any?) -> ItemEgcColorImageBinding {
    override fun invoke(viewHolder: Any?): ItemEgcColorImageBinding {
        // The argument must be a RecyclerView.ViewHolder; any other value throws
        // ClassCastException.
        val view = (viewHolder as RecyclerView.ViewHolder).itemView
        // A view with this ID but of another type throws ClassCastException. Only a missing view
        // reaches the run block.
        val imageViewColor = ViewFinder.findChildViewById(R.id.imageViewColor, view) as ShapeableImageView? ?: run {
            val missingId = view.resources.getResourceName(R.id.imageViewColor)
            // The message includes the full resource name of the missing ID, such as the package
            // followed by id/imageViewColor.
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val imageViewColorBorder = ViewFinder.findChildViewById(R.id.imageViewColorBorder, view) as ImageView? ?: run {
            val missingId = view.resources.getResourceName(R.id.imageViewColorBorder)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        val textViewColorName = ViewFinder.findChildViewById(R.id.textViewColorName, view) as TextView? ?: run {
            val missingId = view.resources.getResourceName(R.id.textViewColorName)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        // The item's root view must be a ConstraintLayout, or this cast throws.
        return ItemEgcColorImageBinding(view as ConstraintLayout, imageViewColor, imageViewColorBorder, textViewColorName)
    }
}

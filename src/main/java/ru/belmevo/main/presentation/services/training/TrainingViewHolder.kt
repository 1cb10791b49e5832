/*
 * Holds one row of the training list and exposes bindingDV, which resolves the row's image, play
 * icon and title views through ViewBindingDelegate and wraps them in ItemTrainingBinding.
 */
package ru.belmevo.main.presentation.services.training

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import app.main.block.TrainingItem
import databinding.ItemTrainingBinding
import com.google.android.gms.internal.fitness.t0_2

import com.google.android.material.imageview.ShapeableImageView

import kz.belmevo.android.app.R

import ui.viewbinding.ViewBindingDelegate
import viewlookup.ViewFinder

internal class TrainingViewHolder(
    parent: ViewGroup,
    private val onItemClick: (TrainingItem) -> Unit
) : RecyclerView.ViewHolder(
    t0_2.g(parent, R.layout.item_training)
) {
    // Looks up the item views, failing with the id of the first missing one
    val bindingDV by ViewBindingDelegate bind@{ viewHolder: RecyclerView.ViewHolder ->
        val itemView = viewHolder.itemView
        // missingId is advanced just before each lookup, so the exception below always names the
        // view that was being checked when a lookup came back null.
        var missingId = R.id.imageView
        val imageView = ViewFinder.findChildViewById(R.id.imageView, itemView) as ShapeableImageView?
        if (imageView != null) {
            missingId = R.id.imageViewPlay
            // The play icon is only checked for presence and is not passed into the binding, yet a
            // null result still makes the bind fail with its id.
            if (ViewFinder.findChildViewById(R.id.imageViewPlay, itemView) as ImageView? != null) {
                missingId = R.id.textViewTitle
                val textViewTitle = ViewFinder.findChildViewById(R.id.textViewTitle, itemView) as TextView?
                if (textViewTitle != null) {
                    // The root must be a ConstraintLayout; any other root type fails here with a
                    // ClassCastException rather than the missing-view error.
                    return@bind ItemTrainingBinding(itemView as ConstraintLayout, imageView, textViewTitle)
                }
            }
        }
        // Example: if the image and play views exist but the title is absent, missingId is still
        // R.id.textViewTitle, so the message carries that full resource name.
        val resourceName = itemView.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}

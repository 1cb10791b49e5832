/*
 * Builds the design-image binding from a RecyclerView holder's item view. That view must be a
 * FrameLayout holding an ImageView with the ID imageView.
 */
package ru.belmevo.cydero.presentation.egc.giftcarddesign.list

import android.widget.FrameLayout
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R
import egc.binding.FrameImageBinding as ItemEgcDesignImageBinding
import viewlookup.ViewFinder

class EgcImageViewBinder : (Any?) -> ItemEgcDesignImageBinding {
    override fun invoke(viewHolder: Any?): ItemEgcDesignImageBinding {
        val view = (viewHolder as RecyclerView.ViewHolder).itemView
        // A missing view throws NullPointerException naming the resource. A view of the wrong type
        // throws ClassCastException.
        val imageView = ViewFinder.findChildViewById(R.id.imageView, view) as ImageView? ?: run {
            val missingId = view.resources.getResourceName(R.id.imageView)
            throw NullPointerException("Missing required view with ID: $missingId")
        }
        return ItemEgcDesignImageBinding(view as FrameLayout, imageView)
    }
}

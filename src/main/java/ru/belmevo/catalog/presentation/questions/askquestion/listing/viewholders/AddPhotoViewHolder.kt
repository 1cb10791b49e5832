/*
 * Inflates the add-photo tile and, once bind runs, sends each tap on its root view to the
 * onAddPhotoClicked callback given at construction.
 */
package ru.belmevo.catalog.presentation.questions.askquestion.listing.viewholders

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import databinding.ItemAddPhotoBinding
import kz.belmevo.android.app.R
import by.kirich1409.viewbindingdelegate.viewBinding

class AddPhotoViewHolder(
    parent: ViewGroup,
    val onAddPhotoClicked: () -> Unit
) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_add_photo)) {

    /**
     * The delegate resolves the binding lazily from itemView on first access.
     */
    val binding by viewBinding(ItemAddPhotoBinding::bind)

    /** A tap on the tile adds a photo. */
    fun bind() {
        binding.root.setOnClickListener { onAddPhotoClicked() }
    }
}

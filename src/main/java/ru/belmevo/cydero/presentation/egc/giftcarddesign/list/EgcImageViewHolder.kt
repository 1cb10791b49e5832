/*
 * Holder for one card design image, inflated from the design image layout. bindTo loads the given
 * URL into the holder's image view.
 */
package ru.belmevo.cydero.presentation.egc.giftcarddesign.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.commonui.extensions.inflate
import ru.belmevo.commonui.extensions.load
import kz.belmevo.android.app.R
import ui.viewbinding.ViewBindingDelegate

class EgcImageViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.item_egc_design_image)) {

    private val binding by ViewBindingDelegate(EgcImageViewBinder())

    fun bindTo(imageUrl: String) {
        binding.imageView.load(imageUrl)
    }
}

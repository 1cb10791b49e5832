/*
 * Shows a list of EgcImage items in a RecyclerView, each row an EgcImageViewHolder bound to that
 * item's mainImage.
 */
package cydero.adapter

import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import egc.model.EgcImage
import ru.belmevo.cydero.presentation.egc.giftcarddesign.list.EgcImageViewHolder
import ui.adapter.BaseListAdapter

class EgcImageAdapter : BaseListAdapter<EgcImage, RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder = EgcImageViewHolder(parent)

    /**
     * The cast relies on onCreateViewHolder ignoring viewType and building an EgcImageViewHolder
     * for every row.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
        (holder as EgcImageViewHolder).bindTo(getItem(position).mainImage)

}

/*
 * Holds a media article row's view for a list. It keeps the click callback and date formatter it
 * is given, and exposes the row's view binding through getItemBinding without binding any data
 * itself.
 */
package ru.belmevo.main.presentation.services.media

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.main.block.MediaArticleItem
import com.google.android.gms.internal.fitness.t0_2
import app.deeplink10.DateFormatHolder
import kz.belmevo.android.app.R
import ru.belmevo.main.databinding.ItemMediaArticleBinding
import by.kirich1409.viewbindingdelegate.viewBinding

internal class MediaArticleViewHolder(
    parent: ViewGroup,
    private val dateFormatter: DateFormatHolder,
    onItemClick: (MediaArticleItem) -> Unit
) : RecyclerView.ViewHolder(t0_2.g(parent, R.layout.item_media_article)) {
    private val itemClickListener = onItemClick

    /**
     * The delegate creates the binding from this holder's item view, so getItemBinding returns
     * that same binding on every call.
     */
    private val binding: ItemMediaArticleBinding by viewBinding(ItemMediaArticleBinding::bind)

    fun getItemBinding() = binding
}

/*
 * Shows media articles in a list. Each row loads its image over a placeholder, shows the title
 * and, when one is present, the date formatted by dateFormatter, and a tap passes the article to
 * onItemClick. Each holder receives onItemClick when it is created, so it must be set before any
 * row exists.
 */
package app.media

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.deeplink10.DateFormatHolder
import app.main.block.MediaArticleItem
import kz.belmevo.android.app.R
import ru.belmevo.commonui.extensions.load
import ru.belmevo.main.presentation.services.media.MediaArticleViewHolder
import ui.adapter.BaseListAdapter

class MediaArticleAdapter(
    private val dateFormatter: DateFormatHolder,
) : BaseListAdapter<MediaArticleItem, RecyclerView.ViewHolder>() {

    lateinit var onItemClick: (MediaArticleItem) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        MediaArticleViewHolder(parent, dateFormatter, onItemClick)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        (holder as MediaArticleViewHolder).apply {
            with(getItemBinding()) {
                imageView.load(item.image, R.drawable.img_service_big_placeholder)
                titleText.text = item.title
                // Visibility is set on every bind, so a recycled row that showed a date hides it
                // for an article without one; the old text stays but is not seen.
                textViewDate.visibility = if (item.date != null) View.VISIBLE else View.GONE
                item.date?.let {
                    val formattedDate = dateFormatter.dateFormatter.format(it)
                    textViewDate.text = formattedDate
                }
                root.setOnClickListener { onItemClick(item) }
            }
        }
    }
}

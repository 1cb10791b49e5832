/*
 * Shows popular sports as a diffed list of rows with a name and image that report clicks. Each
 * bind replaces the row's click listener, so a recycled row reports the item it now shows rather
 * than one it showed before.
 */
package ru.belmevo.catalog.presentation.sports.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.catalog.PopularSport
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.sports.viewholder.PopularSportViewHolder
import ru.belmevo.commonui.extensions.load

class PopularSportAdapter(diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory) :
    ListAdapter<PopularSport, PopularSportViewHolder>(
        diffUtilItemCallbackFactory.create()
    ) {

    /**
     * Read only when a holder is created, so assign it before the list first lays out rows;
     * holders built earlier keep the old lambda.
     */
    var onItemClick: (PopularSport) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PopularSportViewHolder =
        PopularSportViewHolder(
            parent = parent,
            onItemClick = onItemClick
        )

    override fun onBindViewHolder(holder: PopularSportViewHolder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            textViewTitle.text = item.name
            imageView.load(item.image, R.drawable.img_popular_sport_placeholder)
            root.setOnClickListener {
                holder.onItemClick(item)
            }
        }
    }
}

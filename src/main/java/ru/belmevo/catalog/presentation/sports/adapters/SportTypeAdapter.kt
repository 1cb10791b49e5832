/*
 * Lists sport categories as clickable name rows and also serves as the item adapter of a
 * sticky-header list, giving each row a letter header built from the first character of its name.
 * Every name must be non-empty, because both header methods call first() on it and would throw
 * otherwise.
 */
package ru.belmevo.catalog.presentation.sports.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.catalog.data.model.Category
import ru.belmevo.catalog.presentation.sports.viewholder.LetterViewHolder
import ru.belmevo.catalog.presentation.sports.viewholder.SportTypeViewHolder
import stickyheaders.ItemAdapter

class SportTypeAdapter(diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory) :
    ListAdapter<Category, SportTypeViewHolder>(diffUtilItemCallbackFactory.create()),
    ItemAdapter<LetterViewHolder> {

    /**
     * Each holder copies this when it is created, so set it before rows are built.
     */
    var onItemClick: (Category) -> Unit = {}

    override fun getItemCount(): Int = currentList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportTypeViewHolder =
        SportTypeViewHolder(
            parent = parent,
            onItemClick = onItemClick
        )

    override fun onBindViewHolder(holder: SportTypeViewHolder, position: Int) {
        val category = getItem(position)
        val viewBinding = holder.binding
        viewBinding.textViewName.text = category.name
        viewBinding.root.setOnClickListener {
            holder.onItemClick(category)
        }
    }

    override fun createHeaderViewHolder(parent: ViewGroup): LetterViewHolder =
        LetterViewHolder(parent)

    /**
     * Shows the first character as written in the item at this position, while grouping lowercases
     * it, so the case shown comes from whichever item binds the header; "Tennis" and "tennis" both
     * get header id 116, the code of 't'.
     */
    override fun bindHeaderViewHolder(holder: LetterViewHolder, position: Int) {
        holder.setLetter(getItem(position).name.first())
    }

    // Items whose names start with the same letter share one header
    override fun getHeaderId(position: Int): Long =
        getItem(position).name.lowercase().first().code.toLong()

}

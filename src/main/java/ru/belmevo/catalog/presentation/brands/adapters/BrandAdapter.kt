/*
 * Lists brands alphabetically with sticky letter headers. ListAdapter diffs each submitted Brand
 * list, and BrandViewHolder draws each row. The sticky-header side asks for a header id per
 * position and binds a LetterViewHolder with that brand's first letter, so consecutive rows with
 * the same id fall under one letter.
 */
package ru.belmevo.catalog.presentation.brands.adapters

import app.adapters.MathHelpers
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.catalog.data.model.Brand
import ru.belmevo.catalog.presentation.brands.viewholder.BrandViewHolder
import ru.belmevo.catalog.presentation.sports.viewholder.LetterViewHolder
import stickyheaders.ItemAdapter

class BrandAdapter(diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory) :
    ListAdapter<Brand, BrandViewHolder>(
        MathHelpers.checkedItemCallback(diffUtilItemCallbackFactory, "diffUtilItemCallbackFactory")
            as DiffUtil.ItemCallback<Brand>
    ), ItemAdapter<LetterViewHolder> {

    override fun getItemCount(): Int = currentList.size

    /**
     * Each holder captures this lambda when it is created, so assign it before the list is shown;
     * later assignments do not reach holders already built.
     */
    var onItemClick: (Brand) -> Unit = {}

    override fun createHeaderViewHolder(parent: ViewGroup) = LetterViewHolder(parent)

    override fun bindHeaderViewHolder(holder: LetterViewHolder, position: Int) {
        val item = getItem(position)
        // Keeps the name's original case, so the header shows whatever case the brand at this
        // position starts with, while grouping ignores case.
        holder.setLetter(item.name.first())
    }

    // Brands are grouped under the lowercase first letter of their name
    override fun getHeaderId(position: Int): Long {
        val item = getItem(position)
        // For example "Adidas" and "asics" both give 'a', code 97, so they share one header; an
        // empty name makes first() throw.
        return item.name.lowercase().first().code.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = BrandViewHolder(parent, onItemClick)

    override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

}

/*
 * Routes a click to one of five handlers, chosen by an integer kind, with three untyped slots
 * holding that handler's objects. Each branch casts first, second and third to fixed types, so the
 * caller must fill the slots in the order that branch expects or the cast throws
 * ClassCastException. Kinds 0 and 2 toggle a checkable view and then notify their holder. Kind 1
 * forwards a product click, and kind 3 loads a debug animation. Every other kind expands a stream
 * description.
 */
package facet.adapters

import android.view.View
import androidx.core.view.isVisible
import app.binding4.CheckableItemBinding2
import com.google.android.material.chip.Chip
import ru.belmevo.catalog.data.model.FacetGroup
import ru.belmevo.catalog.data.model.FacetItem
import ru.belmevo.catalog.data.model.Product
import ru.belmevo.catalog.presentation.filter.viewholders.FilterColorItemViewHolder
import ru.belmevo.catalog.presentation.productoperations.ProductState
import ru.belmevo.catalog.presentation.products.adapter.BaseProductViewHolder
import ru.belmevo.catalog.presentation.products.quickfilter.list.QuickFilterViewHolder
import ru.belmevo.game.presentation.animationdebug.AnimationDebugFragment
import ru.belmevo.stream.data.model.Stream
import ru.belmevo.stream.presentation.streams.StreamsViewHolder
import databinding.ItemStreamBinding

// Shared click listener; kind selects which screen's click handling runs.
class FacetClickListener(
    val kind: Int,
    val first: Any?,
    val second: Any?,
    val third: Any?
) : View.OnClickListener {

    override fun onClick(view: View?) {
        // Any kind outside 0 to 3, negatives included, falls to the stream branch.
        when (kind) {
            0 -> {
                val binding = first as CheckableItemBinding2
                val holder = second as FilterColorItemViewHolder
                val facetItem = third as FacetItem
                val checkBox = binding.checkBox
                // The toggle comes before the callback, so the checkbox already shows its new
                // state when onItemClick runs.
                checkBox.isChecked = !checkBox.isChecked
                holder.onItemClick.invoke(facetItem)
            }
            1 -> {
                val holder = first as BaseProductViewHolder
                val product = second as Product
                val productState = third as ProductState
                holder.productItemClickListener.onProductClick(product)
            }
            2 -> {
                val chip = first as Chip
                val holder = second as QuickFilterViewHolder
                val facetGroup = third as FacetGroup
                // As in kind 0, the chip is flipped first and then the holder is told which facet
                // group was clicked.
                chip.isChecked = !chip.isChecked
                holder.onItemClick.invoke(facetGroup)
            }
            3 -> {
                val fragment = first as AnimationDebugFragment
                val whiteBallUrl = second as String
                val imagePrefix = third as String
                // The second argument is the prefix with a fixed JSON file name appended: a prefix
                // "a/" gives "a/Bonus_100_part2-3_768x768.json".
                fragment.loadAnimations(whiteBallUrl, imagePrefix + "Bonus_100_part2-3_768x768.json")
            }
            else -> {
                val holder = first as StreamsViewHolder
                val stream = second as Stream
                val binding = third as ItemStreamBinding
                // Int.MAX_VALUE stands for an unlimited row count. The listener receives it with
                // the stream, and the description is then uncapped the same way while the
                // extra-info button is hidden.
                holder.onDescriptionRowCountChangedListener.invoke(stream, Int.MAX_VALUE)
                binding.buttonExtraInfo.isVisible = false
                binding.textViewDescription.maxLines = Int.MAX_VALUE
            }
        }
    }
}

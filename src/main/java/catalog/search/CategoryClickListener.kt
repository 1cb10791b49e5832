/*
 * Routes a tap on a search category row to the view holder's category callback, passing the
 * category at the given position.
 */
package catalog.search

import android.view.View
import kotlin.jvm.functions.Function1
import ru.belmevo.catalog.presentation.search.listing.viewholders.SearchCategoryViewHolder

class CategoryClickListener(
    val viewHolder: SearchCategoryViewHolder,
    val categories: List<*>,
    val position: Int,
) : View.OnClickListener {
  /**
   * The element is read at click time, so position must still be within categories.
   */
  override fun onClick(view: View?) {
    (viewHolder.onCategoryClickListener as Function1<Any?, Unit>).invoke(categories[position])
  }
}

/*
 * Reports true to the stories holder's horizontal scroll listener while the list is dragging or
 * settling, and false once it returns to idle.
 */
package app.main.sectionbanner

import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionStoriesViewHolder

internal class StoriesScrollListener(private val holder: MainSectionStoriesViewHolder) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        holder.horizontalScrollListener(newState != RecyclerView.SCROLL_STATE_IDLE)
    }
}

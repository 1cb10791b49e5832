/*
 * Reacts to an in-app stories list. When loading ends, it hides the holder's progress bar and
 * shows the list only if at least one story arrived, so a count of 0 keeps it hidden. On a load
 * error it hides both the list and the progress bar. Updates and item clicks are ignored.
 */
package app.main.sectionbanner

import androidx.core.view.isVisible
import com.inappstory.sdk.stories.outercallbacks.storieslist.ListCallback
import com.inappstory.sdk.stories.ui.list.StoriesList
import ru.belmevo.main.presentation.dashboard.sectionadapter.MainSectionStoriesViewHolder

internal class StoriesListCallback(
    private val list: StoriesList,
    private val holder: MainSectionStoriesViewHolder
) : ListCallback {
    override fun storiesLoaded(itemsCount: Int, feed: String?) {
        list.isVisible = itemsCount > 0
        holder.binding.progressBar.isVisible = false
    }

    override fun storiesUpdated(itemsCount: Int, feed: String?) {}

    override fun itemClick(storyId: Int, slide: Int, feed: String?, title: String?, position: Int, property: Boolean, payload: String?) {}

    override fun loadError(error: String?) {
        list.isVisible = false
        holder.binding.progressBar.isVisible = false
    }
}

package viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.slider.ScrollStateRestorer
import uimodels.ProductsSectionUiModel

/**
 * A row that shows a group of recommended products inside another list (the trainings dashboard, the home feed);
 * its horizontal list keeps its scroll under [ScrollStateRestorer.ScrollKeyProvider.scrollStateKey].
 */
abstract class EmbeddedRecGroupItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
    ScrollStateRestorer.ScrollKeyProvider {

    abstract fun bind(recommendationGroup: ProductsSectionUiModel, isDarkBackground: Boolean)

    /** The row leaves the screen: it saves its list's scroll. */
    abstract fun onRecycled()
}

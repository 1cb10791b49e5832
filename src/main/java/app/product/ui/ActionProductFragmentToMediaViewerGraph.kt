/*
 * Describes the navigation action from the product screen into the media viewer graph, passing an
 * array of media items and a start position. Each read of the arguments getter packs the array as
 * parcelables under "items" and the position as an int.
 */
package app.product.ui

import android.os.Bundle
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.catalog.presentation.mediaviewer.MediaContentItem

class ActionProductFragmentToMediaViewerGraph(
	public val items: Array<MediaContentItem>,
	public val position: Int,
) : NavDirections {
  public override val actionId: Int = R.id.action_productFragment_to_media_viewer_graph

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putParcelableArray("items", this.items)
      result.putInt("position", this.position)
      return result
    }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ActionProductFragmentToMediaViewerGraph) return false
    if (items != other.items) return false
    if (position != other.position) return false
    return true
  }

  override fun hashCode(): Int {
    // The array's content hash is folded with the position; for example, a content hash of 10 and
    // position 2 give 31 * 10 + 2 = 312.
    var result = items.contentHashCode()
    result = 31 * result + position
    return result
  }

  override fun toString(): String {
    return "ActionProductFragmentToMediaViewerGraph(" +
        "items=${items.contentToString()}, " +
        "position=$position)"
  }
}

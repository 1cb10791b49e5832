/*
 * Binds each string item to a GuidePreviewViewHolder. Only the final position receives
 * extraPhotoCount, and every other position receives null.
 */
package guide.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.belmevo.catalog.presentation.guidelist.GuidePreviewViewHolder
import ui.adapter.BaseListAdapter

public class GuidePreviewAdapter : BaseListAdapter<String, RecyclerView.ViewHolder>() {
   /**
    * This value is read during binding, so setting it does not update rows that are already bound.
    * With four items, only position 3 receives it.
    */
   public var extraPhotoCount: Int? = null

   public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val item: GuidePreviewViewHolder = holder as GuidePreviewViewHolder;
      val image: String = this.getItem(position);
      // only the last preview shows how many photos are left
      val extraCount: Int? = if (position == this.getItemCount() - 1) this.extraPhotoCount else null;
      item.setData(image, extraCount);
   }

   public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return GuidePreviewViewHolder(parent);
   }
}

/*
 * Paged adapter for the guide list. onCreateViewHolder builds a GuideViewHolder that carries the
 * click callback, and onBindViewHolder fills it from the current page item.
 */
package guide.list

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import app.catalog.MiniatureItem
import ru.belmevo.catalog.presentation.guidelist.GuideViewHolder

/** Гайды. Список */
public class GuideListAdapter(diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory) : PagingDataAdapter<MiniatureItem, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()) {
   /**
    * This must be assigned before the first holder is created, because reading it earlier throws.
    * Each holder keeps the lambda it received when it was created.
    */
   public lateinit var onItemClick: (MiniatureItem) -> Unit

   public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
      val item: GuideViewHolder = holder as GuideViewHolder;
      val product: MiniatureItem? = this.getItem(position);
      if (product != null) {
         item.setData(product);
      }
   }

   public override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
      return GuideViewHolder(parent, this.onItemClick);
   }
}

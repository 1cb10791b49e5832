package cart.tracking

import analytics.events3.ViewItemListEvent
import analytics.items.AppearItemModel

public class ChunkedRequestFactory {
   private companion object {
      private const val MAX_IDS_PER_REQUEST: Int = 200
   }

   /**
    * quantity is the size of the whole list and grid its display format (the span count); both go
    * into every event.
    */
   public fun createRequests(
      quantity: Int,
      grid: Int,
      sort: String,
      items: List<AppearItemModel>
   ): ArrayList<ViewItemListEvent> {
      // Splits items into events of at most 200, e.g. 450 items give 200, 200 and 50; an empty
      // list gives no events.
      return items.chunked(MAX_IDS_PER_REQUEST).map { chunk ->
         ViewItemListEvent(grid, quantity, sort, chunk)
      } as ArrayList<ViewItemListEvent>
   }
}

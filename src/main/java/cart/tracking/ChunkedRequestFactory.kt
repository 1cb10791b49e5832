package cart.tracking

import analytics.events3.ViewItemListEvent

public object ChunkedRequestFactory {
   private final const val MAX_IDS_PER_REQUEST: Int = 200

   @JvmStatic
   public fun createRequests(
      listId: Int,
      listSize: Int,
      sort: String,
      items: List<Any>
   ): ArrayList<ViewItemListEvent> {
      // Splits items into events of at most 200, e.g. 450 items give 200, 200 and 50; an empty
      // list gives no events.
      return items.chunked(MAX_IDS_PER_REQUEST).map { chunk ->
         ViewItemListEvent(listSize, listId, sort, chunk)
      } as ArrayList<ViewItemListEvent>
   }
}

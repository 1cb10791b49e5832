/*
 * Carries the item-selection analytics payload, an optional search term and the chosen items,
 * serialized by Gson under the SerializedName keys and compared on both fields.
 */
package analytics.event2

import analytics.ItemsS as AnalyticsItemS
import com.google.gson.annotations.SerializedName
import app.analytics.screen.ScreenTrackingParams

class SelectItemEvent(
   searchTerm: String?,
   items: List<AnalyticsItemS>,
): ScreenTrackingParams() {

   @SerializedName("search_term")
   private val searchTerm: String? = searchTerm

   @SerializedName("items")
   private val items: List<AnalyticsItemS> = items

   override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is SelectItemEvent) return false
      if (this.searchTerm != other.searchTerm) return false
      if (this.items != other.items) return false
      return true
   }

   override fun hashCode(): Int {
      // A null search term hashes to 0, so with items L the result is 31 times 0 plus L's hash,
      // which is L's hash alone.
      var result = searchTerm?.hashCode() ?: 0
      result = 31 * result + items.hashCode()
      return result
   }

   override fun toString(): String {
      return "SelectItem(searchTerm=$searchTerm, items=$items)"
   }
}

/*
 * Marks every entry's data as sent through EntryStore, but only when the Graph response has no
 * error and its JSON success field is true. In any other case nothing changes, including when a
 * missing success field raises JSONException, which is caught.
 */
package app.graph

import app.store.EntryStore
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import org.json.JSONException

class GraphSuccessCallback(
  val entries: ArrayList<ProductBigRowViewHolder>
) : GraphRequest.Callback {

  override fun onCompleted(response: GraphResponse) {

    try {
      if (response.error != null) {
        return
      }
      val dataObject = response.jsonObject
      if (dataObject == null || !dataObject.getBoolean("success")) {
        return
      }

      entries.forEach {
        EntryStore.markSent(it.data)
      }

    } catch (npe: JSONException) {
      return
    }

  }
}

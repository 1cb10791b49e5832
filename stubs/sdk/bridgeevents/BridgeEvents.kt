// Stands in for the VK super-app kit's bridge event bodies (R8-renamed into bridgeevents, not served): a failed event's
// error body with the kind of failure the kit numbers ([ErrorEvent]), and a result event's type name with its data, the
// page's request id and the answer ([ItemBinding]). Only what the allow-messages command builds.
package bridgeevents

import org.json.JSONObject

class ErrorEvent(val error: JSONObject, val kind: Int)

class ItemBinding(val type: String, val data: Data) {
    class Data(val requestId: String?, val result: Boolean)
}

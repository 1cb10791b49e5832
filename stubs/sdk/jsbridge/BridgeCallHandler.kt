// Stands in for the VK bridge's call handler (renamed package jsbridge, not served), as the kit's features use its
// answers: [Responses.success] is the page's plain success result.
package jsbridge

import org.json.JSONObject

object BridgeCallHandler {
    object Responses {
        fun success(): JSONObject = JSONObject().put("result", true)
    }
}

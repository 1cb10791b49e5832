/*
 * Wraps one JSONObject, so equality follows that object's own equals.
 */
package app.launch

import org.json.JSONObject

data class AppLaunchParams(val json: JSONObject)

// Stands in for the VK kit's ad request parameters (renamed package adparams, not served): the page's
// "use_waterfall" flag of an ads request (VK Bridge's VKWebAppCheckNativeAds/ShowNativeAds), true when not given.
package adparams

import org.json.JSONObject

fun JSONObject.parseAdFlag(): Boolean = optBoolean("use_waterfall", true)

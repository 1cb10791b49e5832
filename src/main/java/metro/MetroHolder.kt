/*
 * Gson wrapper whose metro key holds MetroFlags, null when the key is absent.
 */
package metro

import com.google.gson.annotations.SerializedName as JsonKey

class MetroHolder(@JsonKey("metro") val metro: MetroFlags?)

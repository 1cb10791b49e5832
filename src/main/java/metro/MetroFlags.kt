/*
 * Gson model for the needToShow and needToFill flags; a missing key leaves that flag null.
 */
package metro

import com.google.gson.annotations.SerializedName as JsonKey

class MetroFlags(
    @JsonKey("needToShow") val needToShow: Boolean?,
    @JsonKey("needToFill") val needToFill: Boolean?
)

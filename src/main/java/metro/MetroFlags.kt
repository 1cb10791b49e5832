package metro

import json.JsonKey

/**
 * Each flag is null when its key is missing.
 */
class MetroFlags(
    @JsonKey("needToShow") val needToShow: Boolean?,
    @JsonKey("needToFill") val needToFill: Boolean?
)

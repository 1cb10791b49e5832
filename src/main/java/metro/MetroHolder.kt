package metro

import json.JsonKey

/**
 * metro is null when the key is absent from the JSON.
 */
class MetroHolder(@JsonKey("metro") val metro: MetroFlags?)

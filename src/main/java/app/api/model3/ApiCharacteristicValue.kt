/*
 * Gson-mapped holder for a private, nullable list of nullable string values.
 */
package app.api.model3

import com.google.gson.annotations.SerializedName

class ApiCharacteristicValue(@SerializedName("values") private val values: List<String?>?)

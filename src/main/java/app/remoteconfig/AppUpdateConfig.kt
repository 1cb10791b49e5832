/*
 * Gson-mapped update prompt settings: a force flag plus title, message and button text. All values
 * are nullable and returned unchanged by their getters, so callers must treat a missing key as
 * null.
 */
package app.remoteconfig

import com.google.gson.annotations.SerializedName

class AppUpdateConfig(
    @SerializedName("forceUpdate")
    private val forceUpdate: Boolean?,
    @SerializedName("title")
    private val title: String?,
    @SerializedName("message")
    private val message: String?,
    @SerializedName("buttonText")
    private val buttonText: String?
) {

    fun getButtonText(): String? = buttonText

    fun getForceUpdate(): Boolean? = forceUpdate

    fun getMessage(): String? = message

    fun getTitle(): String? = title
}

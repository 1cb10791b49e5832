/*
 * Gson model that carries the Android release version under the key "osVersion", defaulting to
 * Build.VERSION.RELEASE.
 */
package app.device

import android.os.Build
import com.google.gson.annotations.SerializedName

class DeviceInfo (
    @SerializedName("osVersion") private val osVersion: String = Build.VERSION.RELEASE,
)

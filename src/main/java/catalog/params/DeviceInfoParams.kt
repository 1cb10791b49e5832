/*
 * Gson request body carrying the Android release string of the running device.
 */
package catalog.params

import android.os.Build
import com.google.gson.annotations.SerializedName

class DeviceInfoParams {
    @SerializedName("osVersion")
    private val osVersion: String = Build.VERSION.RELEASE
}

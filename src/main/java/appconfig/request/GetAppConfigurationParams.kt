/*
 * Request body that sends the device's Android release string as osVersion.
 */
package appconfig.request

import android.os.Build
import com.google.gson.annotations.SerializedName

data class GetAppConfigurationParams(
    @SerializedName("osVersion") val osVersion: String = Build.VERSION.RELEASE
)

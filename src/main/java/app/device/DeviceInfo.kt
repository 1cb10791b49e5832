package app.device

import android.os.Build
import com.google.gson.annotations.SerializedName as b_2

/**
 * osVersion defaults to the running device's Android release string.
 */
class DeviceInfo (
    @b_2("osVersion") private val osVersion: String = Build.VERSION.RELEASE,
)

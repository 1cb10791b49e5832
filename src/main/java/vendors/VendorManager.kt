package vendors

import android.os.Build

/**
 * The device's maker as the system reports it (e.g. "samsung"); BundleManager picks its saved-state size limit by it.
 */
class VendorManager {
    val manufacturer: String
        get() = Build.MANUFACTURER
}

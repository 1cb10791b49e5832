package app.adapters

import android.os.Bundle

/** The check each generated navigation-args class makes before it reads an argument. */
object DrmHelpers {

    /**
     * Whether [bundle] holds [key]; first sets the bundle's class loader to [argsClass]'s, so that stored objects
     * resolve against the app's classes. [name] names the bundle parameter being checked.
     */
    @JvmStatic
    fun hasBundleKey(bundle: Bundle, name: String, argsClass: Class<*>, key: String): Boolean {
        bundle.classLoader = argsClass.classLoader
        return bundle.containsKey(key)
    }
}

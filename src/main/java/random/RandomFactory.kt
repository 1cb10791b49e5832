/*
 * Picks the Random implementation from the Android SDK level, which is read once by reflection
 * when SdkVersion is first accessed.
 */
package random

import app.random.ThreadLocalRandomSource
import compat.CompatRandom
import kotlin.random.Random
import platform.RandomProvider

class RandomFactory : RandomProvider() {

    override fun createRandom(): Random {
        val sdkInt = SdkVersion.sdkInt
        return when {
            // Example: SDK 33 gives CompatRandom; SDK 34, or a plain JVM where Build.VERSION can't
            // be loaded and sdkInt is null, gives ThreadLocalRandomSource.
            sdkInt == null || sdkInt >= 34 -> ThreadLocalRandomSource()
            else -> CompatRandom()
        }
    }

    object SdkVersion {

        /**
         * Android SDK level read by reflection; null when unavailable or not positive.
         */
        @JvmField
        val sdkInt: Int? = try {
            val buildVersion = Class.forName("android.os.Build\$VERSION")
            val sdkIntField = buildVersion.getField("SDK_INT")
            (sdkIntField.get(null) as? Int)?.takeIf { it > 0 }
        } catch (@Suppress("SwallowedException") e: Throwable) {
            null
        }
    }
}

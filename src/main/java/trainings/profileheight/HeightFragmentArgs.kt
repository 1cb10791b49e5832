/*
 * Carries one navigation flag, isEditMode; fromBundle reads it from a Bundle and yields false when
 * the key is absent, matching the constructor default.
 */
package trainings.profileheight

import android.os.Bundle
import androidx.navigation.NavArgs

data class HeightFragmentArgs(val isEditMode: Boolean = false) : NavArgs {

    /**
     * The printed name differs from the class name.
     */
    override fun toString(): String = "TrainingsProfileHeightFragmentArgs(isEditMode=$isEditMode)"

    companion object {

        @JvmStatic
        @Suppress("unused")
        fun fromBundle(bundle: Bundle): HeightFragmentArgs {
            // Set before any read so the bundle unparcels its contents with this app's class
            // loader.
            bundle.classLoader = HeightFragmentArgs::class.java.classLoader
            val isEditMode: Boolean = if (bundle.containsKey("isEditMode")) {
                bundle.getBoolean("isEditMode")
            } else {
                false
            }
            return HeightFragmentArgs(isEditMode)
        }
    }
}

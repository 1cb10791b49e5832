/*
 * Navigation arguments for the weight profile screen, holding one edit-mode flag that fromBundle
 * reads back from a Bundle.
 */
package ui.watchers

import android.os.Bundle

import androidx.navigation.NavArgs

data class TrainingsProfileWeightFragmentArgs(
    val isEditMode: Boolean = false
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): TrainingsProfileWeightFragmentArgs {
            bundle.classLoader = TrainingsProfileWeightFragmentArgs::class.java.classLoader
            val __isEditMode: Boolean
            // A missing isEditMode key gives false, the same as the constructor default, so an
            // empty bundle yields isEditMode = false.
            if (bundle.containsKey("isEditMode")) {
                __isEditMode = bundle.getBoolean("isEditMode")
            } else {
                __isEditMode = false
            }
            return TrainingsProfileWeightFragmentArgs(__isEditMode)
        }
    }
}

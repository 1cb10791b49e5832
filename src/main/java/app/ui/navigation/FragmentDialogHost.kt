/*
 * Static helper that resolves defaulted dialog arguments from a bit mask and forwards them to
 * FragmentDialogHostImpl.showDialog. The host must be that implementation, or the cast throws.
 */
package app.ui.navigation

import android.graphics.Rect
import androidx.fragment.app.FragmentManager
import dialogs.FragmentDialogHostImpl

interface FragmentDialogHost {

    object DialogDefaults {

        // Bits of defaultsMask select which arguments fall back to their defaults
        @JvmStatic
        fun showDialog(
            fragmentDialogHost: FragmentDialogHost,
            fragmentManager: FragmentManager,
            rect: List<Rect>,
            flags: Int,
            iconRes: Int,
            subtitleRes: Int,
            extra: Int,
            defaultsMask: Int,
        ) {
            // Each of these bits replaces its argument with 0. For example, mask 0x28 zeroes flags
            // and iconRes but keeps subtitleRes and extra. Bits 0x01 to 0x04 are never read.
            val resolvedFlags = if ((defaultsMask and 0x08) != 0) 0 else flags
            // Bit 0x10 does not zero an argument; it becomes the boolean passed on as useDefaults.
            val useDefaults = (defaultsMask and 0x10) != 0
            val resolvedIconRes = if ((defaultsMask and 0x20) != 0) 0 else iconRes
            val resolvedSubtitleRes = if ((defaultsMask and 0x40) != 0) 0 else subtitleRes
            val resolvedExtra = if ((defaultsMask and 0x80) != 0) 0 else extra
            (fragmentDialogHost as FragmentDialogHostImpl).showDialog(
                fragmentManager,
                rect,
                resolvedFlags,
                useDefaults,
                resolvedIconRes,
                resolvedSubtitleRes,
                resolvedExtra
            )
        }
    }
}

/*
 * Attaches BottomSheetShowListener so the dialog's sheet is set up each time it is shown.
 */
package app.theme

import com.google.android.material.bottomsheet.BottomSheetDialog

fun BottomSheetDialog.installShowListener() {
    setOnShowListener(BottomSheetShowListener())
}

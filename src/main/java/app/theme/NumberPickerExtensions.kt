/*
 * Changes a NumberPicker's selection divider height through reflection; if no field with that name
 * exists, the call changes nothing.
 */
package app.theme

import android.widget.NumberPicker
import logging.Logger as Logger2

fun NumberPicker.setDividerHeight(dividerHeight: Int) {
    // Высота разделителя задаётся через приватное поле mSelectionDividerHeight
    val pickerFields = NumberPicker::class.java.declaredFields
    for (f in pickerFields) {
        if (f.name != "mSelectionDividerHeight") continue
        f.isAccessible = true
        try {
            // A failed write is only logged, so the picker keeps its default divider.
            f.set(this, dividerHeight)
        } catch (e: Exception) {
            Logger2.logError(e)
        }
        break
    }
}

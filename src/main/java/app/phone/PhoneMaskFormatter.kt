/*
 * Formats a phone number for display. When a mask is registered for the country code, each '_' in
 * the mask becomes a digit slot and every other character becomes a fixed slot, and the national
 * number is filled in from the first '_'. Other codes fall back to '+', the code and the number
 * with no spacing.
 */
package app.phone

import app.util.mapping.mappingTableOf
import ru.belmevo.commoncore.data.model.Phone
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.slots.Slot

object PhoneMaskFormatter {
    @JvmField
    val phoneMasks = mappingTableOf(7 to "+7\u00A0___\u00A0___\u00A0__\u00A0__")

    @JvmStatic
    fun formatPhone(phone: Phone): String {
        val mask = phoneMasks[phone.countryCode]
        if (mask != null) {
            if (mask.isEmpty()) {
                throw IllegalArgumentException("String representation of the mask's slots is empty")
            }
            // One slot per mask character, '_' marking the positions to fill
            val slots = arrayOfNulls<Slot>(mask.length)
            for (i in mask.indices) {
                val ch = mask[i]
                slots[i] = if (ch == '_') {
                    PredefinedSlots.digit()
                } else {
                    PredefinedSlots.hardcodedSlot(ch)
                }
            }
            val maskBuilder = MaskImpl(slots, true)
            // For code 7 the first '_' is at index 3, after '+', '7' and the non-breaking space,
            // so digits start there.
            maskBuilder.insertAt(mask.indexOf('_'), phone.nationalNumber)
            return maskBuilder.toString()
        }
        return "+${phone.countryCode}${phone.nationalNumber}"
    }
}

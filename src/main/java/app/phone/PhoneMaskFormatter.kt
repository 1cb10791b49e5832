package app.phone

import maps.AvailabilityMap
import ru.belmevo.commoncore.data.model.Phone
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.slots.Slot

object PhoneMaskFormatter {
    /**
     * Maps in both directions between country code and mask; only code 7 has a mask.
     */
    @JvmField
    val phoneMasks = AvailabilityMap(
        mapOf(7 to "+7\u00A0___\u00A0___\u00A0__\u00A0__"),
        mapOf("+7\u00A0___\u00A0___\u00A0__\u00A0__" to 7),
    )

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
                    ru.tinkoff.decoro.slots.a_2.a()
                } else {
                    ru.tinkoff.decoro.slots.a_2.b(ch)
                }
            }
            val maskBuilder = MaskImpl(slots)
            // The national number fills slots from the first '_' onward, so "+7" and the
            // non-breaking spaces stay fixed.
            maskBuilder.g(mask.indexOf('_'), phone.nationalNumber)
            return maskBuilder.toString()
        }
        // Codes without a mask give plain digits, e.g. code 44 and 2071234567 give
        // "+442071234567".
        return "+${phone.countryCode}${phone.nationalNumber}"
    }
}

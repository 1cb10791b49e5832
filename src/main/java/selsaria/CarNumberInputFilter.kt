/*
 * Limits a car number field to the characters in the car_number_available resource, rejecting an
 * inserted chunk if any of its characters falls outside that set.
 */
package selsaria

import android.text.InputFilter
import android.text.Spanned
import kz.belmevo.android.app.R
import ru.belmevo.ordering.presentation.selsaria.CarNumberEditText

class CarNumberInputFilter(private val carNumberEditText: CarNumberEditText) : InputFilter {

    @Suppress("ReturnCount")
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        with(carNumberEditText) {
            for (i in start until end) {
                val allowedChars = context.getString(R.string.car_number_available)
                if (allowedChars.contains(source[i])) continue
                else if (text.isNullOrEmpty()) setText("")
                // A chunk with one disallowed character therefore adds nothing, not even its
                // allowed part; the null below accepts the input unchanged.
                return ""
            }
        }
        return null
    }
}

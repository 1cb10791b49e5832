/*
 * Builds a one-line courier address: it gives up with an empty string unless street and house are
 * set, then joins the non-blank parts in a fixed order with ", ".
 */
package ordering

import android.content.Context
import androidx.annotation.StringRes
import kz.belmevo.android.app.R
import ru.belmevo.ordering.data.model.ObtainPointCourierInfo

class CourierInfoFormatter(private val context: Context, private val cartFullHelper: CartObtainPointUtils) {
    fun formatAddress(courierInfo: ObtainPointCourierInfo?): String {
        // A null info or a blank street or house yields "".
        if (!(courierInfo.hasAddress())) return ""

        val builder = StringBuilder()

        with(builder) {
            appendPart(courierInfo?.territoryName.orEmpty())
            appendPart(courierInfo?.street.orEmpty())
            // House and apartment go through format resources. For example, territory blank,
            // street "Main", house "5", apartment "" gives "Main, " then the house format of "5".
            appendPart(courierInfo?.house.orEmpty(), R.string.address_house)
            appendPart(courierInfo?.apartment.orEmpty(), R.string.address_apartment)
        }

        return builder.toString()
    }

    private fun StringBuilder.appendPart(value: String, @StringRes stringRes: Int? = null) {
        if (value.isNotBlank()) {
            // The separator is added only between parts, so blank parts leave no stray commas.
            if (isNotEmpty()) append(", ")
            append(if (stringRes != null) context.getString(stringRes, value) else value)
        }
    }

    private fun ObtainPointCourierInfo?.hasAddress(): Boolean {
        return this?.run { !street.isNullOrBlank() && !house.isNullOrBlank() } == true
    }
}

/*
 * Forwards user profile changes from the app's InsiderFilterListener interface to the Insider
 * SDK's current user, with one SDK call per method. Each method reads Insider.Instance.currentUser
 * at call time and keeps no state of its own. Identity enters through setSortOrder and ends
 * through reset, and the other methods set profile fields or typed custom attributes.
 */
package insider

import app.format.DateUtils
import app.insider.InsiderFilterListener
import app.insider.QueryParam
import com.useinsider.insider.Insider
import com.useinsider.insider.InsiderIdentifiers
import java.time.LocalDate
import java.util.Date
import ru.belmevo.analytic.api.insider.InsiderGender
import app.sorting.InsiderSortOrder

class InsiderCurrentUserImpl : InsiderFilterListener {
    /**
     * Logs in with whichever of email and phone are non-null; a null value is left out of the
     * identifiers.
     */
    override fun setSortOrder(identifiers: InsiderSortOrder) {
        Insider.Instance.currentUser.login(InsiderIdentifiers().apply {
            identifiers.email?.let { addEmail(it) }
            identifiers.phone?.let { addPhoneNumber(it) }
        })
    }

    override fun setBrand(name: String) {
        Insider.Instance.currentUser.setName(name)
    }

    override fun setSearchQuery(surname: String) {
        Insider.Instance.currentUser.setSurname(surname)
    }

    override fun reset() {
        Insider.Instance.currentUser.logout()
    }

    /**
     * The date is turned into epoch milliseconds through DateUtils and then into a java.util.Date,
     * which the SDK takes as the birthday.
     */
    override fun setDate(date: LocalDate) {
        Insider.Instance.currentUser.setBirthday(Date(DateUtils.localDateToEpochMillis(date)))
    }

    override fun setGender(gender: InsiderGender) {
        Insider.Instance.currentUser.setGender(
            when (gender) {
                InsiderGender.MALE -> com.useinsider.insider.InsiderGender.MALE
                InsiderGender.FEMALE -> com.useinsider.insider.InsiderGender.FEMALE
                InsiderGender.OTHER -> com.useinsider.insider.InsiderGender.OTHER
            }
        )
    }

    override fun applyParam(insiderParam: QueryParam) {
        val currentUser = Insider.Instance.currentUser
        // Chooses the custom-attribute setter by the param's subtype, so the value reaches the SDK
        // with its type intact.
        when (insiderParam) {
            is QueryParam.StringArrayParam -> currentUser.setCustomAttributeWithArray(
                insiderParam.key,
                insiderParam.value
            )

            is QueryParam.BooleanParam -> currentUser.setCustomAttributeWithBoolean(
                insiderParam.key,
                insiderParam.value
            )

            is QueryParam.StringParam -> currentUser.setCustomAttributeWithString(
                insiderParam.key,
                insiderParam.value
            )

            is QueryParam.DoubleParam -> currentUser.setCustomAttributeWithDouble(
                insiderParam.key,
                insiderParam.value
            )

            is QueryParam.IntParam -> currentUser.setCustomAttributeWithInt(
                insiderParam.key,
                insiderParam.value
            )
        }
    }
}

/*
 * Converts a domain Phone into a UiPhone by passing it to the injected mask formatter and wrapping
 * the result.
 */
package phone.mapping

import app.phone.PhoneMaskFormatter
import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.commoncore.presentation.model.UiPhone

class PhoneMapper(private val phoneFormatter: PhoneMaskFormatter) : Mapper<Phone, UiPhone> {
    override fun map(domain: Phone): UiPhone {
        return UiPhone(phoneFormatter.formatPhone(domain))
    }
}

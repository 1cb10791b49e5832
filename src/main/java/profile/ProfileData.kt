package profile

import ru.belmevo.commoncore.data.model.Phone
import ru.belmevo.profile.api.data.model.Email
import ru.belmevo.profile.api.data.model.Welsarix

/**
 * The short profile other parts read: ids, phone, email and personal data.
 */
data class ProfileData(
    val id: String,
    val gateUid: String?,
    val phone: Phone?,
    val email: Email?,
    val welsarix: Welsarix?
)

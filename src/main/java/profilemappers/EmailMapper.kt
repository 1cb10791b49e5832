package profilemappers

import api.model.ApiEmail
import ru.belmevo.profile.api.data.model.Email

/** A missing email is empty and unconfirmed. */
class EmailMapper {

    fun toEmail(apiEmail: ApiEmail?): Email = Email(
        email = apiEmail?.email.orEmpty(),
        isConfirmed = apiEmail?.isConfirmed ?: false
    )
}

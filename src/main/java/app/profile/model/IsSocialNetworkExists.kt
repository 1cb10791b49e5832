/*
 * Reports whether a social network entry exists, together with an optional phone.
 */
package app.profile.model

import ru.belmevo.commoncore.data.model.Phone

data class IsSocialNetworkExists(
    val isExists: Boolean,
    val phone: Phone?
)

/*
 * Holds the receiver's email and phone, both non-null.
 */
package egc.model

import ru.belmevo.commoncore.data.model.Phone

data class EgcReceiver(
    val email: String,
    val phone: Phone
)

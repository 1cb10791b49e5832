package ru.belmevo.profile.data.model

import diff.DiffItem
import ru.belmevo.commoncore.data.model.Phone

/**
 * A sportsman linked to the club-pro card: invited by phone, accepted once he joined (status). An accepted
 * sportsman is shown by his own first and middle names, a pending one by the name he was invited under.
 */
data class Sportsman(
    val invitationCode: String,
    val sportsmanName: String?,
    val firstName: String?,
    val lastName: String?,
    val phone: Phone,
    val status: Boolean,
    val middleName: String? = null,
) : DiffItem<Sportsman> {

    val isAccepted: Boolean
        get() = status

    val useFullName: Boolean
        get() = isAccepted

    override fun isSameItem(other: Sportsman): Boolean = invitationCode == other.invitationCode

    override fun isSameContent(other: Sportsman): Boolean = this == other
}

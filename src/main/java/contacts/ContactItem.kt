package contacts

import diff.DiffItem
import ru.belmevo.commoncore.data.model.Phone

/**
 * A contact of the invitation list: isMySportsman is null for a contact not invited yet, true for
 * a linked sportsman and false for a pending invitation; isSelected is the user's pick to invite.
 * invalidReason is set for a contact that can't be invited (it counts against the card's limit).
 */
data class ContactItem(
    val phone: Phone,
    val name: String,
    var isMySportsman: Boolean? = null,
    var isSelected: Boolean = false,
    val invalidReason: String? = null
) : DiffItem<ContactItem> {

    override fun isSameItem(other: ContactItem): Boolean = phone == other.phone && name == other.name

    override fun isSameContent(other: ContactItem): Boolean = this == other
}

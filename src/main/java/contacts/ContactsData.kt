package contacts

/**
 * The contacts a club-pro trainer may invite: the device's contacts joined with the card's
 * sportsmen, and how many sportsmen the card may have.
 */
data class ContactsData(
    val maxSubscribers: Int,
    val contacts: List<ContactItem>
)

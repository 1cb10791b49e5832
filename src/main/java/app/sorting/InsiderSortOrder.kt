package app.sorting

/**
 * The identifiers an Insider user logs in with: phone digits and e-mail, either may be absent.
 */
data class InsiderSortOrder(
    val phone: String?,
    val email: String?
)

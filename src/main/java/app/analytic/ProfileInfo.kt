package app.analytic

/**
 * The profile facts analytics reads: sign-in state, ids and contacts.
 */
data class ProfileInfo(
    val isAuth: Boolean,
    val id: String,
    val phone: String,
    val email: String,
    val isEmailVisited: Boolean,
    val isEmailConfirmed: Boolean,
    val isPhoneVisited: Boolean,
    val isPhoneConfirmed: Boolean
)

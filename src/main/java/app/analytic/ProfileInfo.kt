package app.analytic

/**
 * The profile facts analytics reads: sign-in state, ids and contacts; the city is not part of the
 * stored profile and stays null here.
 */
data class ProfileInfo(
    val isAuth: Boolean,
    val id: String,
    val phone: String,
    val email: String,
    val isEmailVisited: Boolean,
    val isEmailConfirmed: Boolean,
    val isPhoneVisited: Boolean,
    val isPhoneConfirmed: Boolean,
    val cityName: String? = null,
    val cityId: String? = null
)

package profile

object ProfileDeepLinks {

    /**
     * isSupported matches these by prefix, but createScreen treats a URL as a profile link only if
     * it is a substring of an entry.
     */
    val profileLinks = arrayOf(
        "belmevo://profile",
        "belmevo://user/profile/home.do",
        "belmevo://profile/personal",
        "belmevo://profile/achievements",
        "belmevo://profile/dostijeniya",
        "belmevo://profile/bets",
        "belmevo://profile/stavki"
    )

    val promoLinks = arrayOf(
        "belmevo://profile/promo",
        "belmevo://profile/promo/future",
        "belmevo://profile/promo/bonuses",
    )

    val authLinks = arrayOf(
        "belmevo://user/session/register.do",
        "belmevo://user/session/login.do",
        "belmevo://login"
    )
}

package app.callbacks2

/**
 * The order's agreement links (the privacy block): each opens its document or screen; each implementer decides how.
 */
interface AppCallbacks {
    fun openPrivacyPolicy()
    fun openUserAgreement()
    fun openBonusProgramInfo()
    fun openSubscriptions()
}

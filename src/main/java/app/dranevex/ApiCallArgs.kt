package app.dranevex

/**
 * What a call chain passes down its links: the captcha the user solved (its id and answer), sent with the retried
 * request.
 */
class ApiCallArgs {
    var captchaSid: String? = null
    var captchaKey: String? = null

    fun hasCaptcha(): Boolean = captchaSid != null && captchaKey != null
}

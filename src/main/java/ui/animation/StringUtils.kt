package ui.animation

/**
 * String checks the VK kit's files call (written from those callers: the captcha sheet, the fast login's country
 * lookup, the mini-app bridge's auth and phone callbacks, the friends request, the account-migration rows).
 */
object StringUtils {
    /** True when [text] has at least one character; null counts as empty. */
    @JvmStatic
    fun isNotEmpty(text: CharSequence?): Boolean = !text.isNullOrEmpty()

    /** The same check, under the name the account-migration rows call. */
    @JvmStatic
    fun isNotNullOrEmpty(text: CharSequence?): Boolean = isNotEmpty(text)
}

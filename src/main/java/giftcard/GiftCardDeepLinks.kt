/*
 * Recognizes gift card deep links by prefix.
 */
package giftcard

object GiftCardDeepLinks {

    private val giftCardPrefixes = arrayOf(
        "belmevo://giftcard",
        "belmevo://giftcard/e-giftcard"
    )

    /**
     * The second prefix starts with the first, so the first alone decides a match.
     */
    fun isGiftCard(url: String): Boolean = giftCardPrefixes.any { url.startsWith(it) }
}

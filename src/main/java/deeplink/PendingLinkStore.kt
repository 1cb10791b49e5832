package deeplink

public class PendingLinkStore : PendingLink {
    private var link: String? = null
    private var consumed: Boolean = false

    /**
     * Does not reset the consumed flag, so a link set after a consume stays withheld until clear.
     */
    override fun setLink(link: String) {
        this.link = link
    }

    override fun clear() {
        consumed = false
        link = null
    }

    /** Hands out the stored link only once until [clear] is called. */
    override fun consume(): String? {
        val res = link
        val curConsumed = consumed
        // Set even when no link is stored.
        consumed = true
        return if (!curConsumed) res else null
    }
}

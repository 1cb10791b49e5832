package information

/**
 * A page of the product card's information block (description, properties, documents tabs).
 */
interface InformationBlockItem {
    /** Called when its page becomes the selected one; the page tells the block whether the pager may swipe. */
    fun onBecomeVisible()
}

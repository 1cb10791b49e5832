package information

/**
 * The product card as host of the information block's pages.
 */
interface InformationBlockListener {
    /** The page at position changed its height; scrollToView scrolls the card to the block. */
    fun onTabHeightChanged(position: Int, scrollToView: Boolean)

    /** Pages with horizontally scrolling content turn the pager's swiping off while they scroll. */
    fun setPagerSwipeEnabled(enabled: Boolean)
}

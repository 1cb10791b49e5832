package app.paginated

/**
 * Picks the view type of a list position, so the adapter can draw a card's dividers by whether
 * its neighbours are selected (see cardlayout.CardViewTypeResolver).
 */
interface DividerPolicy {
    fun getItemViewType(position: Int): Int
}

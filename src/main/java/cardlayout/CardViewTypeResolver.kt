/*
 * Turns a card position into a view-type number built from the selection state that
 * CardStateProvider reports. This lets the divider policy tell apart selected cards and cards that
 * come right after a selected one.
 */
package cardlayout

import app.paginated.DividerPolicy

internal class CardViewTypeResolver(
    private val simpleCardProvider: CardStateProvider
) : DividerPolicy {

    interface CardStateProvider {
        val count: Int
        fun isSelected(position: Int): Boolean
    }

    // Returns flags: 2 when the previous card is selected, 4 when this card is, 1 otherwise
    override fun getItemViewType(position: Int): Int {
        val itemCount = simpleCardProvider.count
        // Out-of-range positions get 1, and when count is 0 every position does.
        if (position in 0..itemCount - 1) {
            val isFirstCard = position > 0 && simpleCardProvider.isSelected(position - 1)
            val isSelectedCard = simpleCardProvider.isSelected(position)
            val isLastCard = position < itemCount - 1 && simpleCardProvider.isSelected(position + 1)

            return when {
                // Both flags set gives 6. For example, if positions 2 and 3 are selected, position
                // 3 yields 6.
                isFirstCard && isSelectedCard -> {
                    6
                }
                isFirstCard -> {
                    2
                }
                isSelectedCard -> {
                    4
                }
                else -> {
                    1
                }
            }
        }
        return 1
    }
}

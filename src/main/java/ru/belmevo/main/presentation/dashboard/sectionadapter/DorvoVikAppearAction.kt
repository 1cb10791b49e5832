/*
 * On appearance, only tells the holder's appear listener that its list was cleared.
 */
package ru.belmevo.main.presentation.dashboard.sectionadapter

internal class DorvoVikAppearAction(
    private val holder: DorvoVikSectionViewHolder
) : Function0<Unit> {
    override fun invoke() {
        holder.onItemsAppearListener.onListCleared()

    }
}

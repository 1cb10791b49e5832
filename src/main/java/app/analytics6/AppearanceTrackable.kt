package app.analytics6

import androidx.recyclerview.widget.RecyclerView
import app.injection.ui.ListItemsDelegate

/**
 * Индикатор для списков, который определяет попадание любого элемента списка (List<T>) в
 * определенную часть экрана (в зависимости от clipTop и clipBottom).
 */
interface AppearanceTrackable {

    object AppearanceHelper {
        fun <T> notifyAppeared(
            trackable: AppearanceTrackable,
            recyclerView: RecyclerView,
            items: List<T>,
            startPosition: Int = 0,
            clipTop: Int = -1,
            clipBottom: Int = 0,
            appearListener: (List<T>) -> Unit
        ) {
            // Throws ClassCastException unless the trackable also implements ListItemsDelegate.
            val listItemsDelegate = trackable as ListItemsDelegate
            // Item index is shifted by startPosition, so items[0] maps to adapter position
            // startPosition; items with no bound view holder count as not visible.
            items.filterIndexed { index, _ ->
                recyclerView
                    .findViewHolderForAdapterPosition(index + startPosition)
                    ?.itemView
                    ?.let {
                        listItemsDelegate.visibilityCalculator.getVisibleFraction(recyclerView, it, clipTop, clipBottom) >= 0.5f // сколько должно быть видно
                    } ?: false
            }.takeIf {
                it.isNotEmpty()
            }?.let {
                appearListener.invoke(it)
            }
        }
    }
}

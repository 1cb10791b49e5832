/*
 * Serves as the adapter's position callback: it redraws the previously selected card and the new
 * one with SelectionChangedPayload, stores the new selectedPosition, then passes it on to
 * clickListener.
 */
package com.vk.auth.ui.fastlogin

internal class FastLoginUsersSelectionListener(
    private val adapter: FastLoginUsersAdapter
) : (Int) -> Unit {

    override fun invoke(position: Int) {
        adapter.apply {
            // Текущая выбранная карточка
            if (selectedPosition != -1) {
                notifyItemChanged(selectedPosition, FastLoginUsersAdapter.SelectionPayload.SelectionChangedPayload)
            }
            // Следующая выбранная карточка
            selectedPosition = position
            notifyItemChanged(selectedPosition, FastLoginUsersAdapter.SelectionPayload.SelectionChangedPayload)
            clickListener(selectedPosition)
        }
    }
}

/*
 * Adapter whose Unit items each show the finish button row. Holders get the click lambda when they
 * are created.
 */
package ru.belmevo.ordering.presentation.seldevo.finish

import android.view.ViewGroup
import ui.adapter.BaseListAdapter

class FinishAdapter : BaseListAdapter<Unit, FinishViewHolder>() {

    /**
     * Set this before holders are created, because each holder keeps the lambda it was given.
     */
    var onFinishClick: () -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FinishViewHolder {
        return FinishViewHolder(
            parent = parent,
            onFinishClick = onFinishClick
        )
    }

    /**
     * Left empty because the item is Unit.
     */
    override fun onBindViewHolder(holder: FinishViewHolder, position: Int) {
    }
}

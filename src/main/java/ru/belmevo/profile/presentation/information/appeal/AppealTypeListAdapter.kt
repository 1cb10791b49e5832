/*
 * Shows appeal types as clickable text rows and passes the tapped item to a callback.
 */
package ru.belmevo.profile.presentation.information.appeal

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.profile.model.AppealTypeItem

class AppealTypeListAdapter : BaseListAdapter<AppealTypeItem, RecyclerView.ViewHolder>() {

    var onAppealTypeClickListener: (AppealTypeItem) -> Unit = {}

    /**
     * Each holder keeps the listener value it is given here, so set onAppealTypeClickListener
     * before views are created; later assignments reach only holders created afterwards.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AppealViewHolder(
            parent = parent,
            onAppealTypeClickListener = onAppealTypeClickListener,
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val appealViewHolder = holder as AppealViewHolder
        val item = getItem(position) as AppealTypeItem

        appealViewHolder.binding.root.apply {
            text = item.title
            setOnClickListener {
                appealViewHolder.onAppealTypeClickListener(item)
            }
        }
    }
}

/*
 * A popup window that lists `HalykBankCardsResponse` items in a `RecyclerView` and reports the
 * tapped item through `onClick`. Assigning `items` stores the list and submits it to the adapter.
 * The adapter's click reads `onClick` only when a click happens, so the callback may be set or
 * replaced after construction. While `onClick` is null, clicks are dropped.
 */
package com.ss.halykepay.ui.components

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ss.halykepay.R
import com.ss.halykepay.data.model.HalykBankCardsResponse

@SuppressLint("MissingInflatedId")
class DropDownMenu(context: Context) : PopupWindow() {

    private var recyclerView: RecyclerView? = null
    private val dropDownAdapter = DropDownAdapter()
    var onClick: ((HalykBankCardsResponse) -> Unit)? = null

    var items: List<HalykBankCardsResponse> = mutableListOf()
        set(value) {
            field = value
            dropDownAdapter.submitList(value)
        }


    init {
        val inflatedView = LayoutInflater.from(context).inflate(R.layout.popup_drop_down, null)
        // If the layout lacks this id or it is not a `RecyclerView`, the safe cast leaves
        // `recyclerView` null, the setup below is skipped and no list is shown.
        recyclerView = inflatedView.findViewById<View>(R.id.recyclerViewPopup) as? RecyclerView

        recyclerView?.setHasFixedSize(true)
        recyclerView?.layoutManager = LinearLayoutManager(context)
        recyclerView?.adapter = dropDownAdapter
        dropDownAdapter.onClick = {
            onClick?.invoke(it)
        }
        this.contentView = inflatedView
    }

}

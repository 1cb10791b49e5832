package com.vk.superapp.browser.internal.ui.identity.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import beltelio.WebHeaderItem
import beltelio.WebIdentityItem
import beltelio.WebIdentityTypeItem
import beltelio.WebIdentityTypeLayoutItem
import com.vk.lists.h_2
import com.vk.superapp.api.dto.identity.WebIdentityAddress
import com.vk.superapp.api.dto.identity.WebIdentityEmail
import com.vk.superapp.api.dto.identity.WebIdentityPhone
import items.WebLayoutItem

/**
 * The identity list's rows over its data set [a]: section headers, the user's phones, e-mails
 * and addresses, and the layout rows (the description, the "add" buttons, empty spacers for
 * layout 0). Rows of a layout are inflated from it; the others are text rows.
 */
class IdentityListAdapter : h_2<RecyclerView.ViewHolder>() {

    override fun getItemViewType(position: Int): Int = when (val item = a.d(position)) {
        is WebLayoutItem -> item.layoutId
        is WebIdentityTypeLayoutItem -> item.layoutId
        else -> TEXT_ROW
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = when (viewType) {
            TEXT_ROW -> TextView(parent.context).apply {
                val padding = (16 * resources.displayMetrics.density).toInt()
                setPadding(padding, padding / 2, padding, padding / 2)
            }
            0 -> View(parent.context)
            else -> LayoutInflater.from(parent.context).inflate(viewType, parent, false)
        }
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val textView = holder.itemView as? TextView ?: return
        when (val item = a.d(position)) {
            is WebHeaderItem -> textView.text = item.title
            is WebIdentityItem -> textView.text = when (val card = item.identityCard) {
                is WebIdentityPhone -> card.phone
                is WebIdentityEmail -> card.email
                is WebIdentityAddress -> card.formattedAddress
                else -> ""
            }
            is WebIdentityTypeItem -> textView.text = item.identityType
        }
    }

    private companion object {
        /** A view type no layout id takes. */
        const val TEXT_ROW = -1
    }
}

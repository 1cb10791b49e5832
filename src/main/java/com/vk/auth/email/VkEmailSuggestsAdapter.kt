/*
 * Shows email suggestions in a list whose size, item binding and click handling all come from the
 * presenter, so the adapter holds no data of its own. Each row is a view holder that inflates the
 * suggestion item layout, finds its text view and implements the presenter's row view interface. A
 * click on a row passes the row's current adapter position to a click function built from the same
 * presenter.
 */
package com.vk.auth.email

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.EmailSuggestPresenter
import app.callbacks.EmailSuggestView
import kz.belmevo.android.app.R

class VkEmailSuggestsAdapter(val presenter: EmailSuggestPresenter) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = presenter.itemCount()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only ever creates EmailSuggestViewHolder,
        // whatever the view type.
        presenter.bindItem(holder as EmailSuggestViewHolder, position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return EmailSuggestViewHolder(parent, SuggestItemClickFunction(presenter))
    }

    class EmailSuggestViewHolder(parent: ViewGroup, onClick: (Int) -> Unit) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.vk_enter_email_suggest_item,
                    parent,
                    false
                )
        ), EmailSuggestView {

        val suggestText = itemView.findViewById<TextView>(R.id.vk_enter_email_suggest_item_text)

        init {
            // adapterPosition is read when the click happens, not when the holder is built, so a
            // recycled holder reports its current row.
            itemView.setOnClickListener { onClick(adapterPosition) }
        }

    }
}

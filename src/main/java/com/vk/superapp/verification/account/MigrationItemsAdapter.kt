/*
 * Renders each migration item as one line of text: the old value struck through, an arrow
 * separator, then the new value, or, when the old value is null or empty, a lowercased default
 * label from resources in place of the old value. VkVerificationAccountFragment.showContentState
 * fills the public items list and then notifies the adapter. Every row uses the same holder type,
 * whatever viewType is passed.
 */
package com.vk.superapp.verification.account

import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import java.util.Locale

import ui.animation.StringUtils

import kz.belmevo.android.app.R

class MigrationItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Public and mutable, so callers must call a notify method after changing it, as
     * showContentState does with notifyDataSetChanged.
     */
    val items: ArrayList<VerificationAccountContentState.MigrationItem> = arrayListOf()
    override fun getItemCount() = items.count()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MigrationItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MigrationItemViewHolder).apply {
            val item = items[position]
            val hasOldValue = StringUtils.isNotNullOrEmpty(item.oldValue)
            val itemText = holder.separator.let { separator ->
                val newValue = item.newValue
                if (hasOldValue) {
                    val oldValue = item.oldValue
                    // The span covers only the old value: old "a@b" and new "c@d" give "a@b →
                    // c@d", with the strikethrough on indices 0 to 3.
                    SpannableString("$oldValue$separator$newValue").apply {
                        setSpan(
                            StrikethroughSpan(),
                            0,
                            oldValue?.length ?: 0,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                } else {
                    // No span on this branch; Locale.ROOT keeps the lowercasing the same whatever
                    // the device locale is.
                    itemView.context.getString(item.defaultOldValueResId)
                        .lowercase(Locale.ROOT) + separator + newValue
                }
            }
            valueView?.text = itemText
        }
    }

    class MigrationItemViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.vk_confirmation_account_migrate_data_item,
                parent,
                false
            )
    ) {
        val separator: String = " → "
        /**
         * Null when the inflated root is not a TextView, and then binding sets no text at all.
         */
        val valueView: TextView? = itemView as? TextView
    }
}

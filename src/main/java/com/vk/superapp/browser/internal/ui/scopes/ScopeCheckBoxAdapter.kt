/*
 * Binds scope items to checkbox rows. The whole item view is registered with the referrer, and
 * each bind looks up the scope checkbox to set its text and checked state.
 */
package com.vk.superapp.browser.internal.ui.scopes

import android.view.View
import android.widget.CheckBox
import adapter.ItemAdapterDelegate
import adapter.ViewReferrer
import app.webdata.ScopeItem
import kz.belmevo.android.app.R

class ScopeCheckBoxAdapter : ItemAdapterDelegate<ScopeItem>() {

    override fun createReferrer(itemView: View): ViewReferrer = ViewReferrer().apply {
        addView(itemView)
    }

    override fun bindReferrer(
        referrer: ViewReferrer,
        item: ScopeItem,
        isChecked: Boolean
    ) {
        referrer.findView<CheckBox>(R.id.scope).apply {
            // Only the first character is title-cased, e.g. "access to photos" becomes "Access to
            // photos".
            text = item.description.replaceFirstChar { it.titlecase() }
            this.isChecked = isChecked
        }
    }

    override fun bindItem(referrer: ViewReferrer, item: ScopeItem) = Unit
}

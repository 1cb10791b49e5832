/*
 * Supplies the rows of the OAuth service popup, one per entry in b, each showing that service's
 * 28-size icon and its name. getView reuses a passed-in row and inflates a new one only when none
 * is given, and it binds the icon and text again on every call. a_2 also calls getView directly to
 * measure the popup's width.
 */
package com.vk.auth.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import kz.belmevo.android.app.R

class sakgdje(
    val a: Context,
    val b: List<VkOAuthServiceInfo>,
) : BaseAdapter() {

    /**
     * The inflater is looked up only once, when the first row has to be inflated.
     */
    val c: Lazy<LayoutInflater> = lazy {
        a.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun getCount(): Int = b.size

    override fun getItem(position: Int): Any = b[position]

    /**
     * Row ids are just positions, so an id does not follow a service if the list order changes.
     */
    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = if (convertView != null) {
            convertView
        } else {
            // attachToRoot is false because the list attaches the row itself.
            c.value.inflate(R.layout.vk_oauth_container_popup_item, parent, false)
        }

        val oauthServiceInfo = b[position]
        view.findViewById<ImageView>(R.id.vk_oauth_item_icon).setImageDrawable(oauthServiceInfo.getIcon28(a))
        view.findViewById<TextView>(R.id.vk_oauth_item_text).text = oauthServiceInfo.getName(a)
        return view
    }
}

/*
 * A RecyclerView adapter that shows each InfoItem in items as a title and subtitle row. Rows
 * inflate vk_login_confirmation_item without attaching it to the parent. Binding copies the item's
 * two texts into the holder's cached TextViews.
 */
package auth.loginconfirmation

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R

class ConfirmationInfoAdapter : RecyclerView.Adapter<ConfirmationInfoAdapter.InfoViewHolder>() {

    /**
     * The adapter makes no notify calls itself, so whoever edits this list must make them.
     */
    val items: ArrayList<InfoItem> = ArrayList()

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int) =
        InfoViewHolder(viewGroup)

    override fun onBindViewHolder(infoViewHolder: InfoViewHolder, index: Int) {
        items[index].apply {
            infoViewHolder.title.text = title
            infoViewHolder.subtitle.text = subtitle
        }
    }

    class InfoViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(
        LayoutInflater
            .from(parent.context)
            .inflate(
                R.layout.vk_login_confirmation_item,
                parent,
                false
            )
    ) {

        /**
         * These views are looked up once per holder, so rebinding skips the view-tree search.
         */
        val title: TextView = itemView.findViewById(R.id.login_confirmation_info_title)
        val subtitle: TextView = itemView.findViewById(R.id.login_confirmation_info_subtitle)
    }
}

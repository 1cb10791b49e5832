/*
 * Inflates the add-account row into the RecyclerView parent without attaching it, and keeps the
 * callback the adapter calls when it is tapped.
 */
package ui.exchange

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import kz.belmevo.android.app.R

internal class NewUserViewHolder(parent: ViewGroup, val callback: ExchangeUserAdapter.ExchangeCallback) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(
        R.layout.vk_auth_exchange_new_user_item, parent, false
    )
) {
    companion object {
        const val viewType = 0
    }
}

/*
 * List adapter for BankApp items: every created BankAppViewHolder gets the same click callback,
 * and binding passes it the item at that position.
 */
package sbp.banks

import android.view.ViewGroup
import ru.belmevo.sbp.api.data.model.BankApp
import ru.belmevo.sbp.presentation.spb.BankAppViewHolder
import ui.adapter.BaseListAdapter

class BankAppAdapter :
    BaseListAdapter<BankApp, BankAppViewHolder>() {

    /**
     * Must be assigned before the first view holder is created; otherwise reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var onItemClick: (BankApp) -> Unit

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BankAppViewHolder =
        BankAppViewHolder(parent, onItemClick)

    override fun onBindViewHolder(holder: BankAppViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}

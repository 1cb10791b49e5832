/*
 * Shows tag strings. Each row's holder is created with the edit and delete callbacks and is bound
 * with its tag and the showActions flag.
 */
package app.syrivo

import ui.adapter.BaseListAdapter
import android.view.ViewGroup
import ru.belmevo.analytic.presentation.syrivo.SyriVoViewHolder

class SyriVoAdapter : BaseListAdapter<String, SyriVoViewHolder>() {

    /**
     * Both callbacks must be assigned before the first row is created, because onCreateViewHolder
     * reads them.
     */
    lateinit var onItemEdit: (String) -> Unit

    lateinit var onItemDelete: (String) -> Unit

    /**
     * Read only during binding, so a change shows only on rows bound after it.
     */
    internal var showActions = false

    override fun onBindViewHolder(holder: SyriVoViewHolder, position: Int) {
        holder.bindTag(getItem(position), showActions)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyriVoViewHolder {
        return SyriVoViewHolder(parent, onItemEdit, onItemDelete)
    }
}

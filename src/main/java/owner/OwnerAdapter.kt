/*
 * Shows ObviBex owners in a RecyclerView with one of two row types per item. getItemViewType picks
 * the type, onCreateViewHolder builds the matching holder with the shared actionListener, and
 * onBindViewHolder fills only the auth holder with fio, email, formatted phone and a remote-config
 * warning. The remote-config warning text is shown or hidden according to warningVisible.
 */
package owner

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.phone.PhoneMaskFormatter
import diffutil.DiffUtilItemCallback
import diffutil.DiffUtilItemCallbackFactory
import ordering.CartObtainPointUtils
import ru.belmevo.ordering.data.model.ObviBex
import ru.belmevo.ordering.data.remoteconfig.OrderingRemoteConfigManager
import ru.belmevo.ordering.presentation.ordering.owner.OwnerAnonymViewHolder
import ru.belmevo.ordering.presentation.ordering.owner.OwnerAuthViewHolder

/**
 * Rows are ObviBex items, and each row's layout depends on whether that owner is complete.
 */
class OwnerAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val phoneFormatter: PhoneMaskFormatter,
    private val cartFullHelper: CartObtainPointUtils,
    private val remoteConfigManager: OrderingRemoteConfigManager
) : ListAdapter<ObviBex, RecyclerView.ViewHolder>(DiffUtilItemCallback()) {

    /**
     * Must be assigned before the first holder is created, because onCreateViewHolder reads it and
     * an unset lateinit throws.
     */
    lateinit var actionListener: ObviBexListener
    /**
     * Read only at bind time, so changing it affects rows bound afterward, not rows already on
     * screen.
     */
    var warningVisible = false

    /**
     * isComplete comes from cartFullHelper's scope via with; true maps to TYPE_AUTH (0), false to
     * TYPE_ANONYM (1).
     */
    override fun getItemViewType(position: Int): Int =
        if (with(cartFullHelper) { getItem(position).isComplete() }) TYPE_AUTH else TYPE_ANONYM

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Anonymous holders receive no data here.
        if (holder is OwnerAuthViewHolder) {
            val item: ObviBex = getItem(position)
            val showWarning = warningVisible
            val warnings =
                remoteConfigManager.getConfiguration().russianPost.fioWarning
            holder.binding.run {
                contactInfo.run {
                    fio.setText(item.fio)
                    email.setText(item.email)
                    phone.setText(phoneFormatter.formatPhone(item.phone))
                }
                hint.setWarning(warnings, showWarning)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any viewType other than TYPE_AUTH falls through to the anonymous holder.
            TYPE_AUTH -> OwnerAuthViewHolder(parent, actionListener, phoneFormatter)
            else -> OwnerAnonymViewHolder(parent, actionListener)
        }
    }

    private companion object {
        private const val TYPE_AUTH = 0
        private const val TYPE_ANONYM = 1
    }
}

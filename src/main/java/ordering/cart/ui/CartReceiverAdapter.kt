/*
 * Shows cart receivers in a RecyclerView and picks a filled or an empty row layout for each item
 * from its hasFullData flag. ListAdapter diffs each submitted list with a callback built by the
 * injected factory. Both holder kinds get the same actionListener, which must be assigned before
 * the first row is created.
 */
package ordering.cart.ui

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import ru.belmevo.ordering.presentation.model.UiCartReceiver
import ru.belmevo.ordering.presentation.ordering2.receiver.EmptyCartReceiverViewHolder
import ru.belmevo.ordering.presentation.ordering2.receiver.FilledCartReceiverViewHolder

class CartReceiverAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
) : ListAdapter<UiCartReceiver, RecyclerView.ViewHolder>(diffUtilItemCallbackFactory.create()) {

    lateinit var actionListener: CartActionListener

    // 0 is a receiver with filled data, 1 an empty one
    override fun getItemViewType(position: Int): Int = if (getItem(position).hasFullData) {
        0
    } else {
        1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Empty-receiver holders take no item data here, so only the filled layout is bound.
        if (holder is FilledCartReceiverViewHolder) {
            val item = getItem(position)
            holder.binding.apply {
                fio.text = item.fio
                email.text = item.email
                phone.text = item.phone.formattedPhone

                // The hint text and its icon share one visibility, so they always show or hide
                // together.
                val hintVisibility = when {
                    item.needShowRussianPostHint -> View.VISIBLE
                    else -> View.GONE
                }

                textViewRussianPost.visibility = hintVisibility
                imageViewRussianPost.visibility = hintVisibility
            }
        }
    }

    /**
     * Any view type other than 0 goes to the empty holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        0 -> FilledCartReceiverViewHolder(parent, actionListener)
        else -> EmptyCartReceiverViewHolder(parent, actionListener)
    }
}

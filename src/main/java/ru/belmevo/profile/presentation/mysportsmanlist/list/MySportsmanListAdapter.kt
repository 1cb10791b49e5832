/*
 * Shows sportsmen in a ListAdapter whose diff callback comes from the factory, with every row
 * built as a MySportsmanViewHolder. Each bind styles the row by acceptance: accepted rows get the
 * delete label and accepted icon, while pending rows show the description, the cancel label and
 * the cancelled icon.
 */
package ru.belmevo.profile.presentation.mysportsmanlist.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import diffutil.DiffUtilItemCallbackFactory
import kz.belmevo.android.app.R
import app.phone.PhoneMaskFormatter
import ru.belmevo.profile.data.model.Sportsman
import app.sportsman.displayName

class MySportsmanListAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val phoneFormatter: PhoneMaskFormatter
) : ListAdapter<Sportsman, RecyclerView.ViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    /**
     * Copied into each view holder when it is created, so it must be set before the list creates
     * rows; later assignments reach only holders created afterwards.
     */
    var deleteAction: (Sportsman) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MySportsmanViewHolder(
            parent = parent,
            deleteAction = deleteAction,
            phoneFormatter = phoneFormatter
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as MySportsmanViewHolder
        val item = getItem(position)
        with(holder.binding) {
            val isAccepted = item.isAccepted
            textViewPhone.text = holder.phoneFormatter.formatPhone(item.phone)
            textViewName.text = item.displayName()
            textViewDescription.isVisible = !isAccepted
            textViewDelete.setText(
                when {
                    isAccepted -> R.string.my_sportsman_list_delete
                    else -> R.string.my_sportsman_list_cancel
                }
            )
            // Set again on every bind so a recycled row reports its current item rather than the
            // one it showed before.
            textViewDelete.setOnClickListener {
                holder.deleteAction(item)
            }
            imageViewStatus.setImageResource(
                when {
                    isAccepted -> R.drawable.ic_my_sportsman_accepted
                    else -> R.drawable.ic_my_sportsman_cancelled
                }
            )
        }
    }
}

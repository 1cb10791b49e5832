/*
 * Handles a click on a sportsman contact row. In selection mode it flips the checkbox state,
 * stores it on the contact item and the holder's checkbox, then tells the holder. Outside
 * selection mode it only fires the holder's limit callback, and only for contacts not yet invited.
 */
package app.profile.invite

import android.view.View
import app.binding2.ItemSportsmanContactBinding
import contacts.ContactItem
import ru.belmevo.profile.presentation.invitesportsman.list.SportsmanContactsViewHolder

/**
 * Обработчик нажатий по элементу списка.
 */
class SportsmanCheckToggleListener(
    private val selectionMode: Boolean,
    private val holder: SportsmanContactsViewHolder,
    private val item: ContactItem,
    private val binding: ItemSportsmanContactBinding,
    private val isInvited: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // The new state is the opposite of what the checkbox shows now, so an unchecked box gives
        // true.
        val isChecked = binding.checkBoxSelected.isChecked.not()
        if (selectionMode) {
            item.isSelected = isChecked
            holder.binding.checkBoxSelected.isChecked = isChecked
            holder.onCheckItemChanged.invoke()
        } else {
            if (isInvited.not()) {
                holder.onLimitReachedChanged.invoke()
            }
        }
    }
}

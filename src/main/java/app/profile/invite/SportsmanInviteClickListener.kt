/*
 * Handles a click on a contact's checkbox. In selection mode it copies the checkbox's new state to
 * the item and the holder, then tells the holder. Outside selection mode, for a contact not yet
 * invited, it forces the box back to unchecked and fires the limit callback.
 */
package app.profile.invite

import android.view.View
import app.binding2.ItemSportsmanContactBinding
import contacts.ContactItem
import ru.belmevo.profile.presentation.invitesportsman.list.SportsmanContactsViewHolder

/**
 * Обработчик нажатий по CheckBox
 */
class SportsmanInviteClickListener(
    private val selectionMode: Boolean,
    private val holder: SportsmanContactsViewHolder,
    private val item: ContactItem,
    private val binding: ItemSportsmanContactBinding,
    private val isInvited: Boolean
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Not negated, unlike the row listener: a CheckBox has already toggled itself by the time
        // its click listener runs.
        val isChecked = binding.checkBoxSelected.isChecked
        if (selectionMode) {
            item.isSelected = isChecked
            holder.binding.checkBoxSelected.isChecked = isChecked
            holder.onCheckItemChanged.invoke()
        } else {
            if (isInvited.not()) {
                binding.checkBoxSelected.isChecked = false
                // Skips the check animation so the box shows unchecked at once.
                binding.checkBoxSelected.jumpDrawablesToCurrentState()
                holder.onLimitReachedChanged.invoke()
            }
        }
    }
}

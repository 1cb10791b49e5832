/*
 * Shows a list of contacts to pick as sportsmen to invite, where each row gets initials, name, a
 * formatted phone and either an invite status label or a selection checkbox. Selection comes from
 * each ContactItem together with the adapter-wide canSelectMore flag. The two callbacks are handed
 * to each view holder when it is created. Each bind attaches fresh listener objects to the
 * checkbox and the row.
 */
package ru.belmevo.profile.presentation.invitesportsman.list

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import app.phone.PhoneMaskFormatter
import contacts.ContactItem
import app.profile.invite.SportsmanCheckToggleListener
import app.profile.invite.SportsmanInviteClickListener
import kz.belmevo.android.app.R
import diffutil.DiffUtilItemCallbackFactory

class SportsmanContactsAdapter(
    diffUtilItemCallbackFactory: DiffUtilItemCallbackFactory,
    private val phoneFormatter: PhoneMaskFormatter,
) : ListAdapter<ContactItem, SportsmanContactsViewHolder>(
    diffUtilItemCallbackFactory.create()
) {

    /**
     * Read only in onCreateViewHolder, so these must be assigned before the list creates its first
     * holders; later changes don't reach existing holders.
     */
    var onCheckItemChanged: () -> Unit = { }
    var onLimitReachedChanged: () -> Unit = { }
    /**
     * Read at bind time, so a change shows only on rows that are bound again.
     */
    var canSelectMore: Boolean = true

    override fun onBindViewHolder(holder: SportsmanContactsViewHolder, position: Int) {
        getItem(position).let { item ->
            val canSelectMore = canSelectMore
            with(holder.binding) {
                // Initials: first letter of each of the first two words of the name
                textViewNameIconText.text = item.name.takeIf { it.isNotBlank() }?.let {
                    // Trimming first keeps the split free of empty tokens, so first() always has a
                    // character: "  Anna  Maria Lee " gives "AM". A blank name skips this and is
                    // shown as it is.
                    it.trim()
                        .split("\\s+".toRegex())
                        .take(2)
                        .joinToString(separator = "", transform = { it.first().toString() })
                } ?: item.name
                textViewName.text = item.name
                textViewPhone.text = holder.phoneFormatter.formatPhone(
                    phone = item.phone,
                )
                // isMySportsman has three states: null means no invite and the checkbox is shown,
                // true shows the invited text and false shows the sent text.
                val isInviteVisible = item.isMySportsman != null
                textViewStatus.isVisible = isInviteVisible
                if (isInviteVisible) {
                    textViewStatus.setText(
                        if (item.isMySportsman == true) R.string.sportsman_invite_invited
                        else R.string.sportsman_invite_sent
                    )
                    // Invited rows lose their background.
                    root.background = null
                    root.setOnClickListener(null)
                }
                // Invited rows never toggle. Other rows toggle while the limit isn't reached, and
                // a selected row stays toggleable so it can still be unchecked once the limit is
                // hit.
                val canToggle =
                    !isInviteVisible && (canSelectMore || item.isSelected)
                checkBoxSelected.isVisible = !isInviteVisible
                checkBoxSelected.isChecked = item.isSelected
                checkBoxSelected.setOnClickListener(
                    SportsmanInviteClickListener(
                        selectionMode = canToggle,
                        holder = holder,
                        item = item,
                        binding = this,
                        isInvited = isInviteVisible,
                    ),
                )
                root.setOnClickListener(
                    SportsmanCheckToggleListener(
                        selectionMode = canToggle,
                        holder = holder,
                        item = item,
                        binding = this,
                        isInvited = isInviteVisible,
                    ),
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SportsmanContactsViewHolder {
        return SportsmanContactsViewHolder(
            parent = parent,
            phoneFormatter = phoneFormatter,
            onCheckItemChanged = onCheckItemChanged,
            onLimitReachedChanged = onLimitReachedChanged,
        )
    }
}

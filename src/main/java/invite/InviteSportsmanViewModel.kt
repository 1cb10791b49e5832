package invite

import androidx.lifecycle.MutableLiveData
import app.media.metadata.InstanceHolder
import app.profile.invite2.InviteSportsmanDestinations
import app.profile.model.SportsmanInvitation
import app.result.Result2
import contacts.ContactsData
import livedata.MutableLiveEvent
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.profile.domain.GetSportsmanContactUseCase
import ru.belmevo.profile.domain.InviteSportsmanUseCase

/**
 * The contacts a club-pro trainer may invite (the device's contacts with the card's sportsmen),
 * their search, and the invitation of the picked ones (v1/cardPro/inviteSportsman).
 */
class InviteSportsmanViewModel(
    private val getSportsmanContactUseCase: GetSportsmanContactUseCase,
    val inviteSportsmanUseCase: InviteSportsmanUseCase,
    private val destinations: InviteSportsmanDestinations
) : BaseViewModel() {

    val contactsState = MutableLiveData<Result2<ContactsData>>()

    /** The contacts matching the search (the same items: a pick made in the search stays picked). */
    val contactsDataEvent = MutableLiveEvent<ContactsData>()

    val inviteState = MutableLiveEvent<Result2<Unit>>()
    val inviteResult: MutableLiveEvent<Result2<Unit>> = inviteState

    fun loadContactsData() {
        contactsState.launchLoadData(getSportsmanContactUseCase.executeFlow(InstanceHolder, null))
    }

    /** Contacts whose name holds the query, or whose phone holds its digits; an empty query gives them all. */
    fun search(query: String) {
        val data = contactsState.value?.valueOrNull ?: return
        val text = query.trim()
        val digits = text.filter(Char::isDigit)
        contactsDataEvent.value = data.copy(contacts = data.contacts.filter { contact ->
            text.isEmpty() || contact.name.contains(text, ignoreCase = true) ||
                (digits.isNotEmpty() && "${contact.phone.countryCode}${contact.phone.nationalNumber}".contains(digits))
        })
    }

    /** Invites the picked contacts, each by its full phone and the name it has in the contacts. */
    fun inviteSelected() {
        val invitations = contactsState.value?.valueOrNull?.contacts.orEmpty()
            .filter { it.isSelected }
            .map { SportsmanInvitation("${it.phone.countryCode}${it.phone.nationalNumber}", it.name) }
        if (invitations.isEmpty()) return
        inviteState.launchLoadData(inviteSportsmanUseCase.executeFlow(InviteSportsmanUseCase.Params(invitations), null))
    }

    fun onInviteSent() {
        navigateBack()
    }

    fun openAddNewSportsman() {
        navigate(destinations.toAddSportsman())
    }

    fun openSettings() {
        navigate(destinations.toSettings())
    }
}

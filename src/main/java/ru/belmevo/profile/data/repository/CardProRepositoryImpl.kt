/*
 * Manages the user's invited sportsmen through ProfileApi: it removes one by phone and invitation
 * code, invites a batch, and loads the current list with its maximum size. Each method makes one
 * suspend API call and keeps no state between calls. Inputs are wrapped in request params, and
 * responses are mapped into domain models, with nullable fields replaced through orEmpty, orFalse
 * and orZero.
 */
package ru.belmevo.profile.data.repository

import extensions.orEmpty
import extensions.orFalse
import extensions.orZero
import app.util2.toRuPhone
import app.api2.ProfileApi
import api.model.SportsmanInvitation as ApiSportsmanInvitation
import brisabex.CardProMapper
import app.profile.model.SportsmanInvitation
import app.profile5.ProfileContactStore
import app.profile.params.DeleteSportsmanParams
import app.profile.params.InviteSportsmanParams
import profiledata.SportsmanListData
import ru.belmevo.profile.data.model.Sportsman

internal class CardProRepositoryImpl(
    private val apiService: ProfileApi,
    private val cardProMapper: CardProMapper,
) : ProfileContactStore {

    override suspend fun saveContact(phone: String, invitationCode: String) {
        // Sends a delete request that needs both the phone and the invitation code; nothing is
        // stored locally.
        apiService.deleteSportsman(DeleteSportsmanParams(phone, invitationCode))
    }

    override suspend fun saveAddresses(list: List<SportsmanInvitation>) {
        val invites = list.map {
            ApiSportsmanInvitation(
                sportsmanName = it.sportsmanName.orEmpty(),
                phone = it.phone
            )
        }
        // The mapped invites are copied into an ArrayList to build the request, so an empty input
        // still sends one request.
        apiService.inviteSportsman(InviteSportsmanParams(ArrayList(invites)))
    }

    override suspend fun getSportsmanList(): SportsmanListData {
        // When the data block is null, the result has an empty list and a maximum amount taken
        // from orZero.
        val sportsmanList = apiService.getSportsmanList().data
        val list = (sportsmanList?.sportsmanList ?: emptyList()).map {
            Sportsman(
                invitationCode = it.invitationCode.orEmpty(),
                sportsmanName = it.sportsmanName,
                firstName = it.firstName,
                lastName = it.lastName,
                phone = it.phone.toRuPhone(),
                status = it.status.orFalse()
            )
        }
        return SportsmanListData(
            sportsmanMaxAmount = sportsmanList?.sportsmanMaxAmount.orZero(),
            sportsmanList = list
        )
    }
}

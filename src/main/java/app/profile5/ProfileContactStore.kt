/*
 * Contract for loading the sportsman list, saving a contact with a note, and saving invitations.
 */
package app.profile5

import profiledata.SportsmanListData
import app.profile.model.SportsmanInvitation

interface ProfileContactStore {
    suspend fun getSportsmanList(): SportsmanListData
    suspend fun saveContact(contact: String, note: String)
    suspend fun saveAddresses(list: List<SportsmanInvitation>)
}

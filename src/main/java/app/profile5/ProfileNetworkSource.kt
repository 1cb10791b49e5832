/*
 * Saves a SelreBexKind id and loads referral info and rewards as Serializable.
 */
package app.profile5

import java.io.Serializable

interface ProfileNetworkSource {
    suspend fun saveSelreBexKind(id: String)
    suspend fun getReferralInfo(): Serializable
    suspend fun getRewards(): Serializable
}

package app.proxyapp.members

import app.dictionary.DictionaryHolder
import retrofit2.http.GET as f_2

/**
 * Implementations sit behind ApiServiceToggle; one returns an empty holder.
 */
interface MembersSource {
    @f_2("proxyapp/c2bmembers.json")
    suspend fun fetchMembers(): DictionaryHolder
}

/*
 * Retrofit interface that fetches the members dictionary from a fixed relative JSON path.
 */
package app.proxyapp.members

import app.dictionary.DictionaryHolder
import retrofit2.http.GET

interface MembersSource {
    @GET("proxyapp/c2bmembers.json")
    suspend fun fetchMembers(): DictionaryHolder
}

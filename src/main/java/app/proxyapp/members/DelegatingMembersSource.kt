/*
 * Forwards each fetch to whatever service the toggle currently holds, cast to MembersSource.
 */
package app.proxyapp.members

import app.dictionary.DictionaryHolder
import toggle.ApiServiceToggle

internal class DelegatingMembersSource(
    private val apiServiceToggle: ApiServiceToggle
) : MembersSource {
    override suspend fun fetchMembers(): DictionaryHolder =
        (apiServiceToggle.service as MembersSource).fetchMembers()
}

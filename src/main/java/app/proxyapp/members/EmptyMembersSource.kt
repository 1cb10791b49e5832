/*
 * Members source that always returns a holder with an empty list.
 */
package app.proxyapp.members

import app.dictionary.DictionaryHolder

internal class EmptyMembersSource : MembersSource {
    override suspend fun fetchMembers(): DictionaryHolder = DictionaryHolder(emptyList())
}

/*
 * Checks GetBankAppsUseCase over NspkRepositoryImpl, fed by an in-memory MembersSource, so no
 * network is involved. Members without an app package are left out. Each remaining bank's deep
 * link keeps the payment link's host, path and query under the bank's own id as the scheme. A
 * missing logo becomes an empty icon.
 */
package ru.belmevo.sbp.domain

import app.dictionary.DictionaryHolder
import app.proxyapp.members.MembersSource
import app.settings2.NspkMapper
import dto.NspkBankDto
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.belmevo.sbp.data.repository.NspkRepositoryImpl

/** The SBP bank list the bottom sheet offers for a payment link (pref_sbp_data_raw). */
class GetBankAppsUseCaseTest {

    // The SBP members dictionary (proxyapp/c2bmembers.json) as the payment system serves it.
    private val members = object : MembersSource {
        // There are three members. The middle one has no logo and no app package, and the last has
        // a package but no logo.
        override suspend fun fetchMembers() = DictionaryHolder(
            listOf(
                NspkBankDto("Bank One", "https://logo/1.png", "bank100000000111", "ru.bank.one"),
                NspkBankDto("No App Bank", null, "bank100000000222", null),
                NspkBankDto("Bank Two", null, "bank100000000333", "ru.bank.two")
            )
        )
    }

    @Test
    fun banksWithAnAppGetTheLinkOnTheirOwnScheme() = runBlocking {
        // The repository and the use case each get their own NspkMapper.
        val useCase = GetBankAppsUseCase(NspkRepositoryImpl(members, NspkMapper()), NspkMapper())

        val apps = useCase.execute(GetBankAppsUseCase.Params("https://qr.nspk.ru/AS1000?type=02&sum=150000"))

        // The bank without an app is dropped, and the remaining banks keep their source order.
        assertEquals(listOf("Bank One", "Bank Two"), apps.map { it.name })
        // Only the scheme changes: "https" becomes the bank's id, and the rest of the link is
        // unchanged.
        assertEquals("bank100000000111://qr.nspk.ru/AS1000?type=02&sum=150000", apps[0].deepLink)
        // Bank Two's null logo maps to an empty string.
        assertEquals("", apps[1].icon)
    }
}

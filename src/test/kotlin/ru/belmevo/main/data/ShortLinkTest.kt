/*
 * Wires ResolveAvangardShortLinkUseCase to a repository on a Retrofit ApiService aimed at a local
 * BackendServer, and to a LinkOpener that records every link it receives. The test resolves one
 * known path, then checks that an unknown one fails with HTTP 400 and adds nothing to the recorded
 * links.
 */
package ru.belmevo.main.data

import android.app.Application
import api.ApiService
import backend.BackendServer
import kotlinx.coroutines.runBlocking
import navigation.LinkOpener
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.main.data.repository.AvangardDeepLinkRepositoryImpl
import ru.belmevo.main.domain.ResolveAvangardShortLinkUseCase

/** A short link (v1/workingWithLinks/openShortLink) resolves to its full link, which is noted as opened. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShortLinkTest {

    private val backend = BackendServer.start()
    /**
     * Every link passed to openLink, in call order.
     */
    private val opened = mutableListOf<String>()
    private val useCase = ResolveAvangardShortLinkUseCase(
        AvangardDeepLinkRepositoryImpl(
            Retrofit.Builder().baseUrl(backend.baseUrl()).addConverterFactory(GsonConverterFactory.create()).build()
                .create(ApiService::class.java)
        ),
        object : LinkOpener {
            override fun openLink(link: String) {
                opened += link
            }
        }
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun knownShortLinkResolvesAndUnknownOneIsInvalid() = runBlocking<Unit> {
        // The use case returns the full link, and the next line shows the same link was opened.
        assertEquals("https://shop.example/ru/catalog/sale", useCase.execute(ResolveAvangardShortLinkUseCase.Params("/sale")))
        assertEquals(listOf("https://shop.example/ru/catalog/sale"), opened)

        // Retrofit signals a non-2xx reply with HttpException; runBlocking is needed because
        // assertThrows takes a plain block.
        val error = assertThrows(HttpException::class.java) {
            runBlocking { useCase.execute(ResolveAvangardShortLinkUseCase.Params("/nope")) }
        }
        assertEquals(400, error.code())
        // Still one: the failed resolution opened nothing.
        assertEquals(1, opened.size)
    }
}

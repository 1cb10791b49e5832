/*
 * Exercises the documents repository and its use cases against a local backend. DocumentApi is
 * built through Retrofit with a Gson that uses LocalDateAdapter for LocalDate. The repository also
 * gets a JSON converter and a CacheStorage on the Robolectric application context. That cache is
 * what lets a document fetched by url still be answered after the backend is closed. The tests
 * cover the view model loading a document by id, the use cases by id and by url, publications by
 * url or by id, and ServiceRepositoryImpl turning a url into a service name by its host.
 */
package ru.belmevo.documents.domain

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.document2.Document
import app.json3.LocalDateAdapter
import app.network.converter.JsonConverterHolder
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import document2.GetDocumentUseCase
import document2.GetPublicationUseCase
import app.document2.Publication
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import news.api.DocumentApi
import norvabex.NorvabexTagsHelper
import app.document.DocumentAnalytics
import app.result.Result2
import org.junit.After
import ru.belmevo.documents.presentation.document.DocumentViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl
import ru.belmevo.commonstorage.data.cache.CacheStorage
import ru.belmevo.documents.data.repository.DocumentRepositoryImpl
import ru.belmevo.documents.data.repository.ServiceRepositoryImpl
import ru.belmevo.services.ScreenTestApp
import theme.provider.DefaultStyleProvider

/** Documents by id or url (cached for a minute), publications, and the name of a partner web service. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DocumentsTest {

    /**
     * There is one server per test instance, and tearDown closes it; the caching test also closes
     * it itself partway through.
     */
    private val backend = BackendServer.start()
    /**
     * Without the LocalDate adapter, publicationDate could not be read into the LocalDate that the
     * publication test compares.
     */
    private val api = Retrofit.Builder().baseUrl(backend.baseUrl())
        .addConverterFactory(
            GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(LocalDate::class.java, LocalDateAdapter()).create())
        )
        .build().create(DocumentApi::class.java)
    private val repository = DocumentRepositoryImpl(
        api,
        JsonConverterHolder(JsonConverterWrapperImpl(Gson())),
        CacheStorage(ApplicationProvider.getApplicationContext(), DefaultStyleProvider()),
    )

    @After
    fun tearDown() = backend.close()

    @Test
    fun documentScreenLoadsTheDocumentByIdWhenNoUrlIsGiven() {
        // The analytics batch drops everything, and the executable always returns "promos"; the
        // view model needs both, but the load by id checks neither.
        val viewModel = DocumentViewModel(
            GetDocumentUseCase(repository), GetDocumentByUrlUseCase(repository),
            DocumentAnalytics(object : app.analytics6.ViewActionBatch { override fun dispatch(vararg itemCollector: price.rules.ItemCollector) {} }),
            object : document2.DocumentExecutable { override fun execute() = "promos" },
        )
        // The url is empty, so the view model is expected to fall back to the id.
        viewModel.loadDocument(url = "", documentId = "PRIVACY")
        // The test polls the view model's result until it turns into Result2.Success, since the
        // load runs asynchronously.
        ScreenTestApp.idleUntil { viewModel.result.value is Result2.Success }
        assertEquals("Privacy notice", (viewModel.result.value as Result2.Success).value.name)
    }

    @Test
    fun documentOpensByIdAndByUrlAndTheUrlOneIsCached() = runBlocking {
        // The result is cast, so anything other than a Document fails the test with a
        // ClassCastException.
        val byId = GetDocumentUseCase(repository).execute(GetDocumentUseCase.Params("PRIVACY")) as Document
        assertEquals("Privacy notice", byId.name)

        // The url carries a query; the later call with the bare "offer" gets an equal result after
        // the backend is gone, which shows the cached entry is found without that query.
        val byUrl = GetDocumentByUrlUseCase(repository).execute(GetDocumentByUrlUseCase.Params("offer?utm_source=push"))
        assertTrue(byUrl.content.contains("terms of sale"))

        // within a minute the same url comes from the cache, even with the backend gone
        backend.close()
        assertEquals(byUrl, GetDocumentByUrlUseCase(repository).execute(GetDocumentByUrlUseCase.Params("offer")))
        // With the backend closed and "privacy" never fetched by url, the exists check returns
        // false rather than throwing.
        assertFalse(IsDocumentByUrlExistsUseCase(GetDocumentByUrlUseCase(repository)).execute(IsDocumentByUrlExistsUseCase.Params("privacy")))
    }

    @Test
    fun publicationOpensByIdOrUrl() = runBlocking {
        // Only the url is given here, and the date assertion below depends on the LocalDate
        // adapter registered on the Gson.
        val byUrl = GetPublicationUseCase(repository).execute(GetPublicationUseCase.Params(publicationUrl = "new-store")) as Publication
        assertEquals("A new store opens", byUrl.title)
        assertEquals(LocalDate.of(2026, 11, 20), byUrl.publicationDate)
        // a non-blank id wins over the url
        val byId = GetPublicationUseCase(repository).execute(GetPublicationUseCase.Params("new-store", "101")) as Publication
        // The title differs from the one loaded by url, which shows that the id's publication was
        // loaded.
        assertEquals("Winter sale", byId.title)
    }

    @Test
    fun webServiceIsNamedByItsHost() = runBlocking {
        // The tags helper always returns the same two tags; the service repository takes it along
        // with the api.
        val tags = object : NorvabexTagsHelper {
            override suspend fun getTags() = listOf("a", "b")
        }
        val services = ServiceRepositoryImpl(api, tags)
        assertEquals("SportEvents", services.decryptValue("https://events.shop.example/run?id=5"))
        // An unknown host gives an empty name, not null or an exception.
        assertEquals("", services.decryptValue("https://unknown.example/"))
    }
}

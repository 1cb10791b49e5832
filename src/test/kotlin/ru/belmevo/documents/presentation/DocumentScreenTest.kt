package ru.belmevo.documents.presentation

import android.net.Uri
import androidx.core.os.bundleOf
import document.BonusesInfo
import document.DocumentFromIdViewModel
import ru.belmevo.documents.data.repository.DocumentUrlRepositoryImpl
import ru.belmevo.documents.domain.ConvertFromRequestToDocumentUrlUseCase
import ru.belmevo.documents.presentation.documentfromid.DocumentFromIdFragment
import androidx.test.core.app.ApplicationProvider
import app.document.DocumentAnalytics
import app.json3.LocalDateAdapter
import app.network.converter.JsonConverterHolder
import backend.BackendServer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import document2.GetDocumentUseCase
import java.time.LocalDate
import kz.belmevo.android.app.R
import news.api.DocumentApi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import ru.belmevo.commoncore.data.jsonconverter.JsonConverterWrapperImpl
import ru.belmevo.commonstorage.data.cache.CacheStorage
import ru.belmevo.documents.data.repository.DocumentRepositoryImpl
import ru.belmevo.documents.domain.GetDocumentByUrlUseCase
import ru.belmevo.documents.presentation.document.DocumentFragment
import ru.belmevo.documents.presentation.document.DocumentViewModel
import ru.belmevo.services.ScreenTestApp
import theme.provider.DefaultStyleProvider

/** J73: a legal document opened by its id, or by a document request that the sheet resolves to its url, shows its name. */
@RunWith(RobolectricTestRunner::class)
@Config(application = ScreenTestApp::class)
class DocumentScreenTest {

    private val backend = BackendServer.start()

    private val api =
        Retrofit.Builder().baseUrl(backend.baseUrl())
            .addConverterFactory(
                GsonConverterFactory.create(GsonBuilder().registerTypeAdapter(LocalDate::class.java, LocalDateAdapter()).create())
            )
            .build().create(DocumentApi::class.java)

    @Before
    fun setUp() {
        val repository = DocumentRepositoryImpl(
            api,
            JsonConverterHolder(JsonConverterWrapperImpl(Gson())),
            CacheStorage(ApplicationProvider.getApplicationContext(), DefaultStyleProvider()),
        )
        ScreenTestApp.screens += listOf(DocumentFragment::class.java, DocumentFromIdFragment::class.java)
        ScreenTestApp.viewModels[DocumentFromIdViewModel::class.java] = javax.inject.Provider {
            DocumentFromIdViewModel(ConvertFromRequestToDocumentUrlUseCase(DocumentUrlRepositoryImpl(api)), BonusesInfo())
        }
        ScreenTestApp.viewModels[DocumentViewModel::class.java] = javax.inject.Provider {
            DocumentViewModel(
                GetDocumentUseCase(repository), GetDocumentByUrlUseCase(repository),
                DocumentAnalytics(object : app.analytics6.ViewActionBatch { override fun dispatch(vararg itemCollector: price.rules.ItemCollector) {} }),
                object : document2.DocumentExecutable { override fun execute() = "promos" },
            )
        }
    }

    private fun shownTitle() = (ScreenTestApp.screen() as? DocumentFragment)?.binding?.toolbar?.title

    @After
    fun tearDown() = backend.close()

    @Test
    fun documentOpenedByIdShowsItsName() {
        val navController = ScreenTestApp.host(R.navigation.documents_graph, bundleOf("documentId" to "PRIVACY"))
        ScreenTestApp.idleUntil { shownTitle() == "Privacy notice" }

        assertEquals(R.id.documentFragment, navController.currentDestination?.id)
        assertEquals("Privacy notice", shownTitle())
    }

    @Test
    fun documentRequestIsResolvedToItsUrlAndOpened() {
        val navController = ScreenTestApp.host(R.navigation.documents_graph, bundleOf("documentId" to "PRIVACY"))
        navController.navigate(Uri.parse("belmevo://documents/fromId?url=" + Uri.encode("v1/documents/link?document=OFFER")))
        ScreenTestApp.idleUntil { shownTitle() == "Public offer" }

        assertEquals(R.id.documentFragment, navController.currentDestination?.id)
        assertEquals("Public offer", shownTitle())
    }

}

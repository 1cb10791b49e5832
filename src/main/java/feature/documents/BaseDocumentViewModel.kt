/*
 * Subclasses supply the two document use cases. loadDocument picks one of them, turns it into a
 * flow and passes that flow to launchLoadData together with _result, so the loaded document
 * reaches observers of result. sectionFor uses no instance state and maps a URL to a section
 * label.
 */
package feature.documents

import androidx.lifecycle.MutableLiveData
import app.document2.Document
import app.result.Result2
import document2.GetDocumentUseCase
import ru.belmevo.commonarchitecture.presentation.base.BaseViewModel
import ru.belmevo.documents.domain.GetDocumentByUrlUseCase

abstract class BaseDocumentViewModel : BaseViewModel() {
    abstract fun getDocumentByIdUseCase(): GetDocumentUseCase
    abstract fun getDocumentByUrlUseCase(): GetDocumentByUrlUseCase

    val _result = MutableLiveData<Result2<Document>>()
    /**
     * result refers to the same object as _result, so anything posted through either name reaches
     * the same observers.
     */
    val result: MutableLiveData<Result2<Document>> = _result

    // Loads by URL when one is given, otherwise by document id.
    fun loadDocument(url: String, documentId: String) {
        // An empty url selects the id lookup, and documentId is then passed on as given, even when
        // it is empty too.
        val useCase = if (url.length > 0) {
            val params = GetDocumentByUrlUseCase.Params(url)
            getDocumentByUrlUseCase().executeFlow(params, null)
        } else {
            val params = GetDocumentUseCase.Params(documentId)
            getDocumentByIdUseCase().executeFlow(params, null)
        }

        launchLoadData(_result, useCase)
    }

    companion object {
        // Picks the section name from the words found in the URL.
        @JvmStatic
        fun sectionFor(url: String): String {
            return if (url.contains("catalog", ignoreCase = true)) {
                // Order matters: a catalog URL containing both vidy_sporta and brendy yields
                // Sport, because that test runs first, while a catalog URL with neither yields
                // CatalogTree.
                when {
                    url.contains("vidy_sporta", ignoreCase = true) -> "Sport"
                    url.contains("brendy", ignoreCase = true) -> "Brand"
                    else -> "CatalogTree"
                }
            } else {
                "Info"
            }
        }
    }
}

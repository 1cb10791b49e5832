/*
 * Answers every DocumentApi call with data built in memory, with no network access. Both document
 * lookups return a freshly generated HTML sample. loadPublication builds its link from the url
 * argument. The last two calls return data objects made with their no-argument constructors.
 */
package news.api

import api.documents.ApiDocumentData
import api.documents.ApiDocumentUrlData
import api.documents.ApiPublicationData
import api.documents.ApiServiceByUrlData
import api.response.ValueResponse
import app.api.documents.ApiDocument
import app.api.documents.ApiPublication
import java.time.LocalDate

/**
 * Заглушка API, возвращающая тестовые данные.
 */
public class FakeDocumentApi : DocumentApi {

    /**
     * The body is the heading fragment with two paragraphs, followed by six copies of a
     * three-paragraph block, giving 2 + 6 × 3 = 20 paragraphs. The first value is the current time
     * in milliseconds as text, so two samples made in the same millisecond share it.
     */
    private fun createSampleDocument(): ApiDocument {
        val lup = "<h2>Title</h2><br><p>Description</p><p>Description</p>"
        val lupBody = lup + "<p>Description</p><p>Description</p><p>Description</p>".repeat(6)
        return ApiDocument(
            System.currentTimeMillis().toString(),
            lupBody
        )
    }

    /**
     * id is ignored and both dates are today. url is pasted between the fixed prefix and a
     * trailing slash: "a" ends the link in /a/, and a null url inserts the text null.
     */
    override suspend fun loadPublication(url: String?, id: String?): ValueResponse<ApiPublicationData> {
        return ValueResponse(
            ApiPublicationData(
                ApiPublication(
                    LocalDate.now(),
                    LocalDate.now(),
                    "https://www.store.example/news/" + url + "/"
                )
            )
        )
    }

    override suspend fun getDocumentByChpu(chpu: String): ValueResponse<ApiDocumentData> {
        return ValueResponse(
            ApiDocumentData(createSampleDocument())
        )
    }

    override suspend fun getDocumentById(documentId: String): ValueResponse<ApiDocumentData> {
        return ValueResponse(
            ApiDocumentData(createSampleDocument())
        )
    }

    /**
     * Both arguments are ignored, and the same holds for getDocumentByPath below.
     */
    override suspend fun findService(url: String, persTags: String): ValueResponse<ApiServiceByUrlData> {
        return ValueResponse(ApiServiceByUrlData())
    }

    override suspend fun getDocumentByPath(path: String, document: String): ValueResponse<ApiDocumentUrlData> {
        return ValueResponse(ApiDocumentUrlData())
    }
}

/*
 * Implements SelreBexKindApi without a network: each suspend method waits, then wraps hard-coded
 * data in a ValueResponse, or an EmptyResponse for selection. Because delay is cancellable,
 * cancelling the calling coroutine during the wait ends the call before any response is built.
 */
package ru.belmevo.wellator.data.remote

import selrebex.SelreBexKindApi
import kotlinx.coroutines.delay
import api.response.EmptyResponse
import api.response.ValueResponse
import app.sport.api.ApiSport
import app.sport.api.ApiSportPublicationContent
import api.sport.kind.ApiRalveVanContentData
import api.sport.kind.ApiRalveVanData
import api.sport.kind.ApiSportsKindData

/** Stub API returning canned data after an artificial delay. */
class MockWellaTorApiService : SelreBexKindApi {

    /**
     * Returns seven sports whose ids "1" through "7" come from Int.toString().
     */
    override suspend fun getSelreBexKinds() = delay(1_000).run {
        ValueResponse(
            ApiSportsKindData(
                selreBexKinds = listOf(
                    ApiSport(1.toString(), "Футбол"),
                    ApiSport(2.toString(), "Баскетбол"),
                    ApiSport(3.toString(), "Теннис"),
                    ApiSport(4.toString(), "Плавание"),
                    ApiSport(5.toString(), "Айкидо"),
                    ApiSport(6.toString(), "Фигурное катание"),
                    ApiSport(7.toString(), "Стрельба")
                )
            )
        )
    }

    /**
     * The announcement's range 0..0 yields one paragraph, while the body's 0..25 yields 26
     * paragraphs joined by newlines, so the body HTML is far longer.
     */
    override suspend fun getSelreBexKindPublication() = delay(1_000).run {
        ValueResponse(
            ApiRalveVanContentData(
                contentRalveVan = ApiSportPublicationContent(
                    announcement =
                    "<!DOCTYPE html>\n<html>\n<body>\n\n<h1>Header</h1>\n\n" +
                        (0..0).map {
                            "<p>My $it paragraph.</p>"
                        }.joinToString(separator = "\n") +
                        "\n</body>\n</html>\n",
                    body =
                    "<!DOCTYPE html>\n<html>\n<body>\n\n<h1>Content</h1>\n\n" +
                        (0..25).map {
                            "<p>My $it paragraph.</p>"
                        }.joinToString(separator = "\n") +
                        "\n</body>\n</html>\n"
                )
            )
        )
    }

    /**
     * Always returns the same single sport with the literal id "id", whatever was selected before.
     */
    override suspend fun getSelreBexKind() = delay(1_000).run {
        ValueResponse(
            ApiRalveVanData(
                selreBexKind = ApiSport(
                    id = "id",
                    name = "Квидич"
                )
            )
        )
    }

    /**
     * The id is not used: after a two-second wait, twice the delay of the reads, the call returns
     * an empty response.
     */
    override suspend fun selectSelreBexKind(id: String) = delay(2_000).run {
        EmptyResponse()
    }
}

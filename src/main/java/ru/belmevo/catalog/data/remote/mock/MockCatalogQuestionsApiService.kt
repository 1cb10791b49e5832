package ru.belmevo.catalog.data.remote.mock

import app.catalog.mock.CatalogApi
import app.api.data.DataResponse
import app.api.data.PhotoUploadData
import java.time.LocalDate
import kotlinx.coroutines.delay
import app.api.model3.ApiAnswer
import app.api.model3.ApiAnswerAuthor
import app.api.model3.ApiQuestion
import app.api.model3.ApiQuestionAuthor
import app.api.model3.ApiSort
import api.response.EmptyResponse
import api.response.ValueResponse

/**
 * Заглушка, имитирующая работу сервиса для вопросов по товару с задержкой.
 */
interface MockCatalogQuestionsApiService : CatalogApi {

    /**
     * Заглушки для работы с моковыми данными сервиса вопросов по товарам.
     */
    @Suppress("MagicNumber")
    object QuestionsMockData {

        /**
         * A null limit returns questions 0–5. A limit above 20 returns nothing. Otherwise it
         * returns questions limit..limit+5. hasMore is true only for a limit below 20, and
         * total is always 25.
         */
        suspend fun getQuestions(service: MockCatalogQuestionsApiService, limit: Int?): DataResponse<ApiQuestion> {
            delay(2000)
            return DataResponse(
                DataResponse.DataSortList(
                    items = when {
                        limit == null -> List(6) { createQuestion(it) }
                        limit > 20 -> emptyList()
                        else -> List(6) { createQuestion(limit + it) }
                    },
                    hasMore = limit?.let { it < 20 } == true,
                    sorting = listOf(
                        ApiSort(id = "1", name = "Новые", isSelected = true),
                        ApiSort(id = "2", name = "Старые", isSelected = false)
                    ),
                    total = 25
                )
            )
        }

        /**
         * Index 7 gives 7 % 3 = 1 answer and 14 photos, sized from 300/300 down to 313/287.
         * createdAt is always today.
         */
        private fun createQuestion(index: Int) = ApiQuestion(
            id = "$index",
            author = ApiQuestionAuthor("Василий $index"),
            createdAt = LocalDate.now(),
            answers = List(index % 3) { ApiAnswer("$it", ApiAnswerAuthor("Иван", "Мастер велосипедов"), LocalDate.now()) },
            photos = List(index * 2) { "https://placekitten.com/${it + 300}/${300 - it}" }
        )

        suspend fun sendQuestion(): EmptyResponse {
            delay(1500)
            return EmptyResponse()
        }

        suspend fun uploadQuestionPhoto(): ValueResponse<PhotoUploadData> {
            delay(2000)
            return ValueResponse(PhotoUploadData())
        }
    }
}

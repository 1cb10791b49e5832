/*
 * Loads one page of a product's questions from the review repository and maps each raw item, with
 * its author, answers and photo strings, into Question models. When the requested page is 0, it
 * also maps the backend's sort options, reads the total count and passes both to sortCallback.
 * This lets whoever builds the source learn the sorts and total from the first load without a
 * separate request.
 */
package ru.belmevo.catalog.presentation.questions

import utils.parseIntOrDefault
import utils.toNonNullList
import utils.toNonNullString
import catalog.mapper.ReviewPartsMapper
import catalog.mapper.SortMapper
import app.catalog.Answer
import app.catalog.AnswerAuthor
import app.catalog.Question
import app.catalog.QuestionAuthor
import app.catalog.Sort
import app.catalog.data.ReviewPagingRepository
import ru.belmevo.commonarchitecture.domain.paging.BasePagingSource

class QuestionsPagingSource(
    private val repository: ReviewPagingRepository,
    private val questionsMapper: ReviewPartsMapper,
    private val sortMapper: SortMapper,
    private val productId: String,
    private val sort: String?,
    private val sortCallback: (List<Sort>, Int) -> Unit
) : BasePagingSource<Question>() {

    override suspend fun fetchPage(page: Int, pageSize: Int): List<Question> {
        // The sort id goes to the repository unchanged, so a null sort reaches it as null.
        val dataSortList = repository.loadReviewPage(productId, page, pageSize, sort)
        // Only the first page reports the available sorts and the total count
        if (page == 0) {
            // Safe calls keep a null response or a null sorting list from throwing, and the total
            // is read with parseIntOrDefault and 0 as its default. A call with page 1 and pageSize
            // 20 skips this block and only returns items.
            val sorts = dataSortList?.sorting?.map { sortMapper.toSort(it) }.toNonNullList()
            val total = parseIntOrDefault(0, dataSortList?.total)
            sortCallback(sorts, total)
        }
        // Null fields on a question or on one of its answers are filled through the toNonNull
        // helpers rather than dropped, so each item in the response yields one Question.
        return dataSortList?.items?.map {
            Question(
                id = it.id.toNonNullString(),
                author = QuestionAuthor(
                    name = it.author?.name.toNonNullString(),
                    location = it.author?.location.toNonNullString()
                ),
                createdAt = it.createdAt,
                text = it.text.toNonNullString(),
                answers = it.answers?.map { answer ->
                    Answer(
                        id = answer?.id.toNonNullString(),
                        author = AnswerAuthor(
                            name = answer?.author?.name.toNonNullString(),
                            hint = answer?.author?.hint.toNonNullString()
                        ),
                        createdAt = answer?.createdAt,
                        text = answer?.text.toNonNullString()
                    )
                }.toNonNullList(),
                photos = it.photos?.map { photo ->
                    photo.toNonNullString()
                }.toNonNullList()
            )
        }.toNonNullList()
    }
}

/*
 * Supplies canned review responses for the catalog so screens can run without a server. Each
 * suspend function waits a fixed delay to mimic network latency, then builds its result from
 * constants and index-driven loops. Summary statistics and every generated review share the three
 * rating criteria from createRatingItems, so their codes 0 to 2 match. Nothing is stored between
 * calls, so they may be made in any order and repeat calls give equal data apart from the review
 * date.
 */
package ru.belmevo.catalog.data.remote.mock

import app.api.data.DataResponse
import app.api.data.PhotoUploadData
import app.api.data.ReviewSummaryData
import app.api.model3.ApiProductPercentageDetail
import app.api.model3.ApiProductPercentageDetails
import app.api.model3.ApiProductRatingDetail
import app.api.model3.ApiProductRatingDetailItem
import app.api.model3.ApiSort
import model.AuthorRatingDetail
import app.api.model3.AuthorRatingDetailItem
import model.Review
import model.ReviewAuthor
import app.api.model3.ReviewScheme
import model.ReviewSummary
import api.response.ValueResponse
import app.catalog.mock.CatalogApi
import java.time.LocalDate
import kotlinx.coroutines.delay

interface MockCatalogReviewApiService : CatalogApi {

    /**
     * Holds the mock bodies as plain functions, so callers reach them without an instance of the
     * service.
     */
    object ReviewMocks {

        /**
         * Waits two seconds and returns a default-constructed upload result, whatever was sent.
         */
        suspend fun uploadReviewPhoto(): ValueResponse<PhotoUploadData> {
            delay(2000)
            return ValueResponse(PhotoUploadData())
        }

        /**
         * Returns a blank review with rating 3 and no date after 1.5 seconds, so callers see
         * success without any submitted data echoed back.
         */
        suspend fun createReview(): ValueResponse<Review> {
            delay(1500)
            return ValueResponse(
                Review(
                    id = "",
                    author = ReviewAuthor(
                        name = "",
                        city = ""
                    ),
                    productRating = 3,
                    date = null,
                    title = "",
                    shortDescription = "",
                    fullDescription = "",
                    hasAdvantages = false,
                    reviewRatings = emptyList(),
                    authorRatings = emptyList(),
                    photos = emptyList(),
                    hasDisadvantages = false
                )
            )
        }

        /**
         * Fixed summary: 153 reviews, 67 recommendations, average 3.5, plus the three shared
         * rating criteria.
         */
        suspend fun getReviewSummary(service: MockCatalogReviewApiService): ValueResponse<ReviewSummaryData> {
            delay(1500)
            return ValueResponse(
                ReviewSummaryData(
                    reviewSummary = ReviewSummary(
                        productCode = "1",
                        averageRating = 3.5f,
                        totalCount = 153,
                        recommendCount = 67,
                        statisticByRating = createRatingItems(),
                        statisticBySize = (0..2).map { percentageIndex ->
                            ApiProductPercentageDetails(
                                label = "Размер",
                                items = (0..2).map { itemIndex ->
                                    ApiProductPercentageDetail(
                                        percentage = (10 * itemIndex).toFloat(),
                                        label = "Размер $itemIndex"
                                    )
                                }
                            )
                        }
                    )
                )
            )
        }

        /**
         * The average equals the index (0, 1, 2) on a 0 to 5 scale; reused by reviews so their
         * criteria codes match the summary.
         */
        private fun createRatingItems() =
            (0..2).map { itemIndex ->
                ApiProductRatingDetail(
                    code = itemIndex.toString(),
                    name = "Критерий $itemIndex",
                    averageValue = itemIndex.toFloat(),
                    maxValue = 5,
                    minLabel = "Плохо",
                    maxLabel = "Хорошо"
                )
            }

        /**
         * The page number is used as the first review index, and six consecutive items are
         * generated from it.
         */
        suspend fun getReviews(
            service: MockCatalogReviewApiService,
            pageNum: Int?
        ): DataResponse<DataResponse.DataSortList<Review>> {
            delay(2000)
            val itemCount = 6
            val maxPage = 20
            return DataResponse(
                data = DataResponse.DataSortList(
                    items = when {
                        // No page number gives ids 0 to 5 and, via hasNext, marks the list as
                        // complete.
                        pageNum == null -> (0 until itemCount).map { itemIndex -> createReviewItem(itemIndex) }
                        // Past page 20 the list is empty; for example page 3 gives ids 3 to 8 with
                        // hasNext true, while page 20 gives ids 20 to 25 with hasNext false.
                        pageNum > maxPage -> emptyList()

                        else -> (pageNum until pageNum + itemCount).map { itemIndex ->
                            createReviewItem(itemIndex)
                        }
                    },
                    hasNext = pageNum != null && pageNum < maxPage,
                    sorts = listOf(
                        ApiSort(
                            id = "1",
                            label = "Сначала новые",
                            isSelected = true
                        ),
                        ApiSort(
                            id = "2",
                            label = "Сначала старые",
                            isSelected = false
                        ),
                        ApiSort(
                            id = "3",
                            label = "Сначала с высокой оценкой",
                            isSelected = false
                        ),
                        ApiSort(
                            id = "4",
                            label = "Сначала с низкой оценкой",
                            isSelected = false
                        )
                    ),
                    pageSize = 8
                )
            )
        }

        /**
         * Derives every varying field from the index so reviews are distinguishable and cover edge
         * cases.
         */
        private fun createReviewItem(itemIndex: Int) = Review(
            id = itemIndex.toString(),
            author = ReviewAuthor(
                name = "Василий $itemIndex",
                city = "Самара"
            ),
            productRating = itemIndex % 6,
            date = LocalDate.now(),
            title = "Хороший товар",
            shortDescription = "Минусов нет",
            fullDescription = "Какой режим стирки лучше всего подойдет для куртки?",
            hasAdvantages = itemIndex % 2 == 0,
            reviewRatings = createRatingItems(),
            authorRatings = (0..1).map { ratingIndex ->
                AuthorRatingDetail(
                    code = ratingIndex.toString(),
                    name = "Критерий $ratingIndex",
                    userValue = "Отлично"
                )
            },
            photos = (0 until itemIndex * 2).map { photoIndex ->
                "https://placekitten.com/${300 + photoIndex}/${300 - photoIndex}"
            },
            hasDisadvantages = itemIndex % 2 == 0
        )

        /**
         * Shortest delay of the set; describes three review criteria and three required author
         * questions.
         */
        suspend fun getReviewScheme(): ValueResponse<ReviewScheme> {
            delay(500)
            return ValueResponse(
                ReviewScheme(
                    reviewRatings = (0..2).map { itemIndex ->
                        ApiProductRatingDetailItem(
                            code = itemIndex.toString(),
                            name = "Критерий $itemIndex",
                            maxValue = 5,
                            minLabel = "Min Label $itemIndex",
                            maxLabel = "Max Label $itemIndex",
                            hasDetails = itemIndex % 2 == 0
                        )
                    },
                    authorRatings = (0..2).map { itemIndex ->
                        AuthorRatingDetailItem(
                            code = itemIndex.toString(),
                            name = "Критерий $itemIndex",
                            variants = listOf("var1", "var2", "var3"),
                            isRequired = true
                        )
                    },
                    canChooseStore = true,
                    canAddAdvantages = true,
                    canCreateReview = false
                )
            )
        }
    }
}

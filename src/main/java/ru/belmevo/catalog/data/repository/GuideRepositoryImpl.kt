/*
 * Fetches guide data from the catalog API and turns it into domain models, with no mutable state
 * of its own beyond the three injected collaborators. Each method makes one API call and maps the
 * result. The paged list becomes positioned MiniatureItem entries, and alternative products go
 * through GuideMapper. Sorted guides send the domain sort and facets out in API form and read back
 * a FacetGroupQuery. Guide details become a question tree with typed answers and attribute
 * filters. Every method except loadGuideDetails first converts the optional Location through
 * LocationMapper.
 */
package ru.belmevo.catalog.data.repository

import app.api.data.CatalogSearchData
import app.api.model3.ApiGuide
import app.catalog.mock.CatalogApi
import app.catalog.AttributeFilter
import app.catalog.FacetGroupQuery
import app.catalog.GuideAltProduct
import app.catalog.GuideFacet
import app.catalog.GuideFacetGroup
import app.catalog.GuideQuestionGroup
import app.catalog.MiniatureItem
import extensions.orDefault
import extensions.orEmpty
import extensions.orFalse
import geo.mapper.LocationMapper
import app.body.LocationParams
import app.catalog.data.GuideRepository
import catalog.params.GetCategoryProductsParams
import catalog.params.SearchSuggestionParams
import app.api.model3.ApiFacet
import ru.belmevo.catalog.data.mappers.GuideMapper
import ru.belmevo.catalog.data.model.GuideQuestion
import ru.belmevo.catalog.data.model.GuideSort
import ru.belmevo.catalog.data.remote.model.ApiGuideAnswerCriterion
import ru.belmevo.geo.api.data.models.Location
import java.io.Serializable

internal class GuideRepositoryImpl(
    private val apiService: CatalogApi,
    private val guideMapper: GuideMapper,
    private val locationMapper: LocationMapper
) : GuideRepository {

    override suspend fun loadGuidePage(
        page: Int,
        pageSize: Int,
        location: Location?
    ): Serializable {
        // position is the index inside this page's list, so it restarts at 0 on every page rather
        // than counting across pages. A missing list yields an empty ArrayList, which is what
        // satisfies the Serializable return type.
        return apiService.getGuides(
            page,
            pageSize,
            locationParams = LocationParams(locationMapper.toApiLocation(location))
        ).data.list.orEmpty().mapIndexedTo(ArrayList()) { position, apiModel ->
            MiniatureItem(
                position = position,
                id = apiModel.id.orEmpty(),
                name = apiModel.name.orEmpty(),
                imageUrl = apiModel.iconUrl,
                linkUrl = apiModel.icon,
                miniatures = apiModel.miniatures.orEmpty()
            )
        }
    }

    override suspend fun findGuides(
        productId: String,
        altSubquery: String,
        subquery: String,
        location: Location?
    ): List<GuideAltProduct> {
        // productId is sent as the guideId argument. A missing product list gives an empty result,
        // and any product the mapper maps to null is dropped, so the result can be shorter than
        // the API list.
        return apiService
            .getAltProducts(
                guideId = productId,
                searchSuggestionParams = SearchSuggestionParams(
                    altSubquery = altSubquery,
                    subquery = subquery,
                    location = locationMapper.toApiLocation(location)
                )
            )
            .data.getAltProductList().orEmpty()
            .mapNotNull { product -> guideMapper.fromApiToModel(product) }
    }

    override suspend fun loadSortedGuides(
        categoryBranchId: String,
        sort: GuideSort?,
        appliedFacets: List<GuideFacet>?,
        altAppliedFacets: List<GuideFacet>?,
        location: Location?
    ): FacetGroupQuery {
        // The sort map goes from API sorts to domain sorts, so the lookup uses its inverse
        val apiSort = guideMapper.sortMap.inverse[sort]
        // Null facet lists stay null instead of becoming empty, so the request can tell "no facets
        // given" from an empty selection.
        val apiAppliedFacets: List<ApiFacet>? = appliedFacets?.map(GuideMapper.Companion::toApiAnswer)
        val altApiAppliedFacets: List<ApiFacet>? = altAppliedFacets?.map(GuideMapper.Companion::toApiAnswer)

        // The request carries the category, the API sort (null when the domain sort has no inverse
        // entry), both facet lists and the converted location.
        val apiData: CatalogSearchData = apiService.updateGuideProgress(
            GetCategoryProductsParams(
                categoryBranchId = categoryBranchId,
                sort = apiSort,
                appliedFacets = apiAppliedFacets,
                altAppliedFacets = altApiAppliedFacets,
                location = locationMapper.toApiLocation(location)
            )
        ).data

        // A missing subquery becomes empty and a missing count falls back to orDefault.
        // facetGroups stays null when the API sends no facets, and drops each facet the mapper
        // cannot map. The alternative subquery is passed through unchanged as the cursor.
        return with(apiData) {
            FacetGroupQuery(
                subquery = getSubquery().orEmpty(),
                limit = getProductCount().orDefault(),
                facetGroups = getAvailableFacets()?.mapNotNull { facet ->
                    guideMapper.productMetaMapper.mapFacetGroup(facet)
                },
                cursor = getAltSubquery()
            )
        }
    }

    /**
     * Throws IllegalStateException when the response holds no guide, so callers must handle
     * failure instead of checking for an empty result.
     */
    override suspend fun loadGuideDetails(id: String): GuideQuestionGroup {
        val apiGuide: ApiGuide =
            apiService.getGuide(id).data.getGuide() ?: error("Guide is null")

        val facet = GuideQuestionGroup(
            id = apiGuide.id.orEmpty(),
            name = apiGuide.name.orEmpty(),
            categoryBranchId = apiGuide.categoryBranchId.orEmpty(),
            questions = apiGuide.questions?.mapNotNull { apiQuestion ->
                val questionId = apiQuestion.id.orEmpty()
                val questionText = apiQuestion.text.orEmpty()
                // An empty hint is normalised to null, so a blank hint and a missing hint look the
                // same downstream.
                val questionHint = apiQuestion.hint?.takeIf { it.isNotEmpty() }
                val isFirst = apiQuestion.first.orFalse()
                val progress = apiQuestion.progress.orDefault()
                val requiredQuestion = apiQuestion.requiredQuestion.orFalse()
                // A question is skipped when its API type is missing or has no entry in
                // questionTypeMap, so unknown question types disappear instead of failing the
                // whole guide.
                val questionType = apiQuestion.type?.let(guideMapper.questionTypeMap::get)
                if (apiQuestion.type == null || questionType == null) {
                    return@mapNotNull null
                }
                // The API's first flag fills required, progress fills order, and requiredQuestion
                // fills multiline. Missing flags become false and a missing progress uses
                // orDefault.
                GuideQuestion(
                    id = questionId,
                    text = questionText,
                    hint = questionHint,
                    required = isFirst,
                    order = progress,
                    multiline = requiredQuestion,
                    type = questionType,
                    answers = apiQuestion.answers.orEmpty().mapTo(ArrayList()) { apiGuideAnswer ->
                        val answerId = apiGuideAnswer.id.orEmpty()
                        // Answer text stays nullable, unlike ids, which fall back to empty.
                        val answerText = apiGuideAnswer.text
                        val answerHint = apiGuideAnswer.hint?.takeIf { it.isNotEmpty() }
                        val nextQuestionId: String? = apiGuideAnswer.nextQuestionId
                        // criteria null gives filters null. A null criterion reaches the null
                        // branch and is dropped. For example, [MIN_MAX criterion, null] yields one
                        // RangeFilter.
                        val filters: List<AttributeFilter>? =
                            apiGuideAnswer.criteria?.mapNotNull { apiFilter ->
                                when (apiFilter?.type) {
                                    // Missing bounds and preselected values all fall back to
                                    // orDefault independently, so a range can end up with default
                                    // limits on one side only.
                                    ApiGuideAnswerCriterion.Type.MIN_MAX -> AttributeFilter.RangeFilter(
                                        attribute = apiFilter.attribute.orEmpty(),
                                        minimum = apiFilter.minimum.orDefault(),
                                        maximum = apiFilter.maximum.orDefault(),
                                        preselectedMin = apiFilter.preselectedMin.orDefault(),
                                        preselectedMax = apiFilter.preselectedMax.orDefault()
                                    )
                                    ApiGuideAnswerCriterion.Type.EQUALS -> AttributeFilter.EqualsFilter(
                                        attribute = apiFilter.attribute.orEmpty(),
                                        values = apiFilter.values.orEmpty()
                                    )
                                    null -> null
                                }
                            }
                        // nextQuestionId is stored in imageUrl, so code walking the question chain
                        // reads it from that field.
                        GuideFacetGroup(
                            id = answerId,
                            title = answerText,
                            subtitle = answerHint,
                            imageUrl = nextQuestionId,
                            filters = filters
                        )
                    },
                    note = apiQuestion.unit,
                )
            },
            sort = guideMapper.sortMap[apiGuide.sort],
            facetList = apiGuide.facetList ?: emptyList(),
            altAnswers = apiGuide.altAnswers.orEmpty()
        )
        return facet
    }
}

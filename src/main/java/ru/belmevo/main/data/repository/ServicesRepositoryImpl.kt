/*
 * Loads one page of service sections from the API and turns each raw section into a typed
 * ServiceSection chosen by its entity type. For each section, the entities field is turned back
 * into a string with toString and parsed by the shared JSON converter against a list type token
 * for that type. The parsed entries are then mapped one by one into domain items. Sections with a
 * null entity type are dropped, as are sections that report isEmpty. The response's hasMore flag
 * is returned unchanged alongside the remaining sections.
 */
package ru.belmevo.main.data.repository

import api.ApiService
import app.api.model22.ApiContentCard
import app.api.model22.ApiLinkItem
import app.api.model22.ApiRatioBanner
import app.api.model22.ApiSectionItemWithDate
import app.main.block.BannerItem
import app.main.block.MainBannerItem
import app.main.block.MediaArticleItem
import app.main.block.ServiceSection
import app.main.block.ServiceSection.BribeliaEventSection
import app.main.block.ServiceSection.BannerSection
import app.main.block.ServiceSection.MediaArticleSection
import app.main.block.ServiceSection.NativeTrainingSection
import app.main.block.ServiceSection.StreamSection
import app.main.block.ServiceSection.TrainingSection
import app.main.block.TrainingItem
import app.sections.request.LastSectionIdRequest
import api.response.PagedList
import ru.belmevo.main.data.remote.model.ApiServiceSectionEntityType
import dashboard.storage.RemoteValueSource
import stream.api.model.ApiStream
import app.training.model.Training2 as ApiTraining
import app.typetokens.OfferListType as BannerListType
import app.typetokens.MenuListType as MainBannerListType
import app.typetokens.ReviewListType as NativeTrainingListType
import app.typetokens.NewsListType
import app.typetokens.PromoListType as ShopListType
import app.typetokens.TrainingDataSources
import app.typetokens.ProductListType as TrainingListType

internal class ServicesRepositoryImpl constructor(
    private val dashboardApiService: ApiService,
    private val serviceMapper: TrainingDataSources,
) : RemoteValueSource {

    /**
     * The cursor lastKey and the page size limit are sent together in one LastSectionIdRequest,
     * and only the data of the response is used.
     */
    override suspend fun loadValue(limit: Int, lastKey: String?): PagedList<ServiceSection> {

        val response = dashboardApiService.postServicesSections(LastSectionIdRequest(lastKey, limit)).data

        // A missing section list gives an empty page instead of an error.
        val sectionList = response.list.orEmpty().map { section ->

            val sectionId = section.id.orEmpty()
            val sectionTitle = section.title
            val apiLinkItem = section.total
            // A missing total becomes 0, and this value is what every section below receives as
            // its position.
            val sectionLinkItem = apiLinkItem ?: 0
            val sectionDeeplink = section.deeplink
            // Each branch parses this string again with its own type token, so entities must
            // serialize to JSON that fits the list type chosen for the section's entity type; a
            // null entities field becomes an empty string.
            val sectionEntities = section.entities?.toString().orEmpty()

            when (section.entityType) {
                ApiServiceSectionEntityType.TRAINING_NATIVE -> {
                    // Native trainings are mapped with false as the second argument, and each
                    // item's analytic.position is set to its index within this section, so the
                    // first training gets 0.
                    NativeTrainingSection(
                        sectionId, sectionTitle, sectionLinkItem, sectionDeeplink,
                        serviceMapper.jsonConverter.fromJson<List<ApiTraining>>(
                            sectionEntities, NativeTrainingListType().type
                        ).mapIndexed { position, apiTraining ->
                            serviceMapper.trainingMapper.toTraining(apiTraining, false).also {
                                it.analytic.position = position
                            }
                        }
                    )
                }
                ApiServiceSectionEntityType.BANNER -> {
                    BannerSection(
                        id = sectionId,
                        title = sectionDeeplink,
                        position = sectionLinkItem,
                        entities = serviceMapper.jsonConverter.fromJson<List<ApiRatioBanner?>>(
                            sectionEntities, BannerListType().type
                        ).map {
                            // Banner width and height stay nullable, while a missing image, id or
                            // slot becomes an empty string; a null banner entry still produces a
                            // BannerItem.
                            BannerItem(
                                image = it?.image.orEmpty(),
                                widthPx = it?.ratioW,
                                heightPx = it?.ratioH,
                                url = it?.url,
                                id = it?.id.orEmpty(),
                                slot = it?.slot.orEmpty()
                            )
                        }
                    )
                }
                ApiServiceSectionEntityType.STREAM -> {
                    // Streams are parsed with the ShopListType token, and each mapped stream gets
                    // its index in the list through analytic.setPosition.
                    StreamSection(
                        id = sectionId,
                        subtitle = sectionTitle,
                        position = sectionLinkItem,
                        title = sectionDeeplink,
                        entities = serviceMapper.jsonConverter.fromJson<List<ApiStream>>(
                            sectionEntities, ShopListType().type
                        ).mapIndexed { position, apiStream ->
                            serviceMapper.streamMapper.toStream(apiStream).apply {
                                analytic.setPosition(position)
                            }
                        }
                    )
                }
                ApiServiceSectionEntityType.BRIBELIA_EVENT -> {
                    BribeliaEventSection(
                        id = sectionId,
                        subtitle = sectionTitle,
                        position = sectionLinkItem,
                        title = sectionDeeplink,
                        entities = serviceMapper.jsonConverter.fromJson<List<ApiContentCard?>>(
                            sectionEntities, MainBannerListType().type
                        ).map {
                            // Every missing field becomes an empty string, and labels drops null
                            // entries before the rest are copied into a new ArrayList; a missing
                            // labels list gives an empty one.
                            MainBannerItem(
                                id = it?.id.orEmpty(),
                                image = it?.image.orEmpty(),
                                title = it?.title.orEmpty(),
                                type = it?.type.orEmpty(),
                                format = it?.format.orEmpty(),
                                url = it?.url.orEmpty(),
                                labels = ArrayList(it?.labels.orEmpty().filterNotNull())
                            )
                        }
                    )
                }
                ApiServiceSectionEntityType.MEDIA_ARTICLE -> {
                    // Articles are parsed with the NewsListType token and keep their order from
                    // the response.
                    MediaArticleSection(
                        id = sectionId,
                        subtitle = sectionTitle,
                        position = sectionLinkItem,
                        title = sectionDeeplink,
                        entities = serviceMapper.jsonConverter.fromJson<List<ApiSectionItemWithDate?>>(
                            sectionEntities, NewsListType().type
                        ).map {
                            // The date stays nullable, while the other missing fields become
                            // empty strings.
                            MediaArticleItem(
                                id = it?.id.orEmpty(),
                                date = it?.dateCreate,
                                title = it?.title.orEmpty(),
                                image = it?.image.orEmpty(),
                                url = it?.url.orEmpty()
                            )
                        }
                    )
                }
                ApiServiceSectionEntityType.TRAINING -> {
                    TrainingSection(
                        id = sectionId,
                        subtitle = sectionTitle,
                        position = sectionLinkItem,
                        title = sectionDeeplink,
                        entities = serviceMapper.jsonConverter.fromJson<List<ApiLinkItem?>>(
                            sectionEntities, TrainingListType().type
                        ).map {
                            // A null link item still yields a TrainingItem with empty url, image and
                            // title.
                            TrainingItem(
                                url = it?.url.orEmpty(),
                                image = it?.image.orEmpty(),
                                title = it?.title.orEmpty()
                            )
                        }
                    )
                }

                // Sections with no entity type map to null here, and filterNotNull below removes
                // them.
                null -> null

            }

        }.filterNotNull().filter { !it.isEmpty }

        // Because of the filtering, a page can hold fewer sections than limit, or none at all,
        // while hasMore is still true; for example, 10 sections that are all empty give an empty
        // list with the server's hasMore.
        return PagedList(response.hasMore, sectionList)
    }

}

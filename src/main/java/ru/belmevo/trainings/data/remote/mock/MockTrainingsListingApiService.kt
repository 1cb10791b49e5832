/*
 * Stands in for the remote trainings listing API by answering every call with generated data after
 * an artificial coroutine delay. Most responses are built from fixed values, Random choices and
 * createTraining, whose output depends only on the index it is given. Implementers supply
 * trainingSections, whose six tag groups createSections copies for the search and meta calls, and
 * bannerUrls, whose JSON strings become dashboard section payloads. The one piece of shared
 * mutable state is SampleCache.entries: addFavoriteTraining appends to it and
 * removeFavoriteTraining filters it, so a removal only affects entries added earlier while that
 * cache lives.
 */
package ru.belmevo.trainings.data.remote.mock

import api.data.ApiProductsRecommendationsData
import api.data.ApiSearchMetaData
import api.data.ApiSearchTrainingData
import api.data.ApiTrainingCompilationData
import api.data.ApiTrainingData
import api.data.ApiTrainingProgressData
import api.data.ApiTrainingStatisticsData
import api.data.ApiTrainingsRecommendationsData
import api.response.EmptyResponse
import api.response.ListResponse
import api.response.PagedList
import api.response.ValueResponse
import app.trainings.tags.SampleDataProvider
import app.trainings.tags.SampleCache
import app.trainings.tags.TrainingTagGroups
import app.training.model.ApiTrainingDetails
import app.training.model.ApiTrainingExercise
import app.training.model.ApiTrainingGoal
import app.training.model.ApiTrainingProgress
import app.training.model.ApiTrainingTag
import app.training.model.ApiTrainingVideo
import app.training.model.ApiTrainingsHistoryItem
import app.training.model.ApiTrainingsMainSection
import app.training.model.ApiTrainingsMeta
import app.training.model.ApiTrainingsStatistics
import app.training.model.FavoriteTraining
import trainingsmodel.FitnessLevel
import app.training.model.ProductsGroup
import trainingsmodel.Trainer
import trainingsmodel.Training
import app.training.model.TrainingCompilation
import trainingsmodel.TrainingsTagsGroup
import app.training.model.TrainingsTagsGroupShort
import ru.belmevo.trainings.data.remote.model.ApiTrainingsMainSectionEntityType
import ru.belmevo.trainings.data.remote.model.ApiTrainingsTagsGroupType
import trainings.api.TrainingsListingApi
import com.google.gson.k_2
import java.time.LocalDate
import java.time.LocalDateTime
import java.util.UUID
import kotlin.random.Random
import kotlinx.coroutines.delay

interface MockTrainingsListingApiService : TrainingsListingApi {

    /**
     * Source of the goal, level, muscle, category, duration and equipment groups that
     * createSections reads on every search and meta call.
     */
    val trainingSections: TrainingTagGroups
    /**
     * Provides the bannerJson, trainingJson and promoJson strings that getDashboardSections passes
     * on for sections 3, 0 and 2.
     */
    val bannerUrls: SampleDataProvider

    override suspend fun addFavoriteTraining(trainingId: String): EmptyResponse {
        delay(1000) // simulate network delay
        // trainingId.toInt() throws NumberFormatException for a non-numeric id before anything is
        // added, so the cache stays unchanged. Each successful call appends a new entry even if
        // the same id is already present, and removeFavoriteTraining later drops all of them at
        // once.
        SampleCache.entries.add(
            FavoriteTraining(
                training = createTraining(trainingId.toInt()),
                date = LocalDateTime.now(),
            )
        )
        return EmptyResponse()
    }

    /**
     * Every varying field is picked by index % 4, so indices 4 apart give the same name, image,
     * level and tag. For example, index 5 gives remainder 1 and takes the second branch of each
     * when. A negative index gives a remainder of zero or below in Kotlin (-1 % 4 is -1), which
     * falls to the else branches. Progress, weight, the second tag and the grouped tags are the
     * same for every index.
     */
    private fun createTraining(index: Int): Training {
        val trainingImages = listOf(
            "https://i.ibb.co/6Wc6f0X/Photo.png",
            "https://i.ibb.co/SXys9bm/Photo-1.png",
            "https://i.ibb.co/K0XVKfx/Photo-2.png",
            "https://i.ibb.co/W6jnDBR/Photo.png",
        )
        return Training(
            id = index.toString(),
            TrainingName = when (index % 4) {
                0 -> "Проработка мышц спины, груди и рук"
                1 -> "Интенсивная жиросжигающая тренировка"
                2 -> "Йога для расслабления"
                else -> "Утренняя зарядка"
            },
            TrainingImage = when (index % 4) {
                0 -> trainingImages[0]
                1 -> trainingImages[1]
                2 -> trainingImages[3]
                else -> trainingImages[2]
            },
            progress = 60,
            fitnessLevel = FitnessLevel(
                displayName = when (index % 4) {
                    0 -> "Средний уровень"
                    1 -> "Высокий уровень"
                    else -> "Начальный уровень"
                },
            ),
            isGoal = false,
            weight = 160.0,
            trainingsTags = listOf(
                ApiTrainingTag(
                    id = "0",
                    name = when (index % 4) {
                        0 -> "Мышцы и рельеф"
                        1 -> "Выносливость"
                        2 -> "Гибкость"
                        else -> "Восстановление"
                    },
                    textColor = "#FFFFFF",
                    backgroundColor = when (index % 4) {
                        0 -> "#1551E5"
                        1 -> "#F28E02"
                        2 -> "#303A51"
                        else -> "#4EB529"
                    },
                ),
                ApiTrainingTag(
                    id = "1",
                    name = "Круговая",
                    textColor = "#000000",
                    backgroundColor = "#FFFFFF",
                ),
            ),
            groupedTrainingsTags = listOf(
                TrainingsTagsGroupShort(
                    displayName = "Группы мышц",
                    tags = listOf(
                        ApiTrainingTag(
                            id = "2",
                            name = "Руки, плечи, спина, ноги",
                            textColor = "#000000",
                            backgroundColor = "#FFFFFF",
                        )
                    ),
                    taxonomyType = ApiTrainingsTagsGroupType.MUSCLE_GROUPS,
                ),
                TrainingsTagsGroupShort(
                    displayName = "Инвентарь",
                    tags = listOf(
                        ApiTrainingTag(
                            id = "2",
                            name = "Коврик для фитнеса",
                            textColor = "#000000",
                            backgroundColor = "#FFFFFF",
                        ),
                        ApiTrainingTag(
                            id = "2",
                            name = "Гантели",
                            textColor = "#000000",
                            backgroundColor = "#FFFFFF",
                        ),
                        ApiTrainingTag(
                            id = "3",
                            name = "Эластичные резинки",
                            textColor = "#000000",
                            backgroundColor = "#FFFFFF",
                        ),
                    ),
                    taxonomyType = ApiTrainingsTagsGroupType.EQUIPMENT,
                ),
                TrainingsTagsGroupShort(
                    displayName = "Группы мышц",
                    tags = listOf(
                        ApiTrainingTag(
                            id = "2",
                            name = "Плечи, спина, ноги",
                            textColor = "#000000",
                            backgroundColor = "#FFFFFF",
                        )
                    ),
                    taxonomyType = ApiTrainingsTagsGroupType.MUSCLE_GROUPS,
                ),
            ),
            trainingGoal = ApiTrainingGoal(),
            currentTrainer = Trainer(),
        )
    }

    /**
     * Builds exactly four sections with index 0 to 3, so index % 4 equals the index and each
     * entity type appears once. Every section gets a fresh random UUID, so ids differ between
     * calls.
     */
    override suspend fun getDashboardSections(): ListResponse<ApiTrainingsMainSection> {
        delay(1500) // simulate network call
        val sections = List(4) { index ->
            ApiTrainingsMainSection(
                id = UUID.randomUUID().toString(),
                displayName = when (index % 4) {
                    0 -> "Подборка"
                    1 -> "Анкета"
                    2 -> "Продукты"
                    else -> "Баннер"
                },
                linkedEntityType = when (index % 4) {
                    0 -> ApiTrainingsMainSectionEntityType.TRAINING_COMPILATION
                    1 -> ApiTrainingsMainSectionEntityType.WELSARIX
                    2 -> ApiTrainingsMainSectionEntityType.PRODUCTS
                    else -> ApiTrainingsMainSectionEntityType.BANNER_WITH_SIZE
                },
                linkedEntity = k_2().apply {
                    // No branch covers index 1 (WELSARIX), so that section's linkedEntity is left as
                    // built, with no payload.
                    when (index % 4) {
                        3 -> l(bannerUrls.bannerJson)
                        0 -> l(bannerUrls.trainingJson)
                        2 -> l(bannerUrls.promoJson)
                    }
                },
            )
        }
        // lastPage is fixed at 2, whatever the number of sections built.
        return ListResponse(
            response = PagedList(
                lastPage = 2,
                data = sections,
            ),
        )
    }

    /**
     * Returns a single products group with four fixed SKU strings, the same on every call.
     */
    override suspend fun getProductsRecs(): ValueResponse<ApiProductsRecommendationsData> {
        delay(1000) // simulate network work
        return ValueResponse(
            data = ApiProductsRecommendationsData(
                productsGroups = listOf(
                    ProductsGroup(
                        productSkus = listOf("26180370299", "24042140299", "25390210299", "25767680299"),
                    )
                ),
            ),
        )
    }

    /**
     * Returns one compilation of trainings 0 to 4; their remainders are 0, 1, 2, 3, 0, so the
     * first and fifth look alike apart from their ids.
     */
    override suspend fun getRecommendedTrainingsCompilations(): ValueResponse<ApiTrainingsRecommendationsData> {
        delay(2000) // simulate network work
        return ValueResponse(
            data = ApiTrainingsRecommendationsData(
                recommendations = listOf(
                    TrainingCompilation(
                        backgroundColor = "#f8343a",
                        backgroundImageUrl = "https://i.ibb.co/wYS6Gc8/Group-1948754923.png",
                        trainings = List(5) { createTraining(it) },
                    )
                )
            ),
        )
    }

    /**
     * The id goes through toInt as in addFavoriteTraining, so a non-numeric id throws. The four
     * exercises use indices 0 to 3, so each it % 4 branch is used once.
     */
    override suspend fun getTrainingById(trainingId: String): ValueResponse<ApiTrainingData> {
        delay(1000) // simulate network work
        return ValueResponse(
            data = ApiTrainingData(
                training = createTraining(trainingId.toInt()),
                trainingDetails = ApiTrainingDetails(
                    exercises = List(4) {
                        ApiTrainingExercise(
                            id = it.toString(),
                            displayName = when (it % 4) {
                                0 -> "Разминка"
                                1 -> "Присед и подъем бедра со скручиванием корпуса "
                                2 -> "Подъем ног сидя"
                                else -> "Выпады вперед"
                            },
                            gifImage = when (it % 4) {
                                0 -> "https://i.ibb.co/6PVQzK2/photo-6.png"
                                1 -> "https://i.ibb.co/wg1L99Q/photo-5.png"
                                2 -> "https://i.ibb.co/JxZkpDM/photo-4.png"
                                else -> "https://i.ibb.co/mh7qJ6M/photo-3.png"
                            },
                        )
                    },
                    video = ApiTrainingVideo(
                        length = 60
                    ),
                    progress = 0,
                    hasRecommendations = true,
                )
            ),
        )
    }

    /**
     * About half the calls return an empty backgroundImageUrl, so callers see both the image and
     * the colour-only case.
     */
    override suspend fun getTrainingCompilation(): ValueResponse<ApiTrainingCompilationData> {
        delay(1000) // simulate network
        return ValueResponse(
            data = ApiTrainingCompilationData(
                compilation = TrainingCompilation(
                    trainings = List(5) { createTraining(it) },
                    backgroundImageUrl = if (Random.nextBoolean()) "https://i.ibb.co/wYS6Gc8/Group-1948754923.png" else "",
                    backgroundColor = "#FF66FF",
                )
            ),
        )
    }

    override suspend fun getTrainingsHistory(
        afterDate: LocalDate?,
    ): ListResponse<ApiTrainingsHistoryItem> {
        delay(1000) // simulate network
        return ListResponse(
            PagedList(
                lastPage = true,
                data = List(3) {
                    // Three items are built. With afterDate, item it is dated afterDate minus it +
                    // 1 months, so the dates fall 1, 2 and 3 months before afterDate. Without it,
                    // the offsets are 0, 1 and 2 months, so the first item is dated today.
                    // Random.nextInt(2, 9) excludes 9, so each item holds 2 to 8 trainings with
                    // indices starting at 0.
                    ApiTrainingsHistoryItem(
                        calendarDate = afterDate?.minusMonths(it + 1L) ?: LocalDate.now().minusMonths(it.toLong()),
                        workoutDetailsList = List(Random.nextInt(2, 9)) { i ->
                            createTraining(i)
                        },
                    )
                },
            )
        )
    }

    override suspend fun getTrainingsMeta(
        tags: String?,
    ): ValueResponse<ApiSearchMetaData> {
        delay(500)
        // Shadows the parameter with the split list. A null argument becomes an empty list, which
        // reports 50 trainings. Otherwise the count is five per comma-separated part, so "a,b"
        // gives 2 * 5 = 10.
        val tags = tags?.split(",").orEmpty()
        return ValueResponse(
            data = ApiSearchMetaData(
                ApiTrainingsMeta(
                    numberOfAvailableTrainings = if (tags.isEmpty()) 50 else tags.size * 5,
                    groupsOfAvailableTags = createSections(tags = tags),
                )
            ),
        )
    }

    /**
     * Fixed figures, returned unchanged on every call.
     */
    override suspend fun getTrainingsStatistics(): ValueResponse<ApiTrainingStatisticsData> {
        delay(1000)
        return ValueResponse(
            data = ApiTrainingStatisticsData(
                trainingsStatisticsForAllTime = ApiTrainingsStatistics(
                    numberOfTrainings = 50,
                    caloriesBurned = 18000,
                    weightLifted = 99000.0,
                ),
                trainingsStatisticsForLastMonth = ApiTrainingsStatistics(
                    numberOfTrainings = 70,
                    caloriesBurned = 18000,
                    weightLifted = 100000.0,
                ),
            ),
        )
    }

    override suspend fun removeFavoriteTraining(trainingId: String): EmptyResponse {
        delay(1000) // simulate network delay
        // Drops every entry whose training id equals trainingId; entries with a null training
        // never match. An unknown id removes nothing and still returns EmptyResponse.
        SampleCache.entries.removeIf { it.training?.id == trainingId }
        return EmptyResponse()
    }

    override suspend fun searchTrainings(
        tags: String?,
        page: Int?,
    ): ValueResponse<ApiSearchTrainingData> {
        // Page 0 yields 10 trainings and any other page, null included, yields 5. Every page
        // starts again from index 0, so pages repeat the same items. isLastTrainingsPage is
        // random, so paging can stop after any page. Unlike getTrainingsMeta, the available count
        // stays 50 whatever tags are passed.
        delay(1500)
        return ValueResponse(
            ApiSearchTrainingData(
                trainings = List(
                    size = if (page != 0) 5 else 10
                ) { createTraining(it) },
                isLastTrainingsPage = Random.nextBoolean(),
                metaData = ApiTrainingsMeta(
                    numberOfAvailableTrainings = 50,
                    groupsOfAvailableTags = createSections(tags = tags?.split(",").orEmpty()),
                ),
            ),
        )
    }

    /**
     * Returns the same completed progress values no matter which training was played, since the
     * call takes no arguments.
     */
    override suspend fun updateTrainingProgress(): ValueResponse<ApiTrainingProgressData> {
        delay(1000) // simulate network delay
        return ValueResponse(
            data = ApiTrainingProgressData(
                progress = ApiTrainingProgress(
                    trainingWasCompleted = true,
                    progress = 25,
                    trainingIsFavorite = true,
                    trainingLength = 180,
                    lastTrainingCaloriesBurned = 69.390000,
                ),
            ),
        )
    }

    /**
     * Copies the six trainingSections groups in a fixed order into a list sized for six. Each tag
     * is copied with isSelectedByUser set when its id is in tags. Matching is exact, so splitting
     * "3, 5" yields " 5", which does not match an id "5". A group whose tags are null keeps null
     * through the safe call. Selection is set on copies rather than by assignment, so the groups
     * held by trainingSections are not written to.
     */
    private fun createSections(
        tags: List<String>,
    ): ArrayList<TrainingsTagsGroup> {
        return listOf(
            trainingSections.goalGroup,
            trainingSections.levelGroup,
            trainingSections.muscleGroup,
            trainingSections.categoryGroup,
            trainingSections.durationGroup,
            trainingSections.equipmentGroup,
        ).mapTo(
            destination = ArrayList(6),
        ) { group ->
            group.copy(
                tags = group.tags?.mapTo(
                    destination = ArrayList(group.tags?.size ?: 0),
                ) { tag ->
                    tag.copy(
                        isSelectedByUser = tags.contains(tag.id),
                    )
                }
            )
        }
    }
}

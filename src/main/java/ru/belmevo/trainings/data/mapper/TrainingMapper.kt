/*
 * Turns training API models into the module's own training, compilation, banner, tag and meta
 * models, filling absent text with empty strings and absent numbers with defaults. Section
 * entities arrive as JSON strings, which the JSON converter parses into lists using a list token;
 * each item is then mapped. Image URLs are resolved against pixel sizes read lazily from dimension
 * resources, with separate size pairs for list, full, plate and compilation images. Tag-group
 * types are looked up in the profile mapper's type map.
 */
package ru.belmevo.trainings.data.mapper

import app.training.model.ApiTrainingGoal
import app.training.model.ApiTrainingsBannerWithSize
import app.training.model.ProductsGroup
import app.trainings.ui.TrainingsBannerWithSize
import trainings.mapper.TrainingsCoachListToken
import trainings.mapper.TrainingsRemoteListToken
import trainings.mapper.TrainingsTagListToken
import app.training.model.ApiTrainingTag
import app.training.model.ApiTrainingsMeta
import app.training.model.ApiTrainingsStatistics
import app.training.model.FitnessLevel2
import app.training.model.Trainer2
import app.training.model.Training2
import app.training.model.TrainingCompilation
import app.training.model.TrainingsTagsGroupShort
import app.json2.JsonConverter
import extensions.orDefault
import extensions.orZero
import kz.belmevo.android.app.R
import maputils.MapUtils
import app.util.mappers.ColorParser
import app.util.mappers.ImageUrlResolver
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.trainings.data.model.FitnessLevel
import ru.belmevo.trainings.data.model.Trainer
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.data.model.TrainingGoal
import ru.belmevo.trainings.data.model.TrainingTag
import ru.belmevo.trainings.data.model.TrainingTagsGroup
import ru.belmevo.trainings.data.model.TrainingsMainSectionEntityType
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import ru.belmevo.trainings.data.remote.model.ApiTrainingsMainSectionEntityType
import trainings.mapper.TrainingsCoachMapper
import trainings.mapper.TrainingsProfileMapper
import app.trainings.ui.TrainingCompilation as Compilation2
import app.trainings.ui.TrainingsStatistics

class TrainingMapper(
    private val colorMapper: ColorParser,
    private val profileMapper: TrainingsProfileMapper,
    private val productRecsMapper: TrainingsCoachMapper,
    private val jsonConverter: JsonConverter,
    private val imageUrlMapper: ImageUrlResolver,
    private val resourcesRepository: ResourcesRepository
) {

    /**
     * Lazy so each dimension is read from resources only when an image is first resolved, not when
     * the mapper is built; the value is then kept for the mapper's lifetime.
     */
    private val catalogItemImageHeight by lazy { resourcesRepository.getDimensionPixelSize(R.dimen.training_list_image_height) }
    private val catalogItemImageWidth by lazy { resourcesRepository.getDimensionPixelSize(R.dimen.training_list_image_width) }
    private val catalogFullImageHeight by lazy { resourcesRepository.getDimensionPixelSize(R.dimen.training_full_image_height) }
    private val catalogFullImageWidth by lazy { resourcesRepository.getDimensionPixelSize(R.dimen.training_full_image_width) }
    private val catalogPlateImageWidth by lazy { resourcesRepository.getDimensionPixelSize(R.dimen.training_plate_image_width) }
    private val catalogPlateImageHeight by lazy { resourcesRepository.getDimensionPixelSize(R.dimen.training_plate_image_height) }
    private val trainingCompilationImageWidth by lazy { resourcesRepository.getDimensionPixelSize(R.dimen.training_compilation_image_width) }
    private val trainingCompilationImageHeight by lazy { resourcesRepository.getDimensionPixelSize(R.dimen.training_compilation_image_height) }

    /**
     * Holds four pairs, each linking an API section type to the module type of the same name; a
     * lookup that misses, including one with a null key, goes to the fallback in getEntityType.
     */
    private val entityTypeMap = MapUtils.fromPairs(
        Pair(ApiTrainingsMainSectionEntityType.TRAINING_COMPILATION, TrainingsMainSectionEntityType.TRAINING_COMPILATION),
        Pair(ApiTrainingsMainSectionEntityType.PRODUCTS, TrainingsMainSectionEntityType.PRODUCTS),
        Pair(ApiTrainingsMainSectionEntityType.BANNER_WITH_SIZE, TrainingsMainSectionEntityType.BANNER_WITH_SIZE),
        Pair(ApiTrainingsMainSectionEntityType.WELSARIX, TrainingsMainSectionEntityType.WELSARIX)
    )

    /** A section type with no counterpart is UNKNOWN. */
    fun getEntityType(type: ApiTrainingsMainSectionEntityType?) =
        entityTypeMap[type] ?: TrainingsMainSectionEntityType.UNKNOWN

    /** A section's raw entities (JSON) as its compilations. */
    fun toTrainingCompilationList(entities: String): List<Compilation2> =
        jsonConverter.fromJson<List<TrainingCompilation?>>(entities, TrainingsTagListToken().type).map(::toCompilation)

    /** A section's raw entities (JSON) as its product groups. */
    fun toCoachListItemList(entities: String): List<app.trainings.ui.ProductsGroup> =
        jsonConverter.fromJson<List<ProductsGroup?>>(entities, TrainingsCoachListToken().type).map(TrainingsCoachMapper::toCoach)

    /** A section's raw entities (JSON) as its sized banners. */
    fun toTrainingsBannerList(entities: String): List<TrainingsBannerWithSize> =
        jsonConverter.fromJson<List<ApiTrainingsBannerWithSize?>>(entities, TrainingsRemoteListToken().type).map {
            // A null list entry still yields a banner: its text fields become empty, both sizes
            // become 0, and url stays null rather than empty.
            TrainingsBannerWithSize(
                id = it?.id.orEmpty(),
                image = it?.image.orEmpty(),
                url = it?.url,
                slot = it?.slot.orEmpty(),
                sizeHeight = it?.sizeHeight.orDefault(0),
                sizeWidth = it?.sizeWidth.orDefault(0)
            )
        }

    /**
     * A null compilation maps to one with empty id, name and description and no trainings; both
     * its images are resolved at the compilation size, and its background color is parsed from a
     * possibly null value.
     */
    fun toCompilation(compilation: TrainingCompilation?) =
        Compilation2(
            id = (compilation?.id).orEmpty(),
            name = (compilation?.name).orEmpty(),
            description = (compilation?.description).orEmpty(),
            trainings = (compilation?.trainings)?.map {
                // Trainings inside a compilation always get the plate image size, whereas
                // toTraining picks between the item and full sizes.
                Training(
                    id = it?.id.orEmpty(),
                    name = it?.name.orEmpty(),
                    listImage = imageUrlMapper.resolveUrl(catalogPlateImageWidth, catalogPlateImageHeight, it?.listImage.orEmpty()),
                    isActive = it?.isActive.orDefault(false),
                    duration = it?.duration.orDefault(0),
                    energyCost = it?.energyCost.orZero(),
                    fitnessLevel = it?.fitnessLevel.toFitnessLevel(),
                    tags = (it?.tags)?.map { tag -> tag.toTag() }.orEmpty(),
                    tagsGroups = (it?.tagsGroups)?.map { tagsGroup -> tagsGroup.toTagsGroup() }.orEmpty(),
                    trainingGoal = it?.trainingGoal.toTrainingGoal(),
                    trainer = it?.trainer.toTrainer()
                ).apply {
                    // Each training remembers the compilation it was shown in, for analytics
                    analytic.compilationId = compilation?.id.orEmpty()
                    analytic.compilationName = compilation?.name.orEmpty()
                    analytic.compilationDescription = compilation?.description.orEmpty()
                }
            }.orEmpty(),
            image = imageUrlMapper.resolveUrl(trainingCompilationImageWidth, trainingCompilationImageHeight, compilation?.image.orEmpty()),
            backgroundColor = colorMapper.parseColor(compilation?.backgroundColor),
            backgroundImage = imageUrlMapper.resolveUrl(trainingCompilationImageWidth, trainingCompilationImageHeight, compilation?.backgroundImage.orEmpty())
        )


    /**
     * isFullSize picks both dimensions together: true resolves the list image at the full width
     * and height, and false at the catalog item width and height; the other fields use the same
     * null fallbacks as trainings in a compilation.
     */
    fun toTraining(training: Training2?, isFullSize: Boolean) =
        Training(
            id = training?.id.orEmpty(),
            name = training?.name.orEmpty(),
            listImage = imageUrlMapper.resolveUrl(
                width = if (isFullSize) catalogFullImageWidth else catalogItemImageWidth,
                height = if (isFullSize) catalogFullImageHeight else catalogItemImageHeight,
                url = training?.listImage.orEmpty()
            ),
            isActive = training?.isActive.orDefault(false),
            duration = training?.duration.orDefault(0),
            energyCost = training?.energyCost.orZero(),
            fitnessLevel = training?.fitnessLevel.toFitnessLevel(),
            tags = (training?.tags)?.map { it.toTag() }.orEmpty(),
            tagsGroups = (training?.tagsGroups)?.map { it.toTagsGroup() }.orEmpty(),
            trainingGoal = training?.trainingGoal.toTrainingGoal(),
            trainer = training?.trainer.toTrainer()
        )

    /**
     * Called on a nullable receiver, so a missing goal still gives a TrainingGoal with empty id
     * and title and null images; in that case the color parser receives null.
     */
    private fun ApiTrainingGoal?.toTrainingGoal() =
        TrainingGoal(
            id = this?.id.orEmpty(),
            title = this?.title.orEmpty(),
            backgroundColor = colorMapper.parseColor(this?.backgroundColor),
            backgroundImage = this?.backgroundImage,
            inactiveBackgroundImage = this?.inactiveBackgroundImage
        )

    /**
     * Never returns null; a null tag becomes one with empty id and name, and both colors are
     * parsed from whatever the API sent, possibly null.
     */
    private fun ApiTrainingTag?.toTag() =
        TrainingTag(
            id = this?.id.orEmpty(),
            name = this?.name.orEmpty(),
            textColor = colorMapper.parseColor(this?.textColor),
            backgroundColor = colorMapper.parseColor(this?.backgroundColor)
        )

    /**
     * Tags inside the group reuse toTag; a type that is null or missing from the profile mapper's
     * map becomes DEFAULT, so every group has a type.
     */
    private fun TrainingsTagsGroupShort?.toTagsGroup() =
        TrainingTagsGroup(
            id = this?.id.orEmpty(),
            name = this?.name.orEmpty(),
            tags = this?.tags?.map { it.toTag() }.orEmpty(),
            type = profileMapper.tagsGroupTypeMap[this?.type]
                ?: TrainingsTagsGroupType.DEFAULT
        )

    /**
     * A missing level still yields a FitnessLevel with empty id and name, so callers need no null
     * check.
     */
    private fun FitnessLevel2?.toFitnessLevel() =
        FitnessLevel(
            id = this?.id.orEmpty(),
            name = this?.name.orEmpty()
        )

    /**
     * Unlike the other helpers, this returns null when the trainer is absent, so a training's
     * trainer can be null; description is passed through unchanged and may be null.
     */
    private fun Trainer2?.toTrainer() =
        this?.run {
            Trainer(
                id = id.orEmpty(),
                image = image.orEmpty(),
                firstName = firstName.orEmpty(),
                lastName = lastName.orEmpty(),
                description = description
            )
        }

    /**
     * Kept in the companion because it uses no resources or injected mappers; missing counts and
     * duration become 0.
     */
    companion object {
        fun toStatistics(statistics: ApiTrainingsStatistics?) =
            TrainingsStatistics(
                numberOfTrainings = statistics?.numberOfTrainings.orDefault(0),
                duration = statistics?.duration.orDefault(0),
                energyCost = statistics?.energyCost.orZero()
            )
    }

    /**
     * A missing item count becomes 0 and a missing tag-group list becomes an empty list; each
     * group is mapped with the profile mapper as the receiver in scope.
     */
    fun toMeta(meta: ApiTrainingsMeta?) =
        TrainingsMeta(
            numberOfItems = meta?.numberOfItems.orDefault(0),
            tagsGroups = meta?.tagsGroups?.map { with(profileMapper) { it.toTagsGroup() } } ?: emptyList()
        )

}

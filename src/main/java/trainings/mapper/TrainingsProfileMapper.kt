/*
 * Maps a nullable network profile into the domain profile. Missing text becomes empty strings,
 * missing flags become false, and missing lists become empty, while nullable numbers, dates and
 * images pass through unchanged. Enum values are translated through two fixed lookup tables, and
 * colors go through the injected parser. toProfile calls the group extension for each tags group,
 * and the extension builds every tag inline.
 */
package trainings.mapper

import app.training.model.Profile2
import app.training.model.TrainingsTagsGroup2
import app.util.mappers.ColorParser as ColorMapper
import app.util.mapping.MappingTable
import app.util.mapping.mappingTableOf
import ru.belmevo.trainings.data.model.Gender
import ru.belmevo.trainings.data.model.TrainingsTag
import ru.belmevo.trainings.data.model.TrainingsTagRange
import ru.belmevo.trainings.data.model.TrainingsTagsGroup
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import ru.belmevo.trainings.data.remote.model.ApiGender
import ru.belmevo.trainings.data.remote.model.ApiTrainingsTagsGroupType

/**
 * The color parser is the only injected dependency. Each tag parses both its text color and its
 * background color with it.
 */
class TrainingsProfileMapper(
    private val colorMapper: ColorMapper
) {

    /**
     * Pairs API genders with domain genders. toProfile passes the lookup result straight into the
     * profile without a fallback.
     */
    val genderMap: MappingTable<ApiGender, Gender> = mappingTableOf(
        ApiGender.FEMALE to Gender.FEMALE,
        ApiGender.MALE to Gender.MALE,
    )

    /**
     * Each API group type maps to the domain type of the same name. When the lookup gives null,
     * toTagsGroup falls back to DEFAULT.
     */
    val tagsGroupTypeMap: MappingTable<ApiTrainingsTagsGroupType, TrainingsTagsGroupType> =
        mappingTableOf(
            ApiTrainingsTagsGroupType.CATEGORY to TrainingsTagsGroupType.CATEGORY,
            ApiTrainingsTagsGroupType.DEFAULT to TrainingsTagsGroupType.DEFAULT,
            ApiTrainingsTagsGroupType.GOAL to TrainingsTagsGroupType.GOAL,
            ApiTrainingsTagsGroupType.MUSCLE_GROUPS to TrainingsTagsGroupType.MUSCLE_GROUPS,
            ApiTrainingsTagsGroupType.DURATION to TrainingsTagsGroupType.DURATION,
            ApiTrainingsTagsGroupType.EQUIPMENT to TrainingsTagsGroupType.EQUIPMENT,
            ApiTrainingsTagsGroupType.FITNESS_LEVEL to TrainingsTagsGroupType.FITNESS_LEVEL,
        )

    /**
     * A null profile still yields a profile with an empty id, an empty group list and isDataFilled
     * set to false.
     */
    fun toProfile(profile: Profile2?): ru.belmevo.trainings.data.model.Profile {
        return ru.belmevo.trainings.data.model.Profile(
            id = profile?.id.orEmpty(),
            gender = genderMap[profile?.gender],
            birthday = profile?.birthday,
            height = profile?.height,
            weight = profile?.weight,
            trainingsTagsGroups = profile?.trainingsTagsGroups?.map { tagsGroup ->
                tagsGroup.toTagsGroup()
            }.orEmpty(),
            isDataFilled = profile?.isDataFilled ?: false
        )
    }

    /**
     * Declared inside the mapper so that it can use the type table and the color parser. A null
     * group in the source list is not dropped: it becomes a group with an empty id, an empty name
     * and no tags.
     */
    fun TrainingsTagsGroup2?.toTagsGroup(): TrainingsTagsGroup {
        // A null tag is also kept. It becomes an entry with an empty id and name, a range with two
        // null bounds, and both flags false.
        return TrainingsTagsGroup(
            type = tagsGroupTypeMap[this?.type] ?: TrainingsTagsGroupType.DEFAULT,
            id = this?.id.orEmpty(),
            name = this?.name.orEmpty(),
            extendedName = this?.extendedName,
            maleImage = this?.maleImage,
            femaleImage = this?.femaleImage,
            isMultiple = this?.isMultiple ?: false,
            tags = this?.tags?.map { tag ->
                TrainingsTag(
                    id = tag?.id.orEmpty(),
                    name = tag?.name.orEmpty(),
                    description = tag?.description,
                    textColor = colorMapper.parseColor(tag?.textColor),
                    range = TrainingsTagRange(
                        min = tag?.range?.min,
                        max = tag?.range?.max,
                    ),
                    isAvailable = tag?.isAvailable ?: false,
                    isSelectedByUser = tag?.isSelectedByUser ?: false,
                    maleImage = tag?.maleImage,
                    femaleImage = tag?.femaleImage,
                    backgroundColor = colorMapper.parseColor(tag?.backgroundColor),
                    backgroundImage = tag?.backgroundImage,
                )
            }.orEmpty(),
        )
    }
}

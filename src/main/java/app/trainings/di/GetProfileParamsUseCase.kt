/*
 * Builds the labelled profile rows shown for a Profile. Each row pairs a title from
 * ResourcesRepository with a formatted value and a TrainingProfileParamType; the value is null
 * when the profile lacks that data. Gender, birthday, height and weight rows are always added.
 * Goal, fitness level and duration rows are added only when a tags group of that type exists. The
 * row order is fixed: gender, goals, fitness level, duration, birthday, height, weight. Gender
 * names, the goal prefix and the unit labels are read through the duration formatter's context,
 * not through the repository.
 */
package app.trainings.di

import app.trainings.deeplink.DateFormatters
import app.trainings.deeplink.DurationFormatter
import kz.belmevo.android.app.R
import app.trainings.ui.TrainingProfileParam
import ru.belmevo.commonarchitecture.domain.usecase.UseCaseUnary
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.trainings.data.model.Gender
import ru.belmevo.trainings.data.model.Profile
import ru.belmevo.trainings.data.model.TrainingProfileParamType
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType
import text.util.formatInt

class GetProfileParamsUseCase(
    private val resourcesRepository: ResourcesRepository,
    private val dataTypeFormatter: DurationFormatter,
    private val dateFormatter: DateFormatters,
) : UseCaseUnary<GetProfileParamsUseCase.Params, List<TrainingProfileParam>>() {

    /**
     * Wraps the single Profile whose fields are turned into rows.
     */
    data class Params(val profile: Profile)

    override suspend fun execute(params: Params): List<TrainingProfileParam> {
        with(params.profile) {
            val items = mutableListOf<TrainingProfileParam>()
            items.add(
                TrainingProfileParam(
                    paramTitle = resourcesRepository.getString(R.string.trainings_profile_param_gender),
                    value = gender?.let {
                        // Any gender other than FEMALE gets the male label, not only MALE. A null
                        // gender leaves the value null, but the row is still added.
                        when (it) {
                            Gender.FEMALE -> dataTypeFormatter.context.getString(R.string.trainings_profile_gender_female)
                            else -> dataTypeFormatter.context.getString(R.string.trainings_profile_gender_male)
                        }
                    },
                    profileParamType = TrainingProfileParamType.GENDER
                )
            )
            // Only the first group of type GOAL is used; any later group of the same type is
            // ignored.
            trainingsTagsGroups.firstOrNull { it.type == TrainingsTagsGroupType.GOAL }?.let { tagsGroup ->
                items.add(
                    TrainingProfileParam(
                        paramTitle = resourcesRepository.getString(R.string.trainings_profile_param_goals),
                        // first selected goal, followed by the count of the remaining ones
                        value = tagsGroup.tags?.filter { it.isSelectedByUser }?.let {
                            // Example: selected goals [Strength, Cardio, Yoga] give "Strength,
                            // <prefix> 3-1", which shows as "Strength, <prefix> 2". A single
                            // selected goal gives just its name. No selected goal, or a null tag
                            // list, gives null.
                            if (it.isEmpty()) {
                                null
                            } else if (it.size == 1) {
                                it.first().name
                            } else {
                                "${it.first().name}, ${
                                    dataTypeFormatter.context.getString(R.string.trainings_profile_goal_yet_prefix)
                                } ${it.size - 1}"
                            }
                        },
                        profileParamType = TrainingProfileParamType.GOALS
                    )
                )
            }
            // Takes the name of the first selected tag only. The row is added even when nothing is
            // selected, and then its value is null.
            trainingsTagsGroups.firstOrNull { it.type == TrainingsTagsGroupType.FITNESS_LEVEL }
                ?.let { tagsGroup ->
                    items.add(
                        TrainingProfileParam(
                            paramTitle = resourcesRepository.getString(R.string.trainings_profile_param_fitness_level),
                            value = tagsGroup.tags?.firstOrNull { it.isSelectedByUser }?.name,
                            profileParamType = TrainingProfileParamType.FITNESS_LEVEL
                        )
                    )
                }
            // Follows the same rule as fitness level: the row exists whenever the group exists,
            // even if its value ends up null.
            trainingsTagsGroups.firstOrNull { it.type == TrainingsTagsGroupType.DURATION }
                ?.let { tagsGroup ->
                    items.add(
                        TrainingProfileParam(
                            paramTitle = resourcesRepository.getString(R.string.trainings_profile_param_duration),
                            value = tagsGroup.tags?.firstOrNull { it.isSelectedByUser }?.name,
                            profileParamType = TrainingProfileParamType.DURATION
                        )
                    )
                }
            items.add(
                TrainingProfileParam(
                    paramTitle = resourcesRepository.getString(R.string.trainings_profile_param_birthday),
                    value = birthday?.let {
                        // A birthday that is present is formatted with the long date format from
                        // DateFormatters.
                        dateFormatter.longDateFormat.format(it)
                    },
                    profileParamType = TrainingProfileParamType.BIRTHDAY
                )
            )
            // Height goes through toInt before formatInt, so any fractional part is dropped. The
            // height unit label is then appended after a space.
            items.add(
                TrainingProfileParam(
                    paramTitle = resourcesRepository.getString(R.string.trainings_profile_param_height),
                    value = height?.let {
                        "${formatInt(it.toInt())} ${
                            dataTypeFormatter.context.getString(R.string.training_data_type_height)
                        }"
                    },
                    profileParamType = TrainingProfileParamType.HEIGHT
                )
            )
            // Weight is formatted the same way as height, with the weight unit label appended.
            items.add(
                TrainingProfileParam(
                    paramTitle = resourcesRepository.getString(R.string.trainings_profile_param_weight),
                    value = weight?.let {
                        "${formatInt(it.toInt())} ${
                            dataTypeFormatter.context.getString(R.string.training_data_type_weight)
                        }"
                    },
                    profileParamType = TrainingProfileParamType.WEIGHT
                )
            )
            // Rows with null values are returned as they are, not filtered out.
            return items
        }
    }
}

package app.alrafen

import app.pg.model.PgTrainingTag
import app.pg.model.PgVideo
import app.pg.model.PgWorkout
import app.pg.model.PgWorkoutShort
import kotlin.math.roundToInt
import kz.belmevo.android.app.R
import ru.belmevo.commoncore.data.repository.ResourcesRepository
import ru.belmevo.trainings.data.model.Training
import ru.belmevo.trainings.data.model.TrainingData
import ru.belmevo.trainings.data.model.TrainingsTagsGroupType

class TrainingMapper2(
    private val resourcesRepository: ResourcesRepository
) {

    /**
     * A missing description becomes an empty string. Equipment is marked required when any tag
     * group has the EQUIPMENT type, whatever that group contains.
     */
    fun toDetails(trainingData: TrainingData): PgWorkout {
        val training = trainingData.training
        return PgWorkout(
            id = training.trainingId,
            name = training.trainingName,
            description = trainingData.details.description.orEmpty(),
            durationInMinutes = training.duration,
            goal = training.trainingGoal.name,
            level = training.fitnessLevel.name,
            isEquipmentRequired = training.tagsGroups.any { it.type == TrainingsTagsGroupType.EQUIPMENT },
            trainerName = formatTrainer(training),
            tags = training.tags.map { PgTrainingTag(it.name) },
        )
    }

    fun toListItem(training: Training): PgWorkoutShort {
        return PgWorkoutShort(
            id = training.trainingId,
            name = training.trainingName,
            durationInMinutes = training.duration,
            goal = training.trainingGoal.name,
            level = training.fitnessLevel.name,
            isEquipmentRequired = training.tagsGroups.any { it.type == TrainingsTagsGroupType.EQUIPMENT },
            trainerName = formatTrainer(training),
            numberInList = training.analytic.position+1
        )
    }

    /**
     * trim removes any edge whitespace the template leaves when a first or last name is missing or
     * empty.
     */
    private fun formatTrainer(training: Training): String {
        val trainer = training.trainer
        return resourcesRepository.getString(
            stringResId = R.string.trainings_two_strings_template,
            formatArgs = arrayOf(
                trainer?.firstName.orEmpty(),
                trainer?.lastName.orEmpty()
            )
        ).trim()
    }

    companion object {

        fun toSummary(
            trainingData: TrainingData,
            currentMillis: Int
        ): PgVideo {
            // Seconds are the milliseconds divided by 1000 and rounded, and the percent is seconds
            // times 100 over duration. For example, 90 000 ms with duration 600 gives 90 and 15. A
            // zero duration makes the percent infinite, which rounds to Int.MAX_VALUE. At time
            // zero it becomes NaN, where roundToInt throws.
            return PgVideo(
                trainingData.training.duration,
                (currentMillis.toFloat() / 1000f).roundToInt(),
                trainingData.training.trainingName,
                (currentMillis.toFloat() * 100f / 1000f / trainingData.training.duration).roundToInt(),
                trainingData.details.video.url,
            )
        }
    }
}

/*
 * Converts training domain models into Pg-prefixed screen models: full details from TrainingData,
 * a shorter list item from a Training, and a playback summary from TrainingData plus the current
 * position in milliseconds. Both instance mappers build the trainer text through formatTrainer,
 * which is why the class needs resourcesRepository. toSummary sits in the companion object and
 * uses no resources. In both instance mappers, equipment is true when any tag group has type
 * EQUIPMENT.
 */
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
     * When details has no description, the description becomes an empty string.
     */
    fun toDetails(trainingData: TrainingData): PgWorkout {
        val training = trainingData.training
        return PgWorkout(
            id = training.trainingId,
            name = training.name,
            description = trainingData.details.description.orEmpty(),
            duration = training.duration,
            goal = training.trainingGoal.title,
            fitnessLevel = training.fitnessLevel.name,
            equipment = training.tagsGroups.any { it.type == TrainingsTagsGroupType.EQUIPMENT },
            trainer = formatTrainer(training),
            tags = training.tags.map { PgTrainingTag(it.name) },
        )
    }

    /**
     * position is the analytic position plus one, so an analytic position of 0 is shown as 1.
     */
    fun toListItem(training: Training): PgWorkoutShort {
        return PgWorkoutShort(
            id = training.trainingId,
            name = training.name,
            duration = training.duration,
            goal = training.trainingGoal.title,
            fitnessLevel = training.fitnessLevel.name,
            equipment = training.tagsGroups.any { it.type == TrainingsTagsGroupType.EQUIPMENT },
            trainer = formatTrainer(training),
            position = training.analytic.position+1
        )
    }

    /**
     * Fills the two-string template with the first and last name. A missing trainer or missing
     * name part becomes an empty string, and trim removes whitespace at the ends of the result.
     */
    private fun formatTrainer(training: Training): String {
        val trainer = training.trainer
        return resourcesRepository.getString(
            R.string.trainings_two_strings_template,
            trainer?.firstName.orEmpty(),
            trainer?.lastName.orEmpty()
        ).trim()
    }

    companion object {

        fun toSummary(
            trainingData: TrainingData,
            currentMillis: Int
        ): PgVideo {
            // currentTime rounds milliseconds to whole seconds, so 1500 becomes 2. percent
            // compares those seconds with duration: 30000 ms with a duration of 120 gives 3000000
            // / 1000 / 120 = 25.
            return PgVideo(
                duration = trainingData.training.duration,
                currentTime = (currentMillis.toFloat() / 1000f).roundToInt(),
                title = trainingData.training.name,
                percent = (currentMillis.toFloat() * 100f / 1000f / trainingData.training.duration).roundToInt(),
                url = trainingData.details.video.hlsLink,
            )
        }
    }
}

/*
 * Rebuilds the muscle groups filter's arguments from a navigation bundle: the tag group is
 * required, while the meta is optional and may come back null.
 */
package navargs

import android.os.Bundle
import androidx.navigation.NavArgs
import ru.belmevo.trainings.data.model.TrainingsMeta
import ru.belmevo.trainings.data.model.TrainingsTagsGroup

/** Navigation arguments of the muscle groups filter (the graph's trainingsTagGroup and trainingsMeta). */
class FilterMuscleGroupsArgs(
    val tagGroup: TrainingsTagsGroup,
    val trainingsMeta: TrainingsMeta?
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterMuscleGroupsArgs {
            // Set before reading so that the bundle can unparcel the app's own Parcelable classes.
            bundle.setClassLoader(FilterMuscleGroupsArgs::class.java.classLoader)
            // A bundle without "trainingsTagGroup" makes requireNotNull throw
            // IllegalArgumentException with this message.
            val tagGroup = requireNotNull(bundle.getParcelable<TrainingsTagsGroup>("trainingsTagGroup")) {
                "Required argument \"trainingsTagGroup\" is missing"
            }
            return FilterMuscleGroupsArgs(tagGroup, bundle.getParcelable("trainingsMeta"))
        }
    }
}

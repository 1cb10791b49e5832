/*
 * Describes the navigation from the player screen to the finished-training screen, carrying the
 * training ID, training data, progress time and session ID. Each read of arguments builds a new
 * Bundle. The two model objects are stored as Parcelable if their class implements it, otherwise
 * as Serializable, and the getter throws if neither applies.
 */
package app.trainings.player

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import kz.belmevo.android.app.R
import androidx.navigation.NavDirections
import ru.belmevo.trainings.data.model.TrainingData
import ru.belmevo.trainings.data.model.TrainingProgressTime

data class ActionPlayerFragmentToFinishedTrainingFragment(
  val trainingId: String,
  val trainingData: TrainingData,
  val trainingProgressTime: TrainingProgressTime,
  val sessionId: String
) : NavDirections {
  override val actionId: Int = R.id.action_playerFragment_to_finishedTrainingFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("trainingId", this.trainingId)
    // The check is made on the declared class, not on the instance, so every call takes the same
    // branch. Parcelable wins when a class implements both interfaces.
    if (Parcelable::class.java.isAssignableFrom(TrainingData::class.java)) {
      result.putParcelable("trainingData", this.trainingData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TrainingData::class.java)) {
      result.putSerializable("trainingData", this.trainingData as Serializable)
    } else {
      throw UnsupportedOperationException(TrainingData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    if (Parcelable::class.java.isAssignableFrom(TrainingProgressTime::class.java)) {
      result.putParcelable("trainingProgressTime", this.trainingProgressTime as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(TrainingProgressTime::class.java)) {
      result.putSerializable("trainingProgressTime", this.trainingProgressTime as Serializable)
    } else {
      throw UnsupportedOperationException(TrainingProgressTime::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("sessionId", this.sessionId)
    return result
  }
}

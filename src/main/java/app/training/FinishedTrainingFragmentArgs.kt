/*
 * Reads the finished-training screen's four arguments out of a navigation Bundle and builds the
 * args object from them. trainingId, trainingData and trainingProgressTime are mandatory. A
 * missing key or a null value throws IllegalArgumentException, and a model class that is neither
 * Parcelable nor Serializable throws UnsupportedOperationException. sessionId is the only optional
 * argument. equals stays the data-class one over the constructor properties, while hashCode and
 * toString are written by hand.
 */
package app.training

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import androidx.navigation.NavArgs
import ru.belmevo.trainings.data.model.TrainingData
import ru.belmevo.trainings.data.model.TrainingProgressTime

data class FinishedTrainingFragmentArgs(
    val trainingId: String,
    val sessionId: String,
    val trainingData: TrainingData,
    val trainingProgressTime: TrainingProgressTime,
) : NavArgs {

    // Hash and text list the arguments with sessionId last
    override fun hashCode(): Int =
        ((trainingId.hashCode() * 31 + trainingData.hashCode()) * 31 + trainingProgressTime.hashCode()) * 31 +
            sessionId.hashCode()

    override fun toString(): String =
        "FinishedTrainingFragmentArgs(trainingId=" + trainingId + ", trainingData=" + trainingData +
            ", trainingProgressTime=" + trainingProgressTime + ", sessionId=" + sessionId + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FinishedTrainingFragmentArgs {
            // Without this class loader, the Parcelable models below could not be unmarshalled
            // from the bundle.
            bundle.setClassLoader(FinishedTrainingFragmentArgs::class.java.classLoader)
            val trainingId: String?
            if (bundle.containsKey("trainingId")) {
                trainingId = bundle.getString("trainingId")
                if (trainingId == null) {
                    throw IllegalArgumentException("Argument \"trainingId\" is marked as non-null but was passed a null value.")
                }
            } else throw IllegalArgumentException("Required argument \"trainingId\" is missing and does not have an android:defaultValue")
            // The key is optional, but a key that is present and holds null still throws. Example:
            // a bundle with no "sessionId" key yields sessionId "".
            val sessionId: String?
            if (bundle.containsKey("sessionId")) {
                sessionId = bundle.getString("sessionId")
                if (sessionId == null) {
                    throw IllegalArgumentException("Argument \"sessionId\" is marked as non-null but was passed a null value.")
                }
            } else sessionId = ""
            val trainingData: TrainingData
            if (bundle.containsKey("trainingData")) {
                // A class-level check, so a non-serializable model fails every call, even when the
                // key is present.
                if (Parcelable::class.java.isAssignableFrom(TrainingData::class.java)
                    || Serializable::class.java.isAssignableFrom(TrainingData::class.java)
                ) {
                    // bundle[...] is Bundle.get. A value of another type fails the cast with
                    // ClassCastException instead of this message.
                    trainingData = bundle["trainingData"] as TrainingData?
                        ?: throw IllegalArgumentException("Argument \"trainingData\" is marked as non-null but was passed a null value.")
                } else throw UnsupportedOperationException("${TrainingData::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else throw IllegalArgumentException("Required argument \"trainingData\" is missing and does not have an android:defaultValue")
            val trainingProgressTime: TrainingProgressTime
            // Handled the same way as trainingData.
            if (bundle.containsKey("trainingProgressTime")) {
                if (Parcelable::class.java.isAssignableFrom(TrainingProgressTime::class.java)
                    || Serializable::class.java.isAssignableFrom(TrainingProgressTime::class.java)
                ) {
                    trainingProgressTime = bundle["trainingProgressTime"] as TrainingProgressTime?
                        ?: throw IllegalArgumentException("Argument \"trainingProgressTime\" is marked as non-null but was passed a null value.")
                } else throw UnsupportedOperationException("${TrainingProgressTime::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            } else throw IllegalArgumentException("Required argument \"trainingProgressTime\" is missing and does not have an android:defaultValue")
            // Arguments go in constructor order, with sessionId second, unlike the hash and text
            // order.
            return FinishedTrainingFragmentArgs(
                trainingId,
                sessionId,
                trainingData,
                trainingProgressTime
            )
        }
    }
}

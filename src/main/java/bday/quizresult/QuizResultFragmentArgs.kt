/*
 * Builds the quiz result screen's arguments from a navigation Bundle. It checks in turn that the
 * key is present, that the model type is Parcelable or Serializable, and that the stored value is
 * non-null, and it throws on the first check that fails.
 */
package bday.quizresult

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import java.io.Serializable

import ru.belmevo.bday.data.model.QuizData

data class QuizResultFragmentArgs(
    val quizData: QuizData,
) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizResultFragmentArgs {
            // Sets the class loader before any value is read, so parcelled values of app classes
            // can be unmarshalled.
            bundle.classLoader = QuizResultFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("quizData")) {
                throw IllegalArgumentException("Required argument \"quizData\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(QuizData::class.java) &&
                !Serializable::class.java.isAssignableFrom(QuizData::class.java)
            ) {
                throw UnsupportedOperationException(
                    QuizData::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A value stored under this key that is not a QuizData fails the cast with
            // ClassCastException.
            val quizData = bundle["quizData"] as QuizData?
                ?: throw IllegalArgumentException("Argument \"quizData\" is marked as non-null but was passed a null value.")
            return QuizResultFragmentArgs(quizData)
        }
    }
}

/*
 * Rebuilds the result screen's required quizData argument from a Bundle, throwing instead of
 * returning an object when the value is missing, null or of an unsupported kind.
 */
package ud0

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import ru.belmevo.game.data.model.QuizData
import java.io.Serializable

data class QuizResultFragmentArgs(
    val quizData: QuizData
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizResultFragmentArgs {
            // Set first so the Bundle can resolve the QuizData class when it reads the stored
            // value.
            bundle.setClassLoader(QuizResultFragmentArgs::class.java.classLoader)
            val quizData: QuizData?
            if (bundle.containsKey("quizData")) {
                // The check runs on the QuizData class, not the stored value, so every call takes
                // the same branch.
                if (Parcelable::class.java.isAssignableFrom(QuizData::class.java) || Serializable::class.java.isAssignableFrom(
                        QuizData::class.java
                    )
                ) {
                    quizData = bundle.get("quizData") as QuizData?
                } else {
                    throw UnsupportedOperationException(QuizData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null is rejected just like a missing one.
                if (quizData == null) {
                    throw IllegalArgumentException("Argument \"quizData\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quizData\" is missing and does not have an android:defaultValue")
            }
            return QuizResultFragmentArgs(quizData)
        }
    }
}

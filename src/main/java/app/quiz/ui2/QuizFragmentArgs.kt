/*
 * Rebuilds the quiz screen's arguments, a quiz id and a task id, from a Bundle, rejecting bundles
 * that lack either key or hold a null id.
 */
package app.quiz.ui2

import android.os.Bundle
import androidx.navigation.NavArgs

data class QuizFragmentArgs(
        @JvmField val quizId: String,
        @JvmField val taskId: Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizFragmentArgs {
            bundle.classLoader = QuizFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("quizId")) {
                throw IllegalArgumentException("Required argument \"quizId\" is missing and does not have an android:defaultValue")
            }
            val quizId = bundle.getString("quizId")
                    ?: throw IllegalArgumentException("Argument \"quizId\" is marked as non-null but was passed a null value.")
            // Only the taskId key's presence is checked: getLong returns a primitive, so there is
            // no null case to reject.
            if (!bundle.containsKey("taskId")) {
                throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
            }
            return QuizFragmentArgs(quizId, bundle.getLong("taskId"))
        }
    }
}

/*
 * Navigation arguments for the quiz screen, a quiz id and a task id, which fromBundle reads back
 * from a Bundle.
 */
package app.quiz.ui

import android.os.Bundle
import androidx.navigation.NavArgs

data class QuizFragmentArgs(val quizId: String, val taskId: Long) : NavArgs {

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): QuizFragmentArgs {
            bundle.classLoader = QuizFragmentArgs::class.java.classLoader
            val quizId: String?
            if (bundle.containsKey("quizId")) {
                quizId = bundle.getString("quizId")
                // A present key that holds null is rejected just like a missing key, so quizId is
                // never null in the result.
                if (quizId == null) {
                    throw IllegalArgumentException("Argument \"quizId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"quizId\" is missing and does not have an android:defaultValue")
            }
            val taskId: Long
            if (bundle.containsKey("taskId")) {
                // getLong returns 0 for a missing key, so the containsKey check is what makes
                // taskId required.
                taskId = bundle.getLong("taskId")
            } else {
                throw IllegalArgumentException("Required argument \"taskId\" is missing and does not have an android:defaultValue")
            }
            return QuizFragmentArgs(quizId, taskId)
        }
    }
}

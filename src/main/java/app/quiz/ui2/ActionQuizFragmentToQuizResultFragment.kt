/*
 * Carries one QuizData to the quiz result destination as a navigation action whose bundle holds
 * that single argument.
 */
package app.quiz.ui2

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.game.data.model.QuizData
import java.io.Serializable

data class ActionQuizFragmentToQuizResultFragment(@JvmField val quizData: QuizData) : NavDirections {

    override val actionId: Int = R.id.action_quizFragment_to_quizResultFragment

    override val arguments: Bundle get() {
        val result = Bundle()
        // The value is stored under "quizData" as Parcelable when QuizData implements it,
        // otherwise as Serializable. If it implements neither, reading arguments throws
        // UnsupportedOperationException. A new Bundle is built on every read.
        if (Parcelable::class.java.isAssignableFrom(QuizData::class.java)) {
            result.putParcelable("quizData", quizData as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(QuizData::class.java)) {
            result.putSerializable("quizData", quizData as Serializable)
        } else {
            throw UnsupportedOperationException(QuizData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}

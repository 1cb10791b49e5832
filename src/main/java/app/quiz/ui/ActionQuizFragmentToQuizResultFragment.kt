/*
 * Navigation action from the quiz screen to the quiz result screen that carries one QuizData under
 * the key "quizData". Equality and hash depend only on that data, so two actions with equal data
 * count as the same.
 */
package app.quiz.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import kz.belmevo.android.app.R
import ru.belmevo.bday.data.model.QuizData
import java.io.Serializable

class ActionQuizFragmentToQuizResultFragment(private val quizData: QuizData) : NavDirections {
  override val actionId: Int = R.id.action_quizFragment_to_quizResultFragment

  /**
   * A new Bundle is built on each read, and the type checks run at runtime. If QuizData implements
   * both interfaces, Parcelable is chosen. A type implementing neither throws here rather than
   * when the action is constructed.
   */
  override val arguments: Bundle get() {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(QuizData::class.java)) {
      result.putParcelable("quizData", this.quizData as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(QuizData::class.java)) {
      result.putSerializable("quizData", this.quizData as Serializable)
    } else {
      throw UnsupportedOperationException(QuizData::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }


  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other::class != this::class) return false

    other as ActionQuizFragmentToQuizResultFragment

    if (quizData != other.quizData) return false
    return true
  }

  override fun hashCode(): Int {
    return quizData.hashCode()
  }

  override fun toString(): String = "ActionQuizFragmentToQuizResultFragment(quizData=${quizData})"
}

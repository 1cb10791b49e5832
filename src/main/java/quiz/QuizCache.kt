/*
 * Holds QuizData objects in a publicly mutable map keyed by string.
 */
package quiz

import ru.belmevo.bday.data.model.QuizData

class QuizCache {

    val quizContainer = mutableMapOf<String, QuizData>()
}

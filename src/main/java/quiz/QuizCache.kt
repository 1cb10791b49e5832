package quiz

import bday2.UserAnswer

class QuizCache {

    /**
     * Answer lists are keyed by string and publicly mutable, so any holder can replace them.
     */
    val quizContainer = mutableMapOf<String, List<UserAnswer>>()
}

/*
 * Keeps QuizData objects in a string-keyed map that preserves insertion order.
 */
package uc0

import ru.belmevo.game.data.model.QuizData

class QuizCacheHolder {

    val cache = linkedMapOf<String, QuizData>()
}

/*
 * Compares two PlayerParam items by their value fields, each passed through l_2.g, with a_2.a
 * giving the result. A non-PlayerParam or null argument makes the cast throw.
 */
package app.trainings.player

import es.a_2
import kotlin.text.l_2
import ru.belmevo.trainings.data.model.PlayerParam

class PlayerParamComparator<T> : Comparator<Any> {

    override fun compare(o1: Any?, o2: Any?): Int {
        val playerParam1 = o1 as PlayerParam
        val playerParam2 = o2 as PlayerParam
        return a_2.a(l_2.g(playerParam1.value), l_2.g(playerParam2.value))
    }
}

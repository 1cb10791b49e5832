/*
 * Puts sportsmen with useFullName true before the rest; the names themselves never affect the
 * order.
 */
package app.sportsman

import ru.belmevo.profile.data.model.Sportsman

class SportsmanNameComparator : Comparator<Sportsman> {
    override fun compare(first: Sportsman, second: Sportsman): Int {
        return second.useFullName compareTo first.useFullName
    }
}

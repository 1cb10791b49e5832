/*
 * Takes every value from the calling thread's ThreadLocalRandom.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom
import rs.a_2

class ThreadLocalRandomSource : a_2() {

    override fun n(): Random = ThreadLocalRandom.current()

    /**
     * Both m and l return a value in [0, until); an until of 0 or less throws
     * IllegalArgumentException.
     */
    override fun m(until: Long): Long = ThreadLocalRandom.current().nextLong(0, until)

    override fun l(until: Long): Long = ThreadLocalRandom.current().nextLong(until)

    override fun j(from: Int, until: Int): Int = ThreadLocalRandom.current().nextInt(from, until)
}

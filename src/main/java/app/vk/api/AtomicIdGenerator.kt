/*
 * Issues ids "0", "1", "2" and onward from one atomic counter.
 */
package app.vk.api

import java.util.concurrent.atomic.AtomicInteger

class AtomicIdGenerator : IdGenerator {
    val counter = AtomicInteger(0)

    override fun nextId(): String = "${counter.getAndIncrement()}"
}

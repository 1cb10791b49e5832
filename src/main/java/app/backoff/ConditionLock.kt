/*
 * Lets threads block in await until another thread calls signal, which wakes every waiter at once;
 * an interrupt while waiting also ends the wait quietly.
 */
package app.backoff

import java.util.concurrent.locks.Condition
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

object ConditionLock {

    private val locker = ReentrantLock()
    private val condition: Condition = locker.newCondition()

    fun await() {
        try {
            locker.withLock {
                // Waiting releases locker and takes it back before returning.
                condition.await()
            }
        } catch (e: InterruptedException) {

        }
    }

    fun signal() {
        locker.withLock {
            condition.signalAll()
        }
    }
}

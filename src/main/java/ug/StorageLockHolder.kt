package ug

import java.util.concurrent.locks.ReentrantLock

/**
 * Holder storage lock для предотвращения гонок
 */
class StorageLockHolder {
    /**
     * Fair lock: waiting threads acquire it in roughly arrival order.
     */
    val lock = ReentrantLock(true)
}

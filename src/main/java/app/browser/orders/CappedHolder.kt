/*
 * Base ResultProvider that holds one current StateSource and a count. Both are read under a single
 * lock, and readiness depends on the held state and a limit of 10 unless a subclass overrides it.
 */
package app.browser.orders

abstract class CappedHolder<T: StateSource> : ResultProvider<T> {
    open var count: Int = 0
    val lock = Any()
    open var current: T? = null
    open val limit: Int = 10

    override fun isReady(): Boolean {
        synchronized(lock) {
            // A null current gives true; otherwise ready only when not enabled and count is below
            // limit, e.g. count 9 is ready and count 10 is not.
            return current?.run {
                !isEnabled() && this@CappedHolder.count < limit
            } != false
        }
    }

    override fun getState(): StateSource {
        synchronized(lock) {
            return current!!
        }
    }
}

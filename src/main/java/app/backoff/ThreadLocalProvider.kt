/*
 * Gives each thread its own T, which factory builds on that thread's first get and which is reused
 * after that.
 */
package app.backoff

class ThreadLocalProvider<T>(private val factory: () -> T) {
    private val threadLocal = object: ThreadLocal<T>() {
        override fun initialValue(): T {
            return factory()
        }
    }

    fun get(): T {
        return threadLocal.get()!!
    }

}

package app.executor

import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadFactory
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/**
 * Every implementer inherits this default. Core and max size are both 1, so the zero keep-alive
 * never retires the worker. Every thread gets the same name.
 */
interface ExecutorFactory {

    // Single worker thread with an unbounded queue; threads are named after threadName
    fun newSingleThreadExecutor(threadName: String): ThreadPoolExecutor =
        ThreadPoolExecutor(
            1,
            1,
            0L,
            TimeUnit.MILLISECONDS,
            LinkedBlockingQueue(),
            ThreadFactory { runnable -> Thread(runnable, threadName) }
        )
}

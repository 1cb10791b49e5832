/*
 * Supplies single-thread executors whose one worker thread carries the requested name, via
 * NamedThreadFactory.
 */
package com.vk.stat

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

internal object NamedExecutorFactory : (String) -> ExecutorService {

    override fun invoke(name: String): ExecutorService {
        return Executors.newSingleThreadExecutor(NamedThreadFactory(name))
    }
}

/*
 * Gives every thread it creates the same fixed name, set at construction.
 */
package com.vk.stat

import java.util.concurrent.ThreadFactory

internal class NamedThreadFactory(
    private val threadName: String
) : ThreadFactory {

    override fun newThread(target: Runnable?): Thread {
        return Thread(target, threadName)
    }
}

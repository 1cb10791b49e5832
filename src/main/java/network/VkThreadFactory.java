/*
 * Creates threads that run the given runnable and names each one with a fixed prefix followed by
 * the number that getAndIncrement returns on VKScheduler.a.
 */
package network;

import com.vk.api.sdk.VKScheduler;

import java.util.concurrent.ThreadFactory;

public final class VkThreadFactory implements ThreadFactory {
    @Override
    public final Thread newThread(Runnable runnable) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("vk-api-network-thread-");
        // Example: if the call returns 3, the thread is named vk-api-network-thread-3; the new
        // thread takes its daemon status and priority from the thread that creates it.
        stringBuilder.append(VKScheduler.a.getAndIncrement());
        return new Thread(runnable, stringBuilder.toString());
    }
}

/*
 * An RxJava Action whose run does nothing but write one log line saying the extended hash was sent
 * successfully.
 */
package app.auth.events;

import com.vk.superapp.core.utils.VKCLogger;

import io.reactivex.rxjava3.functions.Action;

public final class ExtendHashTask implements Action {

    @Override
    public void run() {
        VKCLogger.a("[VkExtendTokenManager] sending extended hash completed successfully");
    }

}

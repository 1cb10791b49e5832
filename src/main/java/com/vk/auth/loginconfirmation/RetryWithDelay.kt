/*
 * Rebuilds a failure as a Single that emits the same error, delayed for IO errors and for API code
 * -1, then subscribed on the single scheduler and observed on the main thread.
 */
package com.vk.auth.loginconfirmation

import com.vk.api.sdk.exceptions.VKApiExecutionException
import com.vk.superapp.api.dto.restore.VkRestoreInstantAuth
import io.reactivex.rxjava3.core.Single
import java.io.IOException
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import io.reactivex.rxjava3.schedulers.Schedulers
import schedulers.SchedulersProvider

internal class RetryWithDelay(private val startTimeRef: Ref.LongRef) : (Throwable) -> Single<VkRestoreInstantAuth> {
    override fun invoke(it: Throwable): Single<VkRestoreInstantAuth> {
        var single = Single.error<VkRestoreInstantAuth>(it)
        // Network failures are reported no earlier than a second after subscription
        if (it is IOException || (it is VKApiExecutionException && it.code == -1)) {
            // For example, a start of 10000 and a current time of 10300 give a 700 ms wait; after
            // more than a second the value turns negative.
            val delay = 1000L - (System.currentTimeMillis() - startTimeRef.element)
            // The final true makes delay hold back errors as well; without it the error would pass
            // through at once.
            single = single.delay(delay, TimeUnit.MILLISECONDS, Schedulers.io(), true)
        }
        return single.subscribeOn(Schedulers.single()).observeOn(SchedulersProvider.mainThread())
    }
}

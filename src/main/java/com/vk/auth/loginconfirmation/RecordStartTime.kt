/*
 * Writes the current wall-clock time in milliseconds into the given ref at subscription, so
 * elapsed time can be measured later.
 */
package com.vk.auth.loginconfirmation

import io.reactivex.rxjava3.disposables.Disposable
import kotlin.jvm.internal.Ref

internal class RecordStartTime(private val startTimeRef: Ref.LongRef) : (Disposable) -> Unit {
    override fun invoke(it: Disposable) {
        startTimeRef.element = System.currentTimeMillis()
    }
}

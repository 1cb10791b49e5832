/*
 * Pushes one Unit event into the given subject each time it runs.
 */
package com.vk.superapp.browser.ui

import io.reactivex.rxjava3.subjects.Subject as EventSubject

internal class EmitUnitAction(val emitter: EventSubject<Unit>) : () -> Unit {
    override fun invoke() = emitter.onNext(Unit)
}

/*
 * A zero-argument function reference that calls invoke on its receiver and returns that result
 * unchanged; a receiver that is not a Function0 fails with ClassCastException.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.FunctionReferenceImpl

internal class RecommendationGroupsAdapterOnBindViewHolderReference(receiver: Any?) : FunctionReferenceImpl
    (0, receiver, Function0::class.java, "invoke", "invoke()Ljava/lang/Object;", 0), Function0<Any?> {
    override fun invoke(): Any? {
        return (this.receiver as Function0<*>).invoke()
    }
}

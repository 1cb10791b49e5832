/*
 * A zero-argument function that returns -1 on every call and does no other work.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RecommendationsActionHelperGetItemTopLimitLambda : Lambda<Int>(0), Function0<Int> {
    override fun invoke() : Int {
        return -1
    }

}

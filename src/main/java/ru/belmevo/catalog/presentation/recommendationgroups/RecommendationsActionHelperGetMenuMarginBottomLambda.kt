/*
 * A zero-argument function that returns 0 on every call and does no other work.
 */
package ru.belmevo.catalog.presentation.recommendationgroups

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class RecommendationsActionHelperGetMenuMarginBottomLambda : Lambda<Int>(0), Function0<Int> {
    override fun invoke() : Int {
        return 0
    }

}

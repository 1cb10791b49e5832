/*
 * Turns a callback for recommendation operations into a (String, Bundle) handler, a new
 * RecommendationOperationResultListener on each handle call.
 */
package ru.belmevo.app.presentation.recommendations

import android.os.Bundle
import ru.belmevo.recommendations.api.presentation.RecommendationOperationResult

class RecommendationOperationResultImpl : RecommendationOperationResult {
    override fun handle(
        callback: (RecommendationOperationResult.Operation) -> Unit
    ): (String, Bundle) -> Unit = RecommendationOperationResultListener(callback)
}

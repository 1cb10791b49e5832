/*
 * Adapts a (String, Bundle) result listener to a callback that receives the recommendation
 * operation stored in the bundle; the request key is ignored.
 */
package ru.belmevo.app.presentation.recommendations

import android.os.Bundle
import ru.belmevo.recommendations.api.presentation.RecommendationOperationResult

internal class RecommendationOperationResultListener(
    private val callback: (RecommendationOperationResult.Operation) -> Unit
) : (String, Bundle) -> Unit {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // If the key is missing or holds a value that is not an Operation, the callback is not
        // invoked.
        bundle.getSerializable("product_recs_success_operation_key")
            .let { it as? RecommendationOperationResult.Operation }
            ?.let { callback(it) }
    }
}

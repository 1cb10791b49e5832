/*
 * Passes each collector straight to operator.k, adapting it to a suspend function type that takes
 * a FlowCollector.
 */
package kotlinx.coroutines.flow.internal

import kotlinx.coroutines.flow.FlowCollector

internal class CollectWithContextUndispatchedLambda(private val operator: ChannelFlowOperator<Any?, Any?>) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        operator.k(collector)
    }
}

/*
 * Passes every upstream result through unchanged, except that closeScreen runs before each Success
 * is re-emitted. This means the close happens before the collector sees the success.
 */
package ru.belmevo.subscriptions.presentation.onsalesoon

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EmailCloseScreenFlow(private val upstream: Flow<Result2<Unit>>, private val closeScreen: () -> Unit) : Flow<Result2<Unit>> {

    override suspend fun collect(collector: FlowCollector<Result2<Unit>>) = upstream.collect { result ->
        when (result) {
            is Result2.Success -> {
                closeScreen()

                result
            }
            else -> result
        }.also { collector.emit(it) }

    }
}

/*
 * Runs a suspend block as a flow: loading, then the block's success, or a failure if it throws;
 * only the loading result passes true to resolveValue.
 */
package ru.belmevo.commonarchitecture.domain.usecase

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

internal fun UseCaseUnary<Any, Any>.loadData(args: Any?, block: suspend () -> Any?): Flow<Result2<Any?>> = flow<Result2<Any?>> {
    emit(Result2.loading(resolveValue(args, true)))
    emit(Result2.success(block(), resolveValue(args, false)))
}.catch { e ->
    emit(Result2.failure(e, resolveValue(args, false)))
}

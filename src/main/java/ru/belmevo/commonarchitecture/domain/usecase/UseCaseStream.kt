/*
 * Wraps the flow a subclass builds so collectors first get a loading result, then one success per
 * emitted value, or a failure if anything throws.
 */
package ru.belmevo.commonarchitecture.domain.usecase

import app.result.Result2
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

abstract class UseCaseStream<Params : Any, Result : Any> {
    abstract fun buildFlow(params: Params): Flow<Result>

    fun loadData(params: Params): Flow<Result2<Result>> = flow<Result2<Result>> {
        emit(Result2.loading())
        buildFlow(params).collect { emit(Result2.success(it)) }
    }.catch { e ->
        emit(Result2.failure(e))
    }
}

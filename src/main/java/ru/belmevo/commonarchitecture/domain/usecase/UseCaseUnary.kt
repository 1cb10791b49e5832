package ru.belmevo.commonarchitecture.domain.usecase

import kotlinx.coroutines.flow.Flow
import app.result.Result2
import app.result.ValueProvider

abstract class UseCaseUnary<in Params, out Result> {

    internal fun resolveValue(action: Any?, resolved: Boolean): Any? {
        return when (action) {
            is ValueProvider<*> -> action.load(resolved) as Result
            else -> action
        }
    }

    /**
     * Loading, then success or failure, each carrying the payload; a ValueProvider payload gives
     * its loading value first and its final value after.
     */
    @Suppress("UNCHECKED_CAST")
    fun executeFlow(params: Params, payload: Any? = null): Flow<Result2<@UnsafeVariance Result>> =
        (this as UseCaseUnary<Any, Any>).loadData(payload) { execute(params) } as Flow<Result2<Result>>

    abstract suspend fun execute(params: Params): Result

}

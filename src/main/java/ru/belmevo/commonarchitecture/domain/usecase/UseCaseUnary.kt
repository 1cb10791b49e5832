package ru.belmevo.commonarchitecture.domain.usecase

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.result.ValueProvider

abstract class UseCaseUnary<in Params, out Result : Any> {

    internal fun resolveValue(action: Any?, resolved: Boolean): Any? {
        return when (action) {
            is ValueProvider<*> -> action.load(resolved) as Result
            else -> action
        }
    }

    /**
     * Only a Boolean true counts as resolved; null or any other value passes false to the
     * provider.
     */
    fun executeFlow(params: Params, resolved: Any?): Flow<Any?> = flow {
        emit(resolveValue(execute(params), resolved == true))
    }

    abstract suspend fun execute(params: Params): Result

}

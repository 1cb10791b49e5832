package app.result

import app.error4.ErrorInfo
import app.error4.ErrorMapper

/**
 * Subclasses pass their payload here, so value holds the payload, never the Success value.
 */
sealed class Result2<R> protected constructor(
    private val value: R?
) {

    companion object FACTORY {

        fun <R> loading(payload: R? = null): Loading<R> = Loading(payload)

        fun <R> success(value: R, payload: R? = null): Success<R> = Success(value, payload)

        /**
         * error is derived from throwable unless given.
         */
        fun <R> failure(
            throwable: Throwable,
            payload: R? = null,
            error: ErrorInfo = ErrorMapper.fromThrowable(throwable)
        ): Failure<R> = Failure(throwable, payload, error)

        fun <R> error(
            throwable: Throwable,
            payload: R? = null,
            error: ErrorInfo = ErrorMapper.fromThrowable(throwable)
        ): Failure<R> = failure(throwable, payload, error)
    }

    /** Callers spell Failure as Error too. */
    typealias Error<R> = Failure<R>

    /**
     * This is null for Loading and Failure even when they carry a payload.
     */
    val valueOrNull: R?
        get() = (this as? Success)?.value

    fun valueOrNull(): R? = valueOrNull

    /** True while the result is still loading. */
    val isLoading: Boolean
        get() = this is Loading

    /** Runs [block] with a failure's error. */
    inline fun doIfFailure(block: (ErrorInfo) -> Unit) {
        if (this is Failure) block((this as Failure<R>).error)
    }

    /** Runs [block] with a success's value. */
    inline fun doIfSuccess(block: (R) -> Unit) {
        if (this is Success) block((this as Success<R>).value)
    }

    open val payload: R?
        get() = value

    /** The same state with a success's value turned by [transform] (a loading or failure keeps no payload). */
    inline fun <T> map(transform: (R) -> T): Result2<T> = when (this) {
        is Success -> Success(transform(value))
        is Loading -> Loading()
        is Failure -> Failure(throwable, null, error)
    }

    data class Loading<R>(
        override val payload: R? = null
    ) : Result2<R>(payload)

    data class Success<R>(
        val value: R,
        override val payload: R? = null
    ) : Result2<R>(payload)

    data class Failure<R>(
        val throwable: Throwable,
        override val payload: R? = null,
        val error: ErrorInfo = ErrorMapper.fromThrowable(throwable)
    ) : Result2<R>(payload)
}

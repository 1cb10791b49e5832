package result

import app.result.Result2

/** Runs [block] with the value of a success; the result is handed on as it is. */
inline fun <T> Result2<T>.doOnSuccess(block: (T) -> Unit): Result2<T> {
    if (this is Result2.Success) block(value)
    return this
}

/** Runs [block] with a failure; the result is handed on as it is. */
inline fun <T> Result2<T>.doOnFailure(block: (Result2.Failure<T>) -> Unit): Result2<T> {
    if (this is Result2.Failure) block(this)
    return this
}

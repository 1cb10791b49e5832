package app.result

/** Whether the load has succeeded. */
val <R> Result2<R>.isSuccess: Boolean
    get() = this is Result2.Success

/** The loaded value; throws unless the load has succeeded. */
fun <R> Result2<R>.getSuccessOrThrow(): R = (this as? Result2.Success)?.value
    ?: throw IllegalStateException("No value: $this")

/** The loaded value after a success, else the payload the load carries (the state it was started with). */
fun <R> Result2<R>.getSuccessOrPayload(): R? = if (this is Result2.Success) value else payload

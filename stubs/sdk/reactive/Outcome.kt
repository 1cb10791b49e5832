// Stands in for the VK kit's result of an operation (renamed package reactive, not in the tree): a value or the
// error that stopped it.
package reactive

class Outcome<T> private constructor(val value: T?, val error: Throwable?) {
    val isSuccess: Boolean get() = error == null

    companion object {
        @JvmStatic
        fun <T> success(value: T): Outcome<T> = Outcome(value, null)

        @JvmStatic
        fun <T> just(value: T): Outcome<T> = Outcome(value, null)

        @JvmStatic
        fun <T> failure(error: Throwable): Outcome<T> = Outcome(null, error)

        @JvmStatic
        fun <T> error(error: Throwable): Outcome<T> = Outcome(null, error)
    }
}

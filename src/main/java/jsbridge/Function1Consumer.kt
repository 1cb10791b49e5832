package jsbridge

/**
 * Adapts a Kotlin lambda to RxJava's Consumer; T : Any excludes nullable types.
 */
private class Function1Consumer<T : Any>(private val function: (T) -> Unit) : io.reactivex.rxjava3.functions.Consumer<T> {
    override fun accept(t: T) {
        function(t)
    }
}

package jsbridge

/**
 * Adapts a Kotlin lambda to nr.e_2; T : Any excludes nullable types.
 */
private class Function1Consumer<T : Any>(private val function: (T) -> Unit) : nr.e_2<T> {
    override fun accept(t: T) {
        function(t)
    }
}

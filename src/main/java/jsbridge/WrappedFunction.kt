package jsbridge

private class WrappedFunction(val function: (Any) -> Any) :
    nr.g_2<Any, Any>, nr.e_2<Any> {
    override fun apply(t: Any): Any = function(t)

    /**
     * Calls the same function as apply but discards its result.
     */
    override fun accept(t: Any) {
        function(t)
    }
}

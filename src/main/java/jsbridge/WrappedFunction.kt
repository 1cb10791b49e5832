/*
 * Lets one lambda act as both an RxJava Function and a Consumer, with accept discarding its
 * result.
 */
package jsbridge

private class WrappedFunction(val function: (Any) -> Any) :
    io.reactivex.rxjava3.functions.Function<Any, Any>, io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun apply(t: Any): Any = function(t)

    override fun accept(t: Any) {
        function(t)
    }
}

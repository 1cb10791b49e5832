/*
 * Typed observer of PageParams subtypes: subscribe takes a block run with the params as receiver.
 */
package web.bridge

interface PageObserver<T : PageParams> {
    fun subscribe(block: T.() -> Unit)
    fun stop()
}

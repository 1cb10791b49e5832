/*
 * Modes 0 to 21 pass the value to a function target; other modes ignore the value and dismiss the
 * target's a.dialog when it is not null.
 */
package app.callbacks6

import function.ThrowingConsumer

class FunctionConsumer(
    private val target: Any,
    private val mode: Int
) : ThrowingConsumer<Any?> {

    override fun accept(o: Any?) {
        when (mode) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14, 15, 16, 17, 18, 19, 20, 21 -> {
                (target as (Any?) -> Unit)(o)
            }
            else -> {
                (target as com.vk.search.a_2).a.dialog?.dismiss()
            }
        }
    }
}

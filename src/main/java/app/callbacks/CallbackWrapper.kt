/*
 * Lets one Function1 act as both a ThrowingConsumer and a ThrowingFunction: accept runs the
 * callback and drops its result, while apply returns it.
 */
package app.callbacks

import function.ThrowingConsumer
import function.ThrowingFunction

/**
 * Обертка над каллбэком, реализующая интерфейсы потребителя и функции.
 */
class CallbackWrapper(val type: Int, val callback: Function1<Any?, Any?>) : ThrowingFunction<Any?, Any?>,
    ThrowingConsumer<Any?> {
    override fun accept(arg: Any?) {
        callback.invoke(arg)
    }

    override fun apply(arg: Any?): Any? {
        return callback.invoke(arg)
    }

}

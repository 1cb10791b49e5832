/*
 * Adapts a Kotlin no-argument function to action.ActionListener, so that each run() call invokes
 * the wrapped callback exactly once.
 */
package action.wrapper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionRunnable implements action.ActionListener {

    public final Function0<Unit> callback;

    public FunctionRunnable(Function0<Unit> callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.invoke();
    }
}

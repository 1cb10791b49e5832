/*
 * Defers a call to the superapp UI router until call() runs, choosing the action by index.
 */
package app.browser.orders;

import com.vk.superapp.browser.ui.router.StackSuperrappUiRouter;

import java.util.concurrent.Callable;

import app.navigation8.SuperappBridges;

public final class RouterCallable implements Callable {
    public final int index;
    public RouterCallable(int index) {
        this.index = index;
    }

    @Override 
    public Object call() {
        switch (this.index) {
            case 0:
                // Index 0 casts the registered router to StackSuperrappUiRouter and returns
                // f(false).
                return ((StackSuperrappUiRouter) SuperappBridges.getSuperappUiRouter()).f(false);
            default:
                // Any other index returns null.
                return null;
        }
    }
}

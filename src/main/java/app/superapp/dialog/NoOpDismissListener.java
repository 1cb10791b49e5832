/*
 * Implements the router bridge's dismiss callback with a dismiss method that performs no action.
 */
package app.superapp.dialog;

import com.vk.superapp.bridges.SuperappUiRouterBridge;

public final class NoOpDismissListener implements SuperappUiRouterBridge.c_2 {
    @Override
    public void dismiss() {
        // do nothing
    }
}

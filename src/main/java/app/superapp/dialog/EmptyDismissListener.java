/*
 * Implements the router bridge's dismiss callback with a dismiss call that has no effect.
 */
package app.superapp.dialog;

import com.vk.superapp.bridges.SuperappUiRouterBridge;

public final class EmptyDismissListener implements SuperappUiRouterBridge.c_2 {
    @Override
    public final void dismiss() {
    }
}

/*
 * Makes the superapp bridge a DurationListener, adding no members of its own.
 */
package superapp.bridge;

import app.timer.DurationListener;

public interface SuperappBridge extends DurationListener {
}

/*
 * Joins a subscriber base typed on Object with the provider contract, and adds start.
 */
package app.jalsavel;

import subscribers.BaseSubscriber;

public final class JalsaVelController extends BaseSubscriber<Object> implements JalsaVelProvider {

    public final void start() {
        throw null;
    }

}

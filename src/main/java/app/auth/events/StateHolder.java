/*
 * Exposes a single non-null AltPotentialOrders value as the current state.
 */
package app.auth.events;

import app.ordering.model.AltPotentialOrders;

import org.jetbrains.annotations.NotNull;

public interface StateHolder {

    @NotNull
    AltPotentialOrders getState();

}

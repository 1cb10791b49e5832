package app.auth.events;

import org.jetbrains.annotations.NotNull;

public interface StateHolder {

    /**
     * Must never return null, per the annotation.
     */
    @NotNull
    AltPotentialOrders getState();

}

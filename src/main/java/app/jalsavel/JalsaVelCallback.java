/*
 * Callback that delivers a non-null list of AltPotentialOrders through onResult.
 */
package app.jalsavel;

import jalsavel.AltPotentialOrders;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface JalsaVelCallback {

    void onResult(@NotNull List<AltPotentialOrders> orders);

}

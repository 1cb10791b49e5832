/*
 * Joins FusionQueue with AltPotentialOrders and declares nothing further of its own.
 */
package syvabex;

import app.events.AltPotentialOrders;

public interface SyvabexOperator<T> extends FusionQueue<T>, AltPotentialOrders {
}

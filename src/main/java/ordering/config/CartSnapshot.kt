/*
 * Holds one flag saying whether the cart snapshot is available.
 */
package ordering.config

class CartSnapshot(val available: Boolean)

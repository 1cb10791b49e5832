/*
 * Dagger factory whose get() builds a new AltPotentialOrders on every call, while InstanceHolder
 * keeps one shared factory.
 */
package app.di.factories;

import product.properties.AltPotentialOrders;

public final class ItemFactory implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return new AltPotentialOrders();
  }

  public static final class InstanceHolder {
    public static final ItemFactory INSTANCE = new ItemFactory();
  }
}

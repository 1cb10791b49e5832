/*
 * A Dagger factory whose get builds a new InsiderCurrentUserImpl on each call; InstanceHolder
 * keeps one shared factory.
 */
package insider;

import dagger.internal.Factory;

public final class DeliveryStateFactory implements Factory {
  @Override
  public Object get() {
    return new InsiderCurrentUserImpl();
  }

  public static final class InstanceHolder {
    public static final DeliveryStateFactory INSTANCE = new DeliveryStateFactory();
  }
}

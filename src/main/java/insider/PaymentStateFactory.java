/*
 * A Dagger factory whose get builds a new InsiderProductTracker on each call; InstanceHolder keeps
 * one shared factory.
 */
package insider;

import dagger.internal.Factory;

public final class PaymentStateFactory implements Factory {
  @Override
  public Object get() {
    return new InsiderProductTracker();
  }

  public static final class InstanceHolder {
    public static final PaymentStateFactory INSTANCE = new PaymentStateFactory();
  }
}

/*
 * A Dagger factory that returns a new InDestinations on every get, with one shared factory kept in
 * SingletonHolder.
 */
package debug;

import dagger.internal.Factory;

public final class ClientFactory implements Factory {
  public static final class SingletonHolder {
    public static final ClientFactory INSTANCE = new ClientFactory();
  }

  @Override
  public Object get() {
    return new InDestinations();
  }
}

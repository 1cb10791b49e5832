/*
 * Dagger factory whose get() returns a new InDestinations per call, with one shared factory kept
 * in InstanceHolder.
 */
package app.di.providers;

public final class DataFactory implements dagger.internal.Factory {
  @Override
  public final Object get() {
    return new InDestinations();
  }

  public static final class InstanceHolder {
    public static final DataFactory INSTANCE = new DataFactory();
  }
}

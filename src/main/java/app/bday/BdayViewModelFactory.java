/*
 * Factory whose get() returns a new destinations.InDestinations on every call, and InstanceHolder
 * shares one factory.
 */
package app.bday;

import dagger.internal.Factory;

public final class BdayViewModelFactory implements Factory {

  @Override
  public Object get() {
    return new destinations.InDestinations();
  }

  public static final class InstanceHolder {
    public static final BdayViewModelFactory instance = new BdayViewModelFactory();
  }
}

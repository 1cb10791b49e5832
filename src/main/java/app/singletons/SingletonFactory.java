/*
 * Creates a new SingletonDependency on every get() call, and only the factory object is shared
 * through InstanceHolder.
 */
package app.singletons;

import dagger.internal.Factory;

public final class SingletonFactory implements Factory {

  public static final class InstanceHolder {
    public static final SingletonFactory instance = new SingletonFactory();
  }

  @Override
  public Object get() {
    return new SingletonDependency();
  }
}

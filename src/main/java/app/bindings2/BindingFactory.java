/*
 * Stateless factory creating a fresh BindingDependency per get() call; InstanceHolder exposes one
 * shared factory.
 */
package app.bindings2;

import dagger.internal.Factory;

public final class BindingFactory implements Factory {

  @Override
  public Object get() {
    return new BindingDependency();
  }

  public static final class InstanceHolder {
    public static final BindingFactory instance = new BindingFactory();
  }
}

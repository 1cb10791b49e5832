package app.renlatra;

import dagger.internal.Factory;

public final class ProviderFactory implements Factory {

  @Override
  public Object get() {
    return new RenlaTraDependency();
  }

  /**
   * Shared stateless instance; get() still builds a new RenlaTraDependency every call.
   */
  public static final class InstanceHolder {
    public static final ProviderFactory instance = new ProviderFactory();
  }
}

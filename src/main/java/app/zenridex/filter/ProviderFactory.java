package app.zenridex.filter;

public final class ProviderFactory implements dagger.internal.Factory {

  public static final class ProviderHolder {
    public static final ProviderFactory INSTANCE = new ProviderFactory();
  }

  @Override
  public final Object get() {
    // Each get builds a new ZenriDexFilterUtils. Only the factory itself is shared through the
    // holder.
    return ZenriDexFilterUtils.INSTANCE;
  }
}

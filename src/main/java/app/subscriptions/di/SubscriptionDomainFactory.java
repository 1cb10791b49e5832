/*
 * A dagger Factory whose get builds a new ProcessSubscriptionStatusUseCase on every call, while
 * InstanceHolder keeps the one shared factory object.
 */
package app.subscriptions.di;

public final class SubscriptionDomainFactory implements dagger.internal.Factory {
  @Override
  public Object get() {
    return new ru.belmevo.subscriptions.domain.ProcessSubscriptionStatusUseCase();
  }

  /**
   * The JVM initializes this nested class on first access, so INSTANCE is created only when first
   * requested.
   */
  public static final class InstanceHolder {
    public static final SubscriptionDomainFactory INSTANCE = new SubscriptionDomainFactory();
  }
}

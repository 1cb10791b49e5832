/*
 * A Provider building a new ReviewsFragmentInjectorFactory on each get from the component's
 * provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProvider9 implements Provider<Object> {

  public final AppComponent component;

  public ObjectProvider9(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new ReviewsFragmentInjectorFactory(
        this.component.provideTrackingHelper);
  }
}

/*
 * Provider whose get creates a new QuestionsFragmentInjectorFactory from the component's
 * provideTrackingHelper every time, typed as Object.
 */
package app.di5;

import javax.inject.Provider;

public final class QuestionsFactoryProvider implements Provider<Object> {

  public final AppComponent component;

  public QuestionsFactoryProvider(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new QuestionsFragmentInjectorFactory(component.provideTrackingHelper);
  }
}

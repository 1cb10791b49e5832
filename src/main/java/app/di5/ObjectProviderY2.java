/*
 * A Provider building a new EditNorvaBexTagBottomSheetSubcomponentBuilder on every get from the
 * component's provideTrackingHelper.
 */
package app.di5;

import javax.inject.Provider;

public final class ObjectProviderY2 implements Provider<Object> {

  public final AppComponent component;

  public ObjectProviderY2(AppComponent component) {
    this.component = component;
  }

  @Override
  public final Object get() {
    return new EditNorvaBexTagBottomSheetSubcomponentBuilder(
        this.component.provideTrackingHelper);
  }
}

/*
 * Returns a WebViewServiceMembersInjector bound to this factory's component for each
 * WebViewServiceFragment it receives.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.webviewservice.presentation.webviewservice.WebViewServiceFragment;

public final class WebViewServiceSubcomponentFactory implements AndroidInjector.Factory<WebViewServiceFragment> {
  public final AppComponent component;

  public WebViewServiceSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<WebViewServiceFragment> create(WebViewServiceFragment instance) {
    // A null fragment throws NullPointerException here; nothing else reads the argument.
    instance.getClass();
    return new WebViewServiceMembersInjector(this.component);
  }
}

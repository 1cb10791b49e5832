/*
 * Returns a DocumentWebViewFragmentInjector built on this factory's component for each
 * DocumentWebViewFragment it is given.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.documents.presentation.webview.DocumentWebViewFragment;

public final class DocumentWebViewSubcomponentFactory implements AndroidInjector.Factory<DocumentWebViewFragment> {
  public final AppComponent component;

  public DocumentWebViewSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector<DocumentWebViewFragment> create(DocumentWebViewFragment instance) {
    // A null fragment throws NullPointerException here, so no injector is created for it.
    instance.getClass();
    return new DocumentWebViewFragmentInjector(this.component);
  }
}

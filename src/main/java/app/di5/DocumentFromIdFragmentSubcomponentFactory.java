/*
 * Builds one DocumentFromIdFragmentInjector per create call, passing along the app component held
 * in the final field.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.documents.presentation.documentfromid.DocumentFromIdFragment;

public final class DocumentFromIdFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DocumentFromIdFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    /**
     * The fragment is cast and getClass is called only so that null or mistyped input throws at
     * once.
     */
    @Override // dagger.android.AndroidInjector.Factory
    public AndroidInjector create(Object obj) {
        ((DocumentFromIdFragment) obj).getClass();
        return new DocumentFromIdFragmentInjector(this.component);
    }
}

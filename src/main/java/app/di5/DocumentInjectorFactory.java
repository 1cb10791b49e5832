/*
 * Checks a DocumentFragment key and returns a DocumentMembersInjector over the shared
 * AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.documents.presentation.document.DocumentFragment;

public final class DocumentInjectorFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public DocumentInjectorFactory(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public AndroidInjector create(Object key) {
        // A key of another type throws ClassCastException.
        DocumentFragment documentFragment = (DocumentFragment) key;
        // Null gets through the cast, so it is caught here with NullPointerException.
        Objects.requireNonNull(documentFragment);
        return new DocumentMembersInjector(this.component);
    }
}

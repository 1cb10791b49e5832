/*
 * Builds the members injector for DocumentDialogFragment from the AppComponent this factory keeps.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.documents.presentation.dialog.DocumentDialogFragment;

public final class DocumentDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DocumentDialogFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((DocumentDialogFragment) obj).getClass();
        // The cast above fails fast on other types or null; every call returns a fresh injector.
        return new DocumentDialogFragmentMembersInjector(this.appComponent);
    }
}

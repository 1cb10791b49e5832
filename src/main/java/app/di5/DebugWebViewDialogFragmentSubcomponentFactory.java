/*
 * Creates a DebugWebViewDialogFragment members injector from the AppComponent passed to the
 * constructor.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.main.presentation.debug.webviewdialog.DebugWebViewDialogFragment;

public final class DebugWebViewDialogFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent appComponent;

    public DebugWebViewDialogFragmentSubcomponentFactory(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    @Override
    public final AndroidInjector create(Object obj) {
        ((DebugWebViewDialogFragment) obj).getClass();
        // The cast above throws on a wrong type or null argument; only the component goes into the
        // new injector.
        return new DebugWebViewDialogFragmentMembersInjector(this.appComponent);
    }
}

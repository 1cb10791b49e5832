/*
 * Checks a QrViewerFragment seed and returns a QrViewerFragmentInjector that shares this factory's
 * AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.profile.presentation.qrviewer.QrViewerFragment;

public final class QrViewerFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public QrViewerFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((QrViewerFragment) seedInstance).getClass();
        // A null or wrongly typed seed throws before this line is reached.
        return new QrViewerFragmentInjector(component);
    }
}

/*
 * Checks that the seed is an AskQuestionFragment and returns an AskQuestionFragmentInjector, which
 * does the field writes later.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.questions.askquestion.AskQuestionFragment;

public final class AskQuestionFragmentSubcomponentFactory implements AndroidInjector.Factory {
    public final AppComponent component;

    public AskQuestionFragmentSubcomponentFactory(AppComponent component) {
        this.component = component;
    }

    @Override
    public AndroidInjector create(Object seedInstance) {
        ((AskQuestionFragment) seedInstance).getClass();
        // The seed is not passed on; the injector receives only the component and gets the
        // fragment again as inject's argument.
        return new AskQuestionFragmentInjector(component);
    }
}

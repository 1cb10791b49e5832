/*
 * Each get call builds a fresh AskQuestionFragmentSubcomponentFactory over appComponentImpl and
 * hands it back typed as Object, so callers must cast it.
 */
package app.di5;

public final class AskQuestionSubcomponentProvider implements javax.inject.Provider<Object> {

    public final AppComponent component;

    public AskQuestionSubcomponentProvider(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return new AskQuestionFragmentSubcomponentFactory(component.appComponentImpl);
    }
}

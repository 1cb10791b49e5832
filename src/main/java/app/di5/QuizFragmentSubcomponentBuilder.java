/*
 * Creates QuizFragment injectors: create() checks the argument's type and then returns a new
 * injector that holds only the component.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.game.presentation.quiz.QuizFragment;

public final class QuizFragmentSubcomponentBuilder implements AndroidInjector.Factory {
  public final AppComponent component;

  public QuizFragmentSubcomponentBuilder(AppComponent component) {
    this.component = component;
  }

  @Override
  public AndroidInjector create(Object instance) {
    // fails on null or on an instance of another type
    ((QuizFragment) instance).getClass();
    return new QuizFragmentMembersInjector(component);
  }
}

/*
 * Dagger factory that null-checks a QuizFragment and returns a new QuizFragmentInjector holding
 * this AppComponent.
 */
package app.di5;

import dagger.android.AndroidInjector;
import java.util.Objects;
import ru.belmevo.bday.presentation.quiz.QuizFragment;

public final class QuizFragmentSubcomponentFactory
    implements AndroidInjector.Factory<QuizFragment> {

  public final AppComponent component;

  public QuizFragmentSubcomponentFactory(AppComponent component) {
    this.component = component;
  }

  @Override
  public final AndroidInjector<QuizFragment> create(QuizFragment seedInstance) {
    // NullPointerException on a null fragment; otherwise the fragment is unused.
    Objects.requireNonNull(seedInstance);

    return new QuizFragmentInjector(component);
  }
}

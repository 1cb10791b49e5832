/*
 * Returns a fresh ReviewsFragmentInjector holding this component; create throws for a null or
 * non-ReviewsFragment argument first.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.catalog.presentation.reviews.ReviewsFragment;

public final class ReviewsFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ReviewsFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((ReviewsFragment) instance).getClass();
    return new ReviewsFragmentInjector(this.component);
  }
}

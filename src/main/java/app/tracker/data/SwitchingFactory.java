/*
 * One Factory class serves six bindings that each need a single dependency. The index fixed at
 * construction picks the class to build, and the one provider supplies its constructor argument.
 * Each get() reads the provider once and returns a new instance. The provider's result must match
 * the cast for the chosen index, or get() throws ClassCastException.
 */
package app.tracker.data;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

import ru.belmevo.commoncore.data.repository.ResourcesRepository;

import compilation.NavigationDestinations;
import app.analytics6.ViewActionBatch;
import app.alrafen.TrainingMapper2;
import deeplink.navigation.NavigationApiImpl;
import training.ui.TrainingAnalyticViewModel;
import trainings.repository.TrainingsRepository;
import ru.belmevo.trainings.domain.GetTrainingsHistoryPagedUseCase;
import app.preferences5.PreferenceStorages;

public final class SwitchingFactory implements Factory {

  public final int index;
  public final Provider provider;

  /**
   * The index comes last in the parameters and stays fixed for the instance's lifetime.
   */
  public SwitchingFactory(Provider provider, int index) {
    this.index = index;
    this.provider = provider;
  }

  @Override
  public Object get() {
    int index = this.index;
    Provider provider = this.provider;
    // The index selects which binding this shared factory builds.
    switch (index) {
      // Example with index 0: a PreferenceStorages is read from the provider and wrapped in a new
      // PreferencesRepository.
      case 0: return new PreferencesRepository(((PreferenceStorages) provider.get()));
      case 1: return new TrainingMapper2(((ResourcesRepository) provider.get()));
      case 2: return new GetTrainingsHistoryPagedUseCase(((TrainingsRepository) provider.get()));
      case 3: return new NavigationApiImpl(((Context) provider.get()));
      case 4: return new TrainingAnalyticViewModel(((ViewActionBatch) provider.get()));
      // Reached for index 5 and any other unlisted value, including negatives. Like index 3, it
      // expects a Context from the provider.
      default: return new NavigationDestinations(((Context) provider.get()));
    }
  }
}

/*
 * Builds one of fifteen objects chosen by caseIndex, for a dependency-injection graph. The stored
 * dependency is kept as a plain Object. For indices 0 to 13, get casts it to javax.inject.Provider
 * and casts the provider's value again to the chosen constructor's parameter type. Any other index
 * builds ActivityHelper without touching the dependency.
 */
package app.profile5;

import android.content.Context;

import app.analytics6.ViewActionBatch;

import appconfig.AppSettings;

import bet.contract.Resolver;

import dagger.internal.Factory;

import app.feedback.ui.ActivityHelper;

import app.injection.misc.AppContextHolder;
import injection.DeepLinkHandler;

import navigation.ResolverDeepLinkHandler;

import profile.ProfileDateFormatter;

import app.storage4.PreferencesStorages;

import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.profile.domain.SignInScreenShownUseCase;
import ru.belmevo.tracker.domain.MarkOnBoardingAsShownUseCase;

import profile.signup.AppInfoUseCase;
import profile.signup.ScreenOpenedStatusUseCase;
import profile.signup.SocialNetworkAuthUseCase;

import streamdata.SizeGuideSource;

import streams.GetStreamByIdUseCase;

import app.tracker.data.TrackerLocalSettings;
import app.tracker.data.TrackerSubscriptionApi;

import app.statistic.domain.GetChallengeProgressUseCase;

import bridemex.ContextHolder;

import trainings.repository.TrainingsRepository;

import app.trainings.di.GetTrainingByIdUseCase;

import viewactions.ViewActionBatchUseCase;

/**
 * Фабрика зависимостей с одним источником; создаваемый объект выбирается по индексу.
 */
public final class DependencyFactory implements Factory {

	public final int caseIndex;
	/**
	 * Only read by indices 0 to 13, where it must be a Provider; for the default branch its value,
	 * even null, is never used.
	 */
	public final Object dependency;

	public DependencyFactory(Object dependency, int caseIndex) {
		this.caseIndex = caseIndex;
		this.dependency = dependency;
	}

	/**
	 * Each call asks the provider again and returns a new object; a dependency that is not a
	 * Provider, or a Provider of the wrong type, fails here with ClassCastException. For example,
	 * caseIndex 5 reads a ResourcesRepository and returns a new ProfileDateFormatter.
	 */
	@Override
	public Object get() {
		return switch (caseIndex) {
			case 0 -> new PreferencesProfileScreens((PreferencesStorages) ((javax.inject.Provider) dependency).get());
			case 1 -> new SocialNetworkAuthUseCase((ProfileRemoteRepository) ((javax.inject.Provider) dependency).get());
			case 2 -> new AppInfoUseCase((AppSettings) ((javax.inject.Provider) dependency).get());
			case 3 -> new ScreenOpenedStatusUseCase((TrackSetCartUseCase) ((javax.inject.Provider) dependency).get());
			case 4 -> new SignInScreenShownUseCase((ItemBinding) ((javax.inject.Provider) dependency).get());
			case 5 -> new ProfileDateFormatter((ResourcesRepository) ((javax.inject.Provider) dependency).get());
			case 6 -> new ViewActionBatchUseCase((ViewActionBatch) ((javax.inject.Provider) dependency).get());
			case 7 -> new GetStreamByIdUseCase((SizeGuideSource) ((javax.inject.Provider) dependency).get());
			case 8 -> new DeepLinkHandler((AppContextHolder) ((javax.inject.Provider) dependency).get());
			case 9 -> new GetChallengeProgressUseCase((TrackerSubscriptionApi) ((javax.inject.Provider) dependency).get());
			case 10 -> new MarkOnBoardingAsShownUseCase((TrackerLocalSettings) ((javax.inject.Provider) dependency).get());
			case 11 -> new GetTrainingByIdUseCase((TrainingsRepository) ((javax.inject.Provider) dependency).get());
			case 12 -> new ContextHolder((Context) ((javax.inject.Provider) dependency).get());
			case 13 -> new ResolverDeepLinkHandler((Resolver) ((javax.inject.Provider) dependency).get());
			// Reached for 14 or any unmatched index and needs no input, so such a factory can be
			// built with any dependency.
			default -> new ActivityHelper();
		};
	}

}

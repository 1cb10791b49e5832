/*
 * Builds one of thirty dependency objects, each from a single input, for a dependency-injection
 * graph. The caseIndex given at construction selects the branch in get. That branch reads provider
 * once, casts the value to its constructor parameter type and returns a fresh instance. Indices 0
 * to 28 name specific classes, and any other value falls to ReceiveOrderUseCase. Several branches
 * share an input type, so the provider's type alone does not identify the result.
 */
package app.bribelia.deeplink;

import android.content.Context;

import app.address3.AddressFormatter;

import app.analytics6.ViewActionBatch;

import appconfig.AppSettings;

import app.appinfo.RepositoryHolder;

import app.bday.source.BDayProfileSource;

import bets.repository.BetsApi;

import bets.usecase.GetBetsDocumentUseCase;

import app.catalog.data.CartStore;
import app.catalog.data.CategoryDataSource;
import app.catalog.data.GuideRepository;

import app.wiring.ComparisonListSizeProvider;

import dagger.internal.Factory;

import dashboard.storage.ConfigurationUpdateStorage;

import app.deeplink8.SignInDeepLinkProvider;

import delivery.address.navigation.DeliveryAddressDestinations;

import delivery.address.mapping.DeliveryAddressMapper;
import delivery.address.mapping.MapperDependencies;

import app.di2.DeepLinkFactory;

import app.documents.ScreenCommands;

import app.navigation4.DocumentsScreenNavigation;

import app.navigation.providers.DocumentsHomeProvider;

import app.navigation2.AddFavoriteProductAdapter;

import wellator.usecase.WellaTorUpdateUseCase;

import wellator.repository.WellaTorDataSource;

import game.GameProfileApi;

import geo.mapper.GeoPointMapper;

import geomapping.AddressMapper;

import app.ui.handlers.AnalyticsHolder;

import app.injection.misc.MutableItemList;

import app.json2.JsonConverter;

import app.locale2.LocaleManager;

import locale2.MarkLocaleSelectOnStartUseCase;

import app.analytic.NotificationHelper;

import ordering.repo.OrderDataService;

import app.payment.ReceiveOrderUseCase;

import preferences2.PreferenceStorageHolder;

import app.profile4.ProfileNavigationAdapter;

import app.zalrabex.destination.PushActionFactory;
import app.zalrabex.destination.PushDestinations;

import ru.belmevo.bday.domain.StoreProfileUseCase;
import ru.belmevo.catalog.domain.AddFavoriteProductUseCase;
import ru.belmevo.catalog.domain.GetBrandsUseCase;
import ru.belmevo.catalog.domain.StoreCartUseCase;
import ru.belmevo.commonarchitecture.presentation.AppScreenArgsStorage;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.game.domain.SetGameFinishedUseCase;

import sbp.SbpDependencies;

import app.sbp.navigation.SbpNavigator;

import analytics.sentry.SentryJsonMapper;

import app.settings.ScreensManagerHolder;

import app.profile.SignInActions;

import app.sports.SportsInDestinations;

import app.domain.usecases.GetComparisonListSizeUseCase;
import usecases.GetGuideUseCase;

/**
 * Фабрика зависимостей с одним провайдером; создаваемый объект выбирается по индексу.
 */
public final class ServiceProviderFactory implements Factory {

	/**
	 * Chooses the branch in get for the whole life of this factory; for example, 7 yields a
	 * SignInDeepLinkProvider built from SignInActions.
	 */
	public final int caseIndex;
	/**
	 * Must supply exactly the type the chosen branch casts to, such as a Context for indices 0, 1
	 * and 9 or a ScreenCommands for 6 and 10.
	 */
	public final javax.inject.Provider provider;

	/**
	 * Unlike RepositoryProviderFactory, there is only one provider and it comes before the index.
	 */
	public ServiceProviderFactory(javax.inject.Provider provider, int caseIndex) {
		this.caseIndex = caseIndex;
		this.provider = provider;
	}

	/**
	 * Calls provider.get on every invocation and wraps the result in a new object, so repeated
	 * calls return distinct instances; a mismatched value fails with ClassCastException at this
	 * point.
	 */
	@Override
	public Object get() {
		return switch (caseIndex) {
			// Produces the BribeliaDestinations that RepositoryProviderFactory at index 0 reads
			// from its first provider.
			case 0 -> new BribeliaDestinations(((Context) provider.get()));
			case 1 -> new NotificationHelper(((Context) provider.get()));
			case 2 -> new SentryJsonMapper(((JsonConverter) provider.get()));
			case 3 -> new AddFavoriteProductAdapter(((AddFavoriteProductUseCase) provider.get()));
			case 4 -> new ComparisonListSizeProvider(((GetComparisonListSizeUseCase) provider.get()));
			case 5 -> new ScreensManagerHolder(((MutableItemList) provider.get()));
			case 6 -> new DocumentsHomeProvider(((ScreenCommands) provider.get()));
			case 7 -> new SignInDeepLinkProvider(((SignInActions) provider.get()));
			// Shares the SignInActions input with index 7, so the two differ only in the class
			// built.
			case 8 -> new ProfileNavigationAdapter(((SignInActions) provider.get()));
			case 9 -> new DeepLinkFactory(((Context) provider.get()));
			case 10 -> new DocumentsScreenNavigation(((ScreenCommands) provider.get()));
			case 11 -> new SbpNavigator(((SbpDependencies) provider.get()));
			// Builds the bday-package StoreProfileUseCase, a different class from the
			// profile-domain one of the same name built by RepositoryProviderFactory.
			case 12 -> new StoreProfileUseCase(((BDayProfileSource) provider.get()));
			case 13 -> new GetBetsDocumentUseCase((BetsApi) provider.get());
			case 14 -> new GetBrandsUseCase(((CategoryDataSource) provider.get()));
			case 15 -> new GetGuideUseCase(((GuideRepository) provider.get()));
			case 16 -> new StoreCartUseCase(((CartStore) provider.get()));
			// Indices 17 and 20 both read AppScreenArgsStorage.
			case 17 -> new SportsInDestinations((AppScreenArgsStorage) provider.get());
			case 18 -> new RepositoryHolder((AppSettings) provider.get());
			case 19 -> new AddressFormatter((ResourcesRepository) provider.get());
			case 20 -> new DeliveryAddressDestinations((AppScreenArgsStorage) provider.get());
			case 21 -> new WellaTorUpdateUseCase((WellaTorDataSource) provider.get());
			case 22 -> new SetGameFinishedUseCase((GameProfileApi) provider.get());
			case 23 -> new AddressMapper((GeoPointMapper) provider.get());
			case 24 -> new DeliveryAddressMapper((MapperDependencies) provider.get());
			case 25 -> new MarkLocaleSelectOnStartUseCase((LocaleManager) provider.get());
			case 26 -> new ConfigurationUpdateStorage(((PreferenceStorageHolder) provider.get()));
			case 27 -> new PushActionFactory(((PushDestinations) provider.get()));
			case 28 -> new AnalyticsHolder(((ViewActionBatch) provider.get()));
			// Covers 29 and every other unmatched index, negative values included, so a wrong
			// index yields a ReceiveOrderUseCase rather than an error.
			default -> new ReceiveOrderUseCase(((OrderDataService) provider.get()));
		};
	}
}

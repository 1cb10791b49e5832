/*
 * Builds one of twenty-one dependency objects, each from two inputs, for a dependency-injection
 * graph that calls get whenever it needs the object. The constructor fixes caseIndex and two
 * providers. get then switches on caseIndex, asks firstProvider and then secondProvider for a
 * value, casts each to the chosen constructor's parameter type and returns a new instance. The
 * meaning of each provider therefore depends entirely on the index it was paired with. Indices 0
 * to 19 pick a specific class, and every other value, negative ones included, falls through to
 * TrackerDeepLinkHandler.
 */
package app.bribelia.deeplink;

import android.content.Context;

import app.analytics6.ViewActionBatch;

import app.analytics.cart.AnalyticCartItemFinder;

import bday.mapper.CurrencyMapper;
import bday.mapper.JsonCurrencyMappers;

import dagger.internal.Factory;

import dashboardcontract.StateHolder;

import delivery.address.api.DeliveryAddressApi;

import app.delivery.mapping.GeoMapper;

import di.factories.DeliveryDateTimeMapper;
import di.factories.DeliveryInfoVariantPagesMapper;

import app.signup.CartOperationsHost;

import app.documents.ScreenCommands;

import app.navigation.providers.CydeRoDocumentsProvider;

import app.navigation2.FavoritesNavigator;

import app.json2.JsonConverter;

import app.locale2.LocaleManager;

import app.locale.LocaleSettings;

import ordering.OrderingFeatureToggle;
import ordering.SamsungPayInfoFactory;

import ordering.repo.CartOrderService;

import profile.navigation3.ProductDeepLinks;

import app.api2.ProfileApi;

import brisabex.InformationMapper;

import app.profile5.ProfileNetworkSource;
import app.profile5.ProfileRemoteRepository;
import app.profile5.ProfileRepository;

import ru.belmevo.bday.analytic.domain.NorvabexBdayProgressHelper;
import ru.belmevo.bday.domain.TrackClickToTaskEventUseCase;
import ru.belmevo.commoncore.data.repository.ResourcesRepository;
import ru.belmevo.deliveryaddresses.data.repository.GeoRepositoryImpl2;
import ru.belmevo.ordering.domain.ApplyCartItemServiceUseCase;
import ru.belmevo.ordering.domain.CartItemCountAnalyticUseCase;
import ru.belmevo.ordering.domain.DeletePromoCodesUseCaseImpl;
import ru.belmevo.ordering.domain.SaveCartUseCase;
import ru.belmevo.profile.data.repository.InformationRepositoryImpl;
import ru.belmevo.profile.domain.GetPromoCodesUseCase;
import ru.belmevo.profile.domain.StoreProfileUseCase;
import ru.belmevo.profile.domain.StorePromoBarcodesUseCase;
import ru.belmevo.stream.domain.IsNeedShowStreamButtonByApiUseCase;
import ru.belmevo.stream.domain.IsNeedShowStreamButtonByScreenUseCase;
import ru.belmevo.stream.domain.IsNeedShowStreamButtonUseCase;
import ru.belmevo.subscriptions.domain.ChangeSubscriptionsUseCase;
import ru.belmevo.subscriptions.domain.GetAndCacheSubscriptionsDataUseCase;
import ru.belmevo.tracker.data.repository.ChallengesRepositoryImpl;

import app.profile.SignInActions;

import subscription.data.SubscriptionRepository;

import tracker.DeepLinkDestinations;
import tracker.TrackerDeepLinkHandler;
import tracker.TrackerFeatureToggle;

import challenge.TrackerApi;

import tracker.mapper.ChallengeMapper;

/**
 * Фабрика зависимостей с двумя провайдерами; создаваемый объект выбирается по индексу.
 */
public final class RepositoryProviderFactory implements Factory {

	/**
	 * Fixed at construction, so one factory object only ever builds one kind of result; it selects
	 * the branch in get.
	 */
	public final int caseIndex;
	/**
	 * Supplies the first constructor argument of the chosen class; for index 0 it must yield a
	 * BribeliaDestinations, for index 7 a DeliveryAddressApi, and so on per branch.
	 */
	public final javax.inject.Provider firstProvider;
	/**
	 * Supplies the second constructor argument; Java evaluates arguments left to right, so it is
	 * queried only after firstProvider has returned.
	 */
	public final javax.inject.Provider secondProvider;

	/**
	 * Parameter order differs from field order: the index comes last, so callers must pass the two
	 * providers first.
	 */
	public RepositoryProviderFactory(
			javax.inject.Provider firstProvider,
			javax.inject.Provider secondProvider,
			int caseIndex
	) {
		this.caseIndex = caseIndex;
		this.firstProvider = firstProvider;
		this.secondProvider = secondProvider;
	}

	/**
	 * Each call queries both providers once and builds a new object, so nothing is cached here; a
	 * provider returning the wrong type surfaces as a ClassCastException from this call, not at
	 * construction.
	 */
	@Override
	public Object get() {
		return switch (caseIndex) {
			// Consumes the BribeliaDestinations that ServiceProviderFactory builds for its own
			// index 0, so factories of this package chain through providers.
			case 0 -> new AltPotentialOrders(((BribeliaDestinations) firstProvider.get()), ((CurrencyBalance) secondProvider.get()));
			case 1 -> new FavoritesNavigator(((Context) firstProvider.get()), ((SignInActions) secondProvider.get()));
			case 2 -> new CydeRoDocumentsProvider(((ScreenCommands) firstProvider.get()), ((StateHolder) secondProvider.get()));
			case 3 -> new CartOperationsHost(((Context) firstProvider.get()), ((ScreenCommands) secondProvider.get()));
			case 4 -> new ProductDeepLinks(((Context) firstProvider.get()), ((SignInActions) secondProvider.get()));
			case 5 -> new JsonCurrencyMappers(((CurrencyMapper) firstProvider.get()), ((JsonConverter) secondProvider.get()));
			case 6 -> new TrackClickToTaskEventUseCase(((ViewActionBatch) firstProvider.get()), ((NorvabexBdayProgressHelper) secondProvider.get()));
			case 7 -> new GeoRepositoryImpl2(((DeliveryAddressApi) firstProvider.get()), ((GeoMapper) secondProvider.get()));
			case 8 -> new LocaleManager(((Context) firstProvider.get()), ((LocaleSettings) secondProvider.get()));
			// Indices 9 and 10 expect the same pair of inputs, so a wrong index between these two
			// passes every cast and silently builds the other use case.
			case 9 -> new ApplyCartItemServiceUseCase(((CartOrderService) firstProvider.get()), ((SaveCartUseCase) secondProvider.get()));
			case 10 -> new DeletePromoCodesUseCaseImpl(((CartOrderService) firstProvider.get()), ((SaveCartUseCase) secondProvider.get()));
			case 11 -> new CartItemCountAnalyticUseCase(((ViewActionBatch) firstProvider.get()), ((AnalyticCartItemFinder) secondProvider.get()));
			case 12 -> new SamsungPayInfoFactory(((Context) firstProvider.get()), ((OrderingFeatureToggle) secondProvider.get()));
			case 13 -> new DeliveryDateTimeMapper(((ResourcesRepository) firstProvider.get()), ((DeliveryInfoVariantPagesMapper) secondProvider.get()));
			case 14 -> new InformationRepositoryImpl(((ProfileApi) firstProvider.get()), ((InformationMapper) secondProvider.get()));
			case 15 -> new GetPromoCodesUseCase(((ProfileNetworkSource) firstProvider.get()), ((StorePromoBarcodesUseCase) secondProvider.get()));
			// This StoreProfileUseCase is the one from the profile domain package, not the
			// same-named bday class that ServiceProviderFactory builds from a single source.
			case 16 -> new StoreProfileUseCase(((ProfileRepository) firstProvider.get()), ((ProfileRemoteRepository) secondProvider.get()));
			case 17 -> new IsNeedShowStreamButtonUseCase(((IsNeedShowStreamButtonByApiUseCase) firstProvider.get()), ((IsNeedShowStreamButtonByScreenUseCase) secondProvider.get()));
			case 18 -> new ChangeSubscriptionsUseCase(((SubscriptionRepository) firstProvider.get()), ((GetAndCacheSubscriptionsDataUseCase) secondProvider.get()));
			case 19 -> new ChallengesRepositoryImpl(((TrackerApi) firstProvider.get()), ((ChallengeMapper) secondProvider.get()));
			// Reached for 20 and any other unmatched index, so an out-of-range caseIndex never
			// fails here but quietly yields a TrackerDeepLinkHandler.
			default -> new TrackerDeepLinkHandler(((TrackerFeatureToggle) firstProvider.get()), ((DeepLinkDestinations) secondProvider.get()));
		};
	}
}

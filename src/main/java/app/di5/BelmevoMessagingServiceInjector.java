/*
 * Wires the push messaging service with three values: a push-token update use case assembled from
 * repositories and three platform helpers, a push notification manager from the shared static
 * factory, and an app-info value. The static createPushNotificationManager builds a deep object
 * graph in one expression. It pulls repositories, analytics and storage from the component's
 * providers and passes the application context wherever a context is needed.
 */
package app.di5;

import ru.belmevo.app.presentation.services.BelmevoFirebaseMessagingService;
import ru.belmevo.main.presentation.notification.PushNotificationManager;
import ru.belmevo.profile.data.repository.AnalyticRepositoryImpl;
import ru.belmevo.profile.data.repository.TokensRepositoryImpl;
import ru.belmevo.profile.domain.ForceUpdateUserGateUidAndClubProIdIfNeedUseCaseImpl;
import ru.belmevo.profile.domain.GetProfileFromApiUseCase;
import ru.belmevo.profile.domain.GetProfileUseCase;
import ru.belmevo.profile.domain.GetStoredSimpleProfileUseCaseImpl;
import ru.belmevo.profile.domain.UpdatePushTokenUseCaseImpl;
import brisabex.TokenMapper;
import app.typetokens.JsonConverterHolder;
import app.deeplink8.AppNameProvider;
import app.deeplink8.NavigationCommandFactory;
import app.zalrabex.destination.DeepLinkResolver;
import app.zalrabex.destination.PushActionFactory;
import app.config.di.UrlTargetResolver;
import app.settings.DeepLinkConfig;
import app.deeplink9.DeepLinkRouter;
import app.deeplink9.DocumentDeepLinks;
import app.profile4.ProfileNavigationAdapter;
import app.deeplink3.DeepLinkFactory;
import theme.provider.DefaultStyleProvider;
import app.profile5.PreferencesProfileFlags;

/**
 * Injects the messaging service. Every collaborator is built anew on each call; the push-token
 * update, pushNotificationManager and injector are assigned on the service.
 */
public final class BelmevoMessagingServiceInjector implements dagger.android.AndroidInjector {
    /**
     * The component that every dependency is read from; it is held for the injector's lifetime and
     * used again on each inject call.
     */
    public final AppComponent component;
    public BelmevoMessagingServiceInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public final void inject(Object target) {
        BelmevoFirebaseMessagingService service = (BelmevoFirebaseMessagingService) target;
        kotlinx.coroutines.CoroutineDispatcher ioDispatcher = kotlinx.coroutines.Dispatchers.getIO();
        kotlinx.coroutines.MainCoroutineDispatcher cs = kotlinx.coroutines.Dispatchers.getMain();
        // getClass() throws NullPointerException on a null target, so a null service fails here
        // before any field is assigned; the cast above already rejects other types.
        service.getClass();
        // Of the three helpers nested in UpdatePushTokenUseCaseImpl, two take the application
        // context and the analytic one takes the app-info value; the tokens repository gets its
        // own new TokenMapper.
        service.updatePushTokenUseCase = new UpdatePushTokenUseCaseImpl(component.profileRepositoryProvider.get(),
                new TokensRepositoryImpl(component.storageProvider.get(), component.tokensApiProvider.get(), new TokenMapper()),
                new UpdatePushTokenUseCaseImpl.AppsFlyerLibHelper(component.provideApplicationContext()),
                new UpdatePushTokenUseCaseImpl.FirebasePushTokenHelper(component.provideApplicationContext()),
                new UpdatePushTokenUseCaseImpl.AnalyticPushTokenHelper(component.appInfoProvider.get()));
        service.pushNotificationManager = createPushNotificationManager(component);
        // injector is filled from appInfoProvider, the provider that also feeds
        // AnalyticPushTokenHelper above; whether both receive one instance depends on that
        // provider.
        service.injector = component.appInfoProvider.get();
    }

    /**
     * The push display as the service gets it (also the remind-later worker's). NavigationCommandFactory is
     * constructed twice in this expression, so its users never share one instance. All context arguments are
     * the application context.
     */
    public static PushNotificationManager createPushNotificationManager(AppComponent component) {
        // profileRepositoryProvider is read three times and profileDataSource() twice here, and
        // DeepLinkConfig is built twice, once for the URL resolver and once for the router.
        // ForceUpdateUserGateUidAndClubProIdIfNeedUseCaseImpl gets its arguments in this order: an
        // analytics repository, preference flags, a profile use case layered over an API use case,
        // the data source and the analytics manager.
        return new PushNotificationManager(component.provideApplicationContext(),
                new JsonConverterHolder(component.favoritesProvider.get()), component.mainAnalyticsTracker(),
                new AppNameProvider(component.provideApplicationContext()),
                new DeepLinkResolver(component.mainDeepLinkManagerProvider.get(),
                        new NavigationCommandFactory(component.provideApplicationContext()),
                        new UrlTargetResolver(new DeepLinkConfig()),
                        new DeepLinkRouter(new DocumentDeepLinks(component.provideApplicationContext()),
                                new ProfileNavigationAdapter(new DeepLinkFactory(component.provideApplicationContext())),
                                new DeepLinkConfig())),
                new PushActionFactory(new NavigationCommandFactory(component.provideApplicationContext())),
                new GetStoredSimpleProfileUseCaseImpl(component.profileRepositoryProvider.get(), component.storedProfileSource()),
                new ForceUpdateUserGateUidAndClubProIdIfNeedUseCaseImpl(
                        new AnalyticRepositoryImpl(component.analyticApiProvider.get(), component.appInfoProvider.get()),
                        new PreferencesProfileFlags(component.storageProvider.get()),
                        new GetProfileUseCase(component.profileRepositoryProvider.get(),
                                new GetProfileFromApiUseCase(component.profileRepositoryProvider.get(), component.profileDataSource())),
                        component.profileDataSource(), component.analyticsManager()),
                new DefaultStyleProvider());
    }
}

/*
 * Assembles an AnalyticsEventSender from twelve dependencies held as providers. The constructor
 * takes ten of them from the caller and fills the other two with fixed singleton factories. get()
 * then resolves every provider and passes the results to the AnalyticsEventSender constructor by
 * position. Nothing is cached, so each get() call builds a new sender and asks each provider
 * again.
 */
package analytics.sender;

import javax.inject.Provider;

import app.analytics.AnalyticsInfoProvider;
import app.analytics.tracking.DeepLinkData;
import app.analytic.NotificationHelper;
import notifications.ClientCredentialsFactory;
import messaging.NotificationHelperFactory;
import app.injection.ui.DeepLinkUtilsKt;
import app.injection.ui.GoogleFitSetup;
import injection.GoogleFitSetupFactory;
import app.injection.ui.ObjectProviderFactory;
import appconfig.AppSettings;
import appconfig.ClientCredentials;
import settings.AppSettingsFactory;
import app.locale.LocaleInitializer;
import screen.ScreenResolutionHelperFactory;
import transaction.DeviceInfoFactory;
import transaction.ui.InstallerResolver;
import transaction.InstallerResolverFactory;
import transaction.ui.NetworkInfoHelper;

import ru.belmevo.commoncore.presentation.ScreenResolutionHelper;

import dagger.internal.Factory;

public final class DashboardViewModelFactory implements Factory {
    /**
     * Each field reaches AnalyticsEventSender by its position in get(), not by its name. For
     * example, featureToggleProvider supplies the NetworkInfoHelper argument and errorTextProvider
     * supplies the LocaleInitializer argument.
     */
    public final Provider<AnalyticsInfoProvider> dataProvider;
    public final Provider<NotificationHelper> contentProvider;
    public final Provider<DeepLinkData> cacheProvider;
    public final Provider<DeepLinkUtilsKt> resourceProvider;
    public final Provider<AppSettings> stringProvider;
    public final Provider<ClientCredentials> textProvider;
    public final Provider<ScreenResolutionHelper> platformProvider;
    public final Provider<NetworkInfoHelper> featureToggleProvider;
    /**
     * RepositoryFactory with caseIndex 0 builds a PageLocationTracker from DeepLinkData and
     * DeepLinkUtilsKt, which is the type this slot expects.
     */
    public final Provider<PageLocationTracker> deviceInfoProvider;
    public final Provider<GoogleFitSetup> googleFitProvider;
    public final Provider<InstallerResolver> dateProvider;
    public final Provider<LocaleInitializer> errorTextProvider;

    /**
     * No type check happens here. A provider that yields the wrong type throws ClassCastException
     * only when get() passes its result on to AnalyticsEventSender.
     */
    public DashboardViewModelFactory(Provider dataProvider, NotificationHelperFactory contentProvider, Provider cacheProvider, AppSettingsFactory stringProvider, ClientCredentialsFactory textProvider, ScreenResolutionHelperFactory platformProvider, Provider deviceInfoProvider, GoogleFitSetupFactory googleFitProvider, InstallerResolverFactory dateProvider, Provider errorTextProvider) {
        // These two singletons fill the resourceProvider and featureToggleProvider slots, so
        // callers cannot choose the DeepLinkUtilsKt or NetworkInfoHelper source.
        ObjectProviderFactory objectProviderFactory = ObjectProviderFactory.InstanceHolder.INSTANCE;
        DeviceInfoFactory deviceInfoFactory = DeviceInfoFactory.Holder.INSTANCE;

        this.dataProvider = dataProvider;
        this.contentProvider = contentProvider;
        this.cacheProvider = cacheProvider;
        this.resourceProvider = objectProviderFactory;
        this.stringProvider = stringProvider;
        this.textProvider = textProvider;
        this.platformProvider = platformProvider;
        this.featureToggleProvider = deviceInfoFactory;
        this.deviceInfoProvider = deviceInfoProvider;
        this.googleFitProvider = googleFitProvider;
        this.dateProvider = dateProvider;
        this.errorTextProvider = errorTextProvider;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Object get() {
        // The locals only name each provider by its argument position. Their get() calls run left
        // to right in the argument list, first to twelfth, so a provider that throws stops the
        // later ones from being asked.
        Provider<AnalyticsInfoProvider> firstParam = dataProvider;
        Provider<NotificationHelper> secondParam = contentProvider;
        Provider<DeepLinkData> thirdParam = cacheProvider;
        Provider<DeepLinkUtilsKt> fourthParam = resourceProvider;
        Provider<AppSettings> fifthParam = stringProvider;
        Provider<ClientCredentials> sixthParam = textProvider;
        Provider<ScreenResolutionHelper> seventhParam = platformProvider;
        Provider<NetworkInfoHelper> eighthParam = featureToggleProvider;
        Provider<PageLocationTracker> ninethParam = deviceInfoProvider;
        Provider<GoogleFitSetup> tenthParam = googleFitProvider;
        Provider<InstallerResolver> eleventhParam = dateProvider;
        Provider<LocaleInitializer> twelfthParam = errorTextProvider;

        return new AnalyticsEventSender(
                firstParam.get(),
                secondParam.get(),
                thirdParam.get(),
                fourthParam.get(),
                fifthParam.get(),
                sixthParam.get(),
                seventhParam.get(),
                eighthParam.get(),
                ninethParam.get(),
                tenthParam.get(),
                eleventhParam.get(),
                twelfthParam.get()
        );
    }
}

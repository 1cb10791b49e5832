/*
 * Fills the application's injected fields by drawing one object per field from the component's
 * providers. The component is fixed at construction, and each call to inject asks the providers
 * again. The assignments do not depend on each other, so their order has no effect on the result.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.app.BelmevoApplication;

/**
 * Fills BelmevoApplication's @Inject members from the component (BaseDaggerApplication.ensureInjected runs it
 * through the DispatchingAndroidInjector before the Application's onCreate reads them).
 */
public final class BelmevoApplicationMembersInjector implements AndroidInjector<BelmevoApplication> {
    /**
     * Public and final; inject reads its provider fields on every call.
     */
    public final AppComponent component;

    public BelmevoApplicationMembersInjector(AppComponent component) {
        this.component = component;
    }

    @Override
    public void inject(BelmevoApplication instance) {
        instance.errorDefaultTextInitializer = component.contextHolderProvider.get();
        instance.analyticsManager = component.analyticsTrackerProvider.get();
        instance.appReviewRepository = component.appReviewStorageProvider.get();
        // Drawn from the same provider as errorDefaultTextInitializer, so whether both fields hold
        // one object depends on how that provider is scoped.
        instance.glideManager = component.contextHolderProvider.get();
        instance.sentryManager = component.sentryManagerProvider.get();
        instance.vkSuperAppKitManager = component.profileDependenciesProvider.get();
        instance.streamButtonAvailableScreensMainManager = component.screensManagerHolderProvider.get();
        instance.applicationLifecycleObserver = component.applicationLifecycleObserverProvider.get();
        instance.trueTimeHelper = component.trueTimeHelperProvider.get();
        instance.localeManager = component.localeManagerProvider.get();
        instance.fragmentActivityGate = component.notificationPermissionManagerProvider.get();
        instance.countProviderHandler = component.profileRemoteConfigManagerProvider.get();
    }
}

package app.feedback.ui;

import android.app.Activity;
import android.content.Context;

import java.util.List;

import androidx.viewbinding.ViewBinding;
import helpers.BackPressHelper;
import javax.inject.Provider;
import ru.ixrenia.sdk.api.network.entities.Design;
import ru.ixrenia.sdk.api.network.entities.Field;

import app.analytic.MessageScreenshotDialogProvider;
import app.analytic.ProviderFactory;
import app.bday.source.BDaySourceProviderFactory;
import app.deeplink7.LoyaltyFactory;
import app.di.factory.ModuleProvider;
import app.di7.ModuleProviderFactory;
import app.injection.ui.UiProviderFactory;
import app.navigation4.FeatureSwitchingProvider;
import app.payment.DeviceProvider;
import app.providers.ServiceFactory;
import di.factory2.AnalyticsFactory;
import loyalty.LoyaltyCoordinator;
import profile.signup.LocaleHolder;

import xyz.dramenia.ScreenshotAdapter;
import xyz.dramenia.ScreenshotItemActions;
import app.feedback.ui.ScreenshotListAdapter;
import xyz.dramenia.TakeScreenshotDialog;

/**
 * Builds the screenshot field's dependencies from the SDK, field and form components passed in,
 * and fills a ScreenshotFieldButton on inject.
 */
public final class FeedbackComponent implements ComponentInjector {
    public Provider<Activity> activityProvider;

    public Provider<ActivityHolder> activityHolderProvider;

    public Provider<List<ImageData>> imageDataListProvider;

    public Provider<AttachScreenshotDialog> attachScreenshotDialogProvider;

    public Provider<ScreenshotListAdapter> screenshotListAdapterProvider;

    public Provider<ScreenshotAdapter> screenshotAdapterProvider;

    public Provider<TakeScreenshotDialog> takeScreenshotDialogProvider;

    public Provider<ScreenshotPreview> screenshotPreviewProvider;

    public MessageScreenshotDialogProvider messageScreenshotDialogProvider;

    public dagger.internal.d_2 clockProvider;

    public dagger.internal.d_2 componentProvider;

    public Provider<ViewBinding> requireViewBindingProvider;

    public Provider<ScreenshotDialogHolder> getScreenshotDialogHolderProvider;

    public Provider<ScreenshotFieldButton> fieldButtonProvider;

    public Provider<ScreenshotFieldButton> reverseProvider;

    public final ScreenshotAttachment screenshotAttachment;

    public final FieldComponentsHolder appComponent;

    public final Field field;

    public final ResultBinding resultBinding;

    /**
     * Each provider field is read at the moment it is handed to a factory. A provider must
     * therefore be assigned before any line that passes it on; moving an assignment below its use
     * hands over null.
     */
    public FeedbackComponent(SdkComponent sdkComponent, FieldComponentsHolder fieldComponents, FormComponent formComponent, BackPressHelper backPressHelper, Field field, ResultBinding resultBinding, ScreenshotItemActions itemActions, ScreenshotAttachment screenshotAttachment) {
        Provider<List<ImageData>> listProvider;
        dagger.internal.d_2 clock;
        this.appComponent = fieldComponents;
        this.field = field;
        this.resultBinding = resultBinding;
        this.screenshotAttachment = screenshotAttachment;
        // The result binding is wrapped once here and shared by the view-binding provider and the
        // screenshot preview.
        clock = dagger.internal.d_2.a(resultBinding);
        this.clockProvider = clock;
        this.requireViewBindingProvider = dagger.internal.b_2.b(clock);
        Provider<ActivityHelper> provider = fieldComponents.activityHelperProvider;
        // The activity provider is built first because the take-screenshot dialog, list adapter,
        // activity holder, attach dialog and message dialog all take it.
        this.activityProvider = dagger.internal.b_2.b(new AnalyticsFactory(backPressHelper, provider, 1));
        Provider<Design> provider2 = fieldComponents.designProvider;
        Provider<Activity> provider4 = this.activityProvider;
        FeatureSwitchingProvider featureSwitchingProvider = new FeatureSwitchingProvider(provider4, provider2, 19);
        this.takeScreenshotDialogProvider = dagger.internal.b_2.b(featureSwitchingProvider);
        Provider<BaseUxForm> provider3 = formComponent.baseUxFormProvider;
        LoyaltyFactory factory = new LoyaltyFactory(provider3, this.takeScreenshotDialogProvider, 22);
        this.getScreenshotDialogHolderProvider = dagger.internal.b_2.b(factory);
        // The component hands itself out before the constructor has finished. The field button and
        // reverse providers receive it, so they must come after this line.
        this.componentProvider = dagger.internal.d_2.a(this);
        this.fieldButtonProvider = dagger.internal.b_2.b(new ModuleProviderFactory(backPressHelper, this.componentProvider, 2));
        dagger.internal.d_2 componentInstance = this.componentProvider;
        this.reverseProvider = dagger.internal.b_2.b(new ServiceFactory(backPressHelper, componentInstance, 5));
        // This one image-data list provider feeds the preview, the locale holder, the list
        // adapter, the screenshot adapter and the attach dialog.
        this.imageDataListProvider = dagger.internal.b_2.b(new ModuleProvider(backPressHelper, 1));
        dagger.internal.d_2 itemActionsInstance = dagger.internal.d_2.a(itemActions);
        Provider<List<ImageData>> listProvider4 = this.imageDataListProvider;
        Provider<Design> designProvider = fieldComponents.designProvider;
        dagger.internal.d_2 clockInstance = this.clockProvider;
        this.screenshotPreviewProvider = dagger.internal.b_2.b(new BDaySourceProviderFactory(listProvider4, designProvider, clockInstance, itemActionsInstance, 9));
        Provider<List<ImageData>> delegateFactory = this.imageDataListProvider;
        LocaleHolder factory2 = new LocaleHolder(delegateFactory, 12);
        Provider delegateFactory2 = dagger.internal.b_2.b(factory2);
        Provider<Activity> activitySource = this.activityProvider;
        listProvider = this.imageDataListProvider;
        UiProviderFactory uiProviderFactory2 = new UiProviderFactory(activitySource, delegateFactory2, listProvider, 12);
        this.screenshotListAdapterProvider = dagger.internal.b_2.b(uiProviderFactory2);
        Provider<Activity> providerProvider = this.activityProvider;
        DeviceProvider deviceProvider = new DeviceProvider(providerProvider, 19);
        // Must be assigned before the screenshot adapter below reads it.
        this.activityHolderProvider = dagger.internal.b_2.b(deviceProvider);
        Provider<List<ImageData>> imageListSource = this.imageDataListProvider;
        Provider<Context> contextProvider = sdkComponent.contextProvider;
        Provider<ActivityHolder> activityHolderSource = this.activityHolderProvider;
        Provider<Design> designSource = fieldComponents.designProvider;
        LoyaltyCoordinator loyaltyCoordinator = new LoyaltyCoordinator(imageListSource, contextProvider, activityHolderSource, designSource, 8);
        // The attach dialog takes this adapter, so the adapter is built first.
        this.screenshotAdapterProvider = dagger.internal.b_2.b(loyaltyCoordinator);
        Provider<Activity> providerProvider2 = this.activityProvider;
        Provider<List<ImageData>> imageDataListProvider2 = this.imageDataListProvider;
        Provider<Design> designProvider2 = fieldComponents.designProvider;
        Provider<ScreenshotAdapter> screenshotAdapterSource = this.screenshotAdapterProvider;
        ProviderFactory providerFactory = new ProviderFactory(providerProvider2, imageDataListProvider2, designProvider2, screenshotAdapterSource, 11);
        this.attachScreenshotDialogProvider = dagger.internal.b_2.b(providerFactory);
        Provider<Activity> providerProvider3 = this.activityProvider;
        Provider<Design> designProvider5 = fieldComponents.designProvider;
        MessageScreenshotDialogProvider msgProvider = new MessageScreenshotDialogProvider(providerProvider3, designProvider5, 23);
        // Stored as is, not wrapped like the other providers.
        this.messageScreenshotDialogProvider = msgProvider;
    }

    /**
     * Every call sets the same field, result binding and attachment that this component holds. The
     * design is fetched from the provider on each call.
     */
    @Override
    public final void inject(ScreenshotFieldButton fieldButton) {
        fieldButton.field = this.field;
        fieldButton.design = this.appComponent.designProvider.get();
        fieldButton.screenshotButtonWrapperBinding = this.resultBinding;
        fieldButton.screenshot = this.screenshotAttachment;
    }
}

/*
 * Wires the screenshot field of a feedback form. The constructor only stores providers and
 * lambdas, and most are wrapped by once, so the first get() builds a part and caches it. The
 * activity is read from the helper at that first call. A single shared image-data list sits under
 * the list adapter, the screenshot store, the gallery adapter and the attach dialog, so a change
 * made through one is seen by the others. inject() copies the field, design, result binding and
 * attachment into a button.
 */
package app.feedback.ui;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import androidx.viewbinding.ViewBinding;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import ru.ixrenia.sdk.api.network.entities.Design;
import ru.ixrenia.sdk.api.network.entities.Field;

import xyz.dramenia.ScreenshotAdapter;
import xyz.dramenia.ScreenshotButtonType;
import xyz.dramenia.ScreenshotItemActions;
import xyz.dramenia.ScreenshotStore;
import xyz.dramenia.TakeScreenshotDialog;

/**
 * Builds the screenshot field's dependencies from the SDK, campaign and pages components passed in,
 * and fills a ScreenshotFieldButton on inject. Each part is made once, on first use, except the
 * message dialog: a new one on every get().
 */
public final class FeedbackComponent implements ComponentInjector {
    public final Provider<Activity> activityProvider;

    public final Provider<ActivityHolder> activityHolderProvider;

    public final Provider<List<ImageData>> imageDataListProvider;

    public final Provider<AttachScreenshotDialog> screenshotPresenterProvider;

    public final Provider<ScreenshotListAdapter> screenshotListViewFlatAdapterProvider;

    public final Provider<ScreenshotAdapter> screenshotAdapterProvider;

    public final Provider<TakeScreenshotDialog> takeScreenshotDialogProvider;

    public final Provider<ScreenshotStore> screenshotStoreProvider;

    public final Provider<ScreenshotMessageDialog> screenshotJob;

    public final Provider<ViewBinding> baseBindingProvider;

    public final Provider<ScreenshotDialogHolder> previewProvider;

    public final Provider<ScreenshotFieldButton> attachButtonWrapperProvider;

    public final Provider<ScreenshotFieldButton> takeButtonWrapperProvider;

    public final ScreenshotAttachment screenshotAttachment;

    public final CampaignComponent appComponent;

    public final Field field;

    public final ResultBinding resultBinding;

    /**
     * DoubleCheck.provider memoizes with double-checked locking: the first get() calls the wrapped
     * provider, and every later get() returns that same object, across threads too.
     */
    private static <T> Provider<T> once(Provider<T> provider) {
        return DoubleCheck.provider(provider);
    }

    /**
     * Nothing is built here; each lambda below builds its part the first time something calls its
     * get().
     */
    public FeedbackComponent(SdkComponent sdkComponent, CampaignComponent fieldComponents, PagesComponent formComponent, Field field, ResultBinding resultBinding, ScreenshotItemActions itemActions, ScreenshotAttachment screenshotAttachment) {
        this.appComponent = fieldComponents;
        this.field = field;
        this.resultBinding = resultBinding;
        this.screenshotAttachment = screenshotAttachment;
        Provider<Design> design = fieldComponents.getDesignProvider();
        Provider<ActivityHelper> activityHelper = sdkComponent.getActivityHelperProvider();
        Provider<Context> context = sdkComponent.getContextProvider();
        // Plain lambda without once: it returns the binding passed in, so caching it would add
        // nothing.
        this.baseBindingProvider = () -> resultBinding;
        // The activity that is current at the first get() is cached for this component's life, and
        // every part below that needs an activity receives that same one.
        this.activityProvider = once(() -> activityHelper.get().currentActivity());
        this.takeScreenshotDialogProvider = once(() -> new TakeScreenshotDialog(activityProvider.get(), design.get()));
        // The dialog wrapper is fetched from formComponent only when the preview is first built,
        // not when the constructor runs.
        this.previewProvider = once(() -> new ScreenshotDialogHolder(formComponent.getCampaignDialogWrapperProvider().get(), takeScreenshotDialogProvider.get()));
        // Both buttons receive this component as their injector; each button type is built once.
        this.attachButtonWrapperProvider = once(() -> new ScreenshotFieldButton(ScreenshotButtonType.ATTACH, this));
        this.takeButtonWrapperProvider = once(() -> new ScreenshotFieldButton(ScreenshotButtonType.SCREENSHOT, this));
        // This one image-data list feeds the field's list, the preview, the gallery picker and its dialog.
        this.imageDataListProvider = once(ArrayList::new);
        // The list adapter, store, gallery adapter and attach dialog all pull
        // imageDataListProvider, which returns one cached list, so the order they are built in
        // does not change what they share.
        this.screenshotListViewFlatAdapterProvider = once(() -> new ScreenshotListAdapter(imageDataListProvider.get(), design.get(), resultBinding, itemActions));
        // The ScreenshotPreviewAdapter is made inside the once lambda, so the cached store has
        // exactly one preview adapter, built over the shared list.
        this.screenshotStoreProvider = once(() -> new ScreenshotStore(activityProvider.get(), new ScreenshotPreviewAdapter(imageDataListProvider.get()), imageDataListProvider.get()));
        this.activityHolderProvider = once(() -> new ActivityHolder(activityProvider.get()));
        this.screenshotAdapterProvider = once(() -> new ScreenshotAdapter(imageDataListProvider.get(), context.get(), activityHolderProvider.get(), design.get()));
        // Getting the attach dialog also builds the gallery adapter, the activity holder and the
        // activity if they are not yet cached.
        this.screenshotPresenterProvider = once(() -> new AttachScreenshotDialog(activityProvider.get(), imageDataListProvider.get(), design.get(), screenshotAdapterProvider.get()));
        this.screenshotJob = () -> new ScreenshotMessageDialog(activityProvider.get(), design.get());
    }

    @Override
    public final void inject(ScreenshotFieldButton fieldButton) {
        // Sets the button's fields directly. design is read from appComponent's provider on each
        // call, which is the same provider the constructor captured.
        fieldButton.field = this.field;
        fieldButton.design = this.appComponent.getDesignProvider().get();
        fieldButton.screenshotButtonWrapperBinding = this.resultBinding;
        fieldButton.screenshot = this.screenshotAttachment;
    }
}

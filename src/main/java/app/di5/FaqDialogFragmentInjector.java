/*
 * Sets a FaqDialogFragment's fields from the app component. The snackbar helper and the FAQ
 * adapter are built new on each call, and the rest come from component providers and factory
 * methods.
 */
package app.di5;

import dagger.android.AndroidInjector;
import faq2.FaqAdapter;
import ru.belmevo.ordering.presentation.orders.order.faq.FaqDialogFragment;
import support.FragmentSupportHelper;

public final class FaqDialogFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public FaqDialogFragmentInjector(AppComponent component) {
        this.component = component;
    }

    @Override // dagger.android.AndroidInjector
    public void inject(Object obj) {
        // Any other object fails the cast with ClassCastException.
        FaqDialogFragment faqDialogFragment = (FaqDialogFragment) obj;
        faqDialogFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        AppComponent.createAnalyticPlugin(this.component);
        faqDialogFragment.analyticErrorHandler = AppComponent.createAnalyticErrorHandler(this.component);
        faqDialogFragment.snackBarHelper = new FragmentSupportHelper();
        faqDialogFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // Each inject builds a new FaqAdapter, so two dialogs never share one adapter.
        faqDialogFragment.faqAdapter = new FaqAdapter();
    }
}

/*
 * Fills a CreateEgcFragment's fields. The common set comes from the component; image and color
 * adapters, a price formatter, a geo selection result and a date formatter are made new for each
 * call; the remote config manager comes from a provider; and the date picker helper is the shared
 * static instance.
 */
package app.di5;

import app.phone.PriceFormatter;
import app.ui.snackbar.SnackbarHelper;
import dagger.android.AndroidInjector;
import giftcard.DateFormatHolder;
import cydero.adapter.EgcImageAdapter;
import ru.belmevo.cydero.managers.DatePickerHelper;
import ru.belmevo.cydero.presentation.egc.CreateEgcFragment;
import ru.belmevo.cydero.presentation.egc.giftcarddesign.list.EgcColorsAdapter;
import ru.belmevo.geo.presentation.SelectGeoResultImpl;

public final class CreateEgcFragmentInjector implements AndroidInjector {
    public final AppComponent component;

    public CreateEgcFragmentInjector(AppComponent appComponent) {
        this.component = appComponent;
    }

    @Override
    public final void inject(Object obj) {
        CreateEgcFragment createEgcFragment = (CreateEgcFragment) obj;
        createEgcFragment.viewModelFactory = this.component.viewModelFactoryProvider.get();
        createEgcFragment.analyticPlugin = AppComponent.provideAnalyticPlugin(this.component);
        createEgcFragment.analyticErrorHandler = AppComponent.provideAnalyticErrorHandler(this.component);
        createEgcFragment.snackBarHelper = new SnackbarHelper();
        createEgcFragment.appScreenArgsStorage = this.component.commonArchitectureProvider.get();
        // The adapters, formatter and geo result below are new objects per injection, so state in
        // one fragment's copy does not carry over to another fragment.
        createEgcFragment.egcImagesAdapter = new EgcImageAdapter();
        createEgcFragment.egcColorsAdapter = new EgcColorsAdapter();
        createEgcFragment.priceFormatter = new PriceFormatter();
        createEgcFragment.selectGeoResult = new SelectGeoResultImpl();
        createEgcFragment.cydeRoRemoteConfigManager = this.component.egcRemoteConfigManagerProvider.get();
        // DatePickerHelper.INSTANCE is one static object, so every injected fragment holds the
        // same helper.
        createEgcFragment.datePickerHelper = DatePickerHelper.INSTANCE;
        createEgcFragment.dateFormatter = new DateFormatHolder();
    }
}

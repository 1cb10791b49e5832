/*
 * Declares the view side of a country chooser screen: the presenter pushes progress, country
 * lists, a code text, and empty or search-empty states, and reads user input back through a search
 * PublishSubject and a country-selection Observable.
 */
package choosecountry;

import com.vk.auth.enterphone.choosecountry.Country;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.subjects.PublishSubject;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface ChooseCountryView extends com.vk.auth.base.AuthView {
    void setProgressVisible(boolean isVisible);

    @NotNull
    PublishSubject getCountrySearchSubject();

    void showCountries(@NotNull List<Country> countries);

    void showCountryCode(@NotNull String text);

    void onCountrySelected(@NotNull Country country);

    void showEmptyState();

    void hideEmptyState();

    void showSearchEmpty();

    void setChooseCountryEnable(boolean isEnabled);

    @NotNull
    Observable getCountrySelectObservable();
}

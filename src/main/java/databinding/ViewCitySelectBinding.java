/*
 * Adds view_city_select's views to a caller's parent and binds its cityText TextView, with the
 * parent as the root.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding of view_city_select.xml (a merge layout): the city row's label and its city (cityText), attached to the CitySelectView that inflates it. */
public final class ViewCitySelectBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    @NonNull
    public final TextView cityText;

    private ViewCitySelectBinding(@NonNull View rootView, @NonNull TextView cityText) {
        this.rootView = rootView;
        this.cityText = cityText;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCitySelectBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        // Attaching to parent is what lets bind find cityText by searching parent.
        inflater.inflate(R.layout.view_city_select, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewCitySelectBinding bind(@NonNull View rootView) {
        // Here the lookup is a plain findViewById, which also tests rootView itself, and its
        // result goes straight to the constructor; no missing-view message is built.
        return new ViewCitySelectBinding(rootView, rootView.findViewById(R.id.cityText));
    }
}

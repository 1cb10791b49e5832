/*
 * Binds the store filter's content block, a LinearLayout with a city row, a selected-city text, a
 * shop formats list, a convenience block with a checkbox row, and the apply button. There is no
 * inflate: FragmentStoreFilterBinding finds the included content view and passes it to bind. bind
 * resolves the six children in order and either returns them all or throws naming the first
 * missing id.
 */
package ru.belmevo.stores.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.stores.presentation.views.CheckboxRow;

/** The stores filter's content: the city row, the shop formats, the around-the-clock option and the apply button. */
public final class ViewStoreFilterContentBinding implements ViewBinding {
    /**
     * The included block's root, returned by getRoot. It is the same view the enclosing filter
     * binding found under R.id.content.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ConstraintLayout constraintLayoutCity;
    @NonNull
    public final TextView textViewSelectedCity;
    @NonNull
    public final RecyclerView recyclerViewShopFormats;
    @NonNull
    public final LinearLayout linearLayoutConvenienceBlock;
    @NonNull
    public final CheckboxRow checkboxRowConvenience;
    @NonNull
    public final Button buttonApplyFilter;

    private ViewStoreFilterContentBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout constraintLayoutCity,
            @NonNull TextView textViewSelectedCity, @NonNull RecyclerView recyclerViewShopFormats,
            @NonNull LinearLayout linearLayoutConvenienceBlock, @NonNull CheckboxRow checkboxRowConvenience,
            @NonNull Button buttonApplyFilter) {
        this.rootView = rootView;
        this.constraintLayoutCity = constraintLayoutCity;
        this.textViewSelectedCity = textViewSelectedCity;
        this.recyclerViewShopFormats = recyclerViewShopFormats;
        this.linearLayoutConvenienceBlock = linearLayoutConvenienceBlock;
        this.checkboxRowConvenience = checkboxRowConvenience;
        this.buttonApplyFilter = buttonApplyFilter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The view passed becomes the root and must be a LinearLayout; the six children are searched
     * for beneath it.
     */
    @NonNull
    public static ViewStoreFilterContentBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress, and a break leaves it on the missing view. For
        // example, if the checkbox row is absent, the four earlier lookups succeed, id is
        // R.id.checkboxRowConvenience, and buttonApplyFilter is never searched.
        missingId: {
            id = R.id.constraintLayoutCity;
            ConstraintLayout constraintLayoutCity = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutCity == null) break missingId;
            id = R.id.textViewSelectedCity;
            TextView textViewSelectedCity = ViewBindings.findChildViewById(rootView, id);
            if (textViewSelectedCity == null) break missingId;
            id = R.id.recyclerViewShopFormats;
            RecyclerView recyclerViewShopFormats = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewShopFormats == null) break missingId;
            id = R.id.linearLayoutConvenienceBlock;
            LinearLayout linearLayoutConvenienceBlock = ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutConvenienceBlock == null) break missingId;
            id = R.id.checkboxRowConvenience;
            CheckboxRow checkboxRowConvenience = ViewBindings.findChildViewById(rootView, id);
            if (checkboxRowConvenience == null) break missingId;
            id = R.id.buttonApplyFilter;
            Button buttonApplyFilter = ViewBindings.findChildViewById(rootView, id);
            if (buttonApplyFilter == null) break missingId;
            // All six views were found by this point; the constructor only stores them, so the
            // binding sets no listener or adapter.
            return new ViewStoreFilterContentBinding((LinearLayout) rootView, constraintLayoutCity, textViewSelectedCity,
                    recyclerViewShopFormats, linearLayoutConvenienceBlock, checkboxRowConvenience, buttonApplyFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

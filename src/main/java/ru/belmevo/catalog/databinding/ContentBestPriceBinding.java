/*
 * Gives the best-price screen typed access to its form. inflate builds content_best_price, and
 * bind looks up each of the seven views by id, in a fixed order, before wrapping them with the
 * ScrollView root. The product header is an included layout, so it is exposed as its own
 * HeaderBestPriceProductBinding rather than as a plain view. Only the first missing view is
 * reported, as a NullPointerException carrying its resource name. Unlike the other binding
 * classes, this one has no one-argument inflate.
 */
package ru.belmevo.catalog.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StatefulMaterialButton;
import ru.belmevo.commonui.presentation.views.ValidationTextInputLayout;

/**
 * Binding of content_best_price.xml: the best-price form (the product, competitor's price and link, phone, the rules, "send").
 */
public final class ContentBestPriceBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    /**
     * The phone has both its layout and its edit text bound, while the price and the link expose
     * only their layouts.
     */
    @NonNull
    public final ValidationTextInputLayout textInputLayoutPrice;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutProductLink;

    @NonNull
    public final ValidationTextInputLayout textInputLayoutPhone;

    @NonNull
    public final TextInputEditText editTextPhone;

    @NonNull
    public final TextView textViewDiscountRules;

    @NonNull
    public final StatefulMaterialButton buttonSend;

    /**
     * The binding of the included header, created from the view found under headerProductInfo.
     */
    @NonNull
    public final ru.belmevo.catalog.databinding.HeaderBestPriceProductBinding headerProductInfo;

    /**
     * Only bind calls this constructor, after every lookup has succeeded, so no field is ever
     * null.
     */
    private ContentBestPriceBinding(@NonNull ScrollView rootView, @NonNull ValidationTextInputLayout textInputLayoutPrice, @NonNull ValidationTextInputLayout textInputLayoutProductLink, @NonNull ValidationTextInputLayout textInputLayoutPhone, @NonNull TextInputEditText editTextPhone, @NonNull TextView textViewDiscountRules, @NonNull StatefulMaterialButton buttonSend, @NonNull ru.belmevo.catalog.databinding.HeaderBestPriceProductBinding headerProductInfo) {
        this.rootView = rootView;
        this.textInputLayoutPrice = textInputLayoutPrice;
        this.textInputLayoutProductLink = textInputLayoutProductLink;
        this.textInputLayoutPhone = textInputLayoutPhone;
        this.editTextPhone = editTextPhone;
        this.textViewDiscountRules = textViewDiscountRules;
        this.buttonSend = buttonSend;
        this.headerProductInfo = headerProductInfo;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentBestPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and then added to parent when asked, so bind receives
        // the layout's own ScrollView root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.content_best_price, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentBestPriceBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the view being sought,
        // so the error names the first missing one.
        missingId: {
            id = R.id.textInputLayoutPrice;
            // findChildViewById is generic, so its result is cast to the declared type, and a view
            // of another class under this id throws ClassCastException.
            ValidationTextInputLayout textInputLayoutPrice = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutPrice == null) {
                break missingId;
            }
            id = R.id.textInputLayoutProductLink;
            ValidationTextInputLayout textInputLayoutProductLink = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutProductLink == null) {
                break missingId;
            }
            id = R.id.textInputLayoutPhone;
            ValidationTextInputLayout textInputLayoutPhone = ViewBindings.findChildViewById(rootView, id);
            if (textInputLayoutPhone == null) {
                break missingId;
            }
            id = R.id.editTextPhone;
            TextInputEditText editTextPhone = ViewBindings.findChildViewById(rootView, id);
            if (editTextPhone == null) {
                break missingId;
            }
            id = R.id.textViewDiscountRules;
            TextView textViewDiscountRules = ViewBindings.findChildViewById(rootView, id);
            if (textViewDiscountRules == null) {
                break missingId;
            }
            id = R.id.buttonSend;
            StatefulMaterialButton buttonSend = ViewBindings.findChildViewById(rootView, id);
            if (buttonSend == null) {
                break missingId;
            }
            id = R.id.headerProductInfo;
            // The include is found under its own id and then bound by
            // HeaderBestPriceProductBinding.bind.
            View headerProductInfoView = ViewBindings.findChildViewById(rootView, id);
            if (headerProductInfoView == null) {
                break missingId;
            }
            ru.belmevo.catalog.databinding.HeaderBestPriceProductBinding headerProductInfo = ru.belmevo.catalog.databinding.HeaderBestPriceProductBinding.bind(headerProductInfoView);
            // The root must be a ScrollView, or this cast throws ClassCastException.
            return new ContentBestPriceBinding((ScrollView) rootView, textInputLayoutPrice, textInputLayoutProductLink, textInputLayoutPhone, editTextPhone, textViewDiscountRules, buttonSend, headerProductInfo);
        }
        // getResourceName gives the full package:type/name form of the id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps an address row: a LinearLayout with an ImageView and two TextViews. inflate creates the
 * row, optionally attaches it, and calls bind, which checks the three children one by one before
 * building the instance.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/geo_item_delivery_address.xml. */
public final class GeoItemDeliveryAddressBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageViewAddressIcon;

    @NonNull
    public final TextView textViewAddressName;

    @NonNull
    public final TextView textViewAddressDetail;

    private GeoItemDeliveryAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageViewAddressIcon, @NonNull TextView textViewAddressName, @NonNull TextView textViewAddressDetail) {
        this.rootView = rootView;
        this.imageViewAddressIcon = imageViewAddressIcon;
        this.textViewAddressName = textViewAddressName;
        this.textViewAddressDetail = textViewAddressDetail;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GeoItemDeliveryAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching lets the root's layout attributes be
        // resolved for that parent. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.geo_item_delivery_address, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static GeoItemDeliveryAddressBinding bind(@NonNull View rootView) {
        // The explicit cast fails with ClassCastException if the view has another class; a null
        // result is checked on the next line.
        ImageView imageViewAddressIcon = (ImageView) rootView.findViewById(R.id.imageViewAddressIcon);
        // Checks run in the order icon, name, detail, and the first absent view aborts with its
        // full resource name, so a later missing view is reported only once the earlier ones are
        // present.
        if (imageViewAddressIcon == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewAddressIcon));
        TextView textViewAddressName = (TextView) rootView.findViewById(R.id.textViewAddressName);
        if (textViewAddressName == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewAddressName));
        TextView textViewAddressDetail = (TextView) rootView.findViewById(R.id.textViewAddressDetail);
        if (textViewAddressDetail == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewAddressDetail));
        return new GeoItemDeliveryAddressBinding((LinearLayout) rootView, imageViewAddressIcon, textViewAddressName, textViewAddressDetail);
    }
}

package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;

/** The pickup shop's card in an order (DeliveryShopInfoView); the view looks none of its children up. */
public final class ViewDeliveryShopInfoBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private ViewDeliveryShopInfoBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /** The layout is a <merge>: its views go straight into [parent], which becomes the root. */
    @NonNull
    public static ViewDeliveryShopInfoBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
        inflater.inflate(R.layout.view_delivery_shop_info, parent);
        return bind(parent);
    }

    @NonNull
    public static ViewDeliveryShopInfoBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        return new ViewDeliveryShopInfoBinding((View) rootView);
    }
}

/*
 * Wraps an already inflated delivery address list layout in typed fields. bind looks up the
 * toolbar and the included content view under the given root, wraps the content in its own nested
 * binding, and returns an object whose fields point at those views. There is no inflate method, so
 * the caller inflates the layout itself and passes a LinearLayout root.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.google.android.material.appbar.MaterialToolbar;
import kz.belmevo.android.app.R;
import ru.belmevo.deliveryaddresses.databinding.FragmentDeliveryAddressContentBinding;

/** Binding for res/layout/fragment_delivery_address_list.xml: the toolbar and the included list content. */
public final class FragmentDeliveryAddressListBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final FragmentDeliveryAddressContentBinding content;

    private FragmentDeliveryAddressListBinding(@NonNull LinearLayout rootView, @NonNull MaterialToolbar toolbar,
            @NonNull FragmentDeliveryAddressContentBinding content) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.content = content;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDeliveryAddressListBinding bind(@NonNull View rootView) {
        // findViewById checks the root itself as well as its descendants; a missing id stops
        // binding at once with a NullPointerException carrying the id's full resource name.
        MaterialToolbar toolbar = rootView.findViewById(R.id.toolbar);
        if (toolbar == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.toolbar));
        View content = rootView.findViewById(R.id.content);
        if (content == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.content));
        // The cast requires the root to be a LinearLayout, and the content view is handed to
        // FragmentDeliveryAddressContentBinding.bind rather than stored as a raw View.
        return new FragmentDeliveryAddressListBinding((LinearLayout) rootView, toolbar, FragmentDeliveryAddressContentBinding.bind(content));
    }
}

/*
 * Holds typed references to an inflated map-stub layout: its LinearLayoutCompat root and its one
 * required text view. No inflate method is offered, so the caller inflates the layout and passes
 * the root to bind, which looks the text view up once.
 */
package geobinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;

/** Binding for res/layout/geo_view_map_stub.xml, merged into StubMap. */
public final class GeoViewMapStubBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    @NonNull
    public final TextView textViewMapStub;

    private GeoViewMapStubBinding(@NonNull LinearLayoutCompat rootView, @NonNull TextView textViewMapStub) {
        this.rootView = rootView;
        this.textViewMapStub = textViewMapStub;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static GeoViewMapStubBinding bind(@NonNull View rootView) {
        TextView textViewMapStub = rootView.findViewById(R.id.textViewMapStub);
        if (textViewMapStub == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.textViewMapStub));
        // The unchecked cast throws ClassCastException if the root is not a LinearLayoutCompat.
        return new GeoViewMapStubBinding((LinearLayoutCompat) rootView, textViewMapStub);
    }
}

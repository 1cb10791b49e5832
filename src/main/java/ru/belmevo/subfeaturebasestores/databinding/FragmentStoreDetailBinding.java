/*
 * Binds the store detail screen: a FrameLayout root with a map fragment container, a state
 * flipper, a view stub for the content and a close icon. inflate creates the tree and calls bind,
 * which finds the four children one by one and throws at the first one absent. The root is exposed
 * twice, through getRoot and through the public root field, and both refer to the same
 * FrameLayout.
 */
package ru.belmevo.subfeaturebasestores.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import kz.belmevo.android.app.R;
import ru.belmevo.commonarchitecture.presentation.views.StateViewFlipper;

/** Binding for res/layout/fragment_store_detail.xml. */
public final class FragmentStoreDetailBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    /**
     * Set from the same rootView argument as the private field, so this field and getRoot() are
     * the same object.
     */
    @NonNull
    public final FrameLayout root;

    @NonNull
    public final FragmentContainerView map;

    @NonNull
    public final StateViewFlipper stateViewFlipper;

    /**
     * ViewStub placeholder. Calling inflate on it removes the stub from the hierarchy and puts the
     * inflated content in its place. This field then keeps pointing at the detached stub, so the
     * content must be reached through the view that inflate returns.
     */
    @NonNull
    public final ViewStub stubContent;

    @NonNull
    public final ImageView imageViewClose;

    private FragmentStoreDetailBinding(@NonNull FrameLayout rootView, @NonNull FragmentContainerView map, @NonNull StateViewFlipper stateViewFlipper, @NonNull ViewStub stubContent, @NonNull ImageView imageViewClose) {
        this.rootView = rootView;
        this.root = rootView;
        this.map = map;
        this.stateViewFlipper = stateViewFlipper;
        this.stubContent = stubContent;
        this.imageViewClose = imageViewClose;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentStoreDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_store_detail, parent, false);
        if (attachToParent) parent.addView(root);
        return bind(root);
    }

    @NonNull
    public static FragmentStoreDetailBinding bind(@NonNull View rootView) {
        if (rootView == null) throw new NullPointerException("rootView");
        // findViewById also matches the root itself; a view with this id but of another type fails
        // the cast with ClassCastException.
        FragmentContainerView map = (FragmentContainerView) rootView.findViewById(R.id.map);
        if (map == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.map));
        StateViewFlipper stateViewFlipper = (StateViewFlipper) rootView.findViewById(R.id.stateViewFlipper);
        if (stateViewFlipper == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.stateViewFlipper));
        ViewStub stubContent = (ViewStub) rootView.findViewById(R.id.stubContent);
        if (stubContent == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.stubContent));
        ImageView imageViewClose = (ImageView) rootView.findViewById(R.id.imageViewClose);
        if (imageViewClose == null) throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(R.id.imageViewClose));
        // The root must be a FrameLayout; it is stored both as rootView and as root.
        return new FragmentStoreDetailBinding((FrameLayout) rootView, map, stateViewFlipper, stubContent, imageViewClose);
    }
}

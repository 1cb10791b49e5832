/*
 * Gives typed access to the parking-code scanner layout, rooted at a FrameLayout: an included
 * scanner content block, an EmptyView for the camera-denied case, a ConstraintLayout, two
 * FrameLayouts and the flashlight ImageView. The binding is built only through bind, from an
 * existing root view. bind checks six ids in order and throws for the first one absent. Only after
 * every lookup has succeeded does it bind the included block with ContentParkingCodeScannerBinding
 * and build the result.
 */
package ru.belmevo.ordering.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import kz.belmevo.android.app.R;
import ru.belmevo.commonui.presentation.views.EmptyView;

/** Curbside pickup: the parking-code scanner (the preview, the camera-denied state, close and flash). */
public final class FragmentParkingCodeScannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ContentParkingCodeScannerBinding contentQrScanner;

    @NonNull
    public final EmptyView emptyViewCameraDenied;

    @NonNull
    public final ConstraintLayout constraintLayoutQr;

    @NonNull
    public final FrameLayout frameLayoutClose;

    @NonNull
    public final FrameLayout frameLayoutFlash;

    @NonNull
    public final ImageView ivFlashlight;

    private FragmentParkingCodeScannerBinding(@NonNull FrameLayout rootView, @NonNull ContentParkingCodeScannerBinding contentQrScanner,
            @NonNull EmptyView emptyViewCameraDenied, @NonNull ConstraintLayout constraintLayoutQr, @NonNull FrameLayout frameLayoutClose,
            @NonNull FrameLayout frameLayoutFlash, @NonNull ImageView ivFlashlight) {
        this.rootView = rootView;
        this.contentQrScanner = contentQrScanner;
        this.emptyViewCameraDenied = emptyViewCameraDenied;
        this.constraintLayoutQr = constraintLayoutQr;
        this.frameLayoutClose = frameLayoutClose;
        this.frameLayoutFlash = frameLayoutFlash;
        this.ivFlashlight = ivFlashlight;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentParkingCodeScannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Looked up as a plain View because it is the root of an included layout. Its own
            // binding is created only in the return statement, after every other view has been
            // found.
            id = R.id.contentQrScanner;
            View contentQrScanner = ViewBindings.findChildViewById(rootView, id);
            if (contentQrScanner == null) break missingId;
            // id is reassigned before each lookup, so a break leaves it naming the failing view.
            // For example, if emptyViewCameraDenied is absent, the message names it and the four
            // lookups after it are skipped.
            id = R.id.emptyViewCameraDenied;
            EmptyView emptyViewCameraDenied = ViewBindings.findChildViewById(rootView, id);
            if (emptyViewCameraDenied == null) break missingId;
            id = R.id.constraintLayoutQr;
            ConstraintLayout constraintLayoutQr = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayoutQr == null) break missingId;
            id = R.id.frameLayoutClose;
            FrameLayout frameLayoutClose = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutClose == null) break missingId;
            id = R.id.frameLayoutFlash;
            FrameLayout frameLayoutFlash = ViewBindings.findChildViewById(rootView, id);
            if (frameLayoutFlash == null) break missingId;
            id = R.id.ivFlashlight;
            ImageView ivFlashlight = ViewBindings.findChildViewById(rootView, id);
            if (ivFlashlight == null) break missingId;
            // Binds the included scanner content and casts the root. The cast requires rootView to
            // be a FrameLayout.
            return new FragmentParkingCodeScannerBinding((FrameLayout) rootView, ContentParkingCodeScannerBinding.bind(contentQrScanner),
                    emptyViewCameraDenied, constraintLayoutQr, frameLayoutClose, frameLayoutFlash, ivFlashlight);
        }
        // The failing id's resource name goes into the exception, so the report names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

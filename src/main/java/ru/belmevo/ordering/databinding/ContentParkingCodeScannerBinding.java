/*
 * Binds the barcode scanner layout: bind finds the DecoratedBarcodeView below the given root and
 * wraps both, with no inflate method, so the caller must supply an already inflated tree.
 */
package ru.belmevo.ordering.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import kz.belmevo.android.app.R;

/** Curbside pickup: the parking-code scanner's camera preview. */
public final class ContentParkingCodeScannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final DecoratedBarcodeView qrScanner;

    private ContentParkingCodeScannerBinding(@NonNull FrameLayout rootView, @NonNull DecoratedBarcodeView qrScanner) {
        this.rootView = rootView;
        this.qrScanner = qrScanner;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentParkingCodeScannerBinding bind(@NonNull View rootView) {
        // findChildViewById looks only below rootView, so the scanner cannot be the root itself.
        int id = R.id.qrScanner;
        DecoratedBarcodeView qrScanner = ViewBindings.findChildViewById(rootView, id);
        if (qrScanner == null) {
            // A missing qrScanner throws with the id's full resource name.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        // Throws ClassCastException unless the root is a FrameLayout.
        return new ContentParkingCodeScannerBinding((FrameLayout) rootView, qrScanner);
    }
}

/*
 * Pairs a constraint layout root with a DecoratedBarcodeView from the barcode scanner library;
 * both references are final and supplied by the caller.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ScannerBinding implements ViewBinding {
  @Override
  @NonNull
  public final View getRoot() {
    return root;
  }
  @NonNull
  public final ConstraintLayout root;
  @NonNull
  public final DecoratedBarcodeView scannerView;
  public ScannerBinding(@NonNull ConstraintLayout root,
      @NonNull DecoratedBarcodeView scannerView) {
    this.root = root;
    this.scannerView = scannerView;
  }
}

/*
 * Creates a ParkingCodeScannerFragmentInjector sharing this factory's AppComponent on each create
 * call. A null or non-ParkingCodeScannerFragment argument throws at the cast or getClass call.
 */
package app.di5;

import dagger.android.AndroidInjector;
import ru.belmevo.ordering.presentation.parkingcodescanner.ParkingCodeScannerFragment;

public final class ParkingCodeScannerFragmentInjectorFactory implements AndroidInjector.Factory {
  public final AppComponent component;

  public ParkingCodeScannerFragmentInjectorFactory(AppComponent appComponent) {
    this.component = appComponent;
  }

  @Override
  public final AndroidInjector create(Object instance) {
    ((ParkingCodeScannerFragment) instance).getClass();
    return new ParkingCodeScannerFragmentInjector(this.component);
  }
}

/*
 * Wraps a Context so that the scanner view model can read the app's package name.
 */
package ordering.parkingcodescanner

import android.content.Context

internal class ParkingCodeScannerResources(val context: Context) {
}

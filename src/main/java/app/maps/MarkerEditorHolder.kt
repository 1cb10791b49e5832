/*
 * Exposes a given MarkerOptionsWrapper through the narrower MapMarkerEditor type as editor.
 */
package app.maps

open class MarkerEditorHolder constructor(
    markerOptionsWrapper: MarkerOptionsWrapper
) {
    val editor: MapMarkerEditor = markerOptionsWrapper
}

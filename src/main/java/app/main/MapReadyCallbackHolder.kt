package app.main

/**
 * Carries the screen's map-ready callback (an app.map.wrapper.MapReadyCallback) to the map host that loads the map.
 */
class MapReadyCallbackHolder(val callback: Any)

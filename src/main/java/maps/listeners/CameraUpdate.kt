package maps.listeners

/** The map camera update factory that AppBridge holds once the map is initialized. */
interface CameraUpdate

package app.di3

/**
 * Holds one mutable on/off flag that starts enabled.
 */
class ToggleSettings {
    var enabled: Boolean = true
}

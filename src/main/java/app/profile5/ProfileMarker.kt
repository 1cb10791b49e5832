package app.profile5

/**
 * The app's display name, as ProfileDependencies receives it (app.wiring.AppNameProvider).
 */
interface ProfileMarker {
    val appName: String
}

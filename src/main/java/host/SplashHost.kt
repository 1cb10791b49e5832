package host

/**
 * An activity that hosts the splash screen and is told when the splash has finished (its result
 * is known and navigation to the next screen has started).
 */
interface SplashHost {
    fun onSplashFinished()
}

package eventproviders

import main.banner.analytics.FirebaseAnalyticMapper

/**
 * An event whose Firebase params are provided when the tracker hands it the Firebase mapper.
 */
interface FirebaseParamsProvider {
    fun provideFirebaseParams(firebaseAnalyticMapper: FirebaseAnalyticMapper)
}

package firebase

import identity.KeyProvider

/**
 * An event logged to Firebase Analytics under firebaseEventName, the key the Firebase tracker reads.
 */
interface FirebaseEventProvider : KeyProvider {
    val firebaseEventName: String

    override fun key(): String = firebaseEventName
}

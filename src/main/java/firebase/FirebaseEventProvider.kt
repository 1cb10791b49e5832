package firebase

/**
 * An event logged to Firebase Analytics under firebaseEventName.
 */
interface FirebaseEventProvider {
    val firebaseEventName: String
}

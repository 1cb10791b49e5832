package xyz.dramenia

import reflect.FieldEvent

/** Where the form's field steps are marked; nothing listens to them. */
object FieldLogger {
    fun log(event: FieldEvent) = Unit
}

/** Logs a request payload the SDK could not serialize. */
fun reportError(payload: Any?) {
    android.util.Log.e("IxreNia", "payload not serialized: $payload")
}

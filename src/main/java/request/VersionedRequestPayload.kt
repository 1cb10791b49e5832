/*
 * A request body with a mutable version, starting at "0".
 */
package request

class VersionedRequestPayload(val body: String) {
    var version = "0"
}

/*
 * A request body with a mutable version, starting at "0".
 */
package request

class RequestPayload(val body: String) {
    var version = "0"
}

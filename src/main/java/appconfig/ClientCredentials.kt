/*
 * Exposes a client id and client name as read-only strings for implementers to supply.
 */
package appconfig

interface ClientCredentials {
    val clientId: String
    val clientName: String
}

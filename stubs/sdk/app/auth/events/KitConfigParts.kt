// Stands in for two parts of the VK ID kit's configuration (renamed package app.auth.events, not in the tree): the
// app's API catalog entry and its feature settings. Only the types AuthLibConfig holds.
package app.auth.events

class ApiCatalogItem

class ItemBinding {
    /** A user of the accounts the kit exchanges with another VK app: only the type. */
    class UserEntry
}

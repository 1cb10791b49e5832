/*
 * An empty class with no members that PickupAutoInfoViewModel takes and keeps.
 */
package app.miniapp.factories

class PickupAutoInfoFragmentDirections

/*
 * Holds a PickpointFilterUtils instance; the class body declares no members.
 */
package app.pickup.filter

import ordering.PickpointFilterUtils

class JalraLinFilterController(
    val jalraLinFilterHelper: PickpointFilterUtils,
) {

}

/*
 * A mutable on/off flag, false until a holder sets it.
 */
package tracker

public class TrackerFlag {
    var enabled: Boolean = false
}

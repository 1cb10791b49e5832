/*
 * Exposes one read-only label string for implementers to supply.
 */
package labels

interface LabelProvider {
    val label: String
}

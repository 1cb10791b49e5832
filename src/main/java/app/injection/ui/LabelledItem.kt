/*
 * Contract for items that expose a title and a subtitle string.
 */
package app.injection.ui

interface LabelledItem {

    val title: String

    val subtitle: String
}

// Stands in for the VK kit's list row base (R8-renamed into adapter.ListItem, not served): a row of a kit list that
// gives its stable id ([getStartOffset]), which the mini app menu's diff callback compares to tell rows apart.
package adapter

abstract class ListItem {
    abstract fun getStartOffset(): Long
}

// Stands in for the VK kit's base of the identity screen's list items (renamed package beltelio, not in the tree):
// an item knows the layout it is shown with (its view type).
package beltelio

abstract class WebItem(val layoutId: Int)

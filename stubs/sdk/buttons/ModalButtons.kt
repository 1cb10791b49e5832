// Stands in for the VK kit's modal bottom sheet button types (renamed package buttons, not served): only the types
// the sheet's builder params hold, a button's style and the sheet's alternative content. Nothing is called on them.
package buttons

class ButtonStyle

class AltPotentialOrders

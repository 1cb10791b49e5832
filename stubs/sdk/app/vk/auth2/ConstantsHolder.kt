// Stands in for the VK ID kit's constants holder (renamed package app.vk.auth2, not in the tree) that AuthLibBridge
// creates when it starts. It holds nothing here.
package app.vk.auth2

class ConstantsHolder

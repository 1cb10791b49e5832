// Stands in for the VK ID kit's token-extension data item (R8-renamed into package jalsavel, not served): what a
// silent-auth provider is handed to extend the access tokens of the VK apps it asks. Only the type: no provider is set
// up here, so no such item is made.
package jalsavel

class AltPotentialOrders

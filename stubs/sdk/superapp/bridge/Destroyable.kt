// Stands in for the VK kit's releasable resource (renamed package superapp.bridge, not in the tree): something a
// mini-app cache entry destroys when it is dropped.
package superapp.bridge

interface Destroyable {
    fun destroy()
}

package storecluster

/**
 * The store details' cluster manager slot (the details show one store, so nothing is clustered there); the details
 * only keep a reference to it.
 */
class StoreClusterManager

// Stands in for the VK bridge's client-side error of a native event (renamed package error, not in the tree, not
// served): what an event's error message to the page wraps.
package error

class ClientError

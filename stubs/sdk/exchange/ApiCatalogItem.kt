// Stands in for a VK ID kit type (R8-renamed into package exchange, not served) that the tree's AuthStateLambda takes
// and never reads: only the type.
package exchange

class ApiCatalogItem

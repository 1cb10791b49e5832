// Stands in for the VK super-app kit's access-scope item (renamed package app.webdata) (not in the tree, not served):
// a requested scope's key and the title shown for it, as ScopeItemMapper builds it and the scope list reads it.
package app.webdata

data class ScopeItem(val scope: String, val description: String)

// Stands in for the VK super-app kit's state of the mini app browser (renamed package browserstate, not in the tree,
// not served): only the type the tree's browser view interface (JsBrowserView.getState) names.
package browserstate

class BrowserState

// Stands in for the VK super-app kit's state of the mini app browser (renamed package browserstate, not in the tree,
// not served): the type the tree's browser view interface (JsBrowserView.getState) names. The tree's state of a loaded
// mini app, browser.appcache.AppCacheDestroyer (whether a page is loaded, the app's cache), is one; the browser's
// fragment restorer and orders runnable read it as that.
package browserstate

interface BrowserState

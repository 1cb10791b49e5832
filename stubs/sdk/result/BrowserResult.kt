// Stands in for the VK kit browser's result type (R8-renamed into package result, not served; the tree's adapters also
// import it as reactive.BrowserResult and app.browser.models.BrowserResult): a value the kit's merged function adapters
// cast a result to. No member of it is read in the tree.
package result

abstract class BrowserResult

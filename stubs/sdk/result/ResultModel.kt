// Stands in for a result type of the VK kit (R8-renamed into package result, not served; the tree's adapters also import it
// as app.browser.models.ResultModel): a value the kit's merged function adapters cast a result to. No member of it is
// read in the tree.
package result

abstract class ResultModel

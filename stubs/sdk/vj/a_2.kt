// Stands in for the VK ID kit's code-entry view delegate (vj.a_2, R8-renamed, not served): the view part of the code
// screen that the tree's code-state controller clears when the expected code changes. Under its R8 names: [a] sets the
// typed code (an empty one clears the digits), [c] resets the input for a new code. Only the type: no kit code screen
// is in the tree, and none is made here.
package vj

interface a_2 {
    fun a(code: String)

    fun c()
}

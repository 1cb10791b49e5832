/*
 * Defines a test for whether a point within a tile is visible.
 */
package app.corners

interface CellPredicate<T> {

    fun isVisible(x: Int, y: Int, tileSize: Int, margin: Int, neighbors: Neighbors): Boolean
}

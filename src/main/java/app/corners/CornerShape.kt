/*
 * Decides, point by point, whether a tile cell is drawn. Unrounded always answers true.
 * RoundCorners clamps its corner ratio and cuts each exposed corner square with a quarter circle.
 * Outside those squares it keeps only a margin band along the tile edges, unless all four
 * neighbors are present.
 */
package app.corners

import kotlin.math.sqrt


sealed interface CornerShape : CellPredicate<Boolean> {

    /**
     * No rounded corners. All cells are visible.
     *
     */
    object Unrounded : CornerShape {

        override fun isVisible(
            x: Int,
            y: Int,
            tileSize: Int,
            margin: Int,
            neighbors: Neighbors,
        ): Boolean = true
    }

    /**
     * Rounds the specified corners.
     *
     *
     * @param topLeft the top left corner.
     */
    data class RoundCorners(
        val corner: Float = 0.25f,
        val topLeft: Boolean = true,
        val topRight: Boolean = true,
        val bottomLeft: Boolean = true,
        val bottomRight: Boolean = true,
    ) : CornerShape {

        override fun isVisible(
            x: Int,
            y: Int,
            tileSize: Int,
            margin: Int,
            neighbors: Neighbors,
        ): Boolean {
            val left = neighbors.left
            val top = neighbors.top
            val right = neighbors.right
            val bottom = neighbors.bottom

            // A corner is rounded only when it is enabled and neither adjacent side has a
            // neighbor.
            val tl = topLeft && !(top || left)
            val tr = topRight && !(top || right)
            val bl = bottomLeft && !(bottom || left)
            val br = bottomRight && !(bottom || right)

            if (top && bottom && left && right) return true

            val corner = this.corner.coerceIn(0.05f, 0.5f)
            // With tileSize 20 and corner 0.25, tCorner is 5, so s is 5 and e is 15; s also serves
            // as the rounding radius.
            val tCorner = (0.5f - corner) * tileSize
            val s = tileSize / 2f - tCorner
            val e = tileSize / 2f + tCorner
            val (cx, cy) = when {
                tl && x < s && y < s -> Pair(s, s)
                tr && x < s && y > e -> Pair(s, e)
                bl && x > e && y < s -> Pair(e, s)
                br && x > e && y > e -> Pair(e, e)

                // Outside any rounded corner square, only points within margin of a tile edge are
                // visible.
                x in 0..margin || y in 0..margin || x in (tileSize - margin)..tileSize || y in (tileSize - margin)..tileSize -> return true

                else -> return false
            }
            val dx = cx - x
            val dy = cy - y
            val d2 = dx * dx + dy * dy
            // For example, with s at 5, point (3,3) is 2.83 from (5,5) and visible, while (1,1) is
            // 5.66 away and hidden.
            return sqrt(d2) < s
        }
    }
}

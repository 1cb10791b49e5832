package app.corners

/** The shape of the finder patterns' inner squares. */
sealed interface BallShape {
    object Unrounded : BallShape
}

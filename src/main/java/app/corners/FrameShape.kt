package app.corners

/** The shape of the finder patterns' frames. */
sealed interface FrameShape {
    object Unrounded : FrameShape
}

package app.corners

/** The shapes of a QR code's cells, finder balls and frames, and of its background. */
data class ShapeScheme(
    val darkPixel: CornerShape,
    val ball: BallShape,
    val frame: FrameShape,
    val background: Background,
)

/*
 * An immutable record of a move from one RectF to another, with a scale at each end.
 */
package image.export;

import android.graphics.RectF;

public final class RectTransition {

    /**
     * Исходный прямоугольник
     */
    public final RectF sourceRect;

    /**
     * Конечный прямоугольник
     */
    public final RectF targetRect;

    public final float startScale;

    public final float endScale;

    public RectTransition(
            RectF sourceRect,
            RectF targetRect,
            float startScale,
            float endScale
    ) {
        // The RectF references are kept as passed, not copied, so later edits to those rectangles
        // show through.
        this.sourceRect = sourceRect;
        this.targetRect = targetRect;
        this.startScale = startScale;
        this.endScale = endScale;
    }
}

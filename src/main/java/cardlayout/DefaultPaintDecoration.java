/*
 * Holds a public reusable Paint, set to black in the instance initializer, and a public Rect for
 * the paginated view's decoration interface; callers read and mutate both fields directly.
 */
package cardlayout;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.TypedValue;

import com.vk.lists.RecyclerPaginatedView;

import org.jetbrains.annotations.NotNull;

import app.theme2.ThemeUtils;

/**
 * @noinspection JavaDoc
 */
public final class DefaultPaintDecoration implements RecyclerPaginatedView.a_2
{
    public final @NotNull Paint paint = new Paint();
    public final @NotNull Rect  rect  = new Rect();

    {
        // unused read of the theme helper's shared TypedValue
        TypedValue typedValue = ThemeUtils.sharedTypedValue;
        paint.setColor(Color.BLACK);
    }

}

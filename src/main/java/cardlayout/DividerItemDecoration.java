/*
 * Sizes and paints card-style backgrounds behind RecyclerView items from per-position flags
 * supplied by a DividerPolicy. getItemOffsets starts each decorated item from the divider's
 * padding, adds the top and bottom offsets, then zeroes sides the flags drop. The drawing pass b
 * gathers the children into childViews, sorts them by top, and walks them downward: an item
 * flagged 2 opens a card, a later item flagged 4 closes it, and each finished card is drawn with
 * the SeparatorDrawable plus page-colored borders from drawInsetEdges. The glos value tracks the
 * lowest drawn bottom so the area beneath it can be filled with the page color at the end.
 */
package cardlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.vk.core.util.Screen;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import app.paginated.DividerPolicy;
import app.theme2.ThemeUtils;
import app.ui4.SeparatorDrawable;

import kz.belmevo.android.app.R;

/**
 * Draws card-like separators and page-colored gaps around items, driven by per-position flags.
 * Flags: 1, 2, 4 select the vertical divider mode (2 and 4 together draw a whole card),
 * 8 / 16 drop the right / left padding, 0x20 / 0x40 request the first / last edge offset,
 * 0 means no decoration.
 *
 * @noinspection SuspiciousNameCombination, JavaDoc
 */
public final class DividerItemDecoration extends RecyclerView.ItemDecoration
{
    /**
     * Queried by both getItemOffsets and b, so offsets and drawing see the same flags for a
     * position.
     */
    public final @NonNull DividerPolicy decorationRules;
    /**
     * Read once in the constructor; the edge helpers call its G and V methods for every measured
     * view.
     */
    public final @NonNull RecyclerView.LayoutManager layoutManager;
    /** same color as underlying page */
    public final @NonNull Paint             paint = new Paint();
    /**
     * Its padding is the base offset of every decorated item, and its bounds are reset for each
     * card it draws.
     */
    public final @NonNull SeparatorDrawable divider;
    /**
     * Scratch rect that drawInsetEdges refills from the divider on every call and then grows by
     * the offsets.
     */
    public final           Rect            padding         = new Rect();
    /**
     * Extra vertical offsets; the first/last variants are used for items flagged with 0x20/0x40.
     */
    public                 int             topOffset = 0;
    /**
     * All four offsets start at zero, so until set from outside, an item's offset is just the
     * divider padding.
     */
    public                 int         bottomOffset     = 0;
    public                 int         firstItemTopOffset = 0;
    public                 int         lastItemBottomOffset = 0;
    /**
     * When false, the first item gets no top offset.
     */
    public final           boolean         drawFirstItemTop = true;
    /**
     * Fills the gaps between items with the page background color (R.attr.vk_background_page).
     */
    public final           boolean drawGaps = true;
    /**
     * True for single-column layouts; the first and last items then get the edge offsets.
     */
    public final           boolean    singleColumn;
    /**
     * Page color; b fills the whole canvas with it when the adapter is empty, unless it resolved
     * to 0.
     */
    public final @ColorInt int backgroundColor;
    /**
     * Scratch list that b fills from the children and clears at its end, so it is empty between
     * draws.
     */
    public final           ArrayList<View> childViews = new ArrayList<>();


    /**
     * Custom divider drawing
     *
     * @noinspection JavaDoc
     */
    public DividerItemDecoration(@NonNull final RecyclerView recycler, @NonNull DividerPolicy decorationRules,
                                 boolean skipPaddingsBasedConfiguration)
    {
        final Context ctx = recycler.getContext();

        this.layoutManager = recycler.getLayoutManager();

        // singleColumn ends up true for plain linear managers and for grid managers whose F equals
        // 1; any other manager leaves it false, so the edge offsets are not forced.
        final boolean gridLayout =
            layoutManager instanceof GridLayoutManager &&
                ((GridLayoutManager) layoutManager).F == 1;
        final boolean linearLayout =
            layoutManager instanceof LinearLayoutManager &&
                !(layoutManager instanceof GridLayoutManager);

        singleColumn = gridLayout || linearLayout;

        this.decorationRules = decorationRules;

        // The gap paint below uses the same page attribute, so gaps, end-of-list fill and the
        // empty-list fill share one color.
        backgroundColor = ThemeUtils.resolveThemeColor(R.attr.vk_background_page, ctx);

        ctx.getResources();
        // Cards are filled with the content color, which sets them apart from the page-colored
        // gaps around them.
        @ColorInt int dividerColor =
            ThemeUtils.resolveThemeColor(R.attr.vk_background_content, ctx);

        divider = new SeparatorDrawable(dividerColor, Screen.b(2), skipPaddingsBasedConfiguration,
            SeparatorDrawable.defaultInset);

        paint.setColor(ThemeUtils.resolveThemeColor(R.attr.vk_background_page, ctx));
    }

    /**
     * Checks whether all bits of the given mask are set in flags
     */
    public static boolean hasFlag(final int flags, final int top)
    {
        return (flags & top) == top;
    }


    /**
     * Offsets are built from the divider padding so that the card drawn in b has room to show
     * around each item.
     */
    @Override
    public final void getItemOffsets(@NonNull final Rect outRect, @NonNull final View view,
                               @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state)
    {
        final int position = parent.getChildAdapterPosition(view);
        final RecyclerView.Adapter adapter = parent.getAdapter();
        final int adapterCount = adapter != null ? adapter.getItemCount() : 0;
        // request to get flags for non existing item
        if (adapter == null || position >= adapterCount)
        {
            outRect.set(0, 0, 0, 0);
            return;
        }
        int flags = decorationRules.getFlags(position);
        // RecyclerView clears outRect before this call, so returning here gives an undecorated
        // item no offset.
        if (flags == 0)
            return;

        divider.getPadding(outRect);

        // Example: with 5 items, position 4 gains 0x40, so its bottom uses lastItemBottomOffset
        // instead of bottomOffset.
        if (singleColumn)
        {
            // Force the bottommost and topmost row to have margins.
            if (position == 0) flags |= 0x20;
            if (position == adapterCount - 1) flags |= 0x40;
        }

        outRect.top += hasFlag(flags, 0x20)
            ? firstItemTopOffset
            : topOffset;
        outRect.bottom += hasFlag(flags, 0x40)
            ? lastItemBottomOffset
            : bottomOffset;


        // With both 2 and 4 set the item is a whole card and keeps both offsets; 2 alone starts a
        // card and drops its bottom, 4 alone ends one and drops its top, 1 alone is a middle item
        // with neither. Because 2 is tested first, flags 3 act as a card start.
        if (!hasFlag(flags, 6))
        {
            if (hasFlag(flags, 2))
            {
                outRect.bottom = 0;
            }
            else if (hasFlag(flags, 4))
            {
                outRect.top = 0;
            }
            else if (hasFlag(flags, 1))
            {
                outRect.bottom = 0;
                outRect.top = 0;
            }
        }


        // Side bits are applied after the vertical mode, so they combine freely with any of 1, 2
        // and 4.
        if (hasFlag(flags, 8))
        {
            outRect.right = 0;
        }

        if (hasFlag(flags, 16))
        {
            outRect.left = 0;
        }

        if (position == 0 && !drawFirstItemTop)
            outRect.top = 0;
    }

    /**
     * Paints cards and page-colored gaps beneath the children in one top-to-bottom pass over the
     * visible views.
     */
    @Override
    public final void b(@NonNull final Canvas c, @NonNull final RecyclerView parent, @NonNull final RecyclerView.State state)
    {
        final RecyclerView.Adapter adapter = parent.getAdapter();
        final int itemCount = adapter != null ? adapter.getItemCount() : 0;
        if (adapter == null || itemCount == 0)
        {
            if (backgroundColor != 0)
                c.drawColor(backgroundColor);
            return;
        }

        // Cards span the parent's width inside its horizontal padding; gap fills run across the
        // full canvas width.
        final int left = parent.getLeft() + parent.getPaddingLeft();
        final int right = parent.getRight() - parent.getPaddingRight();
        // top of the divider being built, Integer.MIN_VALUE when none is open
        int offset = Integer.MIN_VALUE;


        int prev;
        int curr;
        int childCount = parent.getChildCount();

        for (int i = 0; i < childCount; i++)
        {
            View v = parent.getChildAt(i);
            if (v != null)
                childViews.add(v);
        }
        // sort them by offset
        Collections.sort(childViews, topOffsetComparator);

        // Offsets for the card being built, chosen from the item that opens it and reset to
        // MIN_VALUE when it closes.
        int top = Integer.MIN_VALUE;
        int bot = Integer.MIN_VALUE;

        int sz = childViews.size();
        // Starts at 0, so with nothing drawn the final fill covers the parent's full height.
        int glos = 0;
        for (int i = 0; i < sz; i++)
        {
            final View v = childViews.get(i);

            curr = parent.getChildAdapterPosition(v);
            // Views with no adapter position are skipped and leave any open card unchanged.
            if (curr < 0)
                continue;
            // calc last items
            final boolean lastItem = curr == itemCount - 1;
            // we are occur first ghost element, force draw gaps if need
            if (curr >= itemCount)
            {
                // A view past the adapter's end is filled with the page color and ends the walk;
                // views after it are not drawn.
                if (drawGaps)
                    c.drawRect(0, getTopEdge(v), c.getWidth(), getBottomEdge(v), paint);
                break;
            }
            // lowest drawn bottom so far; a divider is only drawn when it reaches at least this far
            final int prevGlos = glos;
            prev = curr;
            int flags =
                decorationRules
                    .getFlags(prev);
            // For first item without top offset drop flag 2, falling back to 1
            if (prev == 0 && !drawFirstItemTop && flags != 0)
            {
                flags = flags & ~2;
                if (flags == 0)
                    flags = 1;
            }
            if (singleColumn)
            {
                // Force the bottommost and topmost row to have margins.
                if (prev == 0) flags |= 0x20;
                if (lastItem) flags |= 0x40;
            }

            // Clearing 0x20 once used means an item whose only flag was the forced 0x20 falls
            // through to the flags == 0 gap fill.
            if (top == Integer.MIN_VALUE)
            {
                top = hasFlag(flags, 0x20) ? firstItemTopOffset : topOffset;
                flags = flags & ~0x20;
            }

            if (bot == Integer.MIN_VALUE)
            {
                bot = hasFlag(flags, 0x40)
                    ? lastItemBottomOffset : bottomOffset;
                flags = flags & ~0x40;

            }

            // Clearing the edge bits cannot change this test, which looks only at bits 2 and 4.
            final boolean wholeCard = hasFlag(flags, 6);


            if (!wholeCard)
            {
                if (hasFlag(flags, 2))
                {
                    // A card start is drawn at once only when it is the final child or the final
                    // adapter item; otherwise the closing item draws it.
                    offset = getTopEdge(v) + top;

                    if ((i == childCount - 1 || lastItem))
                    {
                        glos = getBottomEdge(v) + Screen.b(2);
                        // A card that ends above what is already drawn is skipped and glos keeps
                        // the lower value, so the end fill never climbs over drawn cards.
                        if (glos >= prevGlos)
                        {
                            divider.setBounds(left, offset, right, glos - bot);
                            drawInsetEdges(c, divider.getBounds(), top, bot);
                            divider.draw(c);
                        }
                        else
                        {
                            glos = prevGlos;
                        }
                    }
                }
                else if (hasFlag(flags, 4))
                {
                    // If no card is open, for example when its starting item is off screen, the
                    // card begins at this item's own top edge.
                    if (offset == Integer.MIN_VALUE)
                        offset = getTopEdge(v) + top;
                    if (hasFlag(flags, 1))
                    {
                        // With bit 1 also set, the card top is raised by Screen.b(5).
                        offset -= Screen.b(5);
                    }
                    glos = getBottomEdge(v);
                    if (glos >= prevGlos)
                    {
                        divider.setBounds(left, offset, right, glos - bot);
                        // A card with no height, as when bot exceeds the remaining space, is not
                        // drawn, but the card state is still reset.
                        if (divider.getBounds().bottom > divider.getBounds().top)
                        {
                            drawInsetEdges(c, divider.getBounds(), top, bot);
                            divider.draw(c);
                        }
                        // Resetting all three makes the next flagged item open a new card and pick
                        // its own offsets.
                        top = bot = offset = Integer.MIN_VALUE;
                    }
                    else
                    {
                        glos = prevGlos;
                    }
                }
                else if (hasFlag(flags, 1))
                {
                    // A middle item opens the card when none is open, raised by Screen.b(5), and
                    // draws it when it is the first, final child or final adapter item, so a
                    // partly visible card still shows.
                    if (offset == Integer.MIN_VALUE)
                    {
                        offset = getTopEdge(v) - Screen.b(5) + top;
                    }

                    if ((i == childCount - 1 || lastItem || i == 0))
                    {
                        glos = getBottomEdge(v) + Screen.b(2);
                        if (glos >= prevGlos)
                        {
                            divider.setBounds(left, offset, right, glos - bot);

                            drawInsetEdges(c, divider.getBounds(), top, bot);
                            divider.draw(c);
                        }
                        else
                        {
                            glos = prevGlos;
                        }
                    }
                }
                else if (drawGaps && flags == 0)
                {
                    // Unflagged items get a full-width page-colored band between their edges.
                    c.drawRect(0, getTopEdge(v), c.getWidth(), getBottomEdge(v), paint);
                }
            }
            else
            {
                // A whole card uses only its own edges and updates glos without the prevGlos
                // check.
                offset = getTopEdge(v);
                glos = getBottomEdge(v);
                divider.setBounds(left, offset + top, right, glos - bot);
                drawInsetEdges(c, divider.getBounds(), top, bot);
                divider.draw(c);
                top = bot = offset = Integer.MIN_VALUE;
            }
        }

        // Draw default background to indicate end of the list
        if (drawGaps && glos < parent.getHeight())
        {
            // Fills from the lowest drawn bottom down to the parent's height.
            c.drawRect(0, glos, c.getWidth(), parent.getHeight(), paint);
        }

        // Leaving the list filled would add every child again on the next draw.
        childViews.clear();
    }

    /**
     * Draw top and bottom edges
     */
    public final void drawInsetEdges(final Canvas c, final Rect bounds, final int topOffset, final int botOffset)
    {
        // Paints page-colored strips over the divider's padding around the given bounds, so only
        // the inner card area keeps the content color.
        if (!drawGaps) return;

        if (bounds.bottom < bounds.top)
            Log.e("bad bounds", padding.toString());

        divider.getPadding(padding);
        // The compound assignments also store the sums into padding, so later reads of padding.top
        // and padding.bottom include the offsets; e.g. a top padding of 8 with topOffset 4 gives
        // 12 in both padTop and padding.top.
        final int padTop = padding.top += topOffset;
        final int padBottom = padding.bottom += botOffset;
        final int padLeft = padding.left;

        // Left strip from x 0 to the card's inner left, then two Screen.b(2) squares at the inner
        // top-left and bottom-left corners; a negative topOffset moves the top square down by its
        // size.
        if (padLeft > 0)
        {
            c.drawRect(0, bounds.top + padTop, bounds.left + padding.left, bounds.bottom - padBottom, paint);
            final float r = 2;
            c.drawRect(bounds.left + padding.left, bounds.top + padding.top - Math.min(0, topOffset), bounds.left + padding.left + Screen.b(r), bounds.top + padding.top - Math.min(0, topOffset) + Screen.b(r), paint);
            c.drawRect(bounds.left + padding.left, bounds.bottom - padding.bottom - Screen.b(r), bounds.left + padding.left + Screen.b(r), bounds.bottom - padding.bottom, paint);
        }

        // Mirrors the left side, running the strip from the card's inner right to the canvas
        // width.
        if (padding.right > 0)
        {
            c.drawRect(bounds.right - padding.right, bounds.top + padding.top, c.getWidth(), bounds.bottom - padding.bottom, paint);

            final float r = 2;
            c.drawRect(bounds.right - padding.right - Screen.b(r), bounds.top + padding.top - Math.min(0, topOffset), bounds.right - padding.right, bounds.top + padding.top - Math.min(0, topOffset) + Screen.b(r), paint);
            c.drawRect(bounds.right - padding.right - Screen.b(r), bounds.bottom - padding.bottom - Screen.b(r), bounds.right - padding.right, bounds.bottom - padding.bottom, paint);
        }

        // The top band is skipped when the card top lies at or above -padTop, where the band would
        // be fully off screen.
        if (padding.top > 0 && bounds.top > -padTop)
        {
            c.drawRect(0, bounds.top - topOffset, c.getWidth(),
                bounds.top + padding.top - Math.min(0, topOffset), paint);
        }

        // The bottom band runs from the inner bottom down by botOffset and is skipped when the
        // card reaches the canvas bottom.
        if (padding.bottom > 0 && bounds.bottom < c.getHeight())
        {
            c.drawRect(0, bounds.bottom - padding.bottom, c.getWidth(), bounds.bottom + botOffset, paint);
        }
    }

    /**
     * To sort views
     */
    public static final class TopOffsetComparator implements Comparator
    {
        /**
         * Equal objects compare as 0; otherwise the order is the difference of the views' tops,
         * with both arguments cast to View.
         */
        @Override
        public final int compare(final Object o1, final Object o2)
        {
            return o1.equals(o2) ? 0 : ((View) o1).getTop() - ((View) o2).getTop();
        }
    }

    public final TopOffsetComparator topOffsetComparator = new TopOffsetComparator();

    public final int getBottomEdge(View view)
    {
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        final int margin = lp instanceof ViewGroup.MarginLayoutParams
            ?
            ((ViewGroup.MarginLayoutParams) lp).bottomMargin : 0;
        // The bottom edge adds the layout manager's G value, the rounded vertical translation and
        // the bottom margin, so cards follow items that are moving.
        return view.getBottom() + layoutManager.G(view) + Math.round(view.getTranslationY()) + margin;
    }

    public final int getTopEdge(View view)
    {
        final ViewGroup.LayoutParams lp = view.getLayoutParams();
        final int margin = lp instanceof ViewGroup.MarginLayoutParams
            ?
            ((ViewGroup.MarginLayoutParams) lp).topMargin : 0;
        // Mirrors getBottomEdge upward: top minus the layout manager's V value and the top margin,
        // plus the rounded translation.
        return view.getTop() - layoutManager.V(view) + Math.round(view.getTranslationY()) - margin;
    }
}

/*
 * Point quadtree: each node covers a rectangle and is either a leaf holding items in a set, or an
 * internal node with four children in nw, ne, sw, se order. insert routes a point down to a leaf
 * and splits that leaf once it overflows; queryRange visits only nodes whose rectangle overlaps
 * the search box and appends matches to a list the caller supplies.
 */
package geo.quadtree;

import geometry.Bounds;
import geometry.Point;

import projection.ProjectedPoint;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Квадро дерево для точек.
 */
public final class QuadTree<T extends QuadTree.Spatial> {
  public interface Spatial {
    ProjectedPoint getBounds();
  }

  public final Bounds bounds;
  public ArrayList<QuadTree<T>> children = null;

  /**
   * Created lazily on the first insert and set back to null when the leaf splits; items equal by
   * equals are stored once.
   */
  public LinkedHashSet<T> items;

  public final int depth;

  public QuadTree(double p1x, double p1y, double p2x, double p2y, int depth) {
    this(new Bounds(p1x, p1y, p2x, p2y), depth);
  }

  /**
   * В квадро дереве ноды пространства - это уточнённое пространство точек при каждом новом уровне
   * вложенности.
   */
  public QuadTree(Bounds bounds, int depth) {
    this.bounds = bounds;
    this.depth = depth;
  }

  /**
   * Вставка в квадро дерево по точке.
   */
  public final void insert(double x, double y, T o) {
    if (children != null) {
      // Points on the midlines go south or east: with midX 5, x = 5 fails x < midX and lands in ne
      // or se.
      if (y < bounds.midY) {
        if (x < bounds.midX) {
          /* nw */
          children.get(0).insert(x, y, o);
        } else {
          /* ne */
          children.get(1).insert(x, y, o);
        }
      } else {
        if (x < bounds.midX) {
          /* sw */
          children.get(2).insert(x, y, o);
        } else {
          /* se */
          children.get(3).insert(x, y, o);
        }
      }
      return;
    }
    if (items == null) items = new LinkedHashSet<T>();
    items.add(o);
    // Splits on the 51st distinct item; at depth 40 the leaf keeps growing with no limit.
    if (items.size() > ITEMS_PER_BUCKET && depth < MAXDEPTH) {
      // Too many items in this leaf: split into four children and redistribute.
      children = new ArrayList<QuadTree<T>>(4);
      /* nw */
      children.add(new QuadTree<T>(bounds.minX, bounds.midX, bounds.minY, bounds.midY, depth + 1));
      /* ne */
      children.add(new QuadTree<T>(bounds.midX, bounds.maxX, bounds.minY, bounds.midY, depth + 1));
      /* sw */
      children.add(new QuadTree<T>(bounds.minX, bounds.midX, bounds.midY, bounds.maxY, depth + 1));
      /* se */
      children.add(new QuadTree<T>(bounds.midX, bounds.maxX, bounds.midY, bounds.maxY, depth + 1));
      try {
        Set<T> items2 = items;
        // With children already set, each reinsert below takes the routing branch, so items end up
        // only in the children; redistribution reads getBounds(), so the x and y given to insert
        // should match it.
        items = null;
        for (T item : items2) {
          double x1 = item.getBounds().x;
          double y1 = item.getBounds().y;
          this.insert(x1, y1, item);
        }
      } catch (Throwable ex) {
        throw ex;
      }
    }
  }

  /**
   * Квадро дерево предназначено для поиска точек с попаданием в переданный прямоугольник.
   */
  public final void queryRange(Bounds searchBounds, ArrayList<T> output) {
    // Strict overlap test prunes this subtree, so a search box that only touches this node's edge
    // is skipped.
    if (!(searchBounds.minX < bounds.maxX
        && bounds.minX < searchBounds.maxX
        && searchBounds.minY < bounds.maxY
        && bounds.minY < searchBounds.maxY)) return;
    if (children != null) {
      for (QuadTree<T> child : children) {
        child.queryRange(searchBounds, output);
      }
    } else {
      if (items != null) {
        boolean contains = bounds.minX >= searchBounds.minX &&
            bounds.maxX <= searchBounds.maxX &&
            bounds.minY >= searchBounds.minY &&
            bounds.maxY <= searchBounds.maxY;
        // A leaf lying fully inside the search box is copied wholesale, skipping the per-item
        // test.
        if (contains) {
          output.addAll(items);
        } else {
          for (T item : items) {
            Point pos = item.getBounds();
            // Inclusive comparison: items exactly on the search box edge are included; output is
            // only appended to, never cleared.
            if (pos.x >= searchBounds.minX && pos.x <= searchBounds.maxX && pos.y >= searchBounds.minY && pos.y <= searchBounds.maxY) {
              output.add(item);
            }
          }
        }
      }
    }
  }

  private static final int ITEMS_PER_BUCKET = 50;
  private static final int MAXDEPTH = 40;
}

/*
 * Keeps key-value entries in a doubly linked list in insertion order, and find scans from the
 * head. put appends only when the key is absent. Before remove unlinks a node, it tells every
 * registered iterator, so iterators already walking the list can step past that node. Each
 * iterator() call registers its iterator in a weak-keyed map, and equals, hashCode and toString
 * all walk the entries through iterator().
 */
package collection;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.Map.Entry;
import java.util.WeakHashMap;

public class LinkedEntryMap<K, V> implements Iterable<Entry<K, V>> {
  /**
   * head and tail are both null when the map is empty.
   */
  public LinkedEntryMap.Node<K, V> head;
  public LinkedEntryMap.Node<K, V> tail;
  // live iterators, notified when an entry is removed
  public final WeakHashMap<RemovalListener<K, V>, Boolean> iterators = new WeakHashMap();
  public int size = 0;

  public LinkedEntryMap() {
  }

  /**
   * Compares each node with the stored key's equals; returns null when the loop runs past the
   * tail, including on an empty map.
   */
  public LinkedEntryMap.Node<K, V> find(K key) {
    LinkedEntryMap.Node node;
    for(node = this.head; node != null; node = node.next)
    {if (node.key.equals(key))
      break;
    }
    return node;
  }

  /**
   * An existing key keeps its old value: put("a", 1) then put("a", 2) returns 1, and the map still
   * holds a=1. A new key is appended at the tail and the call returns null.
   */
  public V put(@NonNull K key, @NonNull V value) {
    LinkedEntryMap.Node<K, V> node = this.find(key);
    if (node != null) {
      return node.value;
    } else {
      LinkedEntryMap.Node<K, V> node1 = new Node(key, value);
      ++this.size;
      LinkedEntryMap.Node tail;
      if (this.tail == null) {
        this.head = node1;
        this.tail = node1;
      } else {
        tail = this.tail;
        this.tail.next = node1;
        node1.prev = tail;
        this.tail = node1;
      }

      return null;
    }
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    } else if (!(obj instanceof LinkedEntryMap)) {
      return false;
    } else {
      LinkedEntryMap<K, V> other = (LinkedEntryMap)obj;
      if (this.size != other.size) {
        return false;
      } else {
        Iterator<Entry<K, V>> thisIterator = this.iterator();
        Iterator otherIterator = other.iterator();

        while (thisIterator.hasNext() && otherIterator.hasNext()) {
          Entry<K, V> thisEntry = thisIterator.next();
          Object thatEntry = otherIterator.next();
          if ((thisEntry == null && thatEntry != null) || (thisEntry != null && !thisEntry.equals(thatEntry))) {
            return false;
          }
        }

        return !thisIterator.hasNext() && !otherIterator.hasNext();
      }
    }
  }

  public V remove(@NonNull K key) {
    LinkedEntryMap.Node<K, V> targetNode = this.find(key);
    if (targetNode == null) {
      return null;
    } else {
      --this.size;
      // Listeners are told before the links change, so they can still follow the removed node's
      // prev and next to reposition.
      if (!this.iterators.isEmpty()) {
        Iterator listenerIterator = this.iterators.keySet().iterator();

        while(listenerIterator.hasNext()) {
          RemovalListener<K, V> iter = (RemovalListener)listenerIterator.next();
          iter.onRemoved(targetNode);
        }
      }

      // Removing the first or last node moves head or tail instead of relinking a neighbour.
      if (targetNode.prev != null) {
        targetNode.prev.next = targetNode.next;
      } else {
        this.head = targetNode.next;
      }

      if (targetNode.next != null) {
        targetNode.next.prev = targetNode.prev;
      } else {
        this.tail = targetNode.prev;
      }

      targetNode.next = null;
      targetNode.prev = null;
      return targetNode.value;
    }
  }

  @Override
  public final int hashCode() {
    int h = 0;

    Entry e;
    for(Iterator i = this.iterator(); i.hasNext(); h += e.hashCode()) {
      e = (Entry)i.next();
    }

    return h;
  }

  @Override
  @NonNull
  public final Iterator<Entry<K, V>> iterator() {
    // The iterator is bounded by head and tail as they are at this moment, so entries put later
    // are not visited; on an empty map hasNext is false at once.
    AscendingIterator<K, V> iterator = new AscendingIterator(this.head, this.tail);
    this.iterators.put(iterator, false);
    return iterator;
  }

  @Override
  public final String toString() {
    StringBuilder b = new StringBuilder();
    b.append("[");

    for(Iterator i = this.iterator(); i.hasNext();) {
      b.append(((Entry)i.next()).toString());
      if (i.hasNext()) {
        b.append(", ");
      }
    }

    b.append("]");
    return b.toString();
  }

  /**
   * Walks from tail toward head, but its only constructor sets start and end to null, so a new
   * instance reports no elements.
   */
  public static final class DescendingIterator<K, V> extends LinkedEntryMap.IteratorBase<K, V> {
    protected DescendingIterator() {
      super(null, null);
    }

    @Override
    public final LinkedEntryMap.Node<K, V> advance(LinkedEntryMap.Node<K, V> node) {
      return node.prev;
    }

    @Override
    public final LinkedEntryMap.Node<K, V> retreat(LinkedEntryMap.Node<K, V> node) {
      return node.next;
    }

  }

  public static final class AscendingIterator<K, V> extends LinkedEntryMap.IteratorBase<K, V> {
    protected AscendingIterator(LinkedEntryMap.Node<K, V> start, LinkedEntryMap.Node<K, V> end) {
      super(start, end);
    }

    @Override
    public final LinkedEntryMap.Node<K, V> advance(LinkedEntryMap.Node<K, V> node) {
      return node.next;
    }

    @Override
    public final LinkedEntryMap.Node<K, V> retreat(LinkedEntryMap.Node<K, V> node) {
      return node.prev;
    }

  }

  /**
   * Its key and value are fixed, and setValue always throws. equals matches only another Node with
   * an equal key and value, and hashCode is the key hash XOR the value hash.
   */
  public static final class Node<K, V> implements Entry<K, V> {
    @NonNull
    public final K key;
    @NonNull
    public final V value;
    public LinkedEntryMap.Node<K, V> next;
    public LinkedEntryMap.Node<K, V> prev;

    public Node(@NonNull K key, @NonNull V value) {
      this.key = key;
      this.value = value;
    }

    @Override
    @NonNull
    public K getKey() {
      return this.key;
    }

    @Override
    @NonNull
    public V getValue() {
      return this.value;
    }

    @Override
    public V setValue(V v) {
      throw new UnsupportedOperationException("An entry modification is not supported");
    }

    @Override
    public final boolean equals(Object obj) {
      if (obj == this) {
        return true;
      } else if (!(obj instanceof Node)) {
        return false;
      } else {
        Node entry = (Node)obj;
        return this.key.equals(entry.key) && this.value.equals(entry.value);
      }
    }

    @Override
    public final int hashCode() {
      return this.key.hashCode() ^ this.value.hashCode();
    }

    @Override
    public final String toString() {
      return this.key + "=" + this.value;
    }
  }

  /**
   * Reads the map's live head when it starts instead of a bounded range. If its current node is
   * removed, it steps back to the previous node, so the next call returns the removed node's
   * successor, or starts again from the new head when there was no previous node.
   */
  public final class HeadIterator extends RemovalListener<K, V> implements Iterator<Entry<K, V>> {
    public HeadIterator() {
    }

    public LinkedEntryMap.Node<K, V> current;
    public boolean notStarted = true;

    @Override
    public void onRemoved(@NonNull LinkedEntryMap.Node<K, V> entry) {
      if (entry == this.current) {
        this.current = this.current.prev;
        this.notStarted = this.current == null;
      }
    }

    @Override
    public boolean hasNext() {
      // Before the first next this checks for any head; after that it checks whether the current
      // node has a successor.
      return this.notStarted ? LinkedEntryMap.this.head != null : this.current != null && this.current.next != null;
    }

    @Override
    public Entry<K, V> next() {
      if (this.notStarted) {
        this.notStarted = false;
        this.current = LinkedEntryMap.this.head;
      } else {
        LinkedEntryMap.Node<K, V> other = this.current;
        this.current = other != null ? other.next : null;
      }

      return this.current;
    }
  }

  /**
   * Visits nodes from start through expectedEnd, both included, moving with advance. For nodes A,
   * B, C with start A and end C, next returns A, then B, then C, and after that start is null.
   */
  public abstract static class IteratorBase<K, V> extends RemovalListener<K, V> implements Iterator<Entry<K, V>> {
    public LinkedEntryMap.Node<K, V> start;
    public LinkedEntryMap.Node<K, V> expectedEnd;

    public IteratorBase(LinkedEntryMap.Node<K, V> start, LinkedEntryMap.Node<K, V> expectedEnd) {
      this.expectedEnd = expectedEnd;
      this.start = start;
    }

    public abstract LinkedEntryMap.Node<K, V> advance(LinkedEntryMap.Node<K, V> node);

    public abstract LinkedEntryMap.Node<K, V> retreat(LinkedEntryMap.Node<K, V> node);

    @Override
    public final void onRemoved(@NonNull LinkedEntryMap.Node<K, V> entry) {
      // The only node left in range was removed, so nothing remains to visit.
      if (this.expectedEnd == entry && entry == this.start) {
        this.start = this.expectedEnd = null;
      }

      // Moving the end back one node shrinks the range so iteration stops before the removed node.
      if (this.expectedEnd == entry) {
        this.expectedEnd = this.retreat(this.expectedEnd);
      }

      // Moves past a removed start, or stops if it was also the end; advance can still read the
      // link because this runs before unlinking.
      if (this.start == entry) {
        this.start = this.start != this.expectedEnd && this.expectedEnd != null ? this.advance(this.start) : null;
      }

    }

    @Override
    public final boolean hasNext() {
      return this.start != null;
    }

    @Override
    public final Entry<K, V> next() {
      LinkedEntryMap.Node<K, V> result = this.start;
      // After expectedEnd has been returned, or when no end is set, start becomes null and hasNext
      // turns false.
      this.start = this.start != this.expectedEnd && this.expectedEnd != null ? this.advance(this.start) : null;
      return (Entry)result;
    }
  }

  /**
   * remove calls onRemoved while the node is still linked.
   */
  public abstract static class RemovalListener<K, V> {
    public abstract void onRemoved(@NonNull LinkedEntryMap.Node<K, V> entry);
  }
}

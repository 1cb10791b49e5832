/*
 * Extends LinkedEntryMap with a HashMap from each key to its node, so find is a hash lookup
 * instead of a scan from the head. put appends to both the list and the index, and remove unlinks
 * through the parent before dropping the key.
 */
package collection;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class HashIndexedMap<K, V> extends LinkedEntryMap<K, V> {
  public final HashMap<K, LinkedEntryMap.Node<K, V>> index = new HashMap();

  @Override
  public final LinkedEntryMap.Node<K, V> find(K key) {
    return this.index.get(key);
  }

  @Override
  public final V put(@NonNull K key, @NonNull V value) {
    LinkedEntryMap.Node<K, V> node = this.find(key);
    if (node != null) {
      return node.value;
    } else {
      HashMap<K, Node<K, V>> index = this.index;
      LinkedEntryMap.Node<K, V> node1 = new LinkedEntryMap.Node(key, value);
      this.size++;
      LinkedEntryMap.Node<K, V> tail = this.tail;
      if (tail == null) {
        this.head = node1;
        this.tail = node1;
      } else {
        LinkedEntryMap.Node<K, V> tailNode = this.tail;
        tail.next = node1;
        node1.prev = tailNode;
        this.tail = node1;
      }

      index.put(key, node1);
      return null;
    }
  }

  @Override
  public final V remove(@NonNull K key) {
    V value = super.remove(key);
    // This runs after super.remove because that call locates the node through find, which reads
    // this index.
    this.index.remove(key);
    return value;
  }
}

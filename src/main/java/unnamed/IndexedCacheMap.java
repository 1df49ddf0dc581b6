package unnamed;

import java.util.HashMap;

/**
 * A cache map that keeps a hash index of its entries for fast lookup by key.
 *
 * @param <K> key type
 * @param <V> value type
 */
public class IndexedCacheMap<K,V> extends AbstractCacheMap<K,V> {
  public HashMap<K, Entry<K,V>> index;

  public IndexedCacheMap() {
    this.index = new HashMap();
  }

  public boolean contains(K key) {
    return this.index.containsKey(key);
  }

  @Override
  public V remove(K key) {
    V ret = super.remove(key);
    this.index.remove(key);
    return ret;
  }

  @Override
  public Entry<K,V> find(K key) {
    return this.index.get(key);
  }

  @Override
  public V put(K key, V value) {
    // An existing key keeps its old value: the call returns it and drops the new one. A null
    // return means a new entry was created.
    Entry<K,V> node = this.index.get(key);
    if(node != null) {
      return node.value;
    } else {
      this.index.put(key, this.create(key, value));
      return null;
    }
  }
}

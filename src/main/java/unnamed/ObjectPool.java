/*
 * Recycles Recyclable objects through a queue holding at most 20 idle entries. Subclasses supply
 * create for when the queue is empty.
 */
package unnamed;

import java.util.Queue;

public abstract class ObjectPool<T extends Recyclable> {

  public final Queue<T> pool = BitmapUtils.createQueue(20);

  public abstract T create();

  public void release(T obj) {
    // Once 20 objects are held, released objects are not kept and are left for garbage collection.
    if (this.pool.size() < 20) {
      this.pool.offer(obj);
    }

  }

  public T acquire() {
    // poll returns null on an empty queue, which falls through to create.
    Recyclable obj = (Recyclable)this.pool.poll();
    return obj != null ? (T) obj : this.create();
  }

}

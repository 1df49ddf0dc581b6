/*
 * Hands out compiled SQLite statements for one SQL string and keeps a single cached statement for
 * reuse. acquire lets one caller at a time hold the cached statement and gives every other caller
 * a freshly compiled one. release frees the cached statement for the next acquire, and subclasses
 * supply the SQL through createKey.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public abstract class SessionHolder {
   /**
    * Set while the cached statement is handed out; compareAndSet in acquire guarantees that only
    * one caller holds it at a time.
    */
   public final AtomicBoolean inUse = new AtomicBoolean(false);
   public final RoomDatabase factory;
   public volatile SupportSQLiteStatement cached;

   public SessionHolder(RoomDatabase factory) {
      this.factory = factory;
   }

   public SupportSQLiteStatement acquire() {
      // Compiling and using statements on the main thread is rejected by the database before any
      // state changes.
      this.factory.assertNotMainThread();
      SupportSQLiteStatement statement;
      String key;
      // Reuse the cached statement unless another caller currently holds it
      if (this.inUse.compareAndSet(false, true)) {
         // The cached statement is compiled lazily on the first uncontended acquire and is kept
         // for later calls.
         if (this.cached == null) {
            key = this.createKey();
            this.cached = this.factory.compileStatement(key);
         }

         statement = this.cached;
      } else {
         key = this.createKey();
         // Contended callers get a separate statement that is never cached.
         statement = this.factory.compileStatement(key);
      }

      return statement;
   }

   public abstract String createKey();

   public void release(SupportSQLiteStatement statement) {
      // Only the cached statement clears the flag. For example, after A acquires the cached one
      // and B gets a fresh one, releasing B changes nothing and releasing A frees the cache.
      if (statement == this.cached) {
         this.inUse.set(false);
      }

   }
}

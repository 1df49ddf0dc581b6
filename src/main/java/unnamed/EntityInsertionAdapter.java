/*
 * Base class for Room inserts. Subclasses bind an entity's fields to a statement, and each insert
 * method acquires the statement, binds and executes it, then releases it in a finally block.
 */
package unnamed;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;

public abstract class EntityInsertionAdapter<T> extends SessionHolder {

   public EntityInsertionAdapter(RoomDatabase db) {
      super(db);
   }

   public abstract void bind(SupportSQLiteStatement statement, T entity);

   public final void insert(T entity) {
      final SupportSQLiteStatement stmt = acquire();
      try {
         bind(stmt, entity);
         stmt.executeInsert();
      } finally {
         release(stmt);
      }
   }

   public final long insertAndReturnId(T entity) {
      final SupportSQLiteStatement stmt = acquire();
      try {
         bind(stmt, entity);
         // executeInsert returns the new row ID, or -1 if the insert failed.
         return stmt.executeInsert();
      } finally {
         release(stmt);
      }
   }

   /**
    * One statement is rebound and executed per element. An empty iterable executes nothing, and an
    * exception stops the loop without undoing rows already executed.
    */
   public final void insert(Iterable<? extends T> entities) {
      final SupportSQLiteStatement stmt = acquire();
      try {
         for (T entity : entities) {
            bind(stmt, entity);
            stmt.executeInsert();
         }
      } finally {
         release(stmt);
      }
   }
}

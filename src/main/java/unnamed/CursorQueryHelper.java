/*
 * Static helpers around Room's SQLite access. One reads the 4-byte integer at offset 60 of a
 * database file, which the SQLite file format reserves for the user version. One runs a Room query
 * and may copy the result into an in-memory cursor. One drops Room's FTS content-sync triggers.
 * The methods share no state, and each opens and closes its own channel or cursor.
 */
package unnamed;

import android.database.AbstractWindowedCursor;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.os.Build;
import android.os.CancellationSignal;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.room.RoomDatabase;

public class CursorQueryHelper {
    /**
     * Reads the value big-endian, ByteBuffer's default order. It fails with IOException when fewer
     * than 4 bytes are available at offset 60, for example on a truncated or empty file.
     */
    public static int readDatabaseHeader(File database) throws IOException {
        FileChannel channel = null;
        try {
            ByteBuffer buffer = ByteBuffer.allocate(4);
            channel = new FileInputStream(database).getChannel();
            // Takes a shared lock on just the 4 bytes being read. The returned lock is not kept
            // and is released when the channel closes in the finally block.
            channel.tryLock(60L, 4L, true);
            channel.position(60L);
            if (channel.read(buffer) != 4) {
                throw new IOException("Bad database header, unable to read 4 bytes at offset 60");
            } else {
                ((Buffer) buffer).rewind();
                return buffer.getInt();
            }
        } finally {
            if (channel != null) {
                channel.close();
            }
        }
    }

    /**
     * With copyWindow set, a windowed cursor is copied into a MatrixCursor when the API level is
     * below 23 or when its window holds fewer rows than the full count. For example, with 5000
     * result rows and a window of 2000, all rows are copied and the original cursor is closed.
     * Otherwise the original cursor is returned as is.
     */
    public static Cursor query(RoomDatabase db, SupportSQLiteQuery sqLiteQuery, boolean copyWindow, CancellationSignal signal) {
        Cursor cur = db.query(sqLiteQuery, signal);
        if (copyWindow && (cur instanceof AbstractWindowedCursor)) {
            AbstractWindowedCursor windowCursor = (AbstractWindowedCursor) cur;
            int windowRequired = windowCursor.getCount();
            int window = windowRequired;
            if (windowCursor.hasWindow()) {
                window = windowCursor.getWindow().getNumRows();
            }
            if (Build.VERSION.SDK_INT < 23 || window < windowRequired) {
                try {
                    MatrixCursor cursorCopy = new MatrixCursor(windowCursor.getColumnNames(), windowCursor.getCount());
                    // Copying starts from the cursor's initial position before the first row, so
                    // every row is visited once.
                    while (windowCursor.moveToNext()) {
                        Object[] newRow = new Object[windowCursor.getColumnCount()];
                        for (int i = 0; i < windowCursor.getColumnCount(); i++) {
                            // The type codes follow Cursor's FIELD_TYPE constants: 0 null, 1
                            // integer, 2 float, 3 string, 4 blob. Any other code throws.
                            int type = windowCursor.getType(i);
                            if (type != 0) {
                                if (type != 1) {
                                    if (type != 2) {
                                        if (type != 3) {
                                            if (type == 4) {
                                                newRow[i] = windowCursor.getBlob(i);
                                            } else {
                                                throw new IllegalStateException();
                                            }
                                        } else {
                                            newRow[i] = windowCursor.getString(i);
                                        }
                                    } else {
                                        newRow[i] = Double.valueOf(windowCursor.getDouble(i));
                                    }
                                } else {
                                    newRow[i] = Long.valueOf(windowCursor.getLong(i));
                                }
                            } else {
                                newRow[i] = null;
                            }
                        }
                        cursorCopy.addRow(newRow);
                    }
                    return cursorCopy;
                } finally {
                    windowCursor.close();
                }
            }
        }
        return cur;
    }

    public static void dropFtsSyncTriggers(SupportSQLiteDatabase database) {
        // Trigger names are collected first and the cursor is closed before any DROP runs, so the
        // schema is never changed while sqlite_master is still being read.
        final List<String> existingTriggers = new ArrayList<>();
        Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = 'trigger'");
        try {
            while (cursor.moveToNext()) {
                existingTriggers.add(cursor.getString(0));
            }
        } finally {
            cursor.close();
        }
        for (String trigger : existingTriggers) {
            // Only triggers with Room's FTS content-sync prefix are dropped, and every other
            // trigger is left in place.
            if (trigger.startsWith("room_fts_content_sync_")) {
                StringBuilder sb = new StringBuilder();
                sb.append("DROP TRIGGER IF EXISTS ");
                sb.append(trigger);
                database.execSQL(sb.toString());
            }
        }
    }
}

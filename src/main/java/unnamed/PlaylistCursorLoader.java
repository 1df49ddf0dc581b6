/*
 * Runs a prepared Room query against the DAO's database and maps every row of the result into a
 * Playlist, returning them as an ArrayList in cursor order. Column codes for catch-up type, logo
 * priority and group sorting are turned into their enum types through the DAO's converters. The
 * query object is held for the lifetime of this callable and is released only when the callable is
 * finalized, so call() may run more than once before that.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

public class PlaylistCursorLoader implements Callable {
    public final PlaylistDao database;
    public final RoomSQLiteQuery releaser;

    public PlaylistCursorLoader(PlaylistDao dao, RoomSQLiteQuery query) {
        this.database = dao;
        this.releaser = query;
    }

    /**
     * Releasing here ties the query's lifetime to garbage collection of this callable rather than
     * to any single call().
     */
    @Override
    public void finalize() {
        this.releaser.release();
    }

    @Override
    public Object call() throws Exception {
        // The false flag means the rows are not copied into a separate cursor, and null means no
        // cancellation signal is attached.
        Cursor convmv = DBUtil.query(this.database.database, this.releaser, false, null);
        try {
            // Each column index is looked up by name once, before the loop, so the mapping does
            // not depend on the column order of the query, and a name absent from the result gives
            // -1.
            int i = CursorUtil.getColumnIndex(convmv, "id");
            int i2 = CursorUtil.getColumnIndex(convmv, "name");
            int i3 = CursorUtil.getColumnIndex(convmv, "url");
            int i4 = CursorUtil.getColumnIndex(convmv, "is_vod");
            int i5 = CursorUtil.getColumnIndex(convmv, "is_enabled");
            int i6 = CursorUtil.getColumnIndex(convmv, "auto_update");
            int i7 = CursorUtil.getColumnIndex(convmv, "include_vod");
            int i8 = CursorUtil.getColumnIndex(convmv, "is_expanded");
            int i9 = CursorUtil.getColumnIndex(convmv, "channel_count");
            int i10 = CursorUtil.getColumnIndex(convmv, "tvg_urls");
            int i11 = CursorUtil.getColumnIndex(convmv, "tvg_shift");
            int i12 = CursorUtil.getColumnIndex(convmv, "server_timezone");
            int i13 = CursorUtil.getColumnIndex(convmv, "catchup_type");
            int i14 = CursorUtil.getColumnIndex(convmv, "catchup_days");
            int i15 = CursorUtil.getColumnIndex(convmv, "catchup_source");
            int i16 = CursorUtil.getColumnIndex(convmv, "user_catchup_type");
            int i17 = CursorUtil.getColumnIndex(convmv, "user_catchup_days");
            int i18 = CursorUtil.getColumnIndex(convmv, "user_catchup_time_offset");
            int i19 = CursorUtil.getColumnIndex(convmv, "is_visible_in_all_channels");
            int i20 = CursorUtil.getColumnIndex(convmv, "is_visible_in_all_favorites");
            int i21 = CursorUtil.getColumnIndex(convmv, "logos_priority");
            int i22 = CursorUtil.getColumnIndex(convmv, "prev_groups_sorting");
            int i23 = CursorUtil.getColumnIndex(convmv, "groups_sorting");
            int i24 = CursorUtil.getColumnIndex(convmv, "main_tvg_source_id");
            int i25 = CursorUtil.getColumnIndex(convmv, "additional_tvg_source_id");
            int i26 = CursorUtil.getColumnIndex(convmv, "use_default_as_main_tvg_source");
            int i27 = CursorUtil.getColumnIndex(convmv, "use_default_as_additional_tvg_source");
            int i28 = CursorUtil.getColumnIndex(convmv, "position");
            // getCount() pre-sizes the list to the row count, for example 12 rows gives capacity
            // 12.
            ArrayList arrayList = new ArrayList<>(convmv.getCount());
            // An empty result skips the loop entirely and returns an empty list, never null.
            while (convmv.moveToNext()) {
                long j = convmv.getLong(i);
                String string = convmv.getString(i2);
                String string2 = convmv.getString(i3);
                // SQLite stores booleans as integers, so any nonzero value counts as true; for
                // example 2 becomes true and only 0 becomes false.
                boolean z = convmv.getInt(i4) != 0;
                boolean z2 = convmv.getInt(i5) != 0;
                boolean z3 = convmv.getInt(i6) != 0;
                boolean z4 = convmv.getInt(i7) != 0;
                boolean z5 = convmv.getInt(i8) != 0;
                int i34 = convmv.getInt(i9);
                String string3 = convmv.getString(i10);
                int i35 = convmv.getInt(i11);
                String string4 = convmv.getString(i12);
                // Nullable columns are checked with isNull first so that SQL NULL stays null
                // instead of being read as a number such as 0; the converter then receives that
                // possibly-null Integer.
                Integer valueOf = convmv.isNull(i13) ? null : Integer.valueOf(convmv.getInt(i13));
                CatchupType catchupType = this.database.converters.catchupTypeFromInt(valueOf);
                Integer valueOf2 = convmv.isNull(i14) ? null : Integer.valueOf(convmv.getInt(i14));
                String string5 = convmv.getString(i15);
                Integer valueOf3 = convmv.isNull(i16) ? null : Integer.valueOf(convmv.getInt(i16));
                CatchupType catchupType2 = this.database.converters.catchupTypeFromInt(valueOf3);
                Integer valueOf4 = convmv.isNull(i17) ? null : Integer.valueOf(convmv.getInt(i17));
                Integer valueOf5 = convmv.isNull(i18) ? null : Integer.valueOf(convmv.getInt(i18));
                boolean z6 = convmv.getInt(i19) != 0;
                boolean z7 = convmv.getInt(i20) != 0;
                // Logo priority and both sorting columns are read as plain ints with no NULL
                // check, then mapped to enums through the converters.
                int i36 = convmv.getInt(i21);
                ContentMode logosPriority = this.database.converters.priorityFromInt(i36);
                int i37 = convmv.getInt(i22);
                GroupSorting prevGroupsSorting = this.database.converters.sortingFromInt(i37);
                int i38 = convmv.getInt(i23);
                GroupSorting groupsSorting = this.database.converters.sortingFromInt(i38);
                // The two TVG source ids are nullable longs, read the same guarded way.
                Long valueOf6 = convmv.isNull(i24) ? null : Long.valueOf(convmv.getLong(i24));
                Long valueOf7 = convmv.isNull(i25) ? null : Long.valueOf(convmv.getLong(i25));
                boolean z8 = convmv.getInt(i26) != 0;
                boolean z9 = convmv.getInt(i27) != 0;
                Integer position = convmv.isNull(i28) ? null : Integer.valueOf(convmv.getInt(i28));
                // The arguments must follow the Playlist constructor's parameter order exactly,
                // because many of them share a type and a swap would not be caught at compile
                // time.
                arrayList.add(new Playlist(j, string, string2, z, z2, z3, z4, z5, i34, string3, i35, string4, catchupType, valueOf2, string5, catchupType2, valueOf4, valueOf5, z6, z7, logosPriority, prevGroupsSorting, groupsSorting, valueOf6, valueOf7, z8, z9, position));
            }
            return arrayList;
        } finally {
            // The cursor is closed even if reading or converting a row throws.
            convmv.close();
        }
    }
}

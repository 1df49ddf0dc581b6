/*
 * Immutable bundle of the settings a Room database is built with: context, file name, open-helper
 * factory, migrations, callbacks, main-thread and multi-instance flags, journal mode, executors,
 * and an optional copy-from asset path and file. The constructor sets every field once, and
 * callers read the fields directly. The only behavior is isMigrationRequired, which combines the
 * downgrade flag with the no-migration-version settings.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public class DatabaseConfiguration {

    public final Context context;

    public final String databaseName;

    public final RoomDatabase.MigrationContainer migrationContainer;

    public final List<RoomDatabase.Callback> callbacks;

    public final boolean allowMainThreadQueries;

    public final boolean multiInstanceInvalidation;

    public final boolean useNoMigrationVersions;

    public final boolean allowDowngrade;

    /**
     * May be null; isMigrationRequired treats a null set as containing no versions.
     */
    public final Set<Integer> noMigrationVersions;

    public final Executor transactionExecutor;

    public final Executor queryExecutor;

    public final RoomDatabase.JournalMode journalMode;

    public final String copyFromAssetPath;

    public final File copyFromFile;

    /**
     * Returns false for a downgrade when allowDowngrade is set. Otherwise it returns true only
     * when useNoMigrationVersions is on and fromVersion is absent from noMigrationVersions.
     * Example: with the flag on and the set {3}, a fromVersion of 3 gives false and a fromVersion
     * of 2 gives true. With useNoMigrationVersions off, the result is always false. toVersion is
     * used only in the downgrade comparison.
     */
    public boolean isMigrationRequired(int fromVersion, int toVersion) {
        if (fromVersion > toVersion && allowDowngrade) {
            return false;
        }

        if (useNoMigrationVersions && (noMigrationVersions == null || !noMigrationVersions.contains(fromVersion))) {
            return true;
        }

        return false;
    }

    public final SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory;

    public DatabaseConfiguration(

            Context context,

            String databaseName,

            SupportSQLiteOpenHelper.Factory sqliteOpenHelperFactory,

            RoomDatabase.MigrationContainer migrationContainer,

            List<RoomDatabase.Callback> callbacks,

            boolean allowMainThreadQueries,

            RoomDatabase.JournalMode journalMode,

            Executor queryExecutor,

            Executor transactionExecutor,

            boolean multiInstanceInvalidation,

            boolean useNoMigrationVersions,

            boolean allowDowngrade,

            Set<Integer> noMigrationVersions,

            String copyFromAssetPath,

            File copyFromFile) {

        this.sqliteOpenHelperFactory = sqliteOpenHelperFactory;

        this.context = context;

        this.databaseName = databaseName;

        this.migrationContainer = migrationContainer;

        this.callbacks = callbacks;

        this.allowMainThreadQueries = allowMainThreadQueries;

        this.journalMode = journalMode;

        this.queryExecutor = queryExecutor;

        this.transactionExecutor = transactionExecutor;

        this.multiInstanceInvalidation = multiInstanceInvalidation;

        this.useNoMigrationVersions = useNoMigrationVersions;

        this.allowDowngrade = allowDowngrade;

        this.noMigrationVersions = noMigrationVersions;

        this.copyFromAssetPath = copyFromAssetPath;

        this.copyFromFile = copyFromFile;
    }

}

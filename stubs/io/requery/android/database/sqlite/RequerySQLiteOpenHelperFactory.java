/*
 * Stand-in for io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory (requery's
 * sqlite-android, which bundles its own SQLite build; no registry here serves it). It hands the
 * databases to Android's own SQLite through androidx.sqlite's FrameworkSQLiteOpenHelperFactory.
 */
package io.requery.android.database.sqlite;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

public final class RequerySQLiteOpenHelperFactory implements SupportSQLiteOpenHelper.Factory {
    private final FrameworkSQLiteOpenHelperFactory framework = new FrameworkSQLiteOpenHelperFactory();

    @Override
    public SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return framework.create(configuration);
    }
}

/*
 * Declares running a raw query string and inserting WorkSpec records.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;

public interface SqlExecutor {
    void execute(String query);
    void insert(WorkSpec... channels);
}

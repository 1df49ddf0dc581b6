/*
 * Callback interface whose two methods each receive a list of strings.
 */
package unnamed;

import java.util.List;

public interface ListCallback {
    void onAdd(List<String> list);

    void onRemove(List<String> list);
}

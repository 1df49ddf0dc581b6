/*
 * Converts a list of SourceItem values into one result of type T.
 */
package unnamed;

import java.util.List;

public interface ListConverter<T> {
  T convert(List<SourceItem> items);
}

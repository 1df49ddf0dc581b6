/*
 * Marker interface for result receivers, with an empty nested metadata class that goes along with
 * results.
 */
package unnamed;

/**
 * A receiver of results (FailureConsumer's ErrorHandler is one); ResultMeta is the metadata that
 * OnResultListener receives with a result. No file calls a member on either.
 */
public interface ResultHolder {

  final class ResultMeta {
  }
}

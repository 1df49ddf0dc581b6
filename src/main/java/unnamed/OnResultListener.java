/*
 * Callback that receives a result value together with its metadata.
 */
package unnamed;

public interface OnResultListener extends BaseCallback {
    void onResult(ResultValue resultValue, ResultHolder.ResultMeta resultMeta);
}

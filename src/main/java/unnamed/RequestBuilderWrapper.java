/*
 * Adds no members; it only binds BaseRequestBuilder's self type parameter to this class.
 */
package unnamed;

public final class RequestBuilderWrapper<TranscodeType>
		extends BaseRequestBuilder<RequestBuilderWrapper<TranscodeType>, TranscodeType> {

}

/*
 * Captures one response (url, status code, error, body and headers) and passes it to a
 * ResponseHandler when run, so delivery happens on whichever thread runs this Runnable. The
 * request argument is not stored.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ResponseDelivery implements Runnable {

  public final Throwable error;
  public final ResponseHandler handler;
  public final int responseCode;
  public final byte[] body;
  public final String url;
  public final Map<String, List<String>> headers;

	public ResponseDelivery(String url, ResponseHandler handler,
							int responseCode, Throwable error, byte[] body
			, Map<String, List<String>> headers, Object request) {
		SignatureHasher.checkNotNull(handler);
		this.handler = handler;
		this.responseCode = responseCode;
		this.error = error;
		this.body = body;
		this.url = url;
		this.headers = headers;

	}

	@Override
	public final void run() {
		// The stored values are passed as they are; the error, body and headers are not checked
		// for null.
		this.handler.onResponse(this.url,
				this.responseCode,
				this.error,
				this.body,
				this.headers
		);
	}
}

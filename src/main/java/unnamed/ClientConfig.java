/*
 * Groups settings for an OkHttp-based client into one object. The constructor sets each field once
 * and never changes it afterward, and the fields are final, so they cannot be reassigned.
 */
package unnamed;

import okhttp3.Authenticator;
import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Dispatcher;
import okhttp3.EventListener;

public class ClientConfig
{
	/**
	 * Stored as a raw millisecond count with no range check, so zero or negative values are kept
	 * exactly as passed.
	 */
	public final long timeoutMillis;
	public final Dispatcher dispatcher;
	public final RetryPolicy retryPolicy;
	public final Cache cache;
	public final Authenticator authenticator;
	public final CookieJar cookieJar;

	/**
	 * Creates a new ClientConfig
	 */
	public ClientConfig(long timeoutMillis,
		Dispatcher dispatcher,
		RetryPolicy retryPolicy,
		Cache cache,
		Authenticator authenticator,
		CookieJar cookieJar,
		EventListener.Factory compression,
		int logging,
		int priority)
	{
		this.timeoutMillis = timeoutMillis;
		this.dispatcher = dispatcher;
		this.retryPolicy = retryPolicy;
		this.cache = cache;
		this.authenticator = authenticator;
		this.cookieJar = cookieJar;
	}
}

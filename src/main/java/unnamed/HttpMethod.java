package unnamed;

/**
 * HTTP request methods.
 */
public enum HttpMethod
{
	/**
	 * Declaration order fixes ordinals and the order of values().
	 */
	GET,
	POST,
	PUT,
	DELETE
}

package unnamed;

public final class CoroutineTokens {

	/**
	 * One shared instance, so every user of the token sees the same object.
	 */
	public static final ValueHolder2 RESUME_TOKEN = new ValueHolder2("RESUME_TOKEN");
}

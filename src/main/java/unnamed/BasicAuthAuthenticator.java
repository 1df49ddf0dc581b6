package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Retries a request with HTTP Basic credentials taken from the user info in its URL.
 */
public final class BasicAuthAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) {
        if (response == null) {
            Intrinsics.throwParameterIsNullNPE("response");
            throw null;
        } else if (response.request.header("Authorization") != null) {
            return null;
        } else {
            try {
                HttpUrl httpUrl = response.request.url;
                String username = httpUrl.username();
                String password = httpUrl.password();
                // Both username and password must be non-blank; otherwise no retry is made.
                if (!StringSearch.isBlank((CharSequence) username) && !StringSearch.isBlank((CharSequence) password)) {
                    Request request = response.request;
                    new LinkedHashMap<>();
                    HttpUrl url = request.url;
                    String method = request.method;
                    RequestBody body = request.body;
                    // Tags are copied into a mutable map so the new request does not share the
                    // original map.
                    Map tags = request.tags.isEmpty() ? new LinkedHashMap<>() : CollectionUtils.toMutableMap(request.tags);
                    Headers.Builder headersBuilder = request.headers.newBuilder();
                    // The final argument 4 selects the default charset for the encoded credential.
                    String credential = Credentials.basic$default(username, password, null, 4);
                    // set replaces any existing Authorization header rather than adding a second
                    // one.
                    headersBuilder.set("Authorization", credential);
                    if (url == null) {
                        throw new IllegalStateException("url == null".toString());
                    }
                    Headers headers = headersBuilder.build();
                    Map immutableTags = Util.toImmutableMap(tags);
                    return new Request(url, method, headers, body, immutableTags);
                }
            } catch (Exception unused) {
            }
            // Reached when credentials are blank or building the request throws; null means no
            // retry.
            return null;
        }
    }
}

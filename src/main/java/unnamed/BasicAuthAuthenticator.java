/*
 * OkHttp authenticator that answers an authentication challenge by repeating the request with a
 * Basic Authorization header built from the user name and password embedded in the request URL. It
 * returns null, so no retry is made, when the failed request already carried an Authorization
 * header, when either URL credential is blank, or when building the new request throws.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import okhttp3.Authenticator;
import okhttp3.Credentials;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.Route;
import okhttp3.internal.Util;

public final class BasicAuthAuthenticator implements Authenticator {

    @Override
    public Request authenticate(Route route, Response response) {
        if (response == null) {
            Intrinsics.throwParameterIsNullNPE("response");
            throw null;
        } else if (response.request().header("Authorization") != null) {
            return null;
        } else {
            try {
                HttpUrl httpUrl = response.request().url();
                String username = httpUrl.username();
                String password = httpUrl.password();
                if (!StringSearch.isBlank((CharSequence) username) && !StringSearch.isBlank((CharSequence) password)) {
                    Request request = response.request();
                    new LinkedHashMap<>();
                    HttpUrl url = request.url();
                    String method = request.method();
                    RequestBody body = request.body();
                    // Tags are copied into a mutable map here and frozen with Util.toImmutableMap
                    // before the new Request is built, so the original request's tag map is not
                    // shared.
                    Map tags = request.getTags$okhttp().isEmpty() ? new LinkedHashMap<>() : CollectionUtils.toMutableMap(request.getTags$okhttp());
                    Headers.Builder headersBuilder = request.headers().newBuilder();
                    // basic encodes the credential in its default charset.
                    String credential = Credentials.basic(username, password);
                    // set replaces any existing Authorization value rather than adding a second
                    // header.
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
            // Reached for blank credentials or after any exception, both meaning that OkHttp gives
            // up on the challenge.
            return null;
        }
    }
}

/*
 * Rebuilds an M3U playlist with catch-up settings from the Xtream Codes servers its live channels
 * point to. The constructor groups live channel indices by the server parameters parsed from each
 * URL and resets every channel's catch-up days to 0. Then, for each server, it calls
 * resolveServerTimezone and applyCatchupData. applyCatchupData queries the server's live stream
 * list, writes catch-up days and a time zone into the shared channel list, and counts channels per
 * day value in a shared SparseIntArray. The most common day value becomes the playlist default.
 * Both helpers first run the same integrity checks on shared CoreSettings state and make blocking
 * network calls, so construction blocks the calling thread.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.util.SparseIntArray;

import ar.zalvilin.core.data.api.xtreamcodes.CatchupData;
import ar.zalvilin.core.data.api.xtreamcodes.ServerInfo;
import ar.zalvilin.core.data.api.xtreamcodes.ServerInfoResponse;
import ar.zalvilin.core.util.CommonUtilsKt;
import ar.zalvilin.core.util.PlaylistsUtilsKt;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import kotlin.collections.IntIterator;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okio.BufferedSource;
import retrofit2.Retrofit;
import retrofit2.converter.moshi.MoshiConverterFactory;

import java.io.Closeable;
import java.lang.reflect.Method;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * All work happens in the constructor; afterwards callers read the result from playlist.
 */
public final class PlaylistWrapper {
    /**
     * Holds the input itself unless the enrichment succeeds, in which case it holds an updated
     * copy; the field is public and mutable.
     */
    public M3uPlaylist playlist;

    public PlaylistWrapper(M3uPlaylist m3uPlaylist) {
        // A null playlist skips everything and reaches throwParameterIsNullNpe at the end.
        if (m3uPlaylist != null) {
            this.playlist = m3uPlaylist;
            // Maps each XtreamCodesParams to the indices of the channels it serves; grouping
            // depends on how XtreamCodesParams implements equals and hashCode.
            HashMap hashMap = new HashMap();
            // Caches parse results by host segment, so channels on one host reuse the params
            // parsed from its first channel; a host whose URL fails to parse is not cached and is
            // parsed again for each of its channels.
            HashMap hashMap2 = new HashMap();
            // i stays 0 through the loop and later serves as the counter of the histogram scan.
            int i = 0;
            int i2 = 0;
            for (Object obj : m3uPlaylist.getChannels()) {
                int index = i2++;
                // Guards against the int index wrapping negative past Integer.MAX_VALUE channels.
                if (index < 0) {
                    CharUtils.throwOnOverflow();
                    throw null;
                }
                M3uChannel m3uChannel = (M3uChannel) obj;
                // VOD entries are never grouped, so they never receive catch-up data from a
                // server.
                if (!m3uChannel.isVod()) {
                    String substringBefore = StringSearch.substringBefore(StringSearch.substringAfter(m3uChannel.getUrl(), "//", null, 2), "/", null, 2);
                    Object obj2 = hashMap2.get(substringBefore);
                    if (obj2 == null) {
                        obj2 = PlaylistsUtilsKt.parseXtreamUrl(m3uChannel.getUrl());
                        if (obj2 != null) {
                            hashMap2.put(substringBefore, obj2);
                        }
                    }
                    if (obj2 != null) {
                        Object obj3 = hashMap.get(obj2);
                        if (obj3 == null) {
                            obj3 = new ArrayList();
                            hashMap.put(obj2, obj3);
                        }
                        ((ArrayList) obj3).add(Integer.valueOf(index));
                    }
                }
            }
            // With no Xtream Codes channel the playlist stays untouched, including every channel's
            // existing catch-up days.
            if (!hashMap.isEmpty()) {
                // Works on a copy so the input playlist's list is not modified; applyCatchupData
                // replaces entries in this copy by position, which is why positions were recorded
                // instead of channels.
                ArrayList arrayList = new ArrayList(m3uPlaylist.getChannels());
                Iterator iterator = CharUtils.indices((Collection) arrayList).iterator();
                while (iterator.hasNext()) {
                    int intValue = ((IntIterator) iterator).nextInt();
                    // Every channel, Xtream or not, is copied with its catch-up days reset to 0.
                    // This is the same copy slot applyCatchupData later fills, so only channels
                    // the server reports keep a positive value.
                    M3uChannel c = (M3uChannel) arrayList.get(intValue); arrayList.set(intValue, c.copy(c.getName(), c.getUrl(), c.getGroupTitle(), c.getTvgId(), c.getTvgName(), c.getTvgLogo(), c.getTvgShift(), c.getTvgChNo(), c.getDrmScheme(), c.getDrmLicenseUrl(), c.getServerTimezone(), c.getCatchupType(), 0, c.getCatchupSource(), c.isVod(), c.isTtvChannel()));
                }
                // Histogram from catch-up day value to the number of channels that got it, filled
                // by applyCatchupData.
                SparseIntArray sparseIntArray = new SparseIntArray();
                // Playlist-level time zone; it is set only when all Xtream channels belong to a
                // single server.
                String str = null;
                for (Map.Entry entry : (Set<Map.Entry>) hashMap.entrySet()) {
                    XtreamCodesParams xtreamCodesParams = (XtreamCodesParams) entry.getKey();
                    ArrayList list = (ArrayList) entry.getValue();
                    // One server request per group; groups run one after another in the
                    // constructor's thread.
                    String resolveServerTimezone = resolveServerTimezone(xtreamCodesParams);
                    // With one server, its zone goes to the playlist and the channels get null.
                    // With several servers, each channel carries its own server's zone and the
                    // playlist zone stays null.
                    if (hashMap.size() == 1) {
                        str = resolveServerTimezone;
                        resolveServerTimezone = null;
                    }
                    applyCatchupData(xtreamCodesParams, arrayList, list, resolveServerTimezone, sparseIntArray);
                }
                int size = sparseIntArray.size();
                int i3 = 0;
                i2 = i;
                // Picks the day value with the highest count. Ties keep the first key seen, and
                // SparseIntArray keys run in ascending order, so counts {3:5, 7:5, 14:2} select 3.
                while (i < size) {
                    int keyAt = sparseIntArray.keyAt(i);
                    int valueAt = sparseIntArray.valueAt(i);
                    // Counts in the histogram are at least 1, so the first entry always beats the
                    // starting max of 0.
                    if (valueAt > i3) {
                        i2 = keyAt;
                        i3 = valueAt;
                    }
                    i++;
                }
                // Only positive day values enter the histogram, so i2 stays 0 exactly when no
                // channel got catch-up days. In that case the reset channel copy is discarded and
                // playlist keeps the input.
                if (i2 > 0) {
                    // The copy carries the chosen zone, the XTREAM_CODES catch-up type, the
                    // winning day value and the updated channel list; the name, guide URL, shift,
                    // source and TTV flag are kept.
                    this.playlist = m3uPlaylist.copy(m3uPlaylist.getName(), m3uPlaylist.getTvgUrl(), m3uPlaylist.getTvgShift(), str, CatchupType.XTREAM_CODES, Integer.valueOf(i2), m3uPlaylist.getCatchupSource(), arrayList, m3uPlaylist.getHasTtvChannels());
                    return;
                }
                return;
            }
            return;
        }
        Intrinsics.throwParameterIsNullNpe("playlist");
        throw null;
    }

    /**
     * Returns the server time zone that player_api.php reports for these params. It returns null
     * when the network is not ready, the status is unsuccessful, the body has no server info, or a
     * request or parse error occurs. Network exceptions are logged, not thrown; anything thrown by
     * the integrity checks leaves through rethrow unchanged.
     */
    public final String resolveServerTimezone(XtreamCodesParams xtreamCodesParams) {
        try {
            // Integrity checks on the app's resources, signature and context class
            AppContextHolder.get().getResources().getConfiguration();
            // Starts at 1 and is cleared only if the interface scan below runs and finds no match.
            int interfaceFound = 1;
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagA = false;
            }
            int primaryMissing;
            if (CoreSettings.primaryBytesA == null) {
                primaryMissing = 1;
            } else {
                primaryMissing = 0;
            }
            // Double-checked lazy initialisation: the unlocked test skips the lock once
            // primaryBytesA is set, and the repeated test under lockA keeps two threads from both
            // initialising it.
            if (CoreSettings.primaryBytesA == null && primaryMissing != 0) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.seedBytes());
                    }
                }
            }
            byte[] primaryBytes = CoreSettings.primaryBytesA;
            String timezone = null;
            primaryCheck: {
                // Runs when the bytes exist or were just initialised. It passes only when both
                // byte comparisons hold; the expected value for the second comes from
                // F23ReferenceA.
                if (primaryBytes != null || primaryMissing != 0) {
                    byte[] bArr = CoreSettings.primaryBytesA;
                    if (bArr == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (bArr[124] == 123) {
                        int expected = ((Number) F23ReferenceA.INSTANCE.invoke(Integer.valueOf(124))).intValue();
                        byte[] bArr2 = CoreSettings.primaryBytesA;
                        if (bArr2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == (bArr2[132] & 0xff) + 68) {
                            break primaryCheck;
                        }
                    }
                    // On failure, playbackFlagA is cleared and retryCount is overwritten;
                    // retryCount later feeds the context check.
                    CoreSettings.playbackFlagA = false;
                    int retryCount = CoreSettings.retryCount;
                    CoreSettings.retryCount = retryCount / (retryCount - 8);
                    byte[] bArr2 = CoreSettings.primaryBytesA;
                    if (bArr2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = bArr2[15252];
                    boolean z = CoreSettings.playbackFlagA;
                }
            }
            CoreSettings.appResources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagB = false;
            }
            int secondaryMissing;
            if (CoreSettings.secondaryBytesA == null) {
                secondaryMissing = 1;
            } else {
                secondaryMissing = 0;
            }
            // Follows the same lazy pattern under lockB, but the bytes come from SignatureHasher
            // applied to the package signatures fetched with CoreSettings.getSignatureFlags.
            if (CoreSettings.secondaryBytesA == null && secondaryMissing != 0) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        // getPackageInfo declares the checked NameNotFoundException, which leaves
                        // through the outer catch and rethrow.
                        Signature[] signatureArr = AppContextHolder.getAppContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatureArr, "b");
                        byte[] c = SignatureHasher.hashSignatures(signatureArr).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(c, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(c);
                    }
                }
            }
            if (CoreSettings.secondaryBytesA != null || secondaryMissing != 0) {
                byte[] bArr2 = CoreSettings.secondaryBytesA;
                if (bArr2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A mismatch clears playbackFlagB and overwrites timeoutSeconds, which the context
                // check also reads.
                if (bArr2[211] != 44) {
                    CoreSettings.playbackFlagB = false;
                    int timeoutSeconds = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = timeoutSeconds / (timeoutSeconds - 12);
                    byte[] bArr3 = CoreSettings.secondaryBytesA;
                    if (bArr3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = bArr3[9284];
                    boolean z2 = CoreSettings.playbackFlagB;
                }
            }
            Configuration appConfiguration = CoreSettings.appConfiguration;
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagC = false;
            }
            int namesMissing;
            if (CoreSettings.knownNames == null) {
                namesMissing = 1;
            } else {
                namesMissing = 0;
            }
            // Under lockC, reflects once over the application context's class. It caches the first
            // public method named getTargetMethodName (or null), the superclass's simple name, the
            // set of all public method names and the class's own simple name.
            if (CoreSettings.knownNames == null && namesMissing != 0) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.getAppContext();
                        Class cls = context.getClass();
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int i2 = 0;
                        Method method;
                        while (true) {
                            if (i2 >= length) {
                                method = null;
                                break;
                            }
                            method = methods[i2];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                break;
                            }
                            i2++;
                        }
                        CoreSettings.cachedMethodA = method;
                        Class superclass = cls.getSuperclass();
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods2 = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods2, "appContext.javaClass.methods");
                        ArrayList arrayList = new ArrayList(methods2.length);
                        for (Method method2 : methods2) {
                            Intrinsics.checkExpressionValueIsNotNull(method2, "it");
                            arrayList.add(method2.getName());
                        }
                        HashSet hashSet = CollectionUtils.toHashSet((Iterable) arrayList);
                        // getInterfaces lists only interfaces the class declares itself, so an
                        // interface inherited from a superclass does not add the fallback name.
                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int length2 = interfaces.length;
                        int i3 = 0;
                        while (true) {
                            if (i3 >= length2) {
                                interfaceFound = 0;
                                break;
                            }
                            if (Intrinsics.areEqual(interfaces[i3], CoreSettings.getTargetInterface())) {
                                break;
                            }
                            i3++;
                        }
                        if (interfaceFound != 0) {
                            hashSet.add(CoreSettings.getFallbackMethodName());
                        }
                        // knownNames also acts as the done marker that lets later calls skip this
                        // block.
                        CoreSettings.knownNames = hashSet;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            contextCheck: {
                // Passes only when three conditions hold: the tag search equals timeoutSeconds
                // minus retryCount, the cached method's name (or the fallback) is absent from
                // knownNames, and sessionTag has the expected length. This block therefore has to
                // run after the two checks that may overwrite those counters.
                if (CoreSettings.knownNames != null || namesMissing != 0) {
                    String str = CoreSettings.sessionTagAlt;
                    if (str == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag = CoreSettings.currentTag;
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf$default((CharSequence) str, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> set = CoreSettings.knownNames;
                        if (set == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method3 = CoreSettings.cachedMethodA;
                        String name;
                        if (method3 == null || (name = method3.getName()) == null) {
                            name = CoreSettings.getFallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!set.contains(name)) {
                            String str2 = CoreSettings.sessionTag;
                            if (str2 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (str2.length() == CoreSettings.getExpectedTagLength()) {
                                break contextCheck;
                            }
                        }
                    }
                    // Any failed condition clears playbackFlagC and hands both shared byte arrays
                    // to resetBytes and clearBytes; the arrays are static, so every later check
                    // reading them sees the result.
                    CoreSettings.playbackFlagC = false;
                    byte[] bArr3 = CoreSettings.primaryBytesA;
                    if (bArr3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.resetBytes(bArr3);
                    byte[] bArr4 = CoreSettings.secondaryBytesA;
                    if (bArr4 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.clearBytes(bArr4);
                    boolean z3 = CoreSettings.playbackFlagC;
                }
            }
            // Without a ready network no request is made and the method returns null.
            if (CommonUtilsKt.isNetworkReady()) {
                Exception exception;
                request: {
                    Response response;
                    try {
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append(xtreamCodesParams.host);
                        stringBuilder.append("player_api.php?username=");
                        stringBuilder.append(URLEncoder.encode(String.valueOf(xtreamCodesParams.username), "UTF-8"));
                        stringBuilder.append("&password=");
                        stringBuilder.append(URLEncoder.encode(String.valueOf(xtreamCodesParams.password), "UTF-8"));
                        String stringBuilder2 = stringBuilder.toString();
                        Request.Builder requestBuilder = new Request.Builder();
                        requestBuilder.url(stringBuilder2);
                        Request build = requestBuilder.build();
                        // The synchronous execute blocks the calling thread, which here is the
                        // PlaylistWrapper constructor, until the server answers or the client
                        // gives up.
                        response = CommonUtilsKt.httpClient().newCall(build).execute();
                    } catch (Exception e) {
                        exception = e;
                        break request;
                    }
                    String serverTimezone;
                    parse: {
                        try {
                            // A non-2xx status is logged and yields null; the response is still
                            // closed below.
                            if (!response.isSuccessful()) {
                                Logger3.tag("XtreamCodesUtils").warn("Response from server is unsuccessful, code = " + response.code());
                                serverTimezone = null;
                                break parse;
                            }
                            Moshi.Builder builder = new Moshi.Builder();
                            JsonAdapter adapter = builder.build().adapter(ServerInfoResponse.class);
                            if (adapter == null) {
                                throw null;
                            }
                            // Lenient parsing lets Moshi accept loosely formed JSON from the
                            // server.
                            JsonAdapter pairAdapter = adapter.lenient();
                            ResponseBody responseBody = response.body();
                            if (responseBody != null) {
                                BufferedSource source = responseBody.source();
                                ServerInfoResponse serverInfoResponse = (ServerInfoResponse) pairAdapter.fromJson(source);
                                // A missing response object or serverInfo yields null instead of
                                // an error.
                                if (serverInfoResponse != null) {
                                    ServerInfo serverInfo = serverInfoResponse.serverInfo;
                                    if (serverInfo != null) {
                                        serverTimezone = serverInfo.serverTimezone;
                                        break parse;
                                    }
                                }
                                serverTimezone = null;
                                break parse;
                            }
                            // A null body throws here; the catch below closes the response and
                            // routes the error to the logged failure.
                            Intrinsics.throwNpe();
                        } catch (Throwable th) {
                            try {
                                throw th;
                            } catch (Throwable th2) {
                                try {
                                    CharUtils.closeFinally(response, th);
                                    throw th2;
                                } catch (Exception e) {
                                    exception = e;
                                    break request;
                                }
                            }
                        }
                        throw null;
                    }
                    try {
                        // On the normal path the response is closed before returning the parsed
                        // zone, which may itself be null.
                        CharUtils.closeFinally((Closeable) response, (Throwable) null);
                        return serverTimezone;
                    } catch (Exception e) {
                        exception = e;
                    }
                }
                Logger3.tag("XtreamCodesUtils").error(exception, "Failed to get Xtream Codes server time zone");
            }
            // timezone is never assigned, so every path that reaches here returns null.
            return timezone;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * For one server, fetches its live stream list and looks for streams whose id matches one of
     * the given channel indices and that report positive catch-up days. Each such channel in
     * arrayList is replaced by a copy carrying the days and zone str, and its day value is counted
     * in sparseIntArray. Both arguments change in place, and errors are only logged, so updates
     * made before a failure remain.
     */
    public final void applyCatchupData(XtreamCodesParams xtreamCodesParams, ArrayList<M3uChannel> arrayList, List<Integer> list, String str, SparseIntArray sparseIntArray) {
        try {
            // Integrity checks on the app's resources, signature and context class
            AppContextHolder.get().getResources().getConfiguration();
            // Repeats resolveServerTimezone's three checks on the same shared CoreSettings state,
            // so a failure in either method affects both.
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagA = false;
            }
            int primaryMissing;
            if (CoreSettings.primaryBytesA == null) {
                primaryMissing = 1;
            } else {
                primaryMissing = 0;
            }
            if (CoreSettings.primaryBytesA == null && primaryMissing != 0) {
                synchronized (CoreSettings.lockA) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.seedBytes());
                    }
                }
            }
            primaryCheck: {
                if (CoreSettings.primaryBytesA != null || primaryMissing != 0) {
                    byte[] bArr = CoreSettings.primaryBytesA;
                    if (bArr == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (bArr[124] == 123) {
                        // Uses F23ReferenceB where resolveServerTimezone uses F23ReferenceA; both
                        // wrap CommonUtilsKt.f23.
                        int expected = ((Number) F23ReferenceB.INSTANCE.invoke(Integer.valueOf(124))).intValue();
                        byte[] bArr2 = CoreSettings.primaryBytesA;
                        if (bArr2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == (bArr2[132] & 0xff) + 68) {
                            break primaryCheck;
                        }
                    }
                    CoreSettings.playbackFlagA = false;
                    int retryCount = CoreSettings.retryCount;
                    CoreSettings.retryCount = retryCount / (retryCount - 8);
                    byte[] bArr2 = CoreSettings.primaryBytesA;
                    if (bArr2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = bArr2[15252];
                    boolean z = CoreSettings.playbackFlagA;
                }
            }
            CoreSettings.appResources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagB = false;
            }
            int secondaryMissing;
            if (CoreSettings.secondaryBytesA == null) {
                secondaryMissing = 1;
            } else {
                secondaryMissing = 0;
            }
            if (CoreSettings.secondaryBytesA == null && secondaryMissing != 0) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        Signature[] signatureArr = AppContextHolder.getAppContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatureArr, "b");
                        byte[] c = SignatureHasher.hashSignatures(signatureArr).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(c, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(c);
                    }
                }
            }
            if (CoreSettings.secondaryBytesA != null || secondaryMissing != 0) {
                byte[] bArr2 = CoreSettings.secondaryBytesA;
                if (bArr2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (bArr2[211] != 44) {
                    CoreSettings.playbackFlagB = false;
                    int timeoutSeconds = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = timeoutSeconds / (timeoutSeconds - 12);
                    byte[] bArr3 = CoreSettings.secondaryBytesA;
                    if (bArr3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = bArr3[9284];
                    boolean z2 = CoreSettings.playbackFlagB;
                }
            }
            Configuration appConfiguration = CoreSettings.appConfiguration;
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagC = false;
            }
            int namesMissing;
            if (CoreSettings.knownNames == null) {
                namesMissing = 1;
            } else {
                namesMissing = 0;
            }
            if (CoreSettings.knownNames == null && namesMissing != 0) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.getAppContext();
                        Class cls = context.getClass();
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int i2 = 0;
                        Method method;
                        while (true) {
                            if (i2 >= length) {
                                method = null;
                                break;
                            }
                            method = methods[i2];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                break;
                            }
                            i2++;
                        }
                        CoreSettings.cachedMethodA = method;
                        Class superclass = cls.getSuperclass();
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] methods2 = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods2, "appContext.javaClass.methods");
                        ArrayList methodNames = new ArrayList(methods2.length);
                        for (Method method2 : methods2) {
                            Intrinsics.checkExpressionValueIsNotNull(method2, "it");
                            methodNames.add(method2.getName());
                        }
                        HashSet hashSet = CollectionUtils.toHashSet((Iterable) methodNames);
                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int length3 = interfaces.length;
                        int i4 = 0;
                        int interfaceFound;
                        while (true) {
                            if (i4 >= length3) {
                                interfaceFound = 0;
                                break;
                            }
                            if (Intrinsics.areEqual(interfaces[i4], CoreSettings.getTargetInterface())) {
                                interfaceFound = 1;
                                break;
                            }
                            i4++;
                        }
                        if (interfaceFound != 0) {
                            hashSet.add(CoreSettings.getFallbackMethodName());
                        }
                        CoreSettings.knownNames = hashSet;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            contextCheck: {
                if (CoreSettings.knownNames != null || namesMissing != 0) {
                    String str2 = CoreSettings.sessionTagAlt;
                    if (str2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag = CoreSettings.currentTag;
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf$default((CharSequence) str2, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> set = CoreSettings.knownNames;
                        if (set == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method3 = CoreSettings.cachedMethodA;
                        String name;
                        if (method3 == null || (name = method3.getName()) == null) {
                            name = CoreSettings.getFallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!set.contains(name)) {
                            String str3 = CoreSettings.sessionTag;
                            if (str3 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (str3.length() == CoreSettings.getExpectedTagLength()) {
                                break contextCheck;
                            }
                        }
                    }
                    CoreSettings.playbackFlagC = false;
                    byte[] bArr3 = CoreSettings.primaryBytesA;
                    if (bArr3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.resetBytes(bArr3);
                    byte[] bArr4 = CoreSettings.secondaryBytesA;
                    if (bArr4 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.clearBytes(bArr4);
                    boolean z3 = CoreSettings.playbackFlagC;
                }
            }
            // Without a ready network no request is made, and these channels keep the 0 days set
            // by the constructor.
            if (CommonUtilsKt.isNetworkReady()) {
                try {
                    // Retrofit rejects a baseUrl that lacks a trailing '/'; that
                    // IllegalArgumentException is caught and logged below.
                    Retrofit.Builder builder = new Retrofit.Builder();
                    builder.baseUrl(xtreamCodesParams.host);
                    Moshi.Builder builder2 = new Moshi.Builder();
                    Moshi jsonMapper = builder2.build();
                    MoshiConverterFactory lenientFactory = MoshiConverterFactory.create(jsonMapper);
                    builder.addConverterFactory(lenientFactory);
                    // Blocking call for get_live_streams; body() is null on a non-2xx status,
                    // which leaves the channels as they are.
                    List<CatchupData> list2 = (List) builder.build().create(XtreamApi.class).liveStreams(xtreamCodesParams.username, xtreamCodesParams.password, "get_live_streams").execute().body();
                    if (!(list2 == null || list2.isEmpty())) {
                        // Maps stream id to channel position using the last URL segment up to its
                        // first '.', so .../live/u/p/101.ts gives 101. When two channels share an
                        // id, the later position wins.
                        Map hashMap = new HashMap();
                        for (Number channelIndex : list) {
                            int intValue2 = channelIndex.intValue();
                            hashMap.put(StringSearch.substringBefore(StringSearch.substringAfterLast(arrayList.get(intValue2).getUrl(), '/', null, 2), '.', null, 2), Integer.valueOf(intValue2));
                        }
                        for (CatchupData catchupData : list2) {
                            // The lookup uses String.valueOf(streamId), so it matches only a
                            // segment with exactly that text.
                            Number num = (Number) hashMap.get(String.valueOf(catchupData.streamId));
                            if (num != null) {
                                int intValue3 = num.intValue();
                                // Streams with zero or negative days are skipped, so those
                                // channels keep 0 and are not counted.
                                if (catchupData.catchupDays > 0) {
                                    M3uChannel c = arrayList.get(intValue3); arrayList.set(intValue3, c.copy(c.getName(), c.getUrl(), c.getGroupTitle(), c.getTvgId(), c.getTvgName(), c.getTvgLogo(), c.getTvgShift(), c.getTvgChNo(), c.getDrmScheme(), c.getDrmLicenseUrl(), str, c.getCatchupType(), catchupData.catchupDays, c.getCatchupSource(), c.isVod(), c.isTtvChannel()));
                                    // Feeds the constructor's pick of the most common day value; a
                                    // stream the server lists twice is counted twice.
                                    sparseIntArray.put(catchupData.catchupDays, sparseIntArray.get(catchupData.catchupDays, 0) + 1);
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    Logger3.tag("XtreamCodesUtils").error(e, "Failed to process Xtream Codes streams");
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Throws any Throwable without declaring it. The cast to T is erased, so checked exceptions
     * such as NameNotFoundException pass through unchanged. The RuntimeException return type only
     * lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

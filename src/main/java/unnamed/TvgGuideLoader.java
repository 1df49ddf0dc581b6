/*
 * Counts stored TV guide programmes against a cutoff time, picks a decoder for a downloaded guide
 * file, and feeds that file's decompressed bytes to a caller-supplied consumer. It also exposes
 * two URL-keyed concurrent maps, each obtained through a Lazy whose value comes from a factory
 * singleton. queryPrograms resolves the time, either as given or from computeLocalTime. It then
 * runs integrity checks that cache bytes and class details in CoreSettings under three locks,
 * builds the Room database once with double-checked locking, and asks TvgProgramDao for a count.
 * computeLocalTime subtracts the configured retention days from the current time only while
 * playbackFlagA and playbackFlagB are both still set, and its own copy of the checks can clear
 * them. readTvgFile opens a plain, ZIP or GZIP stream by FileFormat and retries once as plain XML
 * when GZIP decoding raises ZipException.
 */
package unnamed;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import android.content.Context;
import android.content.pm.Signature;
import android.content.res.Configuration;

import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;
import ar.zalvilin.core.util.GuideUtilsKt;

import com.android.billingclient.api.Purchase;
import com.google.common.io.Closeables;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.io.Closeable;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.zip.GZIPInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipInputStream;
import kotlin.Lazy;
import kotlin.Unit;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import okhttp3.Response;
import okio.BufferedSource;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

public final class TvgGuideLoader {

    /**
     * Written only through setLoaded and read only through isLoaded in this class; because it is
     * volatile, a value set on one thread is seen by the next read on any other thread without a
     * lock.
     */
    public static volatile boolean loaded;
    /**
     * Two property descriptors built in the static block: slot 0 describes the file-name map and
     * slot 1 the file-type map, and each map getter fetches its slot before reading the matching
     * Lazy.
     */
    public static final PropertyRef[] propertyRefs;
    /**
     * Wraps FileNameMapFactory.INSTANCE, whose invoke builds an empty ConcurrentHashMap;
     * getTvgUrlToFileNameMap returns whatever this Lazy yields.
     */
    public static final Lazy urlToFileNameMapLazy;
    /**
     * Wraps FileTypeMapFactory.INSTANCE in the same way; getTvgUrlToFileTypeMap2 returns its
     * value.
     */
    public static final Lazy urlToFileTypeMapLazy;

    static {
        // Static initialisation finishes before any static method here can run, so both slots of
        // propertyRefs and both Lazy fields are set by the time a getter reads them.
        PropertyRef[] refs = new PropertyRef[2];
        // The strings give the property name and JVM signature of getTvgUrlToFileNameMap; keep
        // them in step if that getter is renamed or its return type changes.
        DelegatedPropertyRef prop1 = new DelegatedPropertyRef(ReflectionFactory.packageFor(TvgGuideLoader.class, "core_release"), "tvgUrlToFileNameMap", "getTvgUrlToFileNameMap()Ljava/util/concurrent/ConcurrentHashMap;");
        ReflectionFactory.register(prop1);
        refs[0] = prop1;
        DelegatedPropertyRef prop2 = new DelegatedPropertyRef(ReflectionFactory.packageFor(TvgGuideLoader.class, "core_release"), "tvgUrlToFileTypeMap", "getTvgUrlToFileTypeMap()Ljava/util/concurrent/ConcurrentHashMap;");
        ReflectionFactory.register(prop2);
        refs[1] = prop2;
        propertyRefs = refs;
        urlToFileNameMapLazy = SignatureHasher.lazyOf(FileNameMapFactory.INSTANCE);
        urlToFileTypeMapLazy = SignatureHasher.lazyOf(FileTypeMapFactory.INSTANCE);
    }

    /**
     * Passes the arguments straight to queryPrograms: an id of -1 counts without an id filter, and
     * a null time makes the cutoff come from computeLocalTime.
     */
    public static final int getProgramsFor(long id, Long time) {
        return queryPrograms(id, time);
    }

    // Default-argument bridge: bit 0 of the mask drops the id, bit 1 drops the time.
    public static int getProgramsFor$default(long id, Long time, int mask) {
        // Example: mask 3 calls queryPrograms(-1, null), so the count covers no single id and uses
        // the computed cutoff; mask 2 keeps the given id but discards the given time, again
        // falling back to computeLocalTime.
        return queryPrograms(
                (mask & 1) != 0
                        ? -1L
                        : id, (mask & 2) != 0
                        ? (Long) null
                        : time);
    }

    /**
     * The map comes from urlToFileNameMapLazy; as a ConcurrentHashMap it tolerates puts and gets
     * from several threads at once without outside locking.
     */
    public static final ConcurrentHashMap getTvgUrlToFileNameMap() {
        Lazy lazy = urlToFileNameMapLazy;
        PropertyRef property = propertyRefs[0];
        return (ConcurrentHashMap) lazy.getValue();
    }

    /**
     * Chooses a decoder from a file name: the Content-Disposition name when the response has one,
     * otherwise the request URL cut at the first question mark, with either passed through
     * normalizeName.
     */
    public static final FileFormat detectFileFormat(Response request) {
        String fileName = GuideUtilsKt.contentDispositionName(request);
        String name;
        // An empty header name counts as absent, so a response without a usable name still gets a
        // format from its URL path.
        if (fileName.length() > 0) {
            name = CommonUtilsKt.normalizeName(fileName);
        } else {
            name = CommonUtilsKt.normalizeName(StringSearch.substringBefore(request.request().url().toString(), "?", null, 2));
        }
        // Suffixes are tested in the order .xml, .zip, then .gz or .gzip, and anything else falls
        // back to XML. Example: a URL ending in guide.xml.gz?token=1 is cut to end in
        // guide.xml.gz, fails .xml and .zip, matches .gz and yields GZ, while guide.gz.xml yields
        // XML.
        return StringSearch.endsWith(name, ".xml", false, 2) ? FileFormat.XML
                : StringSearch.endsWith(name, ".zip", false, 2) ? FileFormat.ZIP
                : !StringSearch.endsWith(name, ".gz", false, 2) && !StringSearch.endsWith(name, ".gzip", false, 2) ? FileFormat.XML : FileFormat.GZ;
    }

    /**
     * Opens the file through an okio buffer and hands the consumer a stream that matches format.
     * Every stream opened here is closed after the consumer returns or throws, and any Throwable,
     * checked or not, leaves through sneakyThrow.
     */
    public static final void readTvgFile(File file, FileFormat format, UnaryFunction<? super InputStream, Unit> consumer) {
        try {
            // The buffered source is the outermost resource, so its finally block runs last, after
            // the inner stream for each format has been closed.
            BufferedSource source = Boxing.bufferOf(Boxing.sourceOf(file));
            Throwable sourceError = null;
            try {
                InputStream stream = source.inputStream();
                // A null format makes this switch throw NullPointerException, which passes through
                // the outer handlers like any other failure; the default branch consumes nothing.
                switch (format) {
                    case XML: {
                        Throwable streamError = null;
                        try {
                            // The consumer reads the raw file bytes, and the finally block closes
                            // the stream whether the consumer returns or throws, handing any
                            // caught error to closeFinally.
                            consumer.invoke(stream);
                        } catch (Throwable e) {
                            streamError = e;
                            throw e;
                        } finally {
                            Boxing.closeFinally((Closeable) stream, streamError);
                        }
                        break;
                    }
                    case ZIP: {
                        // The ZIP stream wraps the same file stream, so closing it at the end also
                        // closes the underlying stream.
                        ZipInputStream zipStream = new ZipInputStream(stream);
                        Throwable zipError = null;
                        try {
                            // Only the first entry of the archive is read.
                            ZipEntry entry = zipStream.getNextEntry();
                            // An empty archive, or a first entry that is a directory, leaves the
                            // consumer uncalled, so the method returns normally without reading
                            // any guide data.
                            if (entry != null && !entry.isDirectory()) {
                                consumer.invoke(zipStream);
                            }
                        } catch (Throwable e) {
                            zipError = e;
                            throw e;
                        } finally {
                            Boxing.closeFinally((Closeable) zipStream, zipError);
                        }
                        break;
                    }
                    case GZ:
                        try {
                            // GZIPInputStream reads the header in its constructor, so a file that
                            // is not gzip fails here with ZipException before the consumer sees
                            // any bytes.
                            GZIPInputStream gzipStream = new GZIPInputStream(stream);
                            Throwable gzipError = null;
                            try {
                                consumer.invoke(gzipStream);
                            } catch (Throwable e) {
                                gzipError = e;
                                throw e;
                            } finally {
                                Boxing.closeFinally((Closeable) gzipStream, gzipError);
                            }
                        } catch (ZipException e) {
                            // A ZipException thrown later by the consumer while inflating also
                            // lands here, after the consumer may already have read part of the
                            // data; the retry then feeds it the whole file again from the start.
                            Logger3.getLogger("TvGuideRepository").log("Failed to parse TV guide as GZIP, trying as XML");
                            // The current stream is closed quietly before the retry because the
                            // recursive call opens its own source; the source opened in this call
                            // is still closed by the outer finally.
                            Closeables.closeQuietly(stream);
                            // The retry asks for XML, whose branch never recurses, so the fallback
                            // happens at most once per call.
                            readTvgFile(file, FileFormat.XML, consumer);
                        }
                        break;
                    default:
                        break;
                }
            } catch (Throwable e) {
                sourceError = e;
                throw e;
            } finally {
                Boxing.closeFinally((Closeable) source, sourceError);
            }
        } catch (Throwable e) {
            // sneakyThrow never returns, and the leading throw lets the compiler treat this line
            // as the end of the method.
            throw sneakyThrow(e);
        }
    }

    public static final void setLoaded(boolean value) {
        // A plain volatile write with no other side effect; isLoaded reads it back on any thread.
        loaded = value;
    }

    /**
     * Counts stored programmes through TvgProgramDao for one id, or without an id when id is -1,
     * against a cutoff time. Both branches run the same integrity checks and the same database
     * setup; only the final DAO call differs.
     */
    public static final int queryPrograms(long id, Long time) {
        try {
            // A non-null time is unboxed and used as given, while null defers to computeLocalTime,
            // which runs its own copy of the checks before this method runs them again.
            long localTime = time != null
                    ? (long) time : computeLocalTime();
            int programs;
            // -1 is the value the default-argument bridge writes when no id is supplied, and it
            // selects the DAO overload that takes only the time.
            if (id == -1L) {
                // Integrity checks of the app's bytes, signature and context class before opening the database.
                boolean resourcesCheck = !CommonUtilsKt.isInstrumented();
                // When isInstrumented reports true, the pending flags computed below stay false,
                // so nothing new is loaded; bytes cached by an earlier call are still tested.
                if (resourcesCheck) {
                    Utils.resourceConfiguration("appContext.resources");
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.playbackFlagA = false;
                    }
                }
                // primaryPending is true only when no bytes are cached yet and the check is
                // active, and it also lets the test below run right after the bytes are loaded.
                boolean primaryPending = CoreSettings.primaryBytesA == null && resourcesCheck;
                if (CoreSettings.primaryBytesA == null && primaryPending) {
                    // Double-checked locking: the test outside the lock avoids contention once the
                    // bytes are cached, and the repeat inside lockA stops two threads from both
                    // calling loadPrimaryBytes.
                    synchronized (CoreSettings.lockA) {
                        if (CoreSettings.primaryBytesA == null) {
                            CoreSettings.setPrimaryBytesA(CommonUtilsKt.loadPrimaryBytes());
                        }
                    }
                }
                primaryCheck:
                {
                    // Byte 166 must equal a fixed value, and byte 173 plus 59 must equal
                    // ByteCheckTable's entry for 166; a match leaves the block, and any mismatch
                    // clears playbackFlagA and rewrites retryCount.
                    if (CoreSettings.primaryBytesA != null || primaryPending) {
                        byte[] primaryBytes = CoreSettings.primaryBytesA;
                        if (primaryBytes == null) {
                            Intrinsics.throwNpe();
                        }
                        if (primaryBytes[166] == 18) {
                            int expected = ((Number) ByteCheckTable.INSTANCE.lookup(Integer.valueOf(166))).intValue();
                            byte[] bytes = CoreSettings.primaryBytesA;
                            if (bytes == null) {
                                Intrinsics.throwNpe();
                            }
                            if (expected == (bytes[173] & 0xff) + 59) {
                                break primaryCheck;
                            }
                        }
                        // Clearing playbackFlagA is what later makes computeLocalTime subtract
                        // zero days, and retryCount feeds the comparison in the names check
                        // further down.
                        CoreSettings.playbackFlagA = false;
                        int retries = CoreSettings.retryCount;
                        CoreSettings.retryCount = retries / (retries - 8);
                        byte[] bytes = CoreSettings.primaryBytesA;
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                        }
                        CoreSettings.retryCount = bytes[2988];
                    }
                }
                boolean signatureCheck = !CommonUtilsKt.isInstrumented();
                if (signatureCheck) {
                    CoreSettings.appResources.getConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.playbackFlagB = false;
                    }
                }
                // Same cache-then-test pattern as the primary bytes, this time under lockB and fed
                // from the first signing signature of the app's own package.
                boolean secondaryPending = CoreSettings.secondaryBytesA == null && signatureCheck;
                if (CoreSettings.secondaryBytesA == null && secondaryPending) {
                    synchronized (CoreSettings.lockB) {
                        if (CoreSettings.secondaryBytesA == null) {
                            Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                                    .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                            byte[] signatureBytes = SignatureHasher.first(signatures).toByteArray();
                            CoreSettings.initSecondaryBytes(signatureBytes);
                        }
                    }
                }
                if (CoreSettings.secondaryBytesA != null || secondaryPending) {
                    byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                    }
                    // A mismatch at byte 96 clears playbackFlagB, which computeLocalTime also
                    // requires before it subtracts any days, and rewrites timeoutSeconds, used by
                    // the names check.
                    if (secondaryBytes[96] != 53) {
                        CoreSettings.playbackFlagB = false;
                        int timeout = CoreSettings.timeoutSeconds;
                        CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                        byte[] bytes = CoreSettings.secondaryBytesA;
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                        }
                        CoreSettings.timeoutSeconds = bytes[5088];
                    }
                }
                boolean nameCheck = !CommonUtilsKt.isInstrumented();
                if (nameCheck) {
                    Configuration configuration = CoreSettings.appConfiguration;
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.playbackFlagC = false;
                    }
                }
                boolean namesPending = CoreSettings.knownNames == null && nameCheck;
                if (CoreSettings.knownNames == null && namesPending) {
                    synchronized (CoreSettings.lockC) {
                        // Under lockC the context class is profiled once: the public method named
                        // by getIn32, or null, the superclass's simple name, the set of all public
                        // method names plus getIn12 when the class implements getIhc3, and the
                        // class's own simple name.
                        if (CoreSettings.knownNames == null) {
                            Context context = AppContextHolder.getContext();
                            Class contextClass = context.getClass();
                            Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                            Method in32Method = null;
                            for (Method m : methods) {
                                // Stops at the first public method whose name equals getIn32; with
                                // overloads, the order from getMethods decides which one is kept,
                                // and no match leaves null.
                                if (Intrinsics.areEqual(m.getName(), CoreSettings.getIn32())) {
                                    in32Method = m;
                                    break;
                                }
                            }
                            CoreSettings.setCachedMethodA(in32Method);
                            Class superCtx = contextClass.getSuperclass();
                            CoreSettings.setSessionTag(superCtx != null ? superCtx.getSimpleName() : null);
                            Method[] methsCtx = AppContextHolder.getContext().getClass().getMethods();
                            Collection methodNames = new ArrayList<>(methsCtx.length);
                            for (Method method : methsCtx) {
                                methodNames.add(method.getName());
                            }
                            // Overloads share a name, so the HashSet holds each public method name
                            // once.
                            HashSet names = CollectionUtils.toHashSet(methodNames);
                            Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                            boolean hasIhc3 = false;
                            for (Class type : interfaces) {
                                if (Intrinsics.areEqual(type, CoreSettings.getIhc3())) {
                                    hasIhc3 = true;
                                    break;
                                }
                            }
                            if (hasIhc3) {
                                names.add(CoreSettings.getIn12());
                            }
                            CoreSettings.setKnownNames(names);
                            CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                            // cachedMethodB and sessionTagAlt are copies of values just stored, so
                            // the test below sees the same superclass name through sessionTagAlt
                            // as through sessionTag.
                            CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                            CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                        }
                    }
                }
                namesCheck:
                {
                    if (CoreSettings.knownNames != null || namesPending) {
                        String sessionTagAlt = CoreSettings.sessionTagAlt;
                        if (sessionTagAlt == null) {
                            Intrinsics.throwNpe();
                        }
                        String currentTag = CoreSettings.currentTag;
                        if (currentTag == null) {
                            Intrinsics.throwNpe();
                        }
                        // The flag survives only when three conditions hold together: currentTag's
                        // index in sessionTagAlt equals timeoutSeconds minus retryCount, the
                        // cached method's name is absent from knownNames, and sessionTag has
                        // getTemp32 characters.
                        if (StringSearch.indexOf(sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                            HashSet<String> knownNames = CoreSettings.getKnownNames();
                            if (knownNames == null) {
                                Intrinsics.throwNpe();
                            }
                            Method cachedMethod = CoreSettings.getCachedMethodA();
                            String name;
                            // A missing cached method falls back to the getIn12 name, so contains
                            // below always receives a name.
                            if (cachedMethod == null || (name = cachedMethod.getName()) == null) {
                                name = CoreSettings.getIn12();
                            }
                            if (!knownNames.contains(name)) {
                                String sessionTag = CoreSettings.getSessionTag();
                                if (sessionTag == null) {
                                    Intrinsics.throwNpe();
                                }
                                if (sessionTag.length() == CoreSettings.getTemp32()) {
                                    break namesCheck;
                                }
                            }
                        }
                        // On any failed condition, playbackFlagC is cleared, the primary bytes go
                        // to SignatureHasher.digest, and the secondary bytes go to
                        // CollectionUtils.wipe.
                        CoreSettings.setPlaybackFlagC(false);
                        byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                        if (primaryBytes == null) {
                            Intrinsics.throwNpe();
                        }
                        SignatureHasher.digest(primaryBytes);
                        byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                        if (secondaryBytes == null) {
                            Intrinsics.throwNpe();
                        }
                        CollectionUtils.wipe(secondaryBytes);
                        CoreSettings.isPlaybackFlagC();
                    }
                }
                // The programme database is built with double-checked locking on
                // TvgProgramsDatabase.Companion, so concurrent first calls end up sharing the
                // single instance stored in the static field.
                if (TvgProgramsDatabase.instance == null) {
                    synchronized (TvgProgramsDatabase.Companion) {
                        if (TvgProgramsDatabase.instance == null) {
                            RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getContext(), TvgProgramsDatabase.class, "TvgPrograms.db");
                            // Room opens the file through the Requery SQLite helper instead of the
                            // platform one, and the migrations from TvgMigrations let an older
                            // file be upgraded instead of failing to open.
                            builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                            builder.addMigrations(TvgMigrations.get());
                            TvgProgramsDatabase.instance = (TvgProgramsDatabase) builder.build();
                        }
                    }
                }
                // Read after the lock, so both the thread that built the database and any
                // latecomers use the stored instance.
                TvgProgramsDatabase database = TvgProgramsDatabase.instance;
                if (database == null) {
                    Intrinsics.throwNpe();
                }
                // With no id, the DAO counts against the cutoff alone.
                programs = ((TvgProgramDao) database.programDao()).countPrograms(localTime);
            } else {
                // Integrity checks of the app's bytes, signature and context class before opening the database.
                boolean resourcesCheck = !CommonUtilsKt.isInstrumented();
                // This branch repeats the id == -1 sequence step for step, so a change to any
                // check or to the database setup must be made in both branches and in
                // computeLocalTime.
                if (resourcesCheck) {
                    Utils.resourceConfiguration("appContext.resources");
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.playbackFlagA = false;
                    }
                }
                boolean primaryPending = CoreSettings.primaryBytesA == null && resourcesCheck;
                if (CoreSettings.primaryBytesA == null && primaryPending) {
                    synchronized (CoreSettings.lockA) {
                        if (CoreSettings.primaryBytesA == null) {
                            CoreSettings.setPrimaryBytesA(CommonUtilsKt.loadPrimaryBytes());
                        }
                    }
                }
                primaryCheck:
                {
                    if (CoreSettings.primaryBytesA != null || primaryPending) {
                        byte[] primaryBytes = CoreSettings.primaryBytesA;
                        if (primaryBytes == null) {
                            Intrinsics.throwNpe();
                        }
                        if (primaryBytes[166] == 18) {
                            int expected = ((Number) ByteCheckTable.INSTANCE.lookup(Integer.valueOf(166))).intValue();
                            byte[] bytes = CoreSettings.primaryBytesA;
                            if (bytes == null) {
                                Intrinsics.throwNpe();
                            }
                            if (expected == (bytes[173] & 0xff) + 59) {
                                break primaryCheck;
                            }
                        }
                        CoreSettings.playbackFlagA = false;
                        int retries = CoreSettings.retryCount;
                        CoreSettings.retryCount = retries / (retries - 8);
                        byte[] bytes = CoreSettings.primaryBytesA;
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                        }
                        CoreSettings.retryCount = bytes[2988];
                    }
                }
                boolean signatureCheck = !CommonUtilsKt.isInstrumented();
                if (signatureCheck) {
                    CoreSettings.appResources.getConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.playbackFlagB = false;
                    }
                }
                boolean secondaryPending = CoreSettings.secondaryBytesA == null && signatureCheck;
                if (CoreSettings.secondaryBytesA == null && secondaryPending) {
                    synchronized (CoreSettings.lockB) {
                        if (CoreSettings.secondaryBytesA == null) {
                            Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                                    .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                            byte[] signatureBytes = SignatureHasher.first(signatures).toByteArray();
                            CoreSettings.initSecondaryBytes(signatureBytes);
                        }
                    }
                }
                if (CoreSettings.secondaryBytesA != null || secondaryPending) {
                    byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                    }
                    if (secondaryBytes[96] != 53) {
                        CoreSettings.playbackFlagB = false;
                        int timeout = CoreSettings.timeoutSeconds;
                        CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                        byte[] bytes = CoreSettings.secondaryBytesA;
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                        }
                        CoreSettings.timeoutSeconds = bytes[5088];
                    }
                }
                boolean nameCheck = !CommonUtilsKt.isInstrumented();
                if (nameCheck) {
                    Configuration configuration = CoreSettings.appConfiguration;
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.playbackFlagC = false;
                    }
                }
                boolean namesPending = CoreSettings.knownNames == null && nameCheck;
                if (CoreSettings.knownNames == null && namesPending) {
                    synchronized (CoreSettings.lockC) {
                        if (CoreSettings.knownNames == null) {
                            Context context = AppContextHolder.getContext();
                            Class contextClass = context.getClass();
                            Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                            Method in32Method = null;
                            for (Method m : methods) {
                                if (Intrinsics.areEqual(m.getName(), CoreSettings.getIn32())) {
                                    in32Method = m;
                                    break;
                                }
                            }
                            CoreSettings.setCachedMethodA(in32Method);
                            Class superCtx = contextClass.getSuperclass();
                            CoreSettings.setSessionTag(superCtx != null ? superCtx.getSimpleName() : null);
                            Method[] methsCtx = AppContextHolder.getContext().getClass().getMethods();
                            Collection methodNames = new ArrayList<>(methsCtx.length);
                            for (Method method : methsCtx) {
                                methodNames.add(method.getName());
                            }
                            HashSet names = CollectionUtils.toHashSet(methodNames);
                            Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                            boolean hasIhc3 = false;
                            for (Class type : interfaces) {
                                if (Intrinsics.areEqual(type, CoreSettings.getIhc3())) {
                                    hasIhc3 = true;
                                    break;
                                }
                            }
                            if (hasIhc3) {
                                names.add(CoreSettings.getIn12());
                            }
                            CoreSettings.setKnownNames(names);
                            CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                            CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                            CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                        }
                    }
                }
                namesCheck:
                {
                    if (CoreSettings.knownNames != null || namesPending) {
                        String sessionTagAlt = CoreSettings.sessionTagAlt;
                        if (sessionTagAlt == null) {
                            Intrinsics.throwNpe();
                        }
                        String currentTag = CoreSettings.currentTag;
                        if (currentTag == null) {
                            Intrinsics.throwNpe();
                        }
                        if (StringSearch.indexOf(sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                            HashSet<String> knownNames = CoreSettings.getKnownNames();
                            if (knownNames == null) {
                                Intrinsics.throwNpe();
                            }
                            Method cachedMethod = CoreSettings.getCachedMethodA();
                            String name;
                            if (cachedMethod == null || (name = cachedMethod.getName()) == null) {
                                name = CoreSettings.getIn12();
                            }
                            if (!knownNames.contains(name)) {
                                String sessionTag = CoreSettings.getSessionTag();
                                if (sessionTag == null) {
                                    Intrinsics.throwNpe();
                                }
                                if (sessionTag.length() == CoreSettings.getTemp32()) {
                                    break namesCheck;
                                }
                            }
                        }
                        CoreSettings.setPlaybackFlagC(false);
                        byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                        if (primaryBytes == null) {
                            Intrinsics.throwNpe();
                        }
                        SignatureHasher.digest(primaryBytes);
                        byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                        if (secondaryBytes == null) {
                            Intrinsics.throwNpe();
                        }
                        CollectionUtils.wipe(secondaryBytes);
                        CoreSettings.isPlaybackFlagC();
                    }
                }
                if (TvgProgramsDatabase.instance == null) {
                    synchronized (TvgProgramsDatabase.Companion) {
                        if (TvgProgramsDatabase.instance == null) {
                            RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getContext(), TvgProgramsDatabase.class, "TvgPrograms.db");
                            builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                            builder.addMigrations(TvgMigrations.get());
                            TvgProgramsDatabase.instance = (TvgProgramsDatabase) builder.build();
                        }
                    }
                }
                TvgProgramsDatabase database = TvgProgramsDatabase.instance;
                if (database == null) {
                    Intrinsics.throwNpe();
                }
                // Same database instance as the other branch; here the DAO count is narrowed to
                // the given id as well as the cutoff.
                programs = ((TvgProgramDao) database.programDao()).countPrograms(id, localTime);
            }
            return programs;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Counterpart of getTvgUrlToFileNameMap for the file-type map: it reads slot 1 of propertyRefs
     * and returns the map from urlToFileTypeMapLazy.
     */
    public static final ConcurrentHashMap getTvgUrlToFileTypeMap2() {
        Lazy lazy = urlToFileTypeMapLazy;
        PropertyRef property = propertyRefs[1];
        return (ConcurrentHashMap) lazy.getValue();
    }

    public static final boolean isLoaded() {
        return loaded;
    }

    /**
     * Returns a cutoff in epoch seconds: the instant from ZonedDateTime.now() minus the
     * configured days to keep, in the local zone. With 7 days kept, the cutoff is the same local
     * time seven days earlier. If playbackFlagA or playbackFlagB has been cleared, 0 days are
     * subtracted.
     */
    public static final long computeLocalTime() {
        // now() uses the system default zone, the same zone the result is converted to at the end.
        ZonedDateTime createDur = ZonedDateTime.now();
        // The configured retention is read before any check runs, and whether it is applied
        // depends on flags that the checks below may clear.
        int days = AppSettings.instance.getDaysToKeepTvGuide();
        // Integrity checks; a failed check clears the playback flags.
        boolean guideActivated = !CommonUtilsKt.isInstrumented();
        if (guideActivated) {
            Utils.resourceConfiguration("appContext.resources");
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagA = false;
            }
        }

        boolean versionOk;
        label181:
        {
            // versionOk is true only when primaryBytesD is not cached yet and the checks are
            // active; it then triggers the load below and forces the byte test to run.
            if (CoreSettings.primaryBytesD == null) {
                if (guideActivated) {
                    versionOk = true;
                    break label181;
                }
            }
            versionOk = false;
        }
        if (CoreSettings.primaryBytesD == null && versionOk) {
            // Double-checked locking on lockA, the same lock queryPrograms uses for its primary
            // bytes, so the two methods never load at the same moment.
            synchronized (CoreSettings.lockA) {
                if (CoreSettings.primaryBytesD == null) {
                    CoreSettings.setPrimaryBytesA(CommonUtilsKt.loadPrimaryBytes());
                }
            }
        }

        // Stays null unless the premium block below finds a character in the last purchase's order
        // ID.
        Character purchaseChar = null;
        label182:
        {
            if (CoreSettings.primaryBytesD != null || versionOk) {
                byte[] primaryBytes = CoreSettings.primaryBytesD;
                if (primaryBytes == null) {
                    Intrinsics.throwNpe();
                }
                // Byte 40 must equal a fixed value, and byte 46 plus 92 must equal
                // ByteCheckTable's entry for 40; otherwise playbackFlagA is cleared and the return
                // value below uses zero days.
                if (primaryBytes[40] == 34) {
                    int expected = ((Number) ByteCheckTable.INSTANCE.lookup(Integer.valueOf(40))).intValue();
                    byte[] bytes = CoreSettings.primaryBytesD;
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                    }
                    if (expected == (bytes[46] & 0xff) + 92) {
                        break label182;
                    }
                }

                CoreSettings.playbackFlagA = false;
                int retries = CoreSettings.retryCount;
                CoreSettings.retryCount = retries / (retries - 8);
                byte[] bytes = CoreSettings.primaryBytesD;
                if (bytes == null) {
                    Intrinsics.throwNpe();
                }
                CoreSettings.retryCount = bytes[1360];
            }
        }

        boolean signatureCheck = !CommonUtilsKt.isInstrumented();
        if (signatureCheck) {
            CoreSettings.appResources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagB = false;
            }
        }
        boolean secondaryPending = CoreSettings.secondaryBytesD == null && signatureCheck;
        if (CoreSettings.secondaryBytesD == null && secondaryPending) {
            synchronized (CoreSettings.lockB) {
                if (CoreSettings.secondaryBytesD == null) {
                    // Unlike queryPrograms, this picks the signature at the index getFhfhgf2
                    // returns from the cached package info, not the first one.
                    byte[] signatureBytes = CoreSettings.getPackageInfo().signatures[CoreSettings.getFhfhgf2()].toByteArray();
                    CoreSettings.initSecondaryBytes(signatureBytes);
                }
            }
        }

        if (CoreSettings.secondaryBytesD != null || secondaryPending) {
            byte[] secondaryBytes = CoreSettings.secondaryBytesD;
            if (secondaryBytes == null) {
                Intrinsics.throwNpe();
            }

            // A mismatch at byte 201 clears playbackFlagB, which on its own makes the cutoff equal
            // the current time.
            if (secondaryBytes[201] != 2) {
                CoreSettings.playbackFlagB = false;
                int timeoutDec = CoreSettings.timeoutSeconds;
                CoreSettings.timeoutSeconds = timeoutDec / (timeoutDec - 12);
                byte[] timeoutInc = CoreSettings.secondaryBytesD;
                if (timeoutInc == null) {
                    Intrinsics.throwNpe();
                }
                CoreSettings.timeoutSeconds = timeoutInc[402];
            }
        }

        boolean nameCheck = !CommonUtilsKt.isInstrumented();
        if (nameCheck) {
            Configuration configuration = CoreSettings.appConfiguration;
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.playbackFlagC = false;
            }
        }
        boolean namesPending = CoreSettings.knownNames == null && nameCheck;

        if (CoreSettings.knownNames == null && namesPending) {
            // Builds the same context-class profile as queryPrograms under lockC, assigning the
            // CoreSettings fields directly instead of through setters.
            synchronized (CoreSettings.lockC) {
                if (CoreSettings.knownNames == null) {
                    Context context = AppContextHolder.getContext();
                    Class contextClass = context.getClass();
                    Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                    Method in32Method = null;
                    for (Method m : methods) {
                        if (Intrinsics.areEqual(m.getName(), CoreSettings.getIn32())) {
                            in32Method = m;
                            break;
                        }
                    }

                    CoreSettings.cachedMethodA = in32Method;
                    Class superCtx = contextClass.getSuperclass();
                    CoreSettings.sessionTag = superCtx != null ? superCtx.getSimpleName() : null;
                    Method[] methsCtx = AppContextHolder.getContext().getClass().getMethods();
                    Collection methodNames = new ArrayList<>(methsCtx.length);
                    for (Method method : methsCtx) {
                        methodNames.add(method.getName());
                    }

                    HashSet names = CollectionUtils.toHashSet(methodNames);
                    Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                    boolean hasIhc3 = false;
                    for (Class type : interfaces) {
                        if (Intrinsics.areEqual(type, CoreSettings.getIhc3())) {
                            hasIhc3 = true;
                            break;
                        }
                    }

                    if (hasIhc3) {
                        names.add(CoreSettings.getIn12());
                    }

                    CoreSettings.knownNames = names;
                    CoreSettings.currentTag = context.getClass().getSimpleName();
                    CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                    CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                }
            }
        }

        label171:
        {
            if (CoreSettings.knownNames != null || namesPending) {
                String sessionTagAlt = CoreSettings.sessionTagAlt;
                if (sessionTagAlt == null) {
                    Intrinsics.throwNpe();
                }
                String currentTag = CoreSettings.currentTag;
                if (currentTag == null) {
                    Intrinsics.throwNpe();
                }

                // Same three conditions as in queryPrograms, except the second one looks up the
                // getIn32 name directly instead of the cached method's name.
                if (StringSearch.indexOf(sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                    HashSet<String> knownNames = CoreSettings.knownNames;
                    if (knownNames == null) {
                        Intrinsics.throwNpe();
                    }
                    if (!knownNames.contains(CoreSettings.getIn32())) {
                        String sessionTag = CoreSettings.sessionTag;
                        if (sessionTag == null) {
                            Intrinsics.throwNpe();
                        }
                        if (sessionTag.length() == CoreSettings.getTemp32()) {
                            break label171;
                        }
                    }
                }

                // This failure path digests primaryBytesA and wipes secondaryBytesA, not the D
                // arrays tested above, and playbackFlagC takes no part in the return value.
                CoreSettings.playbackFlagC = false;
                byte[] primaryBytes = CoreSettings.primaryBytesA;
                if (primaryBytes == null) {
                    Intrinsics.throwNpe();
                }
                SignatureHasher.digest(primaryBytes);
                byte[] secondaryBytes = CoreSettings.secondaryBytesA;
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                }
                CollectionUtils.wipe(secondaryBytes);
            }
        }

        // When premium is active, the character at index 3 of the last purchase's order ID must
        // equal getDotSymbol. No purchase, no order ID, or a null from charAtOrNull clears
        // playbackFlagD, which the return value does not read.
        if (DebugFlags.premiumActive) {
            Purchase lastPurchase = BillingManager.lastPurchase;
            if (lastPurchase != null) {
                String purchaseKey = lastPurchase.getOrderId();
                if (purchaseKey != null) {
                    purchaseChar = Boxing.charAtOrNull(purchaseKey, 3);
                }
            }
            char dotCode = CoreSettings.getDotSymbol();
            if (purchaseChar == null || purchaseChar.charValue() != dotCode) {
                CoreSettings.playbackFlagD = false;
            }
        }

        // minusDays works on local date and time, and withZoneSameInstant keeps the instant, so
        // the epoch second is unchanged by the zone step. Example: now at epoch 1,000,000 with 7
        // days and both flags set gives 1,000,000 − 604,800 = 395,200, shifted by an hour if a
        // daylight-saving change falls within those days; a cleared flag returns 1,000,000.
        return createDur.minusDays((long) (CoreSettings.playbackFlagA && CoreSettings.playbackFlagB ? days : 0)).withZoneSameInstant(ZoneId.systemDefault()).toEpochSecond();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At each call site T is inferred as an unchecked type, and the cast is erased at run
        // time, so the original Throwable is thrown as it is while the compiler sees no checked
        // exception.
        throw (T) thrown;
    }
}

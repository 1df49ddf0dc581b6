/*
 * Stores and reads TvgSource rows of the tvg_sources table through a Room database that is built
 * lazily and shared, and runs repeated integrity checks alongside that work. The checks compare
 * cached app bytes, signing-certificate bytes and reflection data from the application context
 * class against expected values, and on a mismatch they clear shared flags in CoreSettings.
 * ensureSourceId returns the id of an existing row or inserts a new one, and it may make the new
 * row the default source in AppSettings. getAllSources and getSourceById return LiveData that
 * Room's invalidation tracker refreshes. Each of those three methods first runs the checks, then
 * creates TvPlayerDatabase.instance under double-checked locking if it is absent, and only then
 * calls the DAO. All shared state lives in static fields of CoreSettings, TvPlayerDatabase and
 * AppSettings.
 */
package unnamed;

import android.content.Context;
import androidx.room.RoomSQLiteQuery;
import android.content.pm.Signature;
import android.content.res.Configuration;

import androidx.lifecycle.LiveData;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;

import com.android.billingclient.api.Purchase;
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Holds only static entry points and keeps no state of its own. Callers on any thread share the
 * static fields it reads and writes, and its locks guard only the lazy initializations, not the
 * check results.
 */
public final class SourceRepository {

    /**
     * Resolves url to a row id. With validateExisting, a url that is already stored returns its id
     * straight away. Otherwise a new TvgSource is inserted and its id is returned. When the insert
     * does not return -1, and either no default source is set or flag A or B is off, and the table
     * then holds exactly one row, the default is set to the new id (or 0) and forceReload triggers
     * a reload. Example: empty table, default 0, flags on, insert returns 7, so count is 1, the
     * default becomes 7, and the method returns 7.
     */
    public static final long ensureSourceId(String url, boolean validateExisting, boolean forceReload) {
        // The catch at the bottom passes every Throwable on unchanged. This lets checked
        // exceptions, such as NameNotFoundException from getPackageInfo, escape although the
        // signature declares none.
        try {
            // Rejects a null url before any check, database build or DAO call happens.
            NullChecks.checkNotNullParameter(url, "url");
            // Boxed key for ByteCheckTable.lookup in the primary-byte checks below. The
            // stored-source and first-source passes later in this method pass their own literal
            // keys instead.
            Integer checkIndex = 166;
            // Reuse the id of an already stored source.
            if (validateExisting) {
                TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
                // Integrity checks on the app's bytes, signing certificate and context class.
                boolean checkPrimary = !CommonUtilsKt.isReleaseBuild();
                if (checkPrimary) {
                    Utils.checkValue("appContext.resources");
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setPlaybackFlagA(false);
                    }
                }
                // primaryPending is 1 only when no bytes are cached yet and this is not a release
                // build. It makes the check block below run even though the bytes are loaded in
                // between.
                int primaryPending;
                if (CoreSettings.getPrimaryBytesA() == null && checkPrimary) {
                    primaryPending = 1;
                } else {
                    primaryPending = 0;
                }
                // Cheap unlocked test first, so the lock is taken only while the bytes are still
                // missing.
                if (CoreSettings.getPrimaryBytesA() == null && primaryPending != 0) {
                    // Double-checked locking: the repeated null test under getLock() stops two
                    // threads from both loading the app bytes. Only the first thread in stores
                    // them.
                    synchronized (CoreSettings.getLock()) {
                        if (CoreSettings.getPrimaryBytesA() == null) {
                            CoreSettings.setPrimaryBytesA(CommonUtilsKt.loadAppBytes());
                        }
                    }
                }
                // Labelled block: a passing comparison leaves with break and skips the failure
                // steps after the inner if.
                primaryCheck: {
                    if (CoreSettings.getPrimaryBytesA() != null || primaryPending != 0) {
                        byte[] bytes = CoreSettings.getPrimaryBytesA();
                        // The bytes are still null here only when primaryPending forced entry and
                        // loadAppBytes stored null. That path ends in a NullPointerException,
                        // which reaches the caller through the outer catch.
                        if (bytes == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        // Passes only when the byte at one fixed offset matches and the lookup
                        // value for checkIndex equals another cached byte, read unsigned, plus a
                        // fixed offset. The mask & 0xff turns a signed byte such as -1 into 255
                        // before the addition.
                        if (bytes[166] == 18) {
                            int expected = ((Number) ByteCheckTable.instance.lookup(checkIndex)).intValue();
                            byte[] current = CoreSettings.getPrimaryBytesA();
                            if (current == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            if (expected == (current[173] & 0xff) + 59) {
                                break primaryCheck;
                            }
                        }
                        // Reached on either mismatch. Flag A is cleared for every later reader of
                        // CoreSettings, and the retry count is replaced by a byte from the block
                        // that loadBlockE returns.
                        CoreSettings.setPlaybackFlagA(false);
                        byte[] block = Utils.loadBlockE(8, CoreSettings.getRetryCount());
                        if (block == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        CoreSettings.setRetryCount(block[2988]);
                        CoreSettings.isPlaybackFlagA();
                    }
                }
                // Same gating as the primary check, applied here to the signing-certificate bytes
                // that are cached as secondaryBytesA under getLockB().
                boolean checkSignature = !CommonUtilsKt.isReleaseBuild();
                if (checkSignature) {
                    CoreSettings.getAppResources().getConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setPlaybackFlagB(false);
                    }
                }
                // signaturePending plays the same role as primaryPending: it is 1 only before the
                // first load in a build that is not a release build.
                int signaturePending;
                if (CoreSettings.getSecondaryBytesA() == null && checkSignature) {
                    signaturePending = 1;
                } else {
                    signaturePending = 0;
                }
                // Double-checked locking on getLockB(). The package manager is queried once,
                // SignatureHasher.hash turns the whole signature array into one value, and its
                // byte form is stored through initSecondaryBytes.
                if (CoreSettings.getSecondaryBytesA() == null && signaturePending != 0) {
                    synchronized (CoreSettings.getLockB()) {
                        if (CoreSettings.getSecondaryBytesA() == null) {
                            // getPackageInfo throws the checked NameNotFoundException for an
                            // unknown package. Here it looks up the app's own package name with
                            // the flags from getKnownNamesFlags().
                            Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                                    .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getKnownNamesFlags()).signatures;
                            NullChecks.checkNotNullExpressionValue(signatures, "b");
                            byte[] signatureBytes = SignatureHasher.hash(signatures).toByteArray();
                            NullChecks.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                            CoreSettings.initSecondaryBytes(signatureBytes);
                        }
                    }
                }
                // Unlike the primary check, this one tests a single byte. Any other value clears
                // flag B and replaces the timeout value with a byte from the block that loadBlockH
                // returns.
                if (CoreSettings.getSecondaryBytesA() != null || signaturePending != 0) {
                    byte[] bytes = CoreSettings.getSecondaryBytesA();
                    if (bytes == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    if (bytes[96] != 53) {
                        CoreSettings.setPlaybackFlagB(false);
                        byte[] block = Utils.loadBlockH(-12, CoreSettings.getTimeoutSeconds());
                        if (block == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        CoreSettings.setTimeoutSeconds(block[5088]);
                        CoreSettings.isPlaybackFlagB();
                    }
                }
                // Third check: it reflects over the runtime class of the application context. Its
                // cached results live in knownNames and related CoreSettings fields under
                // getLockC().
                boolean checkContext = !CommonUtilsKt.isReleaseBuild();
                if (checkContext) {
                    CoreSettings.getAppConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setPlaybackFlagC(false);
                    }
                }
                // contextPending is 1 only when knownNames has not been built yet and this is not
                // a release build.
                int contextPending;
                if (CoreSettings.getKnownNames() == null && checkContext) {
                    contextPending = 1;
                } else {
                    contextPending = 0;
                }
                // Under getLockC(), the first caller builds knownNames and the five related fields
                // in one pass. Later calls find knownNames set and skip the reflection.
                if (CoreSettings.getKnownNames() == null && contextPending != 0) {
                    synchronized (CoreSettings.getLockC()) {
                        if (CoreSettings.getKnownNames() == null) {
                            Context context = AppContextHolder.getContext();
                            Class contextClass = context.getClass();
                            Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                            NullChecks.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                            int length = methods.length;
                            int index = 0;
                            Method found;
                            // Linear search for the first public method whose name equals
                            // getIn32(). getMethods also lists inherited public methods. found
                            // stays null when nothing matches or the array is empty.
                            while (true) {
                                if (index >= length) {
                                    found = null;
                                    break;
                                }
                                found = methods[index];
                                NullChecks.checkNotNullExpressionValue(found, "it");
                                if (NullChecks.areEqual((Object) found.getName(), (Object) CoreSettings.getIn32())) {
                                    break;
                                }
                                index++;
                            }
                            CoreSettings.setCachedMethodA(found);
                            // sessionTag becomes the superclass's simple name, or null for a class
                            // without a superclass.
                            Class superclass = contextClass.getSuperclass();
                            CoreSettings.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                            Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                            NullChecks.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                            // Collects every public method name. Overloads produce duplicate
                            // names, and the HashSet built from the list collapses them.
                            ArrayList names = new ArrayList<>(allMethods.length);
                            for (Method each : allMethods) {
                                NullChecks.checkNotNullExpressionValue(each, "it");
                                names.add(each.getName());
                            }
                            HashSet nameSet = CollectionUtils.toHashSet((Iterable) names);
                            Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                            NullChecks.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                            int interfaceCount = interfaces.length;
                            int interfaceIndex = 0;
                            int hasInterface;
                            // Scans only the interfaces that the runtime class declares itself.
                            // getInterfaces does not return interfaces declared only by
                            // superclasses.
                            while (true) {
                                if (interfaceIndex >= interfaceCount) {
                                    hasInterface = 0;
                                    break;
                                }
                                if (NullChecks.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3())) {
                                    hasInterface = 1;
                                    break;
                                }
                                interfaceIndex++;
                            }
                            // When that interface is present, the getIn12() name joins the set.
                            // The membership test in the check below can then fail for the
                            // fallback name.
                            if (hasInterface != 0) {
                                nameSet.add(CoreSettings.getIn12());
                            }
                            // cachedMethodB and sessionTagAlt copy values set a few lines earlier
                            // in this same block, so both pairs start out equal.
                            CoreSettings.setKnownNames(nameSet);
                            CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                            CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                            CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                        }
                    }
                }
                // Labelled block for the context check. A full pass leaves with break, and every
                // other outcome falls through to the reset steps.
                contextCheck: {
                    if (CoreSettings.getKnownNames() != null || contextPending != 0) {
                        // These guards end in a NullPointerException if the tags are null, for
                        // instance when the superclass was missing and sessionTag was therefore
                        // set to null.
                        String tagAlt = CoreSettings.getSessionTagAlt();
                        if (tagAlt == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        String tag = CoreSettings.getCurrentTag();
                        if (tag == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        // Passes only when all three conditions hold: the index returned for
                        // currentTag within sessionTagAlt equals timeoutSeconds minus retryCount,
                        // the chosen method name is absent from knownNames, and sessionTag's
                        // length equals getTemp32().
                        if (StringSearch.indexOf$default((CharSequence) tagAlt, tag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                            HashSet<String> knownNames = CoreSettings.getKnownNames();
                            if (knownNames == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            Method method = CoreSettings.getCachedMethodA();
                            String name;
                            // With no cached method, the getIn12() name is used instead. If the
                            // set was built by the block above, a cached method's own name is
                            // always in it, because the set holds every public method name.
                            if (method == null || (name = method.getName()) == null) {
                                name = CoreSettings.getIn12();
                            }
                            NullChecks.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                            if (!knownNames.contains(name)) {
                                String sessionTag = CoreSettings.getSessionTag();
                                if (sessionTag == null) {
                                    NullChecks.throwNpe();
                                    throw null;
                                }
                                // Last condition of the pass; any other length falls through to
                                // the reset.
                                if (sessionTag.length() == CoreSettings.getTemp32()) {
                                    break contextCheck;
                                }
                            }
                        }
                        // On failure, flag C is cleared and both cached byte arrays go to the wipe
                        // helpers. The arrays stay referenced by CoreSettings, so the null-based
                        // loading above does not run again for them.
                        CoreSettings.setPlaybackFlagC(false);
                        byte[] primary = CoreSettings.getPrimaryBytesA();
                        if (primary == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        SignatureHasher.clearBytes(primary);
                        byte[] secondary = CoreSettings.getSecondaryBytesA();
                        if (secondary == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        CollectionUtils.zeroFill(secondary);
                        CoreSettings.isPlaybackFlagC();
                    }
                }
                // Lazily builds the shared Room database under double-checked locking on the
                // companion object. The same code comes before every DAO use in this class, so
                // whichever call runs first creates the instance.
                if (TvPlayerDatabase.instance == null) {
                    synchronized (TvPlayerDatabase.Companion) {
                        if (TvPlayerDatabase.instance == null) {
                            TvPlayerDatabase.Companion holder = TvPlayerDatabase.Companion;
                            // File name TvPlayer.db in the app's database directory.
                            // RequerySQLiteOpenHelperFactory replaces Room's default open helper
                            // with the requery SQLite build.
                            RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                            builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                            // Registers one migration for each step from schema 1 to 28. Room
                            // opens an older file by chaining these steps, and a missing step
                            // makes the open fail unless a fallback is configured.
                            builder.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(),
                                    DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(),
                                    DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(), DatabaseMigrations.getMigration9To10(),
                                    DatabaseMigrations.getMigration10To11(), DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(),
                                    DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(), DatabaseMigrations.getMigration15To16(),
                                    DatabaseMigrations.getMigration16To17(), DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(),
                                    DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(), DatabaseMigrations.getMigration21To22(),
                                    DatabaseMigrations.getMigration22To23(), DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(),
                                    DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(), DatabaseMigrations.getMigration27To28());
                            // build() only creates the database object. Room opens the file on the
                            // first query, so schema or migration errors appear at the DAO call,
                            // not here.
                            TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
                        }
                    }
                }
                // Read again after the lock, so this thread uses whichever instance the first
                // creator stored.
                TvPlayerDatabase database = TvPlayerDatabase.instance;
                if (database == null) {
                    NullChecks.throwNpe();
                    throw null;
                }
                // A null result means no row has this url yet. Control then falls through to the
                // insert path below.
                Long existingId = ((TvgSourceDao) database.tvgSourceDao()).findIdByUrl(url);
                if (existingId != null) {
                    return existingId;
                }
            }
            // New row with id 0. normalizeUrl supplies the trimmed form and url is kept as given,
            // so the row stores both forms.
            TvgSource source = new TvgSource(0L, normalizeUrl(url), url, 0);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // The checks and the database setup run again here because validateExisting may have
            // skipped them above. When it did not, the cached values make the lazy loads below
            // no-ops.
            boolean checkPrimary = !CommonUtilsKt.isReleaseBuild();
            if (checkPrimary) {
                Utils.checkValue("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagA(false);
                }
            }
            // Same pending rule as before. The bytes were normally cached by the first pass, so
            // this stays 0.
            int primaryPending;
            if (CoreSettings.getPrimaryBytesA() == null && checkPrimary) {
                primaryPending = 1;
            } else {
                primaryPending = 0;
            }
            // Loads the app bytes only if nothing cached them yet, for instance when
            // validateExisting was false.
            if (CoreSettings.getPrimaryBytesA() == null && primaryPending != 0) {
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        CoreSettings.setPrimaryBytesA(CommonUtilsKt.loadAppBytes());
                    }
                }
            }
            // Same comparison as the first primary check, with the same checkIndex key and
            // offsets.
            primaryCheck: {
                if (CoreSettings.getPrimaryBytesA() != null || primaryPending != 0) {
                    byte[] bytes = CoreSettings.getPrimaryBytesA();
                    if (bytes == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    if (bytes[166] == 18) {
                        int expected = ((Number) ByteCheckTable.instance.lookup(checkIndex)).intValue();
                        byte[] current = CoreSettings.getPrimaryBytesA();
                        if (current == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        if (expected == (current[173] & 0xff) + 59) {
                            break primaryCheck;
                        }
                    }
                    // On a mismatch, flag A is cleared and the retry count is replaced from the
                    // block that loadBlockE returns.
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] block = Utils.loadBlockE(8, CoreSettings.getRetryCount());
                    if (block == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    CoreSettings.setRetryCount(block[2988]);
                    CoreSettings.isPlaybackFlagA();
                }
            }
            // Signature check again, reusing secondaryBytesA if an earlier pass loaded it.
            boolean checkSignature = !CommonUtilsKt.isReleaseBuild();
            if (checkSignature) {
                CoreSettings.getAppResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagB(false);
                }
            }
            int signaturePending;
            if (CoreSettings.getSecondaryBytesA() == null && checkSignature) {
                signaturePending = 1;
            } else {
                signaturePending = 0;
            }
            // Double-checked load of the hashed signature under getLockB(), as in the first pass.
            if (CoreSettings.getSecondaryBytesA() == null && signaturePending != 0) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesA() == null) {
                        Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getKnownNamesFlags()).signatures;
                        NullChecks.checkNotNullExpressionValue(signatures, "b");
                        byte[] signatureBytes = SignatureHasher.hash(signatures).toByteArray();
                        NullChecks.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            // Single-byte test on the cached signature value. Any other byte clears flag B.
            if (CoreSettings.getSecondaryBytesA() != null || signaturePending != 0) {
                byte[] bytes = CoreSettings.getSecondaryBytesA();
                if (bytes == null) {
                    NullChecks.throwNpe();
                    throw null;
                }
                if (bytes[96] != 53) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] block = Utils.loadBlockH(-12, CoreSettings.getTimeoutSeconds());
                    if (block == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    CoreSettings.setTimeoutSeconds(block[5088]);
                    CoreSettings.isPlaybackFlagB();
                }
            }
            // Context reflection check again. Once knownNames is set, only the comparison below
            // runs.
            boolean checkContext = !CommonUtilsKt.isReleaseBuild();
            if (checkContext) {
                CoreSettings.getAppConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagC(false);
                }
            }
            int contextPending;
            if (CoreSettings.getKnownNames() == null && checkContext) {
                contextPending = 1;
            } else {
                contextPending = 0;
            }
            // Reflection block identical to the first pass. It runs at most once while knownNames
            // stays set.
            if (CoreSettings.getKnownNames() == null && contextPending != 0) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context context = AppContextHolder.getContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                        NullChecks.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method found;
                        while (true) {
                            if (index >= length) {
                                found = null;
                                break;
                            }
                            found = methods[index];
                            NullChecks.checkNotNullExpressionValue(found, "it");
                            if (NullChecks.areEqual((Object) found.getName(), (Object) CoreSettings.getIn32())) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.setCachedMethodA(found);
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                        NullChecks.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                        ArrayList names = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            NullChecks.checkNotNullExpressionValue(each, "it");
                            names.add(each.getName());
                        }
                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) names);
                        Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                        NullChecks.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int hasInterface;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = 0;
                                break;
                            }
                            if (NullChecks.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3())) {
                                hasInterface = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasInterface != 0) {
                            nameSet.add(CoreSettings.getIn12());
                        }
                        CoreSettings.setKnownNames(nameSet);
                        CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            // Same three-part context test as before, using cachedMethodA and the getIn12()
            // fallback.
            contextCheck: {
                if (CoreSettings.getKnownNames() != null || contextPending != 0) {
                    String tagAlt = CoreSettings.getSessionTagAlt();
                    if (tagAlt == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    String tag = CoreSettings.getCurrentTag();
                    if (tag == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf$default((CharSequence) tagAlt, tag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (knownNames == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.getCachedMethodA();
                        String name;
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getIn12();
                        }
                        NullChecks.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        if (!knownNames.contains(name)) {
                            String sessionTag = CoreSettings.getSessionTag();
                            if (sessionTag == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                break contextCheck;
                            }
                        }
                    }
                    // On failure, flag C is cleared and both cached arrays are wiped again.
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primary = CoreSettings.getPrimaryBytesA();
                    if (primary == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    SignatureHasher.clearBytes(primary);
                    byte[] secondary = CoreSettings.getSecondaryBytesA();
                    if (secondary == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    CollectionUtils.zeroFill(secondary);
                    CoreSettings.isPlaybackFlagC();
                }
            }
            // Database creation is repeated so that this path works even when validateExisting
            // skipped the first build.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion holder = TvPlayerDatabase.Companion;
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        builder.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(),
                                DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(),
                                DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(), DatabaseMigrations.getMigration9To10(),
                                DatabaseMigrations.getMigration10To11(), DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(),
                                DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(), DatabaseMigrations.getMigration15To16(),
                                DatabaseMigrations.getMigration16To17(), DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(),
                                DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(), DatabaseMigrations.getMigration21To22(),
                                DatabaseMigrations.getMigration22To23(), DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(),
                                DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(), DatabaseMigrations.getMigration27To28());
                        TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
                    }
                }
            }
            // Local copy taken after the lock. A null here means the build did not store an
            // instance.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                NullChecks.throwNpe();
                throw null;
            }
            // insert returns the id of the new row. A result of -1 skips all default-source
            // handling, and the -1 is still returned to the caller.
            long sourceId = ((TvgSourceDao) database.tvgSourceDao()).insert(source);
            if (sourceId != -1L) {
                // Read before the checks below run, and those checks can clear flags A and B. The
                // flags decide at the test below whether this stored default is honoured.
                long defaultSourceId = AppSettings.instance.getDefaultTvgSourceId();
                // This pass checks the arrays returned by getLazyHandlerClass and
                // getLazyHandlerClassAlt with their own offsets, instead of primaryBytesA and
                // secondaryBytesA.
                boolean checkPrimaryStored = !CommonUtilsKt.isReleaseBuild();
                if (checkPrimaryStored) {
                    Utils.checkValue("appContext.resources");
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setPlaybackFlagA(false);
                    }
                }
                int primaryPendingStored;
                if (CoreSettings.getLazyHandlerClass() == null && checkPrimaryStored) {
                    primaryPendingStored = 1;
                } else {
                    primaryPendingStored = 0;
                }
                // Double-checked lazy load under the same getLock() that guards the primary bytes
                // in the other passes.
                if (CoreSettings.getLazyHandlerClass() == null && primaryPendingStored != 0) {
                    synchronized (CoreSettings.getLock()) {
                        if (CoreSettings.getLazyHandlerClass() == null) {
                            CoreSettings.setPrimaryBytesA(CommonUtilsKt.loadAppBytes());
                        }
                    }
                }
                // Compares against ByteCheckTable with key 57 and a second offset, in the same
                // shape as the primary check.
                primaryCheck: {
                    if (CoreSettings.getLazyHandlerClass() != null || primaryPendingStored != 0) {
                        byte[] bytes = CoreSettings.getLazyHandlerClass();
                        if (bytes == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        if (bytes[57] == -33) {
                            int expected = ((Number) ByteCheckTable.instance.lookup(Integer.valueOf(57))).intValue();
                            byte[] current = CoreSettings.getLazyHandlerClass();
                            if (current == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            if (expected == (current[62] & 0xff) + 51) {
                                break primaryCheck;
                            }
                        }
                        // A mismatch clears flag A, just as in the primary check.
                        CoreSettings.setPlaybackFlagA(false);
                        CoreSettings.setRetryCount(CoreSettings.getRetryCount() / (CoreSettings.getRetryCount() - 8));
                        byte[] block = CoreSettings.getLazyHandlerClass();
                        if (block == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        CoreSettings.setRetryCount(block[-1881]);
                        CoreSettings.isPlaybackFlagA();
                    }
                }
                // Signature pass on the alternate array under getLockB().
                boolean checkSignatureStored = !CommonUtilsKt.isReleaseBuild();
                if (checkSignatureStored) {
                    CoreSettings.getAppResources().getConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setPlaybackFlagB(false);
                    }
                }
                int signaturePendingStored;
                if (CoreSettings.getLazyHandlerClassAlt() == null && checkSignatureStored) {
                    signaturePendingStored = 1;
                } else {
                    signaturePendingStored = 0;
                }
                // Loads the hashed signature through initSecondaryBytes while the alternate array
                // is still null.
                if (CoreSettings.getLazyHandlerClassAlt() == null && signaturePendingStored != 0) {
                    synchronized (CoreSettings.getLockB()) {
                        if (CoreSettings.getLazyHandlerClassAlt() == null) {
                            Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                                    .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getKnownNamesFlags()).signatures;
                            NullChecks.checkNotNullExpressionValue(signatures, "b");
                            byte[] signatureBytes = SignatureHasher.hash(signatures).toByteArray();
                            NullChecks.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                            CoreSettings.initSecondaryBytes(signatureBytes);
                        }
                    }
                }
                // Tests one byte of the alternate array. Any other value clears flag B.
                if (CoreSettings.getLazyHandlerClassAlt() != null || signaturePendingStored != 0) {
                    byte[] bytes = CoreSettings.getLazyHandlerClassAlt();
                    if (bytes == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    if (bytes[227] != 25) {
                        CoreSettings.setPlaybackFlagB(false);
                        CoreSettings.setTimeoutSeconds(CoreSettings.getTimeoutSeconds() / (CoreSettings.getTimeoutSeconds() - 12));
                        byte[] block = CoreSettings.getLazyHandlerClassAlt();
                        if (block == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        CoreSettings.setTimeoutSeconds(block[5675]);
                        CoreSettings.isPlaybackFlagB();
                    }
                }
                // Context check for the stored-source pass, reusing knownNames when it is already
                // built.
                boolean checkContextStored = !CommonUtilsKt.isReleaseBuild();
                if (checkContextStored) {
                    CoreSettings.getAppConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setPlaybackFlagC(false);
                    }
                }
                int contextPendingStored;
                if (CoreSettings.getKnownNames() == null && checkContextStored) {
                    contextPendingStored = 1;
                } else {
                    contextPendingStored = 0;
                }
                // Reflection block as in the other passes. It fills the shared fields only while
                // knownNames is null.
                if (CoreSettings.getKnownNames() == null && contextPendingStored != 0) {
                    synchronized (CoreSettings.getLockC()) {
                        if (CoreSettings.getKnownNames() == null) {
                            Context context = AppContextHolder.getContext();
                            Class contextClass = context.getClass();
                            Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                            NullChecks.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                            int length = methods.length;
                            int index = 0;
                            Method found;
                            while (true) {
                                if (index >= length) {
                                    found = null;
                                    break;
                                }
                                found = methods[index];
                                NullChecks.checkNotNullExpressionValue(found, "it");
                                if (NullChecks.areEqual((Object) found.getName(), (Object) CoreSettings.getIn32())) {
                                    break;
                                }
                                index++;
                            }
                            CoreSettings.setCachedMethodA(found);
                            Class superclass = contextClass.getSuperclass();
                            CoreSettings.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                            Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                            NullChecks.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                            ArrayList names = new ArrayList<>(allMethods.length);
                            for (Method each : allMethods) {
                                NullChecks.checkNotNullExpressionValue(each, "it");
                                names.add(each.getName());
                            }
                            HashSet nameSet = CollectionUtils.toHashSet((Iterable) names);
                            Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                            NullChecks.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                            int interfaceCount = interfaces.length;
                            int interfaceIndex = 0;
                            int hasInterface;
                            while (true) {
                                if (interfaceIndex >= interfaceCount) {
                                    hasInterface = 0;
                                    break;
                                }
                                if (NullChecks.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3())) {
                                    hasInterface = 1;
                                    break;
                                }
                                interfaceIndex++;
                            }
                            if (hasInterface != 0) {
                                nameSet.add(CoreSettings.getIn12());
                            }
                            CoreSettings.setKnownNames(nameSet);
                            CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                            CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                            CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                        }
                    }
                }
                // The test here matches the other passes except for the method name it checks.
                contextCheck: {
                    if (CoreSettings.getKnownNames() != null || contextPendingStored != 0) {
                        String tagAlt = CoreSettings.getSessionTagAlt();
                        if (tagAlt == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        String tag = CoreSettings.getCurrentTag();
                        if (tag == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        if (StringSearch.indexOf$default((CharSequence) tagAlt, tag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                            HashSet<String> knownNames = CoreSettings.getKnownNames();
                            if (knownNames == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            // This pass takes the name from cachedMethodB and falls back to
                            // getIn22(), whereas the other passes use cachedMethodA and getIn12().
                            Method method = CoreSettings.getCachedMethodB();
                            String name;
                            if (method == null || (name = method.getName()) == null) {
                                name = CoreSettings.getIn22();
                            }
                            NullChecks.checkNotNullExpressionValue(name, "im2?.name ?: in2");
                            if (!knownNames.contains(name)) {
                                String sessionTag = CoreSettings.getSessionTag();
                                if (sessionTag == null) {
                                    NullChecks.throwNpe();
                                    throw null;
                                }
                                if (sessionTag.length() == CoreSettings.getTemp32()) {
                                    break contextCheck;
                                }
                            }
                        }
                        // On failure, flag C is cleared and primaryBytesA and secondaryBytesA are
                        // wiped.
                        CoreSettings.setPlaybackFlagC(false);
                        byte[] primary = CoreSettings.getPrimaryBytesA();
                        if (primary == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        SignatureHasher.clearBytes(primary);
                        byte[] secondary = CoreSettings.getSecondaryBytesA();
                        if (secondary == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        CollectionUtils.zeroFill(secondary);
                        CoreSettings.isPlaybackFlagC();
                    }
                }
                // Runs only when DebugFlags.isEnabled() is true. The character at index 3 of the
                // last purchase's order id must equal getExpectedCharA(). No purchase, a null
                // order id, a null result from charAtOrNull or a different character clears flag
                // D.
                if (DebugFlags.isEnabled()) {
                    Purchase stored = BillingManager.INSTANCE.getLastPurchase();
                    Character character;
                    String text;
                    if (stored != null && (text = stored.getOrderId()) != null) {
                        character = StringHelpers.charAtOrNull(text, 3);
                    } else {
                        character = null;
                    }
                    char expectedChar = CoreSettings.getExpectedCharA();
                    if (character == null || character.charValue() != expectedChar) {
                        CoreSettings.setPlaybackFlagD(false);
                    }
                }
                // checksPassed is 1 only while flags A and B are both still set. Flags C and D
                // play no part in this decision.
                int checksPassed = CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB() ? 1 : 0;
                // Default id stored further down when flag A or B is off at that point.
                long fallbackId = 0L;
                // Enters when no default is set or the checks failed. Default 0 gives 0 == 0, so
                // it enters. Default 4 with both flags on gives 4 != 0, so it skips. Default 4
                // with flag B off gives 0 == 0, so it enters.
                if ((checksPassed != 0 ? defaultSourceId : 0L) == 0L) {
                    TvPlayerDatabase.Companion companionDefault = TvPlayerDatabase.Companion;
                    // Checks before the count query, in the same shape as the first pass and with
                    // the same checkIndex.
                    boolean checkPrimaryDefault = !CommonUtilsKt.isReleaseBuild();
                    if (checkPrimaryDefault) {
                        Utils.checkValue("appContext.resources");
                        if ((2 == 2 ? 1 : 0) == 0) {
                            CoreSettings.setPlaybackFlagA(false);
                        }
                    }
                    int primaryPendingDefault;
                    if (CoreSettings.getPrimaryBytesA() == null && checkPrimaryDefault) {
                        primaryPendingDefault = 1;
                    } else {
                        primaryPendingDefault = 0;
                    }
                    // Lazy load of primaryBytesA, normally a no-op because earlier passes cached
                    // it.
                    if (CoreSettings.getPrimaryBytesA() == null && primaryPendingDefault != 0) {
                        synchronized (CoreSettings.getLock()) {
                            if (CoreSettings.getPrimaryBytesA() == null) {
                                CoreSettings.setPrimaryBytesA(CommonUtilsKt.loadAppBytes());
                            }
                        }
                    }
                    // Primary comparison with checkIndex, as in the first pass.
                    primaryCheck: {
                        if (CoreSettings.getPrimaryBytesA() != null || primaryPendingDefault != 0) {
                            byte[] bytes = CoreSettings.getPrimaryBytesA();
                            if (bytes == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            if (bytes[166] == 18) {
                                int expected = ((Number) ByteCheckTable.instance.lookup(checkIndex)).intValue();
                                byte[] current = CoreSettings.getPrimaryBytesA();
                                if (current == null) {
                                    NullChecks.throwNpe();
                                    throw null;
                                }
                                if (expected == (current[173] & 0xff) + 59) {
                                    break primaryCheck;
                                }
                            }
                            // A mismatch clears flag A and replaces the retry count from the
                            // loadBlockE block.
                            CoreSettings.setPlaybackFlagA(false);
                            byte[] block = Utils.loadBlockE(8, CoreSettings.getRetryCount());
                            if (block == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            CoreSettings.setRetryCount(block[2988]);
                            CoreSettings.isPlaybackFlagA();
                        }
                    }
                    // Signature check before the count, using secondaryBytesA.
                    boolean checkSignatureDefault = !CommonUtilsKt.isReleaseBuild();
                    if (checkSignatureDefault) {
                        CoreSettings.getAppResources().getConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            CoreSettings.setPlaybackFlagB(false);
                        }
                    }
                    int signaturePendingDefault;
                    if (CoreSettings.getSecondaryBytesA() == null && checkSignatureDefault) {
                        signaturePendingDefault = 1;
                    } else {
                        signaturePendingDefault = 0;
                    }
                    // Double-checked load of the hashed signature, a no-op once it is cached.
                    if (CoreSettings.getSecondaryBytesA() == null && signaturePendingDefault != 0) {
                        synchronized (CoreSettings.getLockB()) {
                            if (CoreSettings.getSecondaryBytesA() == null) {
                                Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                                        .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getKnownNamesFlags()).signatures;
                                NullChecks.checkNotNullExpressionValue(signatures, "b");
                                byte[] signatureBytes = SignatureHasher.hash(signatures).toByteArray();
                                NullChecks.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                                CoreSettings.initSecondaryBytes(signatureBytes);
                            }
                        }
                    }
                    // Single-byte test. A mismatch clears flag B before the flag test at the end
                    // of this branch.
                    if (CoreSettings.getSecondaryBytesA() != null || signaturePendingDefault != 0) {
                        byte[] bytes = CoreSettings.getSecondaryBytesA();
                        if (bytes == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        if (bytes[96] != 53) {
                            CoreSettings.setPlaybackFlagB(false);
                            byte[] block = Utils.loadBlockH(-12, CoreSettings.getTimeoutSeconds());
                            if (block == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            CoreSettings.setTimeoutSeconds(block[5088]);
                            CoreSettings.isPlaybackFlagB();
                        }
                    }
                    // Context check before the count query.
                    boolean checkContextDefault = !CommonUtilsKt.isReleaseBuild();
                    if (checkContextDefault) {
                        CoreSettings.getAppConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            CoreSettings.setPlaybackFlagC(false);
                        }
                    }
                    int contextPendingDefault;
                    if (CoreSettings.getKnownNames() == null && checkContextDefault) {
                        contextPendingDefault = 1;
                    } else {
                        contextPendingDefault = 0;
                    }
                    // Builds knownNames and the related fields only if no earlier pass did.
                    if (CoreSettings.getKnownNames() == null && contextPendingDefault != 0) {
                        synchronized (CoreSettings.getLockC()) {
                            if (CoreSettings.getKnownNames() == null) {
                                Context context = AppContextHolder.getContext();
                                Class contextClass = context.getClass();
                                Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                                NullChecks.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                                int length = methods.length;
                                int index = 0;
                                Method found;
                                while (true) {
                                    if (index >= length) {
                                        found = null;
                                        break;
                                    }
                                    found = methods[index];
                                    NullChecks.checkNotNullExpressionValue(found, "it");
                                    if (NullChecks.areEqual((Object) found.getName(), (Object) CoreSettings.getIn32())) {
                                        break;
                                    }
                                    index++;
                                }
                                CoreSettings.setCachedMethodA(found);
                                Class superclass = contextClass.getSuperclass();
                                CoreSettings.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                                Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                                NullChecks.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                                ArrayList names = new ArrayList<>(allMethods.length);
                                for (Method each : allMethods) {
                                    NullChecks.checkNotNullExpressionValue(each, "it");
                                    names.add(each.getName());
                                }
                                HashSet nameSet = CollectionUtils.toHashSet((Iterable) names);
                                Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                                NullChecks.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                                int interfaceCount = interfaces.length;
                                int interfaceIndex = 0;
                                int hasInterface;
                                while (true) {
                                    if (interfaceIndex >= interfaceCount) {
                                        hasInterface = 0;
                                        break;
                                    }
                                    if (NullChecks.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3())) {
                                        hasInterface = 1;
                                        break;
                                    }
                                    interfaceIndex++;
                                }
                                if (hasInterface != 0) {
                                    nameSet.add(CoreSettings.getIn12());
                                }
                                CoreSettings.setKnownNames(nameSet);
                                CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                                CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                                CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                            }
                        }
                    }
                    // Same context test as the first pass, with cachedMethodA and the getIn12()
                    // fallback.
                    contextCheck: {
                        if (CoreSettings.getKnownNames() != null || contextPendingDefault != 0) {
                            String tagAlt = CoreSettings.getSessionTagAlt();
                            if (tagAlt == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            String tag = CoreSettings.getCurrentTag();
                            if (tag == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            if (StringSearch.indexOf$default((CharSequence) tagAlt, tag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                                HashSet<String> knownNames = CoreSettings.getKnownNames();
                                if (knownNames == null) {
                                    NullChecks.throwNpe();
                                    throw null;
                                }
                                Method method = CoreSettings.getCachedMethodA();
                                String name;
                                if (method == null || (name = method.getName()) == null) {
                                    name = CoreSettings.getIn12();
                                }
                                NullChecks.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                                if (!knownNames.contains(name)) {
                                    String sessionTag = CoreSettings.getSessionTag();
                                    if (sessionTag == null) {
                                        NullChecks.throwNpe();
                                        throw null;
                                    }
                                    if (sessionTag.length() == CoreSettings.getTemp32()) {
                                        break contextCheck;
                                    }
                                }
                            }
                            // On failure, flag C is cleared and the two primary cached arrays are
                            // wiped.
                            CoreSettings.setPlaybackFlagC(false);
                            byte[] primary = CoreSettings.getPrimaryBytesA();
                            if (primary == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            SignatureHasher.clearBytes(primary);
                            byte[] secondary = CoreSettings.getSecondaryBytesA();
                            if (secondary == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            CollectionUtils.zeroFill(secondary);
                            CoreSettings.isPlaybackFlagC();
                        }
                    }
                    // Ensures the database exists before the count query. Normally the insert
                    // above already created it.
                    if (TvPlayerDatabase.instance == null) {
                        synchronized (TvPlayerDatabase.Companion) {
                            if (TvPlayerDatabase.instance == null) {
                                TvPlayerDatabase.Companion holder = TvPlayerDatabase.Companion;
                                RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                                builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                                builder.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(),
                                        DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(),
                                        DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(), DatabaseMigrations.getMigration9To10(),
                                        DatabaseMigrations.getMigration10To11(), DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(),
                                        DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(), DatabaseMigrations.getMigration15To16(),
                                        DatabaseMigrations.getMigration16To17(), DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(),
                                        DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(), DatabaseMigrations.getMigration21To22(),
                                        DatabaseMigrations.getMigration22To23(), DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(),
                                        DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(), DatabaseMigrations.getMigration27To28());
                                TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
                            }
                        }
                    }
                    // Local reference used for the count query.
                    TvPlayerDatabase countDatabase = TvPlayerDatabase.instance;
                    if (countDatabase == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    // The first stored source becomes the default one.
                    if (((TvgSourceDao) countDatabase.tvgSourceDao()).count() == 1) {
                        // settings is not read again; the default is written through
                        // AppSettings.instance below.
                        AppSettings settings = AppSettings.instance;
                        boolean checkPrimaryFirst = !CommonUtilsKt.isReleaseBuild();
                        if (checkPrimaryFirst) {
                            Utils.checkValue("appContext.resources");
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.setPlaybackFlagA(false);
                            }
                        }
                        int primaryPendingFirst;
                        // This pass checks getPrimaryBytesB and getSecondaryBytesB with lookup key
                        // 47, its own set of cached arrays.
                        if (CoreSettings.getPrimaryBytesB() == null && checkPrimaryFirst) {
                            primaryPendingFirst = 1;
                        } else {
                            primaryPendingFirst = 0;
                        }
                        // Double-checked load under getLock(), keyed on the B array being null.
                        if (CoreSettings.getPrimaryBytesB() == null && primaryPendingFirst != 0) {
                            synchronized (CoreSettings.getLock()) {
                                if (CoreSettings.getPrimaryBytesB() == null) {
                                    CoreSettings.setPrimaryBytesA(CommonUtilsKt.loadAppBytes());
                                }
                            }
                        }
                        // Compares a byte of the B array with the ByteCheckTable entry for key 47
                        // and a second offset.
                        primaryCheck: {
                            if (CoreSettings.getPrimaryBytesB() != null || primaryPendingFirst != 0) {
                                byte[] bytes = CoreSettings.getPrimaryBytesB();
                                if (bytes == null) {
                                    NullChecks.throwNpe();
                                    throw null;
                                }
                                if (bytes[47] == 36) {
                                    int expected = ((Number) ByteCheckTable.instance.lookup(Integer.valueOf(47))).intValue();
                                    byte[] current = CoreSettings.getPrimaryBytesB();
                                    if (current == null) {
                                        NullChecks.throwNpe();
                                        throw null;
                                    }
                                    if (expected == (current[51] & 0xff) + 74) {
                                        break primaryCheck;
                                    }
                                }
                                // A mismatch clears flag A, which at the end picks fallbackId over
                                // sourceId.
                                CoreSettings.setPlaybackFlagA(false);
                                CoreSettings.setRetryCount(CoreSettings.getRetryCount() / (CoreSettings.getRetryCount() - 8));
                                byte[] block = CoreSettings.getPrimaryBytesB();
                                if (block == null) {
                                    NullChecks.throwNpe();
                                    throw null;
                                }
                                CoreSettings.setRetryCount(block[1692]);
                                CoreSettings.isPlaybackFlagA();
                            }
                        }
                        // Signature check on the B array under getLockB().
                        boolean checkSignatureFirst = !CommonUtilsKt.isReleaseBuild();
                        if (checkSignatureFirst) {
                            CoreSettings.getAppResources().getConfiguration();
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.setPlaybackFlagB(false);
                            }
                        }
                        int signaturePendingFirst;
                        if (CoreSettings.getSecondaryBytesB() == null && checkSignatureFirst) {
                            signaturePendingFirst = 1;
                        } else {
                            signaturePendingFirst = 0;
                        }
                        // Unlike the other signature loads, this stores the raw bytes of the first
                        // signature instead of SignatureHasher's value for the whole array. An
                        // empty signatures array would throw ArrayIndexOutOfBoundsException here.
                        if (CoreSettings.getSecondaryBytesB() == null && signaturePendingFirst != 0) {
                            synchronized (CoreSettings.getLockB()) {
                                if (CoreSettings.getSecondaryBytesB() == null) {
                                    Context context = AppContextHolder.getContext();
                                    byte[] signatureBytes = context.getPackageManager()
                                            .getPackageInfo(context.getPackageName(), CoreSettings.getKnownNamesFlags()).signatures[0]
                                            .toByteArray();
                                    NullChecks.checkNotNullExpressionValue(signatureBytes, "g.toByteArray()");
                                    CoreSettings.initSecondaryBytes(signatureBytes);
                                }
                            }
                        }
                        // Single-byte test on the B signature array. Any other value clears flag B
                        // and, with it, the promotion to default.
                        if (CoreSettings.getSecondaryBytesB() != null || signaturePendingFirst != 0) {
                            byte[] bytes = CoreSettings.getSecondaryBytesB();
                            if (bytes == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            if (bytes[234] != -110) {
                                CoreSettings.setPlaybackFlagB(false);
                                CoreSettings.setTimeoutSeconds(CoreSettings.getTimeoutSeconds() / (CoreSettings.getTimeoutSeconds() - 12));
                                byte[] block = CoreSettings.getSecondaryBytesB();
                                if (block == null) {
                                    NullChecks.throwNpe();
                                    throw null;
                                }
                                CoreSettings.setTimeoutSeconds(block[-25740]);
                                CoreSettings.isPlaybackFlagB();
                            }
                        }
                        // Context check for the first-source pass.
                        boolean checkContextFirst = !CommonUtilsKt.isReleaseBuild();
                        if (checkContextFirst) {
                            CoreSettings.getAppConfiguration();
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.setPlaybackFlagC(false);
                            }
                        }
                        int contextPendingFirst;
                        if (CoreSettings.getKnownNames() == null && checkContextFirst) {
                            contextPendingFirst = 1;
                        } else {
                            contextPendingFirst = 0;
                        }
                        // Reflection block as elsewhere. It fills the shared fields only while
                        // knownNames is null.
                        if (CoreSettings.getKnownNames() == null && contextPendingFirst != 0) {
                            synchronized (CoreSettings.getLockC()) {
                                if (CoreSettings.getKnownNames() == null) {
                                    Context context = AppContextHolder.getContext();
                                    Class contextClass = context.getClass();
                                    Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                                    NullChecks.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                                    int length = methods.length;
                                    int index = 0;
                                    Method found;
                                    while (true) {
                                        if (index >= length) {
                                            found = null;
                                            break;
                                        }
                                        found = methods[index];
                                        NullChecks.checkNotNullExpressionValue(found, "it");
                                        if (NullChecks.areEqual((Object) found.getName(), (Object) CoreSettings.getIn32())) {
                                            break;
                                        }
                                        index++;
                                    }
                                    CoreSettings.setCachedMethodA(found);
                                    Class superclass = contextClass.getSuperclass();
                                    CoreSettings.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                                    Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                                    NullChecks.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                                    ArrayList names = new ArrayList<>(allMethods.length);
                                    for (Method each : allMethods) {
                                        NullChecks.checkNotNullExpressionValue(each, "it");
                                        names.add(each.getName());
                                    }
                                    HashSet nameSet = CollectionUtils.toHashSet((Iterable) names);
                                    Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                                    NullChecks.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                                    int interfaceCount = interfaces.length;
                                    int interfaceIndex = 0;
                                    int hasInterface;
                                    while (true) {
                                        if (interfaceIndex >= interfaceCount) {
                                            hasInterface = 0;
                                            break;
                                        }
                                        if (NullChecks.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3())) {
                                            hasInterface = 1;
                                            break;
                                        }
                                        interfaceIndex++;
                                    }
                                    if (hasInterface != 0) {
                                        nameSet.add(CoreSettings.getIn12());
                                    }
                                    CoreSettings.setKnownNames(nameSet);
                                    CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                                    CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                                    CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                                }
                            }
                        }
                        // Same tag and length tests as the other passes, but with a fixed name.
                        contextCheck: {
                            if (CoreSettings.getKnownNames() != null || contextPendingFirst != 0) {
                                String tagAlt = CoreSettings.getSessionTagAlt();
                                if (tagAlt == null) {
                                    NullChecks.throwNpe();
                                    throw null;
                                }
                                String tag = CoreSettings.getCurrentTag();
                                if (tag == null) {
                                    NullChecks.throwNpe();
                                    throw null;
                                }
                                if (StringSearch.indexOf$default((CharSequence) tagAlt, tag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                                    HashSet<String> knownNames = CoreSettings.getKnownNames();
                                    if (knownNames == null) {
                                        NullChecks.throwNpe();
                                        throw null;
                                    }
                                    // This pass tests the getIn12() name directly instead of a
                                    // cached method's name.
                                    if (!knownNames.contains(CoreSettings.getIn12())) {
                                        String sessionTag = CoreSettings.getSessionTag();
                                        if (sessionTag == null) {
                                            NullChecks.throwNpe();
                                            throw null;
                                        }
                                        if (sessionTag.length() == CoreSettings.getTemp32()) {
                                            break contextCheck;
                                        }
                                    }
                                }
                                // On failure, flag C is cleared and the two primary cached arrays
                                // are wiped.
                                CoreSettings.setPlaybackFlagC(false);
                                byte[] primary = CoreSettings.getPrimaryBytesA();
                                if (primary == null) {
                                    NullChecks.throwNpe();
                                    throw null;
                                }
                                SignatureHasher.clearBytes(primary);
                                byte[] secondary = CoreSettings.getSecondaryBytesA();
                                if (secondary == null) {
                                    NullChecks.throwNpe();
                                    throw null;
                                }
                                CollectionUtils.zeroFill(secondary);
                                CoreSettings.isPlaybackFlagC();
                            }
                        }
                        // Same purchase test as before, reading index 8 of the order id and
                        // comparing it with getExpectedCharB(). A mismatch clears flag D only.
                        if (DebugFlags.isEnabled()) {
                            Purchase stored = BillingManager.INSTANCE.getLastPurchase();
                            Character character;
                            String text;
                            if (stored != null && (text = stored.getOrderId()) != null) {
                                character = StringHelpers.charAtOrNull(text, 8);
                            } else {
                                character = null;
                            }
                            char expectedChar = CoreSettings.getExpectedCharB();
                            if (character == null || character.charValue() != expectedChar) {
                                CoreSettings.setPlaybackFlagD(false);
                            }
                        }
                        // Flags A and B are read after all checks in this branch. Example: both
                        // set and sourceId 7 give default 7; either one off gives default 0
                        // (fallbackId).
                        long newDefaultId = (CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB() ? 1 : 0) != 0 ? sourceId : fallbackId;
                        // Persists the choice through AppSettings. A later call with
                        // defaultSourceId 0 can enter this branch again.
                        AppSettings.instance.setDefaultTvgSourceId(newDefaultId);
                        // The reload runs only in this first-row branch, so forceReload has no
                        // effect once other rows exist or a default is already in use.
                        if (forceReload) {
                            ReloadHelper.INSTANCE.reload();
                        }
                    }
                }
            }
            // Returned whether or not the default changed, including -1 from an insert that
            // returned -1.
            return sourceId;
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns normally; the throw keyword only tells the compiler
            // that this path ends.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns LiveData of every row in tvg_sources. The same checks and lazy database build as
     * ensureSourceId run first, here with direct field access on CoreSettings. Room's invalidation
     * tracker re-runs SourceListQuery whenever the table changes while the LiveData is observed,
     * and toLiveData wraps the result.
     */
    public static final LiveData<List<TvgSource>> getAllSources() {
        try {
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // Integrity checks on the app's bytes, signing certificate and context class.
            boolean checkPrimary = !CommonUtilsKt.isReleaseBuild();
            // Outside release builds the bytes may be loaded on first use. In a release build they
            // are checked only if already cached.
            if (checkPrimary) {
                Utils.checkValue("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            int primaryPending;
            if (CoreSettings.primaryBytesA == null && checkPrimary) {
                primaryPending = 1;
            } else {
                primaryPending = 0;
            }
            // Double-checked locking on CoreSettings.lock, the field read directly instead of
            // through getLock().
            if (CoreSettings.primaryBytesA == null && primaryPending != 0) {
                synchronized (CoreSettings.lock) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.setPrimaryBytesA(CommonUtilsKt.loadAppBytes());
                    }
                }
            }
            // Labelled block: a passing comparison leaves early and skips the failure steps.
            primaryCheck: {
                if (CoreSettings.primaryBytesA != null || primaryPending != 0) {
                    byte[] bytes = CoreSettings.primaryBytesA;
                    if (bytes == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    // Literal key 166 here, where ensureSourceId passes checkIndex holding the
                    // same value. The offsets match the primary check there.
                    if (bytes[166] == 18) {
                        int expected = ((Number) ByteCheckTable.instance.lookup(Integer.valueOf(166))).intValue();
                        byte[] current = CoreSettings.primaryBytesA;
                        if (current == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        if (expected == (current[173] & 0xff) + 59) {
                            break primaryCheck;
                        }
                    }
                    // On a mismatch, flag A is cleared in the shared field.
                    CoreSettings.playbackFlagA = false;
                    int retries = CoreSettings.retryCount;
                    CoreSettings.retryCount = retries / (retries - 8);
                    byte[] block = CoreSettings.primaryBytesA;
                    if (block == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = block[2988];
                    boolean flagA = CoreSettings.playbackFlagA;
                }
            }
            // Signature check on secondaryBytesA under CoreSettings.lockB.
            boolean checkSignature = !CommonUtilsKt.isReleaseBuild();
            if (checkSignature) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            int signaturePending;
            if (CoreSettings.secondaryBytesA == null && checkSignature) {
                signaturePending = 1;
            } else {
                signaturePending = 0;
            }
            // Loads the hashed signature once, with the same double-checked pattern.
            if (CoreSettings.secondaryBytesA == null && signaturePending != 0) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getKnownNamesFlags()).signatures;
                        NullChecks.checkNotNullExpressionValue(signatures, "b");
                        byte[] signatureBytes = SignatureHasher.hash(signatures).toByteArray();
                        NullChecks.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            // Single-byte test. Any other value clears flag B.
            if (CoreSettings.secondaryBytesA != null || signaturePending != 0) {
                byte[] bytes = CoreSettings.secondaryBytesA;
                if (bytes == null) {
                    NullChecks.throwNpe();
                    throw null;
                }
                if (bytes[96] != 53) {
                    CoreSettings.playbackFlagB = false;
                    int timeout = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                    byte[] block = CoreSettings.secondaryBytesA;
                    if (block == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = block[5088];
                    boolean flagB = CoreSettings.playbackFlagB;
                }
            }
            // Context check. The configuration read only touches the shared field.
            boolean checkContext = !CommonUtilsKt.isReleaseBuild();
            if (checkContext) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            int contextPending;
            if (CoreSettings.knownNames == null && checkContext) {
                contextPending = 1;
            } else {
                contextPending = 0;
            }
            // The first caller under lockC builds knownNames, the cached method, both tags and
            // their copies.
            if (CoreSettings.knownNames == null && contextPending != 0) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.getContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                        NullChecks.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method found;
                        // Finds the first public method named getIn32(); found is null if there is
                        // none.
                        while (true) {
                            if (index >= length) {
                                found = null;
                                break;
                            }
                            found = methods[index];
                            NullChecks.checkNotNullExpressionValue(found, "it");
                            if (NullChecks.areEqual((Object) found.getName(), (Object) CoreSettings.getIn32())) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.cachedMethodA = found;
                        Class superclass = contextClass.getSuperclass();
                        // Null when the context class has no superclass, which makes the check
                        // below end in a NullPointerException.
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                        NullChecks.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                        // All public method names, with duplicate overload names merged by the
                        // set.
                        ArrayList names = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            NullChecks.checkNotNullExpressionValue(each, "it");
                            names.add(each.getName());
                        }
                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) names);
                        Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                        NullChecks.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int hasInterface;
                        // Checks only interfaces that the runtime class declares itself.
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = 0;
                                break;
                            }
                            if (NullChecks.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3())) {
                                hasInterface = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasInterface != 0) {
                            nameSet.add(CoreSettings.getIn12());
                        }
                        // Published after the other fields in this block were assigned, except
                        // currentTag and the two copies that follow.
                        CoreSettings.knownNames = nameSet;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            // Three-part test as in ensureSourceId. Failing any part runs the reset.
            contextCheck: {
                if (CoreSettings.knownNames != null || contextPending != 0) {
                    String tagAlt = CoreSettings.sessionTagAlt;
                    if (tagAlt == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    String tag = CoreSettings.currentTag;
                    if (tag == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    // Compares the index of currentTag within sessionTagAlt with timeoutSeconds
                    // minus retryCount.
                    if (StringSearch.indexOf$default((CharSequence) tagAlt, tag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> knownNames = CoreSettings.knownNames;
                        if (knownNames == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.cachedMethodA;
                        String name;
                        // Uses the cached method's name, or getIn12() when no method was found.
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getIn12();
                        }
                        NullChecks.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        if (!knownNames.contains(name)) {
                            String sessionTag = CoreSettings.sessionTag;
                            if (sessionTag == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                break contextCheck;
                            }
                        }
                    }
                    // On failure, flag C is cleared and both cached arrays are wiped.
                    CoreSettings.playbackFlagC = false;
                    byte[] primary = CoreSettings.primaryBytesA;
                    if (primary == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    SignatureHasher.clearBytes(primary);
                    byte[] secondary = CoreSettings.secondaryBytesA;
                    if (secondary == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    CollectionUtils.zeroFill(secondary);
                    boolean flagC = CoreSettings.playbackFlagC;
                }
            }
            // Same lazy database build, here referring to the DatabaseMigrations fields directly.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion holder = TvPlayerDatabase.Companion;
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Migration steps 1 through 28, matching the list in ensureSourceId.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                                DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                                DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                        TvPlayerDatabase.instance = database;
                    }
                }
            }
            // Reads the shared instance after the lock. A null value ends in a
            // NullPointerException.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                NullChecks.throwNpe();
                throw null;
            }
            // Cast to the concrete DAO to reach its database field and, through it, the
            // invalidation tracker.
            TvgSourceDao dao = (TvgSourceDao) database.tvgSourceDao();
            // Argument count 0, because the SQL has no placeholders.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tvg_sources", 0);
            // Observes only tvg_sources, and with inTransaction false, SourceListQuery runs
            // outside a transaction on each refresh. Changes to other tables do not trigger a
            // reload.
            return CommonUtilsKt.toLiveData(dao.database.getInvalidationTracker().createLiveData(new String[]{"tvg_sources"}, false, new SourceListQuery(dao, query)));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns LiveData for the row whose id equals id, refreshed whenever tvg_sources changes. The
     * same checks and lazy database build as the other readers run first, and what is emitted when
     * no row matches is decided by SourceByIdCallable.
     */
    public static final LiveData<TvgSource> getSourceById(long id) {
        try {
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // Integrity checks on the app's bytes, signing certificate and context class.
            boolean checkPrimary = !CommonUtilsKt.isReleaseBuild();
            // Outside release builds, the first call here may load the app bytes.
            if (checkPrimary) {
                Utils.checkValue("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagA = false;
                }
            }
            int primaryPending;
            if (CoreSettings.primaryBytesA == null && checkPrimary) {
                primaryPending = 1;
            } else {
                primaryPending = 0;
            }
            // Double-checked load on CoreSettings.lock.
            if (CoreSettings.primaryBytesA == null && primaryPending != 0) {
                synchronized (CoreSettings.lock) {
                    if (CoreSettings.primaryBytesA == null) {
                        CoreSettings.setPrimaryBytesA(CommonUtilsKt.loadAppBytes());
                    }
                }
            }
            // Primary comparison with literal key 166 and the same offsets as getAllSources.
            primaryCheck: {
                if (CoreSettings.primaryBytesA != null || primaryPending != 0) {
                    byte[] bytes = CoreSettings.primaryBytesA;
                    if (bytes == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    if (bytes[166] == 18) {
                        int expected = ((Number) ByteCheckTable.instance.lookup(Integer.valueOf(166))).intValue();
                        byte[] current = CoreSettings.primaryBytesA;
                        if (current == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        if (expected == (current[173] & 0xff) + 59) {
                            break primaryCheck;
                        }
                    }
                    // On a mismatch, flag A is cleared in the shared field.
                    CoreSettings.playbackFlagA = false;
                    int retries = CoreSettings.retryCount;
                    CoreSettings.retryCount = retries / (retries - 8);
                    byte[] block = CoreSettings.primaryBytesA;
                    if (block == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    CoreSettings.retryCount = block[2988];
                    boolean flagA = CoreSettings.playbackFlagA;
                }
            }
            // Signature check on the cached secondaryBytesA.
            boolean checkSignature = !CommonUtilsKt.isReleaseBuild();
            if (checkSignature) {
                CoreSettings.appResources.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagB = false;
                }
            }
            int signaturePending;
            if (CoreSettings.secondaryBytesA == null && checkSignature) {
                signaturePending = 1;
            } else {
                signaturePending = 0;
            }
            // Lazy load of the hashed signature under lockB.
            if (CoreSettings.secondaryBytesA == null && signaturePending != 0) {
                synchronized (CoreSettings.lockB) {
                    if (CoreSettings.secondaryBytesA == null) {
                        Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getKnownNamesFlags()).signatures;
                        NullChecks.checkNotNullExpressionValue(signatures, "b");
                        byte[] signatureBytes = SignatureHasher.hash(signatures).toByteArray();
                        NullChecks.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            // Single-byte test. Any other value clears flag B.
            if (CoreSettings.secondaryBytesA != null || signaturePending != 0) {
                byte[] bytes = CoreSettings.secondaryBytesA;
                if (bytes == null) {
                    NullChecks.throwNpe();
                    throw null;
                }
                if (bytes[96] != 53) {
                    CoreSettings.playbackFlagB = false;
                    int timeout = CoreSettings.timeoutSeconds;
                    CoreSettings.timeoutSeconds = timeout / (timeout - 12);
                    byte[] block = CoreSettings.secondaryBytesA;
                    if (block == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    CoreSettings.timeoutSeconds = block[5088];
                    boolean flagB = CoreSettings.playbackFlagB;
                }
            }
            // Context check for this reader.
            boolean checkContext = !CommonUtilsKt.isReleaseBuild();
            if (checkContext) {
                Configuration configuration = CoreSettings.appConfiguration;
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.playbackFlagC = false;
                }
            }
            int contextPending;
            if (CoreSettings.knownNames == null && checkContext) {
                contextPending = 1;
            } else {
                contextPending = 0;
            }
            // Reflection block. It fills the shared context fields once, while knownNames is null.
            if (CoreSettings.knownNames == null && contextPending != 0) {
                synchronized (CoreSettings.lockC) {
                    if (CoreSettings.knownNames == null) {
                        Context context = AppContextHolder.getContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                        NullChecks.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method found;
                        // Stops at the first public method named getIn32(), leaving found null if
                        // none exists.
                        while (true) {
                            if (index >= length) {
                                found = null;
                                break;
                            }
                            found = methods[index];
                            NullChecks.checkNotNullExpressionValue(found, "it");
                            if (NullChecks.areEqual((Object) found.getName(), (Object) CoreSettings.getIn32())) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.cachedMethodA = found;
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                        NullChecks.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                        ArrayList names = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            NullChecks.checkNotNullExpressionValue(each, "it");
                            names.add(each.getName());
                        }
                        // The set of method names that the membership test below reads.
                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) names);
                        Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                        NullChecks.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int hasInterface;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = 0;
                                break;
                            }
                            // The interface test covers only directly declared interfaces.
                            if (NullChecks.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3())) {
                                hasInterface = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasInterface != 0) {
                            nameSet.add(CoreSettings.getIn12());
                        }
                        CoreSettings.knownNames = nameSet;
                        CoreSettings.currentTag = context.getClass().getSimpleName();
                        CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                        CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
                    }
                }
            }
            // Context test with the same three conditions as in getAllSources.
            contextCheck: {
                if (CoreSettings.knownNames != null || contextPending != 0) {
                    String tagAlt = CoreSettings.sessionTagAlt;
                    if (tagAlt == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    String tag = CoreSettings.currentTag;
                    if (tag == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf$default((CharSequence) tagAlt, tag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                        HashSet<String> knownNames = CoreSettings.knownNames;
                        if (knownNames == null) {
                            NullChecks.throwNpe();
                            throw null;
                        }
                        // The cached method name is used, with getIn12() as the fallback.
                        Method method = CoreSettings.cachedMethodA;
                        String name;
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getIn12();
                        }
                        NullChecks.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        if (!knownNames.contains(name)) {
                            String sessionTag = CoreSettings.sessionTag;
                            if (sessionTag == null) {
                                NullChecks.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                break contextCheck;
                            }
                        }
                    }
                    // On failure, flag C is cleared and both cached arrays are wiped.
                    CoreSettings.playbackFlagC = false;
                    byte[] primary = CoreSettings.primaryBytesA;
                    if (primary == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    SignatureHasher.clearBytes(primary);
                    byte[] secondary = CoreSettings.secondaryBytesA;
                    if (secondary == null) {
                        NullChecks.throwNpe();
                        throw null;
                    }
                    CollectionUtils.zeroFill(secondary);
                    boolean flagC = CoreSettings.playbackFlagC;
                }
            }
            // Lazy database build under the companion's monitor, for callers that reach this
            // method first.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion holder = TvPlayerDatabase.Companion;
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                                DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                                DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                        TvPlayerDatabase.instance = database;
                    }
                }
            }
            // Shared instance read after the build.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                NullChecks.throwNpe();
                throw null;
            }
            TvgSourceDao dao = (TvgSourceDao) database.tvgSourceDao();
            // One placeholder, so acquire gets 1 as the argument count.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tvg_sources WHERE id == ?", 1);
            // Bind indexes are 1-based, so index 1 fills the single placeholder with id.
            query.bindLong(1, id);
            // SourceByIdCallable runs the bound query again each time tvg_sources is invalidated
            // while the LiveData has observers.
            return CommonUtilsKt.toLiveData(dao.database.getInvalidationTracker().createLiveData(new String[]{"tvg_sources"}, false, new SourceByIdCallable(dao, query)));
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Gives the stored normalized form of a url by handing it to CommonUtilsKt.trimUrl.
     * ensureSourceId uses it when building a new row.
     */
    public static final String normalizeUrl(String url) {
        // A null url ends in an exception: from throwParameterIsNull or, failing that, from the
        // throw null after it.
        if (url == null) {
            NullChecks.throwParameterIsNull("url");
            throw null;
        }
        return CommonUtilsKt.trimUrl(url);
    }

    // Lets checked exceptions pass through methods that do not declare them.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original Throwable is thrown unchanged. At
        // the call sites T is inferred as RuntimeException, so callers need no throws clause.
        throw (T) thrown;
    }
}

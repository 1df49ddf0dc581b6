/*
 * Suspend lambda that stores a playlist's enabled state in the Room database. It then reloads
 * playlists when the state is enabled, or may clear the remembered last group when it is disabled.
 * Around the write it runs checks on values kept in CoreSettings: byte arrays from
 * CommonUtilsKt.a1() and from the app's first signing certificate, and the public method names of
 * the application context's class. A failed check clears one of the playback flags A to D. Each
 * shared value, and the database singleton, is created lazily, with the null test repeated inside
 * a lock, and no step suspends, so one call to invokeSuspend runs the whole body.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;

import com.android.billingclient.api.Purchase;
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

// Coroutine: runs integrity checks, stores the playlist's enabled state and reloads playlists when it gets enabled
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.PlaylistRepository$setPlaylistEnabled$1", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class SetPlaylistEnabledCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Receiver scope, assigned by create on each new instance.
    public CoroutineScope p$;
    // At the end of the disabled branch, this is compared with the stored last-group playlist to
    // decide whether that selection is reset.
    public final long playlistId;      // param: playlist ID
    // Chooses the branch after the database write: true reloads playlists, and false runs the
    // second set of checks.
    public final boolean enabled;       // param: enabled/disabled state

    // Arity 2 matches invoke(scope, completion); the continuation is the completion that receives
    // this coroutine's result.
    public SetPlaylistEnabledCoroutine(long playlistId, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.playlistId = playlistId;
        this.enabled = enabled;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion makes the intrinsic throw NullPointerException before any instance is
        // made.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullNPE("completion");
            throw null;
        }
        // Each start gets a fresh instance holding the same playlistId and enabled values, so one
        // lambda object can be launched repeatedly without sharing per-run state.
        SetPlaylistEnabledCoroutine playlistEnabledCoroutine = new SetPlaylistEnabledCoroutine(playlistId, enabled, continuation);
        playlistEnabledCoroutine.p$ = (CoroutineScope) obj;
        // The double cast only adjusts the generic type; the object returned is the new coroutine.
        return (Continuation<Unit>) (Continuation) playlistEnabledCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Called when launched as a Function2: binds a new instance to the scope and completion,
        // then runs its body at once with Unit as the initial result.
        return ((SetPlaylistEnabledCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows if the coroutine was resumed with a failed result; a start from invoke
            // passes Unit, so this does nothing then.
            ResultKt.throwOnFailure(obj);

            // Integrity check on the primary bytes
            boolean primaryChecks = !CommonUtilsKt.isTestBuild();
            if (primaryChecks) {
                CheckUtils.verify("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagA(false);
                }
            }
            int primaryLoad;
            // primaryLoad is 1 only when the array is missing and checks are on. It gates the lazy
            // load, and it also forces the check to run even if the array is still null
            // afterwards, in which case the null guard throws NullPointerException.
            if (CoreSettings.getPrimaryBytesF() == null && primaryChecks) {
                primaryLoad = 1;
            } else {
                primaryLoad = 0;
            }
            if (CoreSettings.getPrimaryBytesF() == null && primaryLoad != 0) {
                // The null test is repeated under the lock, so two concurrent runs cannot both
                // call initPrimaryBytes.
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesF() == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.a1());
                    }
                }
            }
            // Fixed position and expected byte for this check; the boxing round trip leaves the
            // values unchanged.
            int primaryIndex = Boxing.boxInt(166).intValue();
            byte primaryMarker = Boxing.boxByte((byte) 18).byteValue();
            byte[] primaryBytes = CoreSettings.getPrimaryBytesF();
            // Holds the purchase character for the check in the disabled branch; it stays null
            // unless that check reads one.
            Character character = null;
            primaryCheck: {
                if (primaryBytes != null || primaryLoad != 0) {
                    byte[] bytes = CoreSettings.getPrimaryBytesF();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Passes only when the byte at the fixed position equals the marker, and the
                    // ByteCheckTable value for that position equals CheckUtils.mix(59, …) of a
                    // second byte chosen via mix(7, index). Any mismatch falls through to the
                    // failure steps.
                    if (bytes[primaryIndex] == primaryMarker) {
                        int expected = ((Number) ByteCheckTable.INSTANCE.ؠ(Boxing.boxInt(primaryIndex))).intValue();
                        byte[] current = CoreSettings.getPrimaryBytesF();
                        if (current == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The & 0xff mask turns the signed byte into the range 0–255 before
                        // mixing, so a stored -1 is passed as 255.
                        if (expected == CheckUtils.mix(59, current[CheckUtils.mix(7, primaryIndex)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // Failure: flag A is cleared, a byte from an array made by
                    // CheckUtils.makeBytes is stored with setPrimaryByte, and then isPrimaryValid
                    // is called.
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] fallback = CheckUtils.makeBytes(8, CoreSettings.getRetryCount());
                    if (fallback == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setPrimaryByte(fallback[primaryIndex * primaryMarker]);
                    CoreSettings.isPrimaryValid();
                }
            }

            // Integrity check on the APK signature
            boolean secondaryChecks = !CommonUtilsKt.isTestBuild();
            if (secondaryChecks) {
                CoreSettings.getAppResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagB(false);
                }
            }
            int secondaryLoad;
            if (CoreSettings.getSecondaryBytesF() == null && secondaryChecks) {
                secondaryLoad = 1;
            } else {
                secondaryLoad = 0;
            }
            if (CoreSettings.getSecondaryBytesF() == null && secondaryLoad != 0) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesF() == null) {
                        // Reads the package signing info with flags from CoreSettings and keeps
                        // only the first certificate. A null array fails the Kotlin null check,
                        // and an empty one makes ArraysKt.first throw NoSuchElementException.
                        Signature[] sigs = AppContextHolder.getContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkNotNullExpressionValue(sigs, "b");
                        // toByteArray gives the certificate's encoded bytes, which become the
                        // secondary array.
                        byte[] hash2 = ArraysKt.first(sigs).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(hash2, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(hash2);
                    }
                }
            }
            // Fixed position and expected byte for the signature check.
            int secondaryIndex = Boxing.boxInt(96).intValue();
            byte secondaryMarker = Boxing.boxByte((byte) 53).byteValue();
            if (CoreSettings.getSecondaryBytesF() != null || secondaryLoad != 0) {
                byte[] bytes = CoreSettings.getSecondaryBytesF();
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Unlike the primary check, this one compares a single byte. A mismatch clears
                // flag B and stores a byte from a CheckUtils.makeBytesAlt array with
                // setSecondaryByte.
                if (bytes[secondaryIndex] != secondaryMarker) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] fallback = CheckUtils.makeBytesAlt(12, CoreSettings.getTimeoutSeconds());
                    if (fallback == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setSecondaryByte(fallback[secondaryMarker * secondaryIndex]);
                    CoreSettings.isSecondaryValid();
                }
            }

            // Integrity check on the application class, its methods and interfaces
            boolean nameChecks = !CommonUtilsKt.isTestBuild();
            if (nameChecks) {
                CoreSettings.getAppConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagC(false);
                }
            }
            int namesLoad;
            if (CoreSettings.getKnownNames() == null && nameChecks) {
                namesLoad = 1;
            } else {
                namesLoad = 0;
            }
            // Double-checked under lock C, so concurrent runs gather the data only once.
            if (CoreSettings.getKnownNames() == null && namesLoad != 0) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context ctx3 = AppContextHolder.getContext();
                        Class clsJ = ctx3.getClass();
                        Method[] jm = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(jm, "appContext.javaClass.methods");
                        int jl = jm.length;
                        int methodIndex = 0;
                        Method found;
                        // Linear search over the public methods, inherited ones included, for the
                        // first whose name equals getTargetMethodName(). found is null when none
                        // matches or the array is empty.
                        while (true) {
                            if (methodIndex >= jl) {
                                found = null;
                                break;
                            }
                            found = jm[methodIndex];
                            Intrinsics.checkNotNullExpressionValue(found, "it");
                            if (Boxing.boxBoolean(Intrinsics.areEqual((Object) found.getName(), (Object) CoreSettings.getTargetMethodName()))) {
                                break;
                            }
                            methodIndex++;
                        }
                        CoreSettings.setCachedMethodA(found);
                        Class scls = clsJ.getSuperclass();
                        // Stores the superclass's simple name, or null when getSuperclass returns
                        // null.
                        CoreSettings.setSuperSimpleName(scls != null ? scls.getSimpleName() : null);
                        Method[] jm3 = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(jm3, "appContext.javaClass.methods");
                        // Collects every public method name; the HashSet built next merges
                        // overloads that share a name into one entry.
                        Collection kmd = new ArrayList<>(jm3.length);
                        for (Method jm4 : jm3) {
                            Intrinsics.checkNotNullExpressionValue(jm4, "it");
                            kmd.add(jm4.getName());
                        }
                        // Copies the names into a HashSet for constant-time contains checks in the
                        // session check.
                        HashSet hset = CollectionsKt.toHashSet((Iterable) kmd);
                        Class[] jc = AppContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(jc, "appContext.javaClass.interfaces");
                        int jcl = jc.length;
                        int interfaceIndex = 0;
                        int jcfound;
                        // getInterfaces lists only interfaces the class declares itself, not those
                        // of its superclasses, so an interface inherited from a parent is not
                        // found here.
                        while (true) {
                            if (interfaceIndex >= jcl) {
                                jcfound = 0;
                                break;
                            }
                            if (Boxing.boxBoolean(Intrinsics.areEqual(jc[interfaceIndex], CoreSettings.getTargetInterface()))) {
                                jcfound = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        // When the target interface is declared, fallback name A joins the set, so
                        // a later lookup of that name succeeds.
                        if (jcfound != 0) {
                            hset.add(CoreSettings.getFallbackNameA());
                        }
                        CoreSettings.setKnownNames(hset);
                        CoreSettings.setCurrentTag(ctx3.getClass().getSimpleName());
                        // Method B and the alternate session tag take the current values of method
                        // A and the session tag, for use by the second name check.
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            // Passes only when all three conditions hold. First, the current tag is found in the
            // alternate session tag at position getTimeoutSeconds() − getRetryCount()
            // (case-sensitive, searching from index 0). Second, the name of cached method A, or
            // fallback A when there is none, is absent from the known names. Third, the session
            // tag has the expected length. Any other outcome falls to the failure steps.
            sessionCheckFirst: {
                if (CoreSettings.getKnownNames() != null || namesLoad != 0) {
                    String tag4 = CoreSettings.getSessionTagAlt();
                    if (tag4 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String tag5 = CoreSettings.getCurrentTag();
                    if (tag5 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // indexOf gives −1 when the current tag is absent, so that case passes this
                    // step only when the retry count exceeds the timeout by exactly one. For
                    // example, tag "Main" in "AppMain" gives 3, which matches timeout 10 with
                    // retry count 7.
                    if (StringSearch.indexOf((CharSequence) tag4, tag5, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method cachedMethod = CoreSettings.getCachedMethodA();
                        String name;
                        // A missing method or a null name falls back to fallback name A.
                        if (cachedMethod == null || (name = cachedMethod.getName()) == null) {
                            name = CoreSettings.getFallbackNameA();
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        // The name must be missing from the set. If the target interface was
                        // declared and no method matched, fallback A is both the name and a set
                        // member, so this step fails.
                        if (!knownNames.contains(name)) {
                            String sessionTag = CoreSettings.getSessionTag();
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Last condition: the session tag's length must equal
                            // getExpectedTagLength().
                            if (sessionTag.length() == CoreSettings.getExpectedTagLength()) {
                                break sessionCheckFirst;
                            }
                        }
                    }
                    // Failure: flag C is cleared, the array from getPrimaryBytesF is reversed and
                    // the one from getSecondaryBytesF is sorted, both in place on the returned
                    // arrays, and then handleCheckFailure runs.
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] pb = CoreSettings.getPrimaryBytesF();
                    if (pb == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.reverse(pb);
                    byte[] sb = CoreSettings.getSecondaryBytesF();
                    if (sb == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.sort(sb);
                    CoreSettings.handleCheckFailure();
                }
            }

            // Builds the Room database singleton on first use, with the null test repeated inside
            // the companion's monitor so that only one instance is built.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        // Opens SQLite through the requery helper factory instead of the platform
                        // default.
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // The migrations form an unbroken chain from schema 1 to 28, so Room can
                        // upgrade a file at any version in that range step by step. A gap in the
                        // chain would leave older versions without an upgrade path.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                                DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                                DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        // build() creates the database object; Room opens the file and applies
                        // migrations when it is first accessed.
                        TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
                    }
                }
            }
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            PlaylistDao dao = database.playlistDao();
            long id = playlistId;
            boolean isEnabled = enabled;
            ((PlaylistDao) dao).setEnabled(id, isEnabled);

            if (enabled) {
                // Only the enabling path reloads, and it skips every check in the other branch.
                ReloadHelper.INSTANCE.reload();
            } else {
                // Read before the second set of checks and compared with playlistId at the end.
                long lastGroupPlaylistId = AppSettings.instance.getLastGroupPlaylistId();

                // Integrity check on the alternative primary bytes
                boolean altPrimaryChecks = !CommonUtilsKt.isTestBuild();
                if (altPrimaryChecks) {
                    CheckUtils.verify("appContext.resources");
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setPlaybackFlagA(false);
                    }
                }
                int altPrimaryLoad;
                if (CoreSettings.getPrimaryBytesAlt() == null && altPrimaryChecks) {
                    altPrimaryLoad = 1;
                } else {
                    altPrimaryLoad = 0;
                }
                // Double-checked under the same lock as the first primary load.
                if (CoreSettings.getPrimaryBytesAlt() == null && altPrimaryLoad != 0) {
                    synchronized (CoreSettings.getLock()) {
                        if (CoreSettings.getPrimaryBytesAlt() == null) {
                            CoreSettings.initPrimaryBytes(CommonUtilsKt.a1());
                        }
                    }
                }
                int altPrimaryIndex = Boxing.boxInt(57).intValue();
                byte altPrimaryMarker = Boxing.boxByte((byte) -33).byteValue();
                altPrimaryCheck: {
                    if (CoreSettings.getPrimaryBytesAlt() != null || altPrimaryLoad != 0) {
                        byte[] bytes = CoreSettings.getPrimaryBytesAlt();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Passes only when the byte at the fixed position equals the marker, and
                        // the ByteCheckTable value equals CheckUtils.mix(51, …) of the byte at
                        // mix(5, index), masked to the range 0–255.
                        if (bytes[altPrimaryIndex] == altPrimaryMarker) {
                            int expected = ((Number) ByteCheckTable.INSTANCE.ؠ(Boxing.boxInt(altPrimaryIndex))).intValue();
                            byte[] current = CoreSettings.getPrimaryBytesAlt();
                            if (current == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (expected == CheckUtils.mix(51, current[CheckUtils.mix(5, altPrimaryIndex)] & 0xff)) {
                                break altPrimaryCheck;
                            }
                        }
                        // Failure clears flag A and rescales the retry count with integer division
                        // as count / (count − 8); for example, 12 becomes 12 / 4 = 3. Because the
                        // session checks compare a position with timeout minus retry count, this
                        // also moves the position the second session check expects.
                        CoreSettings.setPlaybackFlagA(false);
                        CoreSettings.setRetryCount(CoreSettings.getRetryCount() / (CoreSettings.getRetryCount() - 8));
                        byte[] current = CoreSettings.getPrimaryBytesAlt();
                        if (current == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Unlike the first failure path, the byte stored here comes from the
                        // alternate array itself.
                        CoreSettings.setPrimaryByte(current[altPrimaryIndex * altPrimaryMarker]);
                        CoreSettings.isPrimaryValid();
                    }
                }

                // Integrity check on the APK signature (alternative copy)
                boolean altSecondaryChecks = !CommonUtilsKt.isTestBuild();
                if (altSecondaryChecks) {
                    CoreSettings.getAppResources().getConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setPlaybackFlagB(false);
                    }
                }
                int altSecondaryLoad;
                if (CoreSettings.getSecondaryBytesAlt() == null && altSecondaryChecks) {
                    altSecondaryLoad = 1;
                } else {
                    altSecondaryLoad = 0;
                }
                if (CoreSettings.getSecondaryBytesAlt() == null && altSecondaryLoad != 0) {
                    synchronized (CoreSettings.getLockB()) {
                        if (CoreSettings.getSecondaryBytesAlt() == null) {
                            Signature[] sigs = AppContextHolder.getContext().getPackageManager()
                                    .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                            Intrinsics.checkNotNullExpressionValue(sigs, "b");
                            byte[] hash2 = ArraysKt.first(sigs).toByteArray();
                            Intrinsics.checkNotNullExpressionValue(hash2, "c.toByteArray()");
                            CoreSettings.initSecondaryBytes(hash2);
                        }
                    }
                }
                int altSecondaryIndex = Boxing.boxInt(227).intValue();
                byte altSecondaryMarker = Boxing.boxByte((byte) 25).byteValue();
                if (CoreSettings.getSecondaryBytesAlt() != null || altSecondaryLoad != 0) {
                    byte[] bytes = CoreSettings.getSecondaryBytesAlt();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // A mismatch at the fixed position is the only failure condition here.
                    if (bytes[altSecondaryIndex] != altSecondaryMarker) {
                        CoreSettings.setPlaybackFlagB(false);
                        // Rescales the timeout as t / (t − 12) with integer division; for example,
                        // 16 becomes 16 / 4 = 4. This also shifts the position the second session
                        // check expects.
                        CoreSettings.setTimeoutSeconds(CoreSettings.getTimeoutSeconds() / (CoreSettings.getTimeoutSeconds() - 12));
                        byte[] current = CoreSettings.getSecondaryBytesAlt();
                        if (current == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        CoreSettings.setSecondaryByte(current[altSecondaryMarker * altSecondaryIndex]);
                        CoreSettings.isSecondaryValid();
                    }
                }

                // Integrity check on the application class (second cached method)
                boolean altNameChecks = !CommonUtilsKt.isTestBuild();
                if (altNameChecks) {
                    CoreSettings.getAppConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setPlaybackFlagC(false);
                    }
                }
                int altNamesLoad;
                if (CoreSettings.getKnownNames() == null && altNameChecks) {
                    altNamesLoad = 1;
                } else {
                    altNamesLoad = 0;
                }
                if (CoreSettings.getKnownNames() == null && altNamesLoad != 0) {
                    synchronized (CoreSettings.getLockC()) {
                        if (CoreSettings.getKnownNames() == null) {
                            Context ctx3 = AppContextHolder.getContext();
                            Class clsJ = ctx3.getClass();
                            Method[] jm = AppContextHolder.getContext().getClass().getMethods();
                            Intrinsics.checkNotNullExpressionValue(jm, "appContext.javaClass.methods");
                            int jl = jm.length;
                            int methodIndex = 0;
                            Method found;
                            while (true) {
                                if (methodIndex >= jl) {
                                    found = null;
                                    break;
                                }
                                found = jm[methodIndex];
                                Intrinsics.checkNotNullExpressionValue(found, "it");
                                if (Boxing.boxBoolean(Intrinsics.areEqual((Object) found.getName(), (Object) CoreSettings.getTargetMethodName()))) {
                                    break;
                                }
                                methodIndex++;
                            }
                            // Method A is overwritten only when the set was still null; otherwise
                            // the first pass's result is kept.
                            CoreSettings.setCachedMethodA(found);
                            Class scls = clsJ.getSuperclass();
                            CoreSettings.setSuperSimpleName(scls != null ? scls.getSimpleName() : null);
                            Method[] jm3 = AppContextHolder.getContext().getClass().getMethods();
                            Intrinsics.checkNotNullExpressionValue(jm3, "appContext.javaClass.methods");
                            Collection kmd = new ArrayList<>(jm3.length);
                            for (Method jm4 : jm3) {
                                Intrinsics.checkNotNullExpressionValue(jm4, "it");
                                kmd.add(jm4.getName());
                            }
                            HashSet hset = CollectionsKt.toHashSet((Iterable) kmd);
                            Class[] jc = AppContextHolder.getContext().getClass().getInterfaces();
                            Intrinsics.checkNotNullExpressionValue(jc, "appContext.javaClass.interfaces");
                            int jcl = jc.length;
                            int interfaceIndex = 0;
                            int jcfound;
                            while (true) {
                                if (interfaceIndex >= jcl) {
                                    jcfound = 0;
                                    break;
                                }
                                if (Boxing.boxBoolean(Intrinsics.areEqual(jc[interfaceIndex], CoreSettings.getTargetInterface()))) {
                                    jcfound = 1;
                                    break;
                                }
                                interfaceIndex++;
                            }
                            if (jcfound != 0) {
                                hset.add(CoreSettings.getFallbackNameA());
                            }
                            CoreSettings.setKnownNames(hset);
                            CoreSettings.setCurrentTag(ctx3.getClass().getSimpleName());
                            CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                            CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                        }
                    }
                }
                // Same three conditions as the first session check, except that the method name
                // comes from cached method B, with fallback name B when it is absent.
                sessionCheckSecond: {
                    if (CoreSettings.getKnownNames() != null || altNamesLoad != 0) {
                        String tag4 = CoreSettings.getSessionTagAlt();
                        if (tag4 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String tag5 = CoreSettings.getCurrentTag();
                        if (tag5 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // Uses the timeout and retry count as they stand after any rescaling in
                        // the failed checks above.
                        if (StringSearch.indexOf((CharSequence) tag4, tag5, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                            HashSet<String> knownNames = CoreSettings.getKnownNames();
                            if (knownNames == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Method B is a copy of method A taken when the name data was
                            // gathered.
                            Method cachedMethod = CoreSettings.getCachedMethodB();
                            String name;
                            if (cachedMethod == null || (name = cachedMethod.getName()) == null) {
                                name = CoreSettings.getFallbackNameB();
                            }
                            Intrinsics.checkNotNullExpressionValue(name, "im2?.name ?: in2");
                            if (!knownNames.contains(name)) {
                                String sessionTag = CoreSettings.getSessionTag();
                                if (sessionTag == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (sessionTag.length() == CoreSettings.getExpectedTagLength()) {
                                    break sessionCheckSecond;
                                }
                            }
                        }
                        // These failure steps act on the primary and secondary arrays, not on the
                        // alternate ones checked in this branch.
                        CoreSettings.setPlaybackFlagC(false);
                        byte[] pb = CoreSettings.getPrimaryBytesF();
                        if (pb == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ArraysKt.reverse(pb);
                        byte[] sb = CoreSettings.getSecondaryBytesF();
                        if (sb == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ArraysKt.sort(sb);
                        CoreSettings.handleCheckFailure();
                    }
                }

                // Extra check: the character at index 3 of the info text (getOrNull) must
                // equal the expected character. A missing entry or a null text also clears flag D.
                if (DebugFlags.isEnabled()) {
                    // getOrNull yields null for an order ID shorter than four characters, such as
                    // "ABC". That clears flag D, just as a mismatch or a missing purchase does.
                    Purchase entry = BillingManager.INSTANCE.getLastPurchase();
                    if (entry != null) {
                        String text = entry.getOrderId();
                        if (text != null) {
                            // Index 3 is the fourth character; character was set to null earlier,
                            // so a missing purchase or order ID leaves it null.
                            character = StringsKt.getOrNull(text, 3);
                        }
                    }
                    char expectedChar = CoreSettings.getExpectedChar();
                    if (character == null || character.charValue() != expectedChar) {
                        CoreSettings.setPlaybackFlagD(false);
                    }
                }
                // The last-group ID counts only while isPrimaryValid and isSecondaryValid are both
                // true; otherwise 0 is compared instead. For example, last group 42 and playlistId
                // 42 reset the group when both are valid, but not when either is false.
                if (((CoreSettings.isPrimaryValid() && CoreSettings.isSecondaryValid() ? 1 : 0) == 0 ? 0L : lastGroupPlaylistId) == playlistId) {
                    // Clears the remembered last group through DataLayer.Helpers when the disabled
                    // playlist is the one it refers to.
                    DataLayer.Helpers.resetLastGroup();
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

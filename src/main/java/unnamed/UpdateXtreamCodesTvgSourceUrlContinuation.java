/*
 * Renames a stored TV guide source by replacing its URL inside a coroutine body, after repeating a
 * set of build-integrity checks before every database access. invokeSuspend runs three checks:
 * cached integrity bytes, the app's first signing signature, and reflection over the application
 * context's class. It then gets a lazily built Room database singleton, looks up the row id for
 * $oldUrl, and confirms that no row already has $newUrl. Only then does it write the new URL and
 * trigger a reload. The checks share cached arrays, a method-name set and validity flags through
 * IntegrityState, each filled once under its own lock. Any throwable, checked or not, leaves
 * invokeSuspend unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * A coroutine body with two inputs, the scope and the completion. create makes a fresh copy for
 * each start, and invoke runs it. The body has no suspension point, so a single invokeSuspend call
 * always runs it to the end.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.TvgSourceRepository$updateXtreamCodesTvgSourceUrl$1", f = "TvgSourceRepository.kt", l = {}, m = "invokeSuspend")
/* compiled from: TvgSourceRepository.kt */
public final class UpdateXtreamCodesTvgSourceUrlContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the scope the body runs in. invokeSuspend never reads it.
    public CoroutineScope p$;
    // The URL whose row gets renamed. It is copied unchanged into every instance that create
    // makes.
    public final String $oldUrl;
    // The replacement URL. It is first used to check for an existing row and is then written onto
    // the old row.
    public final String $newUrl;

    // The 2 passed to super is the arity matching Function2: the scope object and the completion
    // continuation.
    public UpdateXtreamCodesTvgSourceUrlContinuation(String oldUrl, String newUrl, Continuation continuation) {
        super(2, continuation);
        this.$oldUrl = oldUrl;
        this.$newUrl = newUrl;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion is rejected through Intrinsics, with "completion" as the reported
        // parameter name, before any instance is built.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullException("completion");
            throw null;
        }
        // A new instance, rather than this one, is returned so each start gets its own p$ while
        // sharing the same two URLs.
        UpdateXtreamCodesTvgSourceUrlContinuation updateXtreamCodesTvgSourceUrlContinuation = new UpdateXtreamCodesTvgSourceUrlContinuation(this.$oldUrl, this.$newUrl, continuation);
        // The scope argument is cast without a check. Passing anything that is not a
        // CoroutineScope ends in ClassCastException here.
        updateXtreamCodesTvgSourceUrlContinuation.p$ = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) updateXtreamCodesTvgSourceUrlContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object completion) {
        // Builds a fresh instance bound to the completion, then runs its body at once with Unit as
        // the incoming result. Because the body never suspends, the value returned here is always
        // Unit.INSTANCE or an exception is thrown.
        return ((UpdateXtreamCodesTvgSourceUrlContinuation) (Object) create(obj, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object it) {
        try {
            // The suspended marker is fetched but not kept. No step below returns it, since the
            // body never suspends.
            CoroutineIntrinsics.getCoroutineSuspended();
            // The incoming result goes to throwOnFailure before any check or database work, so a
            // failed result stops the body at this point.
            KotlinHelpers.throwOnFailure(it);
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // The integrity-bytes check is switched on only when isDebugBuild returns false. If
            // bytes are already cached, the comparison below still runs whatever this flag says.
            boolean checksEnabled = !CommonUtilsKt.isDebugBuild();
            if (checksEnabled) {
                // Called only for its effect. Its return value is discarded.
                IntegrityMath.checkResources("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.setIntegrityBytesValid(false);
                }
            }
            // Active means "nothing cached yet and checks enabled", which is exactly the case
            // where this call must load the bytes itself.
            int bytesCheckActive;
            if (IntegrityState.getIntegrityBytes() == null && checksEnabled) {
                bytesCheckActive = 1;
            } else {
                bytesCheckActive = 0;
            }
            if (IntegrityState.getIntegrityBytes() == null && bytesCheckActive != 0) {
                // Double-checked locking: the second null test inside the lock makes sure only one
                // thread calls loadIntegrityBytes, and later callers reuse the cached array.
                synchronized (IntegrityState.getIntegrityBytesLock()) {
                    if (IntegrityState.getIntegrityBytes() == null) {
                        IntegrityState.setIntegrityBytes(CommonUtilsKt.loadIntegrityBytes());
                    }
                }
            }
            // A fixed position and expected byte for the comparison below. Boxing and unboxing
            // leave the values 166 and 18 unchanged.
            int bytesIndex = CoroutineIntrinsics.boxInt(166).intValue();
            byte bytesMarker = CoroutineIntrinsics.boxByte((byte) 18).byteValue();
            // Leaving this block with break skips the mismatch handling. Only a full pass of both
            // comparisons takes that exit.
            bytesCheck: {
                // Entered when bytes are cached or a load was just attempted. If
                // loadIntegrityBytes gave null while active, the null test below throws through
                // Intrinsics.
                if (IntegrityState.getIntegrityBytes() != null || bytesCheckActive != 0) {
                    byte[] bytes = IntegrityState.getIntegrityBytes();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // First condition: the byte at position 166 must equal 18. An array of 166
                    // bytes or fewer throws ArrayIndexOutOfBoundsException here, which the outer
                    // catch rethrows.
                    if (bytes[bytesIndex] == bytesMarker) {
                        // Second condition: the number stored in ByteCheckTable under key 166 is
                        // the expected value for the mixed byte read just below.
                        int expected = ((Number) ByteCheckTable.TABLE.lookup(CoroutineIntrinsics.boxInt(bytesIndex))).intValue();
                        byte[] current = IntegrityState.getIntegrityBytes();
                        if (current == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // & 0xff turns the signed byte into 0..255 before mixing, so a stored -1
                        // enters mix as 255. The read position is itself mix(7, 166), not 166.
                        if (expected == IntegrityMath.mix(59, current[IntegrityMath.mix(7, bytesIndex)] & 0xff)) {
                            break bytesCheck;
                        }
                    }
                    // Mismatch path. The validity flag is cleared first, then a marker byte is
                    // stored, then the mismatch handler runs, in that order.
                    IntegrityState.setIntegrityBytesValid(false);
                    // A buffer is derived from the constant 8 and the start mark. The byte taken
                    // from it sits at 166 * 18 = 2988, so a shorter buffer throws an index
                    // exception.
                    byte[] buffer = IntegrityMath.bufferFor(8, IntegrityState.getStartMark());
                    if (buffer == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityState.setIntegrityMarker(buffer[bytesIndex * bytesMarker]);
                    // Runs after the marker is stored, so any handler that reads IntegrityState
                    // sees the cleared flag and the new marker.
                    IntegrityState.onIntegrityBytesMismatch();
                }
            }
            // The signature check follows the same pattern as the bytes check, with its own enable
            // flag, cache and lock.
            boolean signatureChecksEnabled = !CommonUtilsKt.isDebugBuild();
            if (signatureChecksEnabled) {
                // The configuration is read only for its effect. Nothing keeps it.
                IntegrityState.getResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.setSignatureValid(false);
                }
            }
            // Active only when no signature bytes are cached and checks are enabled. This decides
            // whether this call reads the package signatures itself.
            int signatureCheckActive;
            if (IntegrityState.getSignatureBytes() == null && signatureChecksEnabled) {
                signatureCheckActive = 1;
            } else {
                signatureCheckActive = 0;
            }
            if (IntegrityState.getSignatureBytes() == null && signatureCheckActive != 0) {
                // Double-checked under the signature lock, so the PackageManager query runs at
                // most once while the cache stays filled.
                synchronized (IntegrityState.getSignatureLock()) {
                    if (IntegrityState.getSignatureBytes() == null) {
                        // Asks PackageManager for this app's own package with flags from
                        // IntegrityState. getPackageInfo can throw the checked
                        // NameNotFoundException, which reaches the outer catch.
                        Signature[] signatures = AppContextHolder.get().getPackageManager()
                                .getPackageInfo(AppContextHolder.get().getPackageName(), IntegrityState.getPackageInfoFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        // Only the first signature in the array is converted to bytes and cached.
                        // Any further signatures are ignored.
                        byte[] bytes = KotlinHelpers.first(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(bytes, "c.toByteArray()");
                        IntegrityState.setSignatureBytes(bytes);
                    }
                }
            }
            // The fixed position 96 and expected byte 53 used by the single comparison below.
            int signatureIndex = CoroutineIntrinsics.boxInt(96).intValue();
            byte signatureMarker = CoroutineIntrinsics.boxByte((byte) 53).byteValue();
            if (IntegrityState.getSignatureBytes() != null || signatureCheckActive != 0) {
                byte[] bytes = IntegrityState.getSignatureBytes();
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Unlike the bytes check, this one has just one condition: the cached signature
                // byte at position 96 must equal 53. A signature of 96 bytes or fewer throws an
                // index exception instead.
                if (bytes[signatureIndex] != signatureMarker) {
                    IntegrityState.setSignatureValid(false);
                    // Mismatch buffer comes from the constant -12 and the end mark, unlike the
                    // bytes check, which uses the start mark.
                    byte[] buffer = IntegrityMath.signatureBufferFor(-12, IntegrityState.getEndMark());
                    if (buffer == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The marker is read at 53 * 96 = 5088, then the signature mismatch handler
                    // runs.
                    IntegrityState.setSignatureMarker(buffer[signatureMarker * signatureIndex]);
                    IntegrityState.onSignatureMismatch();
                }
            }
            // The context check caches a set of method names taken by reflection from the
            // application context's runtime class.
            boolean contextChecksEnabled = !CommonUtilsKt.isDebugBuild();
            if (contextChecksEnabled) {
                // Called only for its effect. The result is discarded.
                IntegrityState.getContextInfo();
                if ((2 == 2 ? 1 : 0) == 0) {
                    IntegrityState.setContextValid(false);
                }
            }
            int contextCheckActive;
            // Here a null method-name set, not a byte array, marks "not yet gathered".
            if (IntegrityState.getMethodNames() == null && contextChecksEnabled) {
                contextCheckActive = 1;
            } else {
                contextCheckActive = 0;
            }
            if (IntegrityState.getMethodNames() == null && contextCheckActive != 0) {
                // The context lock guards the one-time reflection scan, and the inner null test
                // stops two threads from both building the set.
                synchronized (IntegrityState.getContextLock()) {
                    if (IntegrityState.getMethodNames() == null) {
                        // context and the later AppContextHolder.get() calls are all expected to
                        // return the same object, since the class names and methods gathered below
                        // are mixed together.
                        Context context = AppContextHolder.get();
                        Class contextClass = context.getClass();
                        // getMethods lists public methods, including inherited ones. The loop
                        // keeps the first whose name equals the target name, or null if none
                        // matches.
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method method;
                        while (true) {
                            if (index >= length) {
                                method = null;
                                break;
                            }
                            method = methods[index];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (CoroutineIntrinsics.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) IntegrityState.getTargetMethodName()))) {
                                break;
                            }
                            index++;
                        }
                        IntegrityState.setFoundMethod(method);
                        // The superclass's simple name is stored, or null when getSuperclass
                        // returns null.
                        Class superclass = contextClass.getSuperclass();
                        IntegrityState.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        // Every public method name is collected. Turning the list into a HashSet
                        // collapses overloaded methods to one entry per name.
                        Collection names = new ArrayList<>(allMethods.length);
                        for (Method candidate : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(candidate, "it");
                            names.add(candidate.getName());
                        }
                        HashSet methodNames = CollectionHelpers.toHashSet((Iterable) names);
                        // getInterfaces returns only interfaces the runtime class declares
                        // directly. An interface reached through a superclass is not seen by this
                        // loop.
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int implementsTarget;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                implementsTarget = 0;
                                break;
                            }
                            if (CoroutineIntrinsics.boxBoolean(Intrinsics.areEqual(interfaces[interfaceIndex], IntegrityState.getTargetInterface()))) {
                                implementsTarget = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        // When the target interface is declared, the fallback name is added to the
                        // set. This makes the name test in the check below fail.
                        if (implementsTarget != 0) {
                            methodNames.add(IntegrityState.getFallbackMethodName());
                        }
                        // Storing the set is what marks the scan as done for later callers. The
                        // class names are written right after.
                        IntegrityState.setMethodNames(methodNames);
                        IntegrityState.setContextClassName(context.getClass().getSimpleName());
                        IntegrityState.setCheckedMethod(IntegrityState.getFoundMethod());
                        IntegrityState.setCheckedClassName(IntegrityState.getContextClassName());
                    }
                }
            }
            // The context check passes only if three things hold: the token is found at the
            // expected offset, the chosen method name is not in the set, and the class name has
            // the expected length.
            contextCheck: {
                // Entered when the set exists or a scan was just tried. Every value read below is
                // unwrapped with a null test that throws.
                if (IntegrityState.getMethodNames() != null || contextCheckActive != 0) {
                    String searchText = IntegrityState.getSearchText();
                    if (searchText == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String searchToken = IntegrityState.getSearchToken();
                    if (searchToken == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The token's position in the search text must equal endMark minus startMark.
                    // For example, marks of 10 and 25 require the token to start at index 15. A
                    // missing token gives a position that fails unless the marks make that
                    // difference.
                    if (StringSearch.indexOf((CharSequence) searchText, searchToken, 0, false, 6) == IntegrityState.getEndMark() - IntegrityState.getStartMark()) {
                        HashSet<String> methodNames = IntegrityState.getMethodNames();
                        if (methodNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = IntegrityState.getFoundMethod();
                        String name;
                        // Uses the found method's name, or the fallback name when no method
                        // matched. As filled above, a found method's name always comes from the
                        // same getMethods listing that built the set.
                        if (method == null || (name = method.getName()) == null) {
                            name = IntegrityState.getFallbackMethodName();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        // Passing therefore needs a name absent from the set. With the set built
                        // above, that happens only when no target method was found and the target
                        // interface was not declared.
                        if (!methodNames.contains(name)) {
                            String className = IntegrityState.getContextClassName();
                            if (className == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Last condition: the context class's simple name must have exactly
                            // the expected length before break skips the mismatch path.
                            if (className.length() == IntegrityState.getExpectedClassNameLength()) {
                                break contextCheck;
                            }
                        }
                    }
                    // Context mismatch: the flag is cleared, then both cached arrays go to consume
                    // helpers. If either cache is still null, for example because its own check
                    // was off, the null tests throw first.
                    IntegrityState.setContextValid(false);
                    byte[] bytes = IntegrityState.getIntegrityBytes();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    KotlinHelpers.consumeBytes(bytes);
                    byte[] signatureBytes = IntegrityState.getSignatureBytes();
                    if (signatureBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionHelpers.consumeBytes(signatureBytes);
                    // The context mismatch handler runs only after both arrays have been passed
                    // on.
                    IntegrityState.onContextMismatch();
                }
            }
            // Lazy database singleton, double-checked on the Companion monitor so only one thread
            // calls build().
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion holder = TvPlayerDatabase.Companion;
                        // Opens TvPlayer.db through the Requery SQLite open helper instead of the
                        // framework one.
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // There are 27 chained migrations covering schema versions 1 through 28.
                        // The same list appears in all three builder blocks of this method, so a
                        // new version step has to be added to each of them.
                        builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9,
                                DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17,
                                DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                        TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
                    }
                }
            }
            // Read again after the lock. A null here, meaning build did not set the field, throws
            // through Intrinsics.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            TvgSourceDao dao = database.tvgSourceDao();
            String url = this.$oldUrl;
            // The id comes back as a boxed Long. Null means no source row has the old URL.
            Long sourceId = ((TvgSourceDao) dao).findIdByUrl(url);
            // With no match for the old URL the body does nothing more: no further checks, no
            // update and no reload, and Unit is returned.
            if (sourceId != null) {
                TvPlayerDatabase.Companion companion2 = TvPlayerDatabase.Companion;
                // The second round of checks runs before the second database access. It matches
                // the first round except for the buffer call in the bytes mismatch path.
                boolean checksEnabled2 = !CommonUtilsKt.isDebugBuild();
                if (checksEnabled2) {
                    IntegrityMath.checkResources("appContext.resources");
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityState.setIntegrityBytesValid(false);
                    }
                }
                int bytesCheckActive2;
                // Once the first round has cached the bytes, this flag is 0, and the test below
                // runs only because the cache is non-null.
                if (IntegrityState.getIntegrityBytes() == null && checksEnabled2) {
                    bytesCheckActive2 = 1;
                } else {
                    bytesCheckActive2 = 0;
                }
                if (IntegrityState.getIntegrityBytes() == null && bytesCheckActive2 != 0) {
                    synchronized (IntegrityState.getIntegrityBytesLock()) {
                        if (IntegrityState.getIntegrityBytes() == null) {
                            IntegrityState.setIntegrityBytes(CommonUtilsKt.loadIntegrityBytes());
                        }
                    }
                }
                int bytesIndex2 = CoroutineIntrinsics.boxInt(166).intValue();
                byte bytesMarker2 = CoroutineIntrinsics.boxByte((byte) 18).byteValue();
                bytesCheck2: {
                    // Same comparison as the first round: byte 166 must be 18 and the table value
                    // must match the mixed unsigned byte.
                    if (IntegrityState.getIntegrityBytes() != null || bytesCheckActive2 != 0) {
                        byte[] bytes = IntegrityState.getIntegrityBytes();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (bytes[bytesIndex2] == bytesMarker2) {
                            int expected = ((Number) ByteCheckTable.TABLE.lookup(CoroutineIntrinsics.boxInt(bytesIndex2))).intValue();
                            byte[] current = IntegrityState.getIntegrityBytes();
                            if (current == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (expected == IntegrityMath.mix(59, current[IntegrityMath.mix(7, bytesIndex2)] & 0xff)) {
                                break bytesCheck2;
                            }
                        }
                        IntegrityState.setIntegrityBytesValid(false);
                        // This round derives the mismatch buffer with altBufferFor and -8, not
                        // bufferFor and 8. The marker index is still 166 * 18 = 2988.
                        byte[] buffer = IntegrityMath.altBufferFor(-8, IntegrityState.getStartMark());
                        if (buffer == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        IntegrityState.setIntegrityMarker(buffer[bytesIndex2 * bytesMarker2]);
                        IntegrityState.onIntegrityBytesMismatch();
                    }
                }
                // The signature check is repeated. After the first round the cached bytes are
                // normally reused, without a new PackageManager query.
                boolean signatureChecksEnabled2 = !CommonUtilsKt.isDebugBuild();
                if (signatureChecksEnabled2) {
                    IntegrityState.getResources().getConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityState.setSignatureValid(false);
                    }
                }
                int signatureCheckActive2;
                if (IntegrityState.getSignatureBytes() == null && signatureChecksEnabled2) {
                    signatureCheckActive2 = 1;
                } else {
                    signatureCheckActive2 = 0;
                }
                if (IntegrityState.getSignatureBytes() == null && signatureCheckActive2 != 0) {
                    synchronized (IntegrityState.getSignatureLock()) {
                        if (IntegrityState.getSignatureBytes() == null) {
                            Signature[] signatures = AppContextHolder.get().getPackageManager()
                                    .getPackageInfo(AppContextHolder.get().getPackageName(), IntegrityState.getPackageInfoFlags()).signatures;
                            Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                            byte[] bytes = KotlinHelpers.first(signatures).toByteArray();
                            Intrinsics.checkExpressionValueIsNotNull(bytes, "c.toByteArray()");
                            IntegrityState.setSignatureBytes(bytes);
                        }
                    }
                }
                int signatureIndex2 = CoroutineIntrinsics.boxInt(96).intValue();
                byte signatureMarker2 = CoroutineIntrinsics.boxByte((byte) 53).byteValue();
                // The same single-byte test at position 96 against 53.
                if (IntegrityState.getSignatureBytes() != null || signatureCheckActive2 != 0) {
                    byte[] bytes = IntegrityState.getSignatureBytes();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (bytes[signatureIndex2] != signatureMarker2) {
                        IntegrityState.setSignatureValid(false);
                        byte[] buffer = IntegrityMath.signatureBufferFor(-12, IntegrityState.getEndMark());
                        if (buffer == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        IntegrityState.setSignatureMarker(buffer[signatureMarker2 * signatureIndex2]);
                        IntegrityState.onSignatureMismatch();
                    }
                }
                // The context check is repeated. The reflection scan is skipped whenever the
                // method-name set is already stored.
                boolean contextChecksEnabled2 = !CommonUtilsKt.isDebugBuild();
                if (contextChecksEnabled2) {
                    IntegrityState.getContextInfo();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        IntegrityState.setContextValid(false);
                    }
                }
                int contextCheckActive2;
                if (IntegrityState.getMethodNames() == null && contextChecksEnabled2) {
                    contextCheckActive2 = 1;
                } else {
                    contextCheckActive2 = 0;
                }
                if (IntegrityState.getMethodNames() == null && contextCheckActive2 != 0) {
                    synchronized (IntegrityState.getContextLock()) {
                        if (IntegrityState.getMethodNames() == null) {
                            Context context = AppContextHolder.get();
                            Class contextClass = context.getClass();
                            Method[] methods = AppContextHolder.get().getClass().getMethods();
                            Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                            int length = methods.length;
                            int index = 0;
                            Method method;
                            while (true) {
                                if (index >= length) {
                                    method = null;
                                    break;
                                }
                                method = methods[index];
                                Intrinsics.checkExpressionValueIsNotNull(method, "it");
                                if (CoroutineIntrinsics.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) IntegrityState.getTargetMethodName()))) {
                                    break;
                                }
                                index++;
                            }
                            IntegrityState.setFoundMethod(method);
                            Class superclass = contextClass.getSuperclass();
                            IntegrityState.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                            Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                            Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                            Collection names = new ArrayList<>(allMethods.length);
                            for (Method candidate : allMethods) {
                                Intrinsics.checkExpressionValueIsNotNull(candidate, "it");
                                names.add(candidate.getName());
                            }
                            HashSet methodNames = CollectionHelpers.toHashSet((Iterable) names);
                            Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                            Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                            int interfaceCount = interfaces.length;
                            int interfaceIndex = 0;
                            int implementsTarget;
                            while (true) {
                                if (interfaceIndex >= interfaceCount) {
                                    implementsTarget = 0;
                                    break;
                                }
                                if (CoroutineIntrinsics.boxBoolean(Intrinsics.areEqual(interfaces[interfaceIndex], IntegrityState.getTargetInterface()))) {
                                    implementsTarget = 1;
                                    break;
                                }
                                interfaceIndex++;
                            }
                            if (implementsTarget != 0) {
                                methodNames.add(IntegrityState.getFallbackMethodName());
                            }
                            IntegrityState.setMethodNames(methodNames);
                            IntegrityState.setContextClassName(context.getClass().getSimpleName());
                            IntegrityState.setCheckedMethod(IntegrityState.getFoundMethod());
                            IntegrityState.setCheckedClassName(IntegrityState.getContextClassName());
                        }
                    }
                }
                contextCheck2: {
                    // The same three pass conditions as the first context check, read from the
                    // shared state.
                    if (IntegrityState.getMethodNames() != null || contextCheckActive2 != 0) {
                        String searchText = IntegrityState.getSearchText();
                        if (searchText == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String searchToken = IntegrityState.getSearchToken();
                        if (searchToken == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (StringSearch.indexOf((CharSequence) searchText, searchToken, 0, false, 6) == IntegrityState.getEndMark() - IntegrityState.getStartMark()) {
                            HashSet<String> methodNames = IntegrityState.getMethodNames();
                            if (methodNames == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Method method = IntegrityState.getFoundMethod();
                            String name;
                            if (method == null || (name = method.getName()) == null) {
                                name = IntegrityState.getFallbackMethodName();
                            }
                            Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                            if (!methodNames.contains(name)) {
                                String className = IntegrityState.getContextClassName();
                                if (className == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (className.length() == IntegrityState.getExpectedClassNameLength()) {
                                    break contextCheck2;
                                }
                            }
                        }
                        // Same mismatch handling: clear the flag, pass both cached arrays on, then
                        // call the handler.
                        IntegrityState.setContextValid(false);
                        byte[] bytes = IntegrityState.getIntegrityBytes();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        KotlinHelpers.consumeBytes(bytes);
                        byte[] signatureBytes = IntegrityState.getSignatureBytes();
                        if (signatureBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        CollectionHelpers.consumeBytes(signatureBytes);
                        IntegrityState.onContextMismatch();
                    }
                }
                // Normally the database was built by the first block, so this null test skips the
                // lock.
                if (TvPlayerDatabase.instance == null) {
                    synchronized (TvPlayerDatabase.Companion) {
                        if (TvPlayerDatabase.instance == null) {
                            TvPlayerDatabase.Companion holder = TvPlayerDatabase.Companion;
                            RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                            builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                            builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                                    DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15,
                                    DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                                    DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                            TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
                        }
                    }
                }
                TvPlayerDatabase database2 = TvPlayerDatabase.instance;
                if (database2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A fresh DAO is taken from the singleton for the new-URL lookup.
                TvgSourceDao dao2 = database2.tvgSourceDao();
                String newUrl = this.$newUrl;
                // Continues only when no row has the new URL. A duplicate target leaves the old
                // row untouched. If both URLs are equal, the lookup finds the old row itself, so
                // nothing is written.
                if ((((TvgSourceDao) dao2).findIdByUrl(newUrl) != null ? 1 : 0) == 0) {
                    TvPlayerDatabase.Companion companion3 = TvPlayerDatabase.Companion;
                    // The third round of checks runs before the update. Its bytes mismatch path
                    // uses bufferFor(8, ...) like the first round.
                    boolean checksEnabled3 = !CommonUtilsKt.isDebugBuild();
                    if (checksEnabled3) {
                        IntegrityMath.checkResources("appContext.resources");
                        if ((2 == 2 ? 1 : 0) == 0) {
                            IntegrityState.setIntegrityBytesValid(false);
                        }
                    }
                    int bytesCheckActive3;
                    if (IntegrityState.getIntegrityBytes() == null && checksEnabled3) {
                        bytesCheckActive3 = 1;
                    } else {
                        bytesCheckActive3 = 0;
                    }
                    if (IntegrityState.getIntegrityBytes() == null && bytesCheckActive3 != 0) {
                        synchronized (IntegrityState.getIntegrityBytesLock()) {
                            if (IntegrityState.getIntegrityBytes() == null) {
                                IntegrityState.setIntegrityBytes(CommonUtilsKt.loadIntegrityBytes());
                            }
                        }
                    }
                    int bytesIndex3 = CoroutineIntrinsics.boxInt(166).intValue();
                    byte bytesMarker3 = CoroutineIntrinsics.boxByte((byte) 18).byteValue();
                    bytesCheck3: {
                        // The third repeat of the position-166 comparison and table lookup.
                        if (IntegrityState.getIntegrityBytes() != null || bytesCheckActive3 != 0) {
                            byte[] bytes = IntegrityState.getIntegrityBytes();
                            if (bytes == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (bytes[bytesIndex3] == bytesMarker3) {
                                int expected = ((Number) ByteCheckTable.TABLE.lookup(CoroutineIntrinsics.boxInt(bytesIndex3))).intValue();
                                byte[] current = IntegrityState.getIntegrityBytes();
                                if (current == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (expected == IntegrityMath.mix(59, current[IntegrityMath.mix(7, bytesIndex3)] & 0xff)) {
                                    break bytesCheck3;
                                }
                            }
                            IntegrityState.setIntegrityBytesValid(false);
                            // The mismatch buffer matches the first round's call, and the marker
                            // is read at index 2988.
                            byte[] buffer = IntegrityMath.bufferFor(8, IntegrityState.getStartMark());
                            if (buffer == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            IntegrityState.setIntegrityMarker(buffer[bytesIndex3 * bytesMarker3]);
                            IntegrityState.onIntegrityBytesMismatch();
                        }
                    }
                    boolean signatureChecksEnabled3 = !CommonUtilsKt.isDebugBuild();
                    if (signatureChecksEnabled3) {
                        IntegrityState.getResources().getConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            IntegrityState.setSignatureValid(false);
                        }
                    }
                    int signatureCheckActive3;
                    if (IntegrityState.getSignatureBytes() == null && signatureChecksEnabled3) {
                        signatureCheckActive3 = 1;
                    } else {
                        signatureCheckActive3 = 0;
                    }
                    // The signature cache is filled here only if both earlier rounds left it
                    // empty.
                    if (IntegrityState.getSignatureBytes() == null && signatureCheckActive3 != 0) {
                        synchronized (IntegrityState.getSignatureLock()) {
                            if (IntegrityState.getSignatureBytes() == null) {
                                Signature[] signatures = AppContextHolder.get().getPackageManager()
                                        .getPackageInfo(AppContextHolder.get().getPackageName(), IntegrityState.getPackageInfoFlags()).signatures;
                                Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                                byte[] bytes = KotlinHelpers.first(signatures).toByteArray();
                                Intrinsics.checkExpressionValueIsNotNull(bytes, "c.toByteArray()");
                                IntegrityState.setSignatureBytes(bytes);
                            }
                        }
                    }
                    int signatureIndex3 = CoroutineIntrinsics.boxInt(96).intValue();
                    byte signatureMarker3 = CoroutineIntrinsics.boxByte((byte) 53).byteValue();
                    if (IntegrityState.getSignatureBytes() != null || signatureCheckActive3 != 0) {
                        byte[] bytes = IntegrityState.getSignatureBytes();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The third repeat of the signature byte test.
                        if (bytes[signatureIndex3] != signatureMarker3) {
                            IntegrityState.setSignatureValid(false);
                            byte[] buffer = IntegrityMath.signatureBufferFor(-12, IntegrityState.getEndMark());
                            if (buffer == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            IntegrityState.setSignatureMarker(buffer[signatureMarker3 * signatureIndex3]);
                            IntegrityState.onSignatureMismatch();
                        }
                    }
                    boolean contextChecksEnabled3 = !CommonUtilsKt.isDebugBuild();
                    if (contextChecksEnabled3) {
                        IntegrityState.getContextInfo();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            IntegrityState.setContextValid(false);
                        }
                    }
                    int contextCheckActive3;
                    if (IntegrityState.getMethodNames() == null && contextChecksEnabled3) {
                        contextCheckActive3 = 1;
                    } else {
                        contextCheckActive3 = 0;
                    }
                    // The reflection scan runs here only if the set is still missing.
                    if (IntegrityState.getMethodNames() == null && contextCheckActive3 != 0) {
                        synchronized (IntegrityState.getContextLock()) {
                            if (IntegrityState.getMethodNames() == null) {
                                Context context = AppContextHolder.get();
                                Class contextClass = context.getClass();
                                Method[] methods = AppContextHolder.get().getClass().getMethods();
                                Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                                int length = methods.length;
                                int index = 0;
                                Method method;
                                while (true) {
                                    if (index >= length) {
                                        method = null;
                                        break;
                                    }
                                    method = methods[index];
                                    Intrinsics.checkExpressionValueIsNotNull(method, "it");
                                    if (CoroutineIntrinsics.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) IntegrityState.getTargetMethodName()))) {
                                        break;
                                    }
                                    index++;
                                }
                                IntegrityState.setFoundMethod(method);
                                Class superclass = contextClass.getSuperclass();
                                IntegrityState.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                                Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                                Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                                Collection names = new ArrayList<>(allMethods.length);
                                for (Method candidate : allMethods) {
                                    Intrinsics.checkExpressionValueIsNotNull(candidate, "it");
                                    names.add(candidate.getName());
                                }
                                HashSet methodNames = CollectionHelpers.toHashSet((Iterable) names);
                                Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                                Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                                int interfaceCount = interfaces.length;
                                int interfaceIndex = 0;
                                int implementsTarget;
                                while (true) {
                                    if (interfaceIndex >= interfaceCount) {
                                        implementsTarget = 0;
                                        break;
                                    }
                                    if (CoroutineIntrinsics.boxBoolean(Intrinsics.areEqual(interfaces[interfaceIndex], IntegrityState.getTargetInterface()))) {
                                        implementsTarget = 1;
                                        break;
                                    }
                                    interfaceIndex++;
                                }
                                if (implementsTarget != 0) {
                                    methodNames.add(IntegrityState.getFallbackMethodName());
                                }
                                IntegrityState.setMethodNames(methodNames);
                                IntegrityState.setContextClassName(context.getClass().getSimpleName());
                                IntegrityState.setCheckedMethod(IntegrityState.getFoundMethod());
                                IntegrityState.setCheckedClassName(IntegrityState.getContextClassName());
                            }
                        }
                    }
                    contextCheck3: {
                        // The third and last context check before the write.
                        if (IntegrityState.getMethodNames() != null || contextCheckActive3 != 0) {
                            String searchText = IntegrityState.getSearchText();
                            if (searchText == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String searchToken = IntegrityState.getSearchToken();
                            if (searchToken == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (StringSearch.indexOf((CharSequence) searchText, searchToken, 0, false, 6) == IntegrityState.getEndMark() - IntegrityState.getStartMark()) {
                                HashSet<String> methodNames = IntegrityState.getMethodNames();
                                if (methodNames == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Method method = IntegrityState.getFoundMethod();
                                String name;
                                if (method == null || (name = method.getName()) == null) {
                                    name = IntegrityState.getFallbackMethodName();
                                }
                                Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                                if (!methodNames.contains(name)) {
                                    String className = IntegrityState.getContextClassName();
                                    if (className == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (className.length() == IntegrityState.getExpectedClassNameLength()) {
                                        break contextCheck3;
                                    }
                                }
                            }
                            // The mismatch path again passes both cached byte arrays on before its
                            // handler.
                            IntegrityState.setContextValid(false);
                            byte[] bytes = IntegrityState.getIntegrityBytes();
                            if (bytes == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            KotlinHelpers.consumeBytes(bytes);
                            byte[] signatureBytes = IntegrityState.getSignatureBytes();
                            if (signatureBytes == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            CollectionHelpers.consumeBytes(signatureBytes);
                            IntegrityState.onContextMismatch();
                        }
                    }
                    // The third lazy-build guard. In practice the earlier blocks have already set
                    // the instance.
                    if (TvPlayerDatabase.instance == null) {
                        synchronized (TvPlayerDatabase.Companion) {
                            if (TvPlayerDatabase.instance == null) {
                                TvPlayerDatabase.Companion holder = TvPlayerDatabase.Companion;
                                RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                                builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                                builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                                        DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15,
                                        DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                                        DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                                TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
                            }
                        }
                    }
                    // The singleton is fetched once more and unwrapped with a throwing null test
                    // before the write.
                    TvPlayerDatabase database3 = TvPlayerDatabase.instance;
                    if (database3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    TvgSourceDao dao3 = database3.tvgSourceDao();
                    // Unboxing cannot meet null here, because the enclosing branch runs only when
                    // sourceId is non-null.
                    long id = sourceId;
                    String updatedUrl = this.$newUrl;
                    ((TvgSourceDao) dao3).updateUrl(id, updatedUrl);
                    // The reload runs only after a successful update call. It never runs when
                    // either lookup stops the body.
                    ReloadHelper.INSTANCE.reload();
                }
            }
            // The only normal exit. Unit is returned whether or not a row was changed.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including checked ones such as NameNotFoundException, is rethrown
            // as is. The throw keyword only ends the branch for the compiler, because sneakyThrow
            // always throws first.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at runtime and the original throwable object is
        // thrown unchanged, with no wrapping.
        throw (T) thrown;
    }
}

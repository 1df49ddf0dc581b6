/*
 * Returns the program airing on one channel and source at a given second, followed by the program
 * that ends exactly when it starts, and puts the current one into the repository's program cache.
 * Before the database query, and again before the cache write, it runs rounds of checks on state
 * shared through CoreSettings statics: a byte of the stored key bytes, a byte of the app's first
 * signing certificate, and facts about the app context's class. Each piece of shared state is
 * loaded lazily under its own lock with a second null test inside the lock, so concurrent callers
 * load it once. A failed check clears a validity flag, and a failed environment check also passes
 * the shared key and signature arrays to wipe and scramble. The validity flags decide the update
 * time that goes into the cache key.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.content.res.Resources;
import android.util.LruCache;

import ar.zalvilin.core.data.db.TvgProgramsDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;

import com.android.billingclient.api.Purchase;
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Kotlin coroutine debug metadata naming the source lambda; the empty label list matches
 * invokeSuspend, which has no suspension point and returns its result directly.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.TvgProgramRepository$getCurrentAndPrevPrograms$2", f = "TvgProgramRepository.kt", l = {}, m = "invokeSuspend")
public final class CurrentAndPrevProgramsFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long $channelId;
    // Seconds since the epoch to look up; null means the current wall-clock time, taken when
    // invokeSuspend runs.
    public final Long $checkForTimeSeconds;
    public final long $sourceId;
    // Set only on the copy made by create, never by the constructor.
    public CoroutineScope scope;

    public CurrentAndPrevProgramsFetch(Long checkForTimeSeconds, long channelId, long sourceId, Continuation continuation) {
        // The arity 2 passed up matches the two arguments that invoke receives.
        super(2, continuation);
        this.$checkForTimeSeconds = checkForTimeSeconds;
        this.$channelId = channelId;
        this.$sourceId = sourceId;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        if (continuation != null) {
            CurrentAndPrevProgramsFetch currentAndPrevProgramsFetch = new CurrentAndPrevProgramsFetch(this.$checkForTimeSeconds, this.$channelId, this.$sourceId, continuation);
            currentAndPrevProgramsFetch.scope = (CoroutineScope) value;
            return (Continuation<Unit>) (Continuation) currentAndPrevProgramsFetch;
        }
        Intrinsics.throwParameterIsNullException("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // Runs the fresh copy straight away with Unit as the resumed value; because invokeSuspend
        // never suspends, the caller gets the finished list back.
        return ((CurrentAndPrevProgramsFetch) (Object) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            CharUtils.coroutineSuspended();
            // Rethrows when the value being resumed with carries a failure, so a failed start
            // never reaches the checks or the query.
            RuntimeHelpers.throwOnFailure(result);

            // Check the stored key bytes
            Resources resources = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "appContext.resources");
            resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPrimaryValid(false);
            }
            // 1 means the key bytes were not loaded when this round began, which also makes the
            // comparison below run even though the field was null at this point.
            int loadKey;
            if (CoreSettings.getKeyBytes() == null) {
                loadKey = 1;
            } else {
                loadKey = 0;
            }
            if (CoreSettings.getKeyBytes() == null && loadKey != 0) {
                // Double-checked load: the outer test skips the lock once the bytes exist, and the
                // inner test stops a second thread that waited on the lock from loading them
                // again.
                synchronized (CoreSettings.getKeyLock()) {
                    if (CoreSettings.getKeyBytes() == null) {
                        CoreSettings.setKeyBytes(CommonUtilsKt.MLT());
                    }
                }
            }
            // The key array must be longer than keyIndex (44 here), otherwise the read below
            // throws ArrayIndexOutOfBoundsException, which leaves through the catch at the end.
            int keyIndex = CharUtils.boxInt(44).intValue();
            byte keyByte = CharUtils.boxByte((byte) 38).byteValue();
            keyCheck: {
                if (CoreSettings.getKeyBytes() != null || loadKey != 0) {
                    byte[] keyBytes = CoreSettings.getKeyBytes();
                    if (keyBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The round passes only when the byte at keyIndex equals keyByte and the F107
                    // value for keyIndex equals the mixed value of the byte at a second, mixed
                    // position; a mismatch in either test falls through to the failure steps.
                    if (keyBytes[keyIndex] == keyByte) {
                        int expected = ((Number) F107Reference.INSTANCE.invoke(CharUtils.boxInt(keyIndex))).intValue();
                        byte[] currentBytes = CoreSettings.getKeyBytes();
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == CheckUtils.mix(52, currentBytes[CheckUtils.mix(6, keyIndex)] & 0xff)) {
                            break keyCheck;
                        }
                    }
                    // Failure path: the primary flag is cleared, then a byte is read from the
                    // fallback array at keyIndex times keyByte, 44 × 38 = 1672.
                    CoreSettings.setPrimaryValid(false);
                    byte[] fallbackBytes = CheckUtils.primaryBytes(-8, CoreSettings.getPrimarySeed());
                    if (fallbackBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setPrimaryByte(fallbackBytes[keyIndex * keyByte]);
                    // The returned flag is not used here; the flags are read together later, when
                    // the cache key is built.
                    CoreSettings.isPrimaryValid();
                }
            }

            // Check the app signature
            CoreSettings.getResources().getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setSignatureValid(false);
            }
            int loadSignature;
            if (CoreSettings.getSignatureBytes() == null) {
                loadSignature = 1;
            } else {
                loadSignature = 0;
            }
            // The signature bytes are the encoded form of the first Signature the package manager
            // returns for this app, using the flags from CoreSettings; getPackageInfo can throw
            // NameNotFoundException, which the catch rethrows unchanged.
            if (CoreSettings.getSignatureBytes() == null && loadSignature != 0) {
                synchronized (CoreSettings.getSignatureLock()) {
                    if (CoreSettings.getSignatureBytes() == null) {
                        Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] signatureBytes = RuntimeHelpers.first(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "c.toByteArray()");
                        CoreSettings.setSignatureBytes(signatureBytes);
                    }
                }
            }
            // The signature array must be longer than 318 bytes for this comparison to read in
            // range.
            int signatureIndex = CharUtils.boxInt(318).intValue();
            byte signatureByte = CharUtils.boxByte((byte) -17).byteValue();
            if (CoreSettings.getSignatureBytes() != null || loadSignature != 0) {
                byte[] signatureBytes = CoreSettings.getSignatureBytes();
                if (signatureBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Unlike the key check, this round compares a single byte and has no second
                // derived test.
                if (signatureBytes[signatureIndex] != signatureByte) {
                    CoreSettings.setSignatureValid(false);
                    byte[] fallbackBytes = CheckUtils.signatureBytes(-12, CoreSettings.getSignatureSeed());
                    if (fallbackBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setSignatureByte(fallbackBytes[signatureByte * signatureIndex]);
                    CoreSettings.isSignatureValid();
                }
            }

            // Check the runtime environment of the app context
            CoreSettings.touchConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setEnvironmentValid(false);
            }
            int loadEnvironment;
            if (CoreSettings.getMethodNames() == null) {
                loadEnvironment = 1;
            } else {
                loadEnvironment = 0;
            }
            // Builds the environment snapshot once under its lock: the public method of the
            // context class whose name matches the lookup name (null if none), the superclass's
            // simple name, and the set of public method names.
            if (CoreSettings.getMethodNames() == null && loadEnvironment != 0) {
                synchronized (CoreSettings.getEnvironmentLock()) {
                    if (CoreSettings.getMethodNames() == null) {
                        Context context = AppContextHolder.getAppContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int index = 0;
                        Method method;
                        // Linear search that stops at the first method whose name equals the
                        // lookup name; getMethods can list several methods with that name, and
                        // only the first is stored.
                        while (true) {
                            if (index >= length) {
                                method = null;
                                break;
                            }
                            method = methods[index];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (CharUtils.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getLookupMethodName()))) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.setFoundMethod(method);
                        // getSuperclass returns null for classes with no superclass, so the stored
                        // name can be null.
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        Collection names = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            names.add(each.getName());
                        }
                        // Converting to a HashSet drops duplicate names from overloaded methods,
                        // so membership tests below are by name only.
                        HashSet methodNames = CollectionUtils.toHashSet((Iterable) names);
                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int hasInterface;
                        // Looks for the interface from CoreSettings among the interfaces declared
                        // directly by the context class; interfaces inherited from superclasses
                        // are not in that array.
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = 0;
                                break;
                            }
                            if (CharUtils.boxBoolean(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getInterfaceClass()))) {
                                hasInterface = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasInterface != 0) {
                            // A context that declares the interface gets in1 added to the name set
                            // even if no public method of that name exists.
                            methodNames.add(CoreSettings.getIn1());
                        }
                        // The set is published only after it is complete, so other threads that
                        // see it non-null never see a partly built set.
                        CoreSettings.setMethodNames(methodNames);
                        CoreSettings.setContextClassName(context.getClass().getSimpleName());
                        CoreSettings.setReferenceMethod(CoreSettings.getIm1());
                        CoreSettings.setReferenceClassName(CoreSettings.getContextClassName());
                    }
                }
            }
            environmentCheck: {
                if (CoreSettings.getMethodNames() != null || loadEnvironment != 0) {
                    String hostClassName = CoreSettings.getHostClassName();
                    if (hostClassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String expectedClassName = CoreSettings.getExpectedClassName();
                    if (expectedClassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The environment passes only when all of these hold: the position of the
                    // expected class name inside the host class name equals signatureSeed minus
                    // primarySeed, the name set lacks in2, and the context class's simple name has
                    // the expected length.
                    if (StringSearch.indexOf((CharSequence) hostClassName, expectedClassName, 0, false, 6) == CoreSettings.getSignatureSeed() - CoreSettings.getPrimarySeed()) {
                        HashSet<String> names = CoreSettings.getMethodNames();
                        if (names == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (!names.contains(CoreSettings.getIn2())) {
                            String className = CoreSettings.getContextClassName();
                            if (className == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (className.length() == CoreSettings.getExpectedNameLength()) {
                                break environmentCheck;
                            }
                        }
                    }
                    // Failure path: the environment flag is cleared and the shared key and
                    // signature arrays are handed to wipe and scramble, and the later rounds read
                    // those same arrays.
                    CoreSettings.setEnvironmentValid(false);
                    byte[] keyBytes = CoreSettings.getKeyBytes();
                    if (keyBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    RuntimeHelpers.wipe(keyBytes);
                    byte[] signatureBytes = CoreSettings.getSignatureBytes();
                    if (signatureBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.scramble(signatureBytes);
                    CoreSettings.isEnvironmentValid();
                }
            }

            Long timestampSeconds = this.$checkForTimeSeconds;
            // The window ends one second after the requested time and covers the day before it;
            // for a time of 100000 the window runs from 13601 to 100001.
            long windowEnd = (timestampSeconds != null ? timestampSeconds.longValue() : System.currentTimeMillis() / 1000) + 1L;
            long windowStart = windowEnd - TimeUnit.DAYS.toSeconds(1L);
            TvgProgramsDatabase.Companion databaseCompanion = TvgProgramsDatabase.Companion;

            // Check the stored key bytes again
            boolean checkKey = !CommonUtilsKt.skipChecks();
            if (checkKey) {
                CheckUtils.touch("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPrimaryValid(false);
                }
            }
            int loadKey2;
            if (CoreSettings.getKeyBytes() == null && checkKey) {
                loadKey2 = 1;
            } else {
                loadKey2 = 0;
            }
            if (CoreSettings.getKeyBytes() == null && loadKey2 != 0) {
                synchronized (CoreSettings.getKeyLock()) {
                    if (CoreSettings.getKeyBytes() == null) {
                        CoreSettings.setKeyBytes(CommonUtilsKt.MLT());
                    }
                }
            }
            // Second key round: a different index and expected byte, checked against
            // ByteCheckTable instead of F107, with its own mix constants.
            int keyIndex2 = CharUtils.boxInt(166).intValue();
            byte keyByte2 = CharUtils.boxByte((byte) 18).byteValue();
            keyCheck2: {
                if (CoreSettings.getKeyBytes() != null || loadKey2 != 0) {
                    byte[] keyBytes = CoreSettings.getKeyBytes();
                    if (keyBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (keyBytes[keyIndex2] == keyByte2) {
                        int expected = ((Number) ByteCheckTable.INSTANCE.invoke(CharUtils.boxInt(keyIndex2))).intValue();
                        byte[] currentBytes = CoreSettings.getKeyBytes();
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == CheckUtils.mix(59, currentBytes[CheckUtils.mix(7, keyIndex2)] & 0xff)) {
                            break keyCheck2;
                        }
                    }
                    CoreSettings.setPrimaryValid(false);
                    byte[] fallbackBytes = CheckUtils.primaryBytes(-8, CoreSettings.getPrimarySeed());
                    if (fallbackBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Failure index here is 166 × 18 = 2988 into the fallback array.
                    CoreSettings.setPrimaryByte(fallbackBytes[keyIndex2 * keyByte2]);
                    CoreSettings.isPrimaryValid();
                }
            }

            // Check the app signature again
            boolean checkSignature = !CommonUtilsKt.skipChecks();
            if (checkSignature) {
                CoreSettings.getResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setSignatureValid(false);
                }
            }
            int loadSignature2;
            if (CoreSettings.getSignatureBytes() == null && checkSignature) {
                loadSignature2 = 1;
            } else {
                loadSignature2 = 0;
            }
            if (CoreSettings.getSignatureBytes() == null && loadSignature2 != 0) {
                synchronized (CoreSettings.getSignatureLock()) {
                    if (CoreSettings.getSignatureBytes() == null) {
                        Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                        byte[] signatureBytes = RuntimeHelpers.first(signatures).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "c.toByteArray()");
                        CoreSettings.setSignatureBytes(signatureBytes);
                    }
                }
            }
            // Second signature round reads index 96, so a shorter signature array fails with an
            // out-of-range read instead of a mismatch.
            int signatureIndex2 = CharUtils.boxInt(96).intValue();
            byte signatureByte2 = CharUtils.boxByte((byte) 53).byteValue();
            if (CoreSettings.getSignatureBytes() != null || loadSignature2 != 0) {
                byte[] signatureBytes = CoreSettings.getSignatureBytes();
                if (signatureBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (signatureBytes[signatureIndex2] != signatureByte2) {
                    CoreSettings.setSignatureValid(false);
                    byte[] fallbackBytes = CheckUtils.signatureBytes(-12, CoreSettings.getSignatureSeed());
                    if (fallbackBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Failure index here is 53 × 96 = 5088 into the fallback array.
                    CoreSettings.setSignatureByte(fallbackBytes[signatureByte2 * signatureIndex2]);
                    CoreSettings.isSignatureValid();
                }
            }

            // Check the runtime environment again
            boolean checkEnvironment = !CommonUtilsKt.skipChecks();
            if (checkEnvironment) {
                CoreSettings.touchConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setEnvironmentValid(false);
                }
            }
            int loadEnvironment2;
            // As with the key round, loading is skipped when checks are skipped, but an already
            // built snapshot is still tested below.
            if (CoreSettings.getMethodNames() == null && checkEnvironment) {
                loadEnvironment2 = 1;
            } else {
                loadEnvironment2 = 0;
            }
            if (CoreSettings.getMethodNames() == null && loadEnvironment2 != 0) {
                synchronized (CoreSettings.getEnvironmentLock()) {
                    if (CoreSettings.getMethodNames() == null) {
                        Context context = AppContextHolder.getAppContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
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
                            if (CharUtils.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getLookupMethodName()))) {
                                break;
                            }
                            index++;
                        }
                        CoreSettings.setFoundMethod(method);
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        Collection names = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            names.add(each.getName());
                        }
                        HashSet methodNames = CollectionUtils.toHashSet((Iterable) names);
                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int hasInterface;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = 0;
                                break;
                            }
                            if (CharUtils.boxBoolean(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getInterfaceClass()))) {
                                hasInterface = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasInterface != 0) {
                            methodNames.add(CoreSettings.getIn1());
                        }
                        CoreSettings.setMethodNames(methodNames);
                        CoreSettings.setContextClassName(context.getClass().getSimpleName());
                        CoreSettings.setReferenceMethod(CoreSettings.getIm1());
                        CoreSettings.setReferenceClassName(CoreSettings.getContextClassName());
                    }
                }
            }
            environmentCheck2: {
                if (CoreSettings.getMethodNames() != null || loadEnvironment2 != 0) {
                    String hostClassName = CoreSettings.getHostClassName();
                    if (hostClassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String expectedClassName = CoreSettings.getExpectedClassName();
                    if (expectedClassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf((CharSequence) hostClassName, expectedClassName, 0, false, 6) == CoreSettings.getSignatureSeed() - CoreSettings.getPrimarySeed()) {
                        HashSet<String> names = CoreSettings.getMethodNames();
                        if (names == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // This round tests the name of im1, or in1 when im1 or its name is null; a
                        // context that declares the interface already has in1 in its name set, so
                        // with a null im1 this round fails for it.
                        Method method = CoreSettings.getIm1();
                        String name;
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getIn1();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!names.contains(name)) {
                            String className = CoreSettings.getContextClassName();
                            if (className == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (className.length() == CoreSettings.getExpectedNameLength()) {
                                break environmentCheck2;
                            }
                        }
                    }
                    CoreSettings.setEnvironmentValid(false);
                    byte[] keyBytes = CoreSettings.getKeyBytes();
                    if (keyBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    RuntimeHelpers.wipe(keyBytes);
                    byte[] signatureBytes = CoreSettings.getSignatureBytes();
                    if (signatureBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.scramble(signatureBytes);
                    CoreSettings.isEnvironmentValid();
                }
            }

            // Lazily opens the single Room database behind a double-checked lock on the companion,
            // using the Requery SQLite open helper and the registered migrations.
            if (TvgProgramsDatabase.instance == null) {
                synchronized (TvgProgramsDatabase.Companion) {
                    if (TvgProgramsDatabase.instance == null) {
                        TvgProgramsDatabase.Companion companion = TvgProgramsDatabase.Companion;
                        RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getAppContext(), TvgProgramsDatabase.class, "TvgPrograms.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        builder.addMigrations(TvgMigrations.get());
                        TvgProgramsDatabase.instance = (TvgProgramsDatabase) builder.build();
                    }
                }
            }
            TvgProgramsDatabase database = TvgProgramsDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ProgramDao programDao = database.programDao();
            long channelId = this.$channelId;
            long sourceId = this.$sourceId;

            // The current program airs at windowEnd, the previous one stops where it starts
            Iterable programs = ((TvgProgramDao) programDao).getProgramsInWindowDesc(channelId, windowStart, windowEnd, sourceId, 3);
            Iterator iterator = programs.iterator();
            Object candidate;
            // The current program is the first entry, in the order returned, for which
            // isAiringAt(windowEnd) is true; if none matches, currentProgram is null.
            do {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
            } while (!CharUtils.boxBoolean(((ProgramEntry) candidate).isAiringAt(windowEnd)));
            ProgramEntry currentProgram = (ProgramEntry) candidate;
            ProgramEntry previousProgram;
            // The previous program is searched only when a current one was found, and must stop
            // exactly when the current one starts: if the current one starts at 5000, an entry
            // stopping at 5000 qualifies, while one stopping at 4990 leaves a gap and gives null.
            if (currentProgram != null) {
                Iterator previousIterator = programs.iterator();
                while (true) {
                    Object entry;
                    if (previousIterator.hasNext()) {
                        entry = previousIterator.next();
                        if (!CharUtils.boxBoolean(((ProgramEntry) entry).getStopSeconds() == currentProgram.getStartSeconds())) {
                            continue;
                        }
                    } else {
                        entry = null;
                    }
                    previousProgram = (ProgramEntry) entry;
                    break;
                }
            } else {
                previousProgram = null;
            }
            // Order in the result is fixed: current first, previous second; callers get an empty
            // list when nothing is airing at the window end.
            ArrayList list = new ArrayList<>();
            if (currentProgram != null) {
                list.add(currentProgram);
                // The cache key is built from the program id, the source id and the last TV guide
                // update time; the time may be replaced by 0 below.
                LruCache cache = TvgProgramRepository.programCache;
                long programId = currentProgram.getId();
                long cacheSourceId = this.$sourceId;
                long lastUpdateTime = AppSettings.instance.getLastTvGuideUpdateTime();

                // Check the key bytes before caching
                boolean checkKey3 = !CommonUtilsKt.skipChecks();
                if (checkKey3) {
                    CheckUtils.touch("appContext.resources");
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setPrimaryValid(false);
                    }
                }
                int loadKey3;
                if (CoreSettings.getAltKeyBytes() == null && checkKey3) {
                    loadKey3 = 1;
                } else {
                    loadKey3 = 0;
                }
                if (CoreSettings.getAltKeyBytes() == null && loadKey3 != 0) {
                    synchronized (CoreSettings.getKeyLock()) {
                        if (CoreSettings.getAltKeyBytes() == null) {
                            CoreSettings.setKeyBytes(CommonUtilsKt.MLT());
                        }
                    }
                }
                // Index 57 in the alternate key array with its own expected byte and mix
                // constants.
                int keyIndex3 = CharUtils.boxInt(57).intValue();
                byte keyByte3 = CharUtils.boxByte((byte) -33).byteValue();
                keyCheck3: {
                    if (CoreSettings.getAltKeyBytes() != null || loadKey3 != 0) {
                        byte[] keyBytes = CoreSettings.getAltKeyBytes();
                        if (keyBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (keyBytes[keyIndex3] == keyByte3) {
                            int expected = ((Number) ByteCheckTable.INSTANCE.invoke(CharUtils.boxInt(keyIndex3))).intValue();
                            byte[] currentBytes = CoreSettings.getAltKeyBytes();
                            if (currentBytes == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // Pass rule matches the earlier key rounds: both the direct byte test
                            // and the ByteCheckTable test must hold.
                            if (expected == CheckUtils.mix(51, currentBytes[CheckUtils.mix(5, keyIndex3)] & 0xff)) {
                                break keyCheck3;
                            }
                        }
                        CoreSettings.setPrimaryValid(false);
                        CoreSettings.setPrimaryInt(CoreSettings.getPrimarySeed() / (CoreSettings.getPrimarySeed() - 8));
                        byte[] currentBytes = CoreSettings.getAltKeyBytes();
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        CoreSettings.setPrimaryByte(currentBytes[keyIndex3 * keyByte3]);
                        CoreSettings.isPrimaryValid();
                    }
                }

                // Check the app signature before caching
                boolean checkSignature3 = !CommonUtilsKt.skipChecks();
                if (checkSignature3) {
                    CoreSettings.getResources().getConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setSignatureValid(false);
                    }
                }
                int loadSignature3;
                if (CoreSettings.getAltSignatureBytes() == null && checkSignature3) {
                    loadSignature3 = 1;
                } else {
                    loadSignature3 = 0;
                }
                if (CoreSettings.getAltSignatureBytes() == null && loadSignature3 != 0) {
                    synchronized (CoreSettings.getSignatureLock()) {
                        if (CoreSettings.getAltSignatureBytes() == null) {
                            Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                                    .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                            Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                            byte[] signatureBytes = RuntimeHelpers.first(signatures).toByteArray();
                            Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "c.toByteArray()");
                            CoreSettings.setSignatureBytes(signatureBytes);
                        }
                    }
                }
                // Index 227 in the alternate signature array with expected byte 25.
                int signatureIndex3 = CharUtils.boxInt(227).intValue();
                byte signatureByte3 = CharUtils.boxByte((byte) 25).byteValue();
                if (CoreSettings.getAltSignatureBytes() != null || loadSignature3 != 0) {
                    byte[] signatureBytes = CoreSettings.getAltSignatureBytes();
                    if (signatureBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (signatureBytes[signatureIndex3] != signatureByte3) {
                        CoreSettings.setSignatureValid(false);
                        CoreSettings.setSignatureInt(CoreSettings.getSignatureSeed() / (CoreSettings.getSignatureSeed() - 12));
                        byte[] currentBytes = CoreSettings.getAltSignatureBytes();
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        CoreSettings.setSignatureByte(currentBytes[signatureByte3 * signatureIndex3]);
                        CoreSettings.isSignatureValid();
                    }
                }

                // Check the runtime environment before caching
                boolean checkEnvironment3 = !CommonUtilsKt.skipChecks();
                if (checkEnvironment3) {
                    CoreSettings.touchConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setEnvironmentValid(false);
                    }
                }
                int loadEnvironment3;
                if (CoreSettings.getMethodNames() == null && checkEnvironment3) {
                    loadEnvironment3 = 1;
                } else {
                    loadEnvironment3 = 0;
                }
                if (CoreSettings.getMethodNames() == null && loadEnvironment3 != 0) {
                    synchronized (CoreSettings.getEnvironmentLock()) {
                        if (CoreSettings.getMethodNames() == null) {
                            Context context = AppContextHolder.getAppContext();
                            Class contextClass = context.getClass();
                            Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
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
                                if (CharUtils.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getLookupMethodName()))) {
                                    break;
                                }
                                index++;
                            }
                            CoreSettings.setFoundMethod(method);
                            Class superclass = contextClass.getSuperclass();
                            CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                            Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                            Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                            Collection names = new ArrayList<>(allMethods.length);
                            for (Method each : allMethods) {
                                Intrinsics.checkExpressionValueIsNotNull(each, "it");
                                names.add(each.getName());
                            }
                            HashSet methodNames = CollectionUtils.toHashSet((Iterable) names);
                            Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                            Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                            int interfaceCount = interfaces.length;
                            int interfaceIndex = 0;
                            int hasInterface;
                            while (true) {
                                if (interfaceIndex >= interfaceCount) {
                                    hasInterface = 0;
                                    break;
                                }
                                if (CharUtils.boxBoolean(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getInterfaceClass()))) {
                                    hasInterface = 1;
                                    break;
                                }
                                interfaceIndex++;
                            }
                            if (hasInterface != 0) {
                                methodNames.add(CoreSettings.getIn1());
                            }
                            CoreSettings.setMethodNames(methodNames);
                            CoreSettings.setContextClassName(context.getClass().getSimpleName());
                            CoreSettings.setReferenceMethod(CoreSettings.getIm1());
                            CoreSettings.setReferenceClassName(CoreSettings.getContextClassName());
                        }
                    }
                }
                environmentCheck3: {
                    if (CoreSettings.getMethodNames() != null || loadEnvironment3 != 0) {
                        String hostClassName = CoreSettings.getHostClassName();
                        if (hostClassName == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String expectedClassName = CoreSettings.getExpectedClassName();
                        if (expectedClassName == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (StringSearch.indexOf((CharSequence) hostClassName, expectedClassName, 0, false, 6) == CoreSettings.getSignatureSeed() - CoreSettings.getPrimarySeed()) {
                            HashSet<String> names = CoreSettings.getMethodNames();
                            if (names == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            // This round tests the name of im2, or in2 when im2 or its name is
                            // null, in place of the in1 test of the second round.
                            Method method = CoreSettings.getIm2();
                            String name;
                            if (method == null || (name = method.getName()) == null) {
                                name = CoreSettings.getIn2();
                            }
                            Intrinsics.checkExpressionValueIsNotNull(name, "im2?.name ?: in2");
                            if (!names.contains(name)) {
                                String className = CoreSettings.getContextClassName();
                                if (className == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (className.length() == CoreSettings.getExpectedNameLength()) {
                                    break environmentCheck3;
                                }
                            }
                        }
                        CoreSettings.setEnvironmentValid(false);
                        byte[] keyBytes = CoreSettings.getKeyBytes();
                        if (keyBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        RuntimeHelpers.wipe(keyBytes);
                        byte[] signatureBytes = CoreSettings.getSignatureBytes();
                        if (signatureBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        CollectionUtils.scramble(signatureBytes);
                        CoreSettings.isEnvironmentValid();
                    }
                }

                // Check the last purchase
                int invalid;
                // The purchase test runs only when DebugFlags is enabled: the fourth character
                // (index 3) of the last purchase's order id must equal the expected character, and
                // a missing purchase, a missing order id or a shorter id yields null and counts as
                // a mismatch.
                if (DebugFlags.isEnabled()) {
                    Purchase lastPurchase = BillingManager.INSTANCE.getLastPurchase();
                    Character marker;
                    String text;
                    if (lastPurchase != null && (text = lastPurchase.getOrderId()) != null) {
                        marker = CharUtils.charAtOrNull(text, 3);
                    } else {
                        marker = null;
                    }
                    char expectedMarker = CoreSettings.getExpectedPurchaseChar();
                    if (marker == null || marker.charValue() != expectedMarker) {
                        // Every branch sets invalid to 0, so the purchase result changes only the
                        // purchase flag, never the cache key.
                        invalid = 0;
                        CoreSettings.setPurchaseValid(false);
                    } else {
                        invalid = 0;
                    }
                } else {
                    invalid = 0;
                }
                // The guide update time goes into the cache key only when the primary and
                // signature flags are both valid; otherwise the key uses 0, so the entry is stored
                // under a different key than a valid run would use.
                long updateTime = (CoreSettings.isPrimaryValid() && CoreSettings.isSignatureValid() ? 1 : invalid) != 0 ? lastUpdateTime : 0L;
                cache.put(new TvgProgramRepository.ProgramCacheKey(programId, cacheSourceId, updateTime), currentProgram);
            }
            // previousProgram can be non-null only when currentProgram is, so the list never holds
            // a previous program alone.
            if (previousProgram != null) {
                list.add(previousProgram);
            }
            return list;
        } catch (Throwable error) {
            // Every Throwable, including checked exceptions from the package manager, is rethrown
            // as it is without wrapping.
            throw rethrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

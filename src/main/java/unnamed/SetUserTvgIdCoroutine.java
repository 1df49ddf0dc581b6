/*
 * Stores a channel's user-chosen TV guide id from a coroutine, after two rounds of checks on
 * shared CoreSettings state. Each round tests chosen bytes of a primary byte array, of a byte
 * array hashed from the package's signing signatures, and names taken from the application class,
 * filling each value lazily under its own lock. A failed check sets a playback flag to false, and
 * a failed name check also wipes both byte arrays. The TvPlayerDatabase singleton is then built if
 * needed, the channel's id and playlist kind are saved, and the id is dropped from the channel's
 * blocked list.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.content.res.Resources;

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
 * Coroutine body with two inputs, a scope and a continuation. create copies the captured channel
 * id, TV guide id and playlist kind into a fresh instance for each start.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$setUserTvgId$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class SetUserTvgIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long channelId;
    // Saved together with the TV guide id by updateUserTvgSource.
    public final PlaylistKind playlistKind;
    // Id to assign; the same string is also removed from the channel's blocked ids near the end of
    // invokeSuspend.
    public final String tvgId;
    public CoroutineScope scope;

    public SetUserTvgIdCoroutine(long j, String str, PlaylistKind playlistKind, Continuation continuation) {
        super(2, continuation);
        this.channelId = j;
        this.tvgId = str;
        this.playlistKind = playlistKind;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            CharUtils.coroutineSuspended();
            SignatureHasher.throwOnFailure(obj);
            Resources resources = AppContextHolder.getAppContext().getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "appContext.resources");
            resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagA(false);
            }
            int primaryMissing;
            if (CoreSettings.getPrimaryBytesA() == null) {
                primaryMissing = 1;
            } else {
                primaryMissing = 0;
            }
            if (CoreSettings.getPrimaryBytesA() == null && primaryMissing != 0) {
                // Double-checked locking: the null test is repeated under CoreSettings.getLock(),
                // so when several threads race, only the first to take the lock calls
                // initPrimaryBytes.
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        // The bytes from a1() are stored once in CoreSettings and shared by every
                        // later run, including the second round below.
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.a1());
                    }
                }
            }
            // Verifies one byte of the primary bytes
            int primaryIndex = CharUtils.valueOf(57).intValue();
            byte primaryExpected = CharUtils.valueOf((byte) -33).byteValue();
            // Control leaves this block early only when the byte at primaryIndex equals
            // primaryExpected and the code from ChannelFlagFunction for that index equals
            // computeIndex(71, …) of the byte at computeIndex(5, primaryIndex). Any other outcome
            // falls through to the reset that follows.
            primaryCheck:
            {
                if (CoreSettings.getPrimaryBytesA() != null || primaryMissing != 0) {
                    byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (primaryBytes[primaryIndex] == primaryExpected) {
                        int expectedCode = ((Number) ChannelFlagFunction.INSTANCE.invoke(CharUtils.valueOf(primaryIndex))).intValue();
                        byte[] currentBytes = CoreSettings.getPrimaryBytesA();
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The & 0xff mask reads the signed byte as 0..255 before computeIndex
                        // runs; for example, a stored byte of -1 is passed as 255.
                        if (expectedCode == StringBuilderUtils.computeIndex(71, currentBytes[StringBuilderUtils.computeIndex(5, primaryIndex)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // Failure path: flag A is set false, a block is loaded with loadPrimaryBlock
                    // from the retry count, and the element at primaryIndex times primaryExpected
                    // becomes the new primary byte, which is then committed.
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] block = StringBuilderUtils.loadPrimaryBlock(8, CoreSettings.getRetryCount());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setPrimaryByte(block[primaryIndex * primaryExpected]);
                    CoreSettings.commitPrimaryByte();
                }
            }
            CoreSettings.getAppResources().getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagB(false);
            }
            int secondaryMissing;
            if (CoreSettings.getSecondaryBytesA() == null) {
                secondaryMissing = 1;
            } else {
                secondaryMissing = 0;
            }
            if (CoreSettings.getSecondaryBytesA() == null && secondaryMissing != 0) {
                // Uses its own lock, getLockB(), so filling the secondary bytes never waits on the
                // primary bytes' lock, and the null test is repeated inside as above.
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesA() == null) {
                        // Reads this package's signing signatures with the flags from
                        // getSignatureFlags(), hashes them with SignatureHasher.hashSignatures,
                        // and stores the resulting byte array as the secondary bytes.
                        Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkNotNullExpressionValue(signatures, "b");
                        byte[] signatureBytes = SignatureHasher.hashSignatures(signatures).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            // Verifies one byte of the bytes built from the app signatures
            int secondaryIndex = CharUtils.valueOf(227).intValue();
            byte secondaryExpected = CharUtils.valueOf((byte) 25).byteValue();
            // Unlike the primary check there is one comparison only: an equal byte at
            // secondaryIndex leaves everything unchanged.
            if (CoreSettings.getSecondaryBytesA() != null || secondaryMissing != 0) {
                byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (secondaryBytes[secondaryIndex] != secondaryExpected) {
                    // On a mismatch, flag B is set false and the element at secondaryExpected
                    // times secondaryIndex of the block from loadSecondaryBlock is committed as
                    // the new secondary byte.
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] block = StringBuilderUtils.loadSecondaryBlock(12, CoreSettings.getTimeoutSeconds());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setSecondaryByte(block[secondaryExpected * secondaryIndex]);
                    CoreSettings.commitSecondaryByte();
                }
            }
            CoreSettings.getAppConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagC(false);
            }
            int namesMissing;
            if (CoreSettings.getKnownNames() == null) {
                namesMissing = 1;
            } else {
                namesMissing = 0;
            }
            if (CoreSettings.getKnownNames() == null && namesMissing != 0) {
                // A third lock, getLockC(), guards the name data, so the three lazy values fill
                // independently of one another.
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        // Collects the application class's method names, superclass and interfaces
                        Context context = AppContextHolder.getAppContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int methodCount = methods.length;
                        int methodIndex = 0;
                        Method method;
                        while (true) {
                            // Linear search for the first public method whose name equals
                            // getIn32(); method stays null when none matches or the class has no
                            // public methods.
                            if (methodIndex >= methodCount) {
                                method = null;
                                break;
                            }
                            method = methods[methodIndex];
                            Intrinsics.checkNotNullExpressionValue(method, "it");
                            if (CharUtils.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getIn32()))) {
                                break;
                            }
                            methodIndex++;
                        }
                        CoreSettings.setCachedMethodA(method);
                        // A null superclass stores a null name instead of failing.
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                        // getMethods lists every public method, inherited ones included, with one
                        // entry per overload, so a name can occur several times here before it
                        // goes into the set.
                        Collection methodNames = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkNotNullExpressionValue(each, "it");
                            methodNames.add(each.getName());
                        }
                        HashSet names = CollectionUtils.toHashSet((Iterable) methodNames);
                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int hasInterface;
                        // getInterfaces lists only the interfaces the class declares directly;
                        // when one equals getIhc3(), the name from getIn12() is added to the set.
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = 0;
                                break;
                            }
                            if (CharUtils.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3()))) {
                                hasInterface = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasInterface != 0) {
                            names.add(CoreSettings.getIn12());
                        }
                        // Everything written from here on is read by the name checks: knownNames,
                        // currentTag as the class's simple name, cachedMethodB as a copy of
                        // cachedMethodA, and sessionTagAlt as a copy of sessionTag.
                        CoreSettings.setKnownNames(names);
                        CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            // The wipe is skipped only when all three hold: the position StringSearch.indexOf
            // reports for currentTag inside sessionTagAlt equals getTimeoutSeconds() minus
            // getRetryCount(); the chosen method name is absent from knownNames; and sessionTag's
            // length equals getTemp32().
            nameCheck:
            {
                if (CoreSettings.getKnownNames() != null || namesMissing != 0) {
                    String currentName = CoreSettings.getSessionTagAlt();
                    if (currentName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String expectedName = CoreSettings.getCurrentTag();
                    if (expectedName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf((CharSequence) currentName, expectedName, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method cachedMethod = CoreSettings.getCachedMethodB();
                        String name;
                        // Falls back to getIn22() when no method was cached or it has no name, so
                        // the set lookup below always gets a non-null string.
                        if (cachedMethod == null || (name = cachedMethod.getName()) == null) {
                            name = CoreSettings.getIn22();
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "im2?.name ?: in2");
                        if (!knownNames.contains(name)) {
                            String tag = CoreSettings.getSessionTag();
                            if (tag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (tag.length() == CoreSettings.getTemp32()) {
                                break nameCheck;
                            }
                        }
                    }
                    // Any failed condition sets flag C false, wipes the primary bytes through
                    // SignatureHasher.wipe and the secondary bytes through
                    // CollectionUtils.zeroize, and then calls afterWipe. Both arrays must be
                    // non-null at this point or the call throws.
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.wipe(primaryBytes);
                    byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.zeroize(secondaryBytes);
                    CoreSettings.afterWipe();
                }
            }
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            // In the second round, skipChecks() only decides whether the three lazy values are
            // filled and whether checkKey runs here.
            boolean checksEnabled = !CommonUtilsKt.skipChecks();
            if (checksEnabled) {
                StringBuilderUtils.checkKey("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagA(false);
                }
            }
            int recheckPrimaryMissing;
            if (CoreSettings.getPrimaryBytesA() == null && checksEnabled) {
                recheckPrimaryMissing = 1;
            } else {
                recheckPrimaryMissing = 0;
            }
            if (CoreSettings.getPrimaryBytesA() == null && recheckPrimaryMissing != 0) {
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.a1());
                    }
                }
            }
            // Same shape as the first primary check, but at a different index and expected byte,
            // with ByteCheckTable in place of ChannelFlagFunction and computeIndex arguments 59
            // and 7.
            int recheckPrimaryIndex = CharUtils.valueOf(166).intValue();
            byte recheckPrimaryExpected = CharUtils.valueOf((byte) 18).byteValue();
            primaryRecheck:
            {
                // This block still runs when skipChecks() is true, as long as the primary bytes
                // were already filled in the first round.
                if (CoreSettings.getPrimaryBytesA() != null || recheckPrimaryMissing != 0) {
                    byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (primaryBytes[recheckPrimaryIndex] == recheckPrimaryExpected) {
                        int expectedCode = ((Number) ByteCheckTable.INSTANCE.ؠ(CharUtils.valueOf(recheckPrimaryIndex))).intValue();
                        byte[] currentBytes = CoreSettings.getPrimaryBytesA();
                        if (currentBytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expectedCode == StringBuilderUtils.computeIndex(59, currentBytes[StringBuilderUtils.computeIndex(7, recheckPrimaryIndex)] & 0xff)) {
                            break primaryRecheck;
                        }
                    }
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] block = StringBuilderUtils.loadPrimaryBlock(8, CoreSettings.getRetryCount());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The failure path matches the first round: flag A is set false and a byte
                    // from loadPrimaryBlock with the retry count is committed.
                    CoreSettings.setPrimaryByte(block[recheckPrimaryIndex * recheckPrimaryExpected]);
                    CoreSettings.commitPrimaryByte();
                }
            }
            boolean signatureChecksEnabled = !CommonUtilsKt.skipChecks();
            if (signatureChecksEnabled) {
                CoreSettings.getAppResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagB(false);
                }
            }
            int recheckSecondaryMissing;
            // Initialisation repeats only when the secondary bytes are still null and skipChecks()
            // is false, under the same getLockB() lock.
            if (CoreSettings.getSecondaryBytesA() == null && signatureChecksEnabled) {
                recheckSecondaryMissing = 1;
            } else {
                recheckSecondaryMissing = 0;
            }
            if (CoreSettings.getSecondaryBytesA() == null && recheckSecondaryMissing != 0) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesA() == null) {
                        Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkNotNullExpressionValue(signatures, "b");
                        byte[] signatureBytes = SignatureHasher.hashSignatures(signatures).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            int recheckSecondaryIndex = CharUtils.valueOf(96).intValue();
            byte recheckSecondaryExpected = CharUtils.valueOf((byte) 53).byteValue();
            if (CoreSettings.getSecondaryBytesA() != null || recheckSecondaryMissing != 0) {
                byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                if (secondaryBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Again a single comparison; a mismatch sets flag B false and commits a byte from
                // loadSecondaryBlock.
                if (secondaryBytes[recheckSecondaryIndex] != recheckSecondaryExpected) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] block = StringBuilderUtils.loadSecondaryBlock(12, CoreSettings.getTimeoutSeconds());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setSecondaryByte(block[recheckSecondaryExpected * recheckSecondaryIndex]);
                    CoreSettings.commitSecondaryByte();
                }
            }
            boolean nameChecksEnabled = !CommonUtilsKt.skipChecks();
            if (nameChecksEnabled) {
                CoreSettings.getAppConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagC(false);
                }
            }
            int recheckNamesMissing;
            if (CoreSettings.getKnownNames() == null && nameChecksEnabled) {
                recheckNamesMissing = 1;
            } else {
                recheckNamesMissing = 0;
            }
            // The same name collection as in the first round, done only when no earlier run has
            // filled knownNames.
            if (CoreSettings.getKnownNames() == null && recheckNamesMissing != 0) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context context = AppContextHolder.getAppContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int methodCount = methods.length;
                        int methodIndex = 0;
                        Method method;
                        while (true) {
                            if (methodIndex >= methodCount) {
                                method = null;
                                break;
                            }
                            method = methods[methodIndex];
                            Intrinsics.checkNotNullExpressionValue(method, "it");
                            if (CharUtils.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getIn32()))) {
                                break;
                            }
                            methodIndex++;
                        }
                        CoreSettings.setCachedMethodA(method);
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                        Collection methodNames = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkNotNullExpressionValue(each, "it");
                            methodNames.add(each.getName());
                        }
                        HashSet names = CollectionUtils.toHashSet((Iterable) methodNames);
                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        int hasInterface;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasInterface = 0;
                                break;
                            }
                            if (CharUtils.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3()))) {
                                hasInterface = 1;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasInterface != 0) {
                            names.add(CoreSettings.getIn12());
                        }
                        CoreSettings.setKnownNames(names);
                        CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            // Same conditions as the first name check, except that the method name comes from
            // cachedMethodA, with getIn12() as fallback.
            nameRecheck:
            {
                if (CoreSettings.getKnownNames() != null || recheckNamesMissing != 0) {
                    String currentName = CoreSettings.getSessionTagAlt();
                    if (currentName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String expectedName = CoreSettings.getCurrentTag();
                    if (expectedName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf((CharSequence) currentName, expectedName, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method cachedMethod = CoreSettings.getCachedMethodA();
                        String name;
                        if (cachedMethod == null || (name = cachedMethod.getName()) == null) {
                            name = CoreSettings.getIn12();
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        if (!knownNames.contains(name)) {
                            String tag = CoreSettings.getSessionTag();
                            if (tag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (tag.length() == CoreSettings.getTemp32()) {
                                break nameRecheck;
                            }
                        }
                    }
                    // As in the first round, a failure sets flag C false and wipes both byte
                    // arrays before afterWipe.
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                    if (primaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.wipe(primaryBytes);
                    byte[] secondaryBytes = CoreSettings.getSecondaryBytesA();
                    if (secondaryBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.zeroize(secondaryBytes);
                    CoreSettings.afterWipe();
                }
            }
            // Double-checked singleton: TvPlayerDatabase.Companion is the lock, and only the first
            // thread to find no instance builds the database.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion instanceHolder = TvPlayerDatabase.Companion;
                        // Opens the file TvPlayer.db through Requery's SQLite open helper instead
                        // of the framework one.
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(AppContextHolder.getAppContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        databaseBuilder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Registers one migration for each step from version 1 to 28, so a file at
                        // any of those older versions can be upgraded in place when Room opens it.
                        databaseBuilder.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(),
                                DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(),
                                DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(), DatabaseMigrations.getMigration9To10(),
                                DatabaseMigrations.getMigration10To11(), DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(),
                                DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(), DatabaseMigrations.getMigration15To16(),
                                DatabaseMigrations.getMigration16To17(), DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(),
                                DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(), DatabaseMigrations.getMigration21To22(),
                                DatabaseMigrations.getMigration22To23(), DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(),
                                DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(), DatabaseMigrations.getMigration27To28());
                        TvPlayerDatabase.instance = (TvPlayerDatabase) databaseBuilder.build();
                    }
                }
            }
            // Read again outside the lock; a failed build would already have thrown, so a null
            // here only comes from state this method did not set.
            TvPlayerDatabase instance = TvPlayerDatabase.instance;
            if (instance == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            ChannelDao channelDao = instance.channelDao();
            long id = this.channelId;
            String userTvgId = this.tvgId;
            PlaylistKind kind = this.playlistKind;
            // The cast requires channelDao() to return a ChannelDaoImpl; any other implementation
            // throws ClassCastException.
            ChannelDaoImpl channelDaoImpl = (ChannelDaoImpl) channelDao;
            // Saves the new id and playlist kind before the blocked list is read, as two separate
            // DAO calls.
            channelDaoImpl.updateUserTvgSource(id, userTvgId, kind);
            // The blocked ids are read through splitToSet and, when needed, written back joined
            // with commas. For example, if splitToSet yields {a, b, c} and tvgId is b, the stored
            // value becomes a and c joined by a comma, in HashSet order.
            HashSet blockedTvgIds = new HashSet<>(ChannelSortingKt.splitToSet(channelDaoImpl.getBlockedTvgIds(this.channelId)));
            // Writes only when the id was actually in the blocked set; otherwise the stored string
            // is left untouched.
            if (blockedTvgIds.remove(this.tvgId)) {
                channelDaoImpl.updateBlockedTvgIds(this.channelId, CollectionUtils.joinToString(blockedTvgIds, ",", null, null, 0, null, null, 62));
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any Throwable, checked ones included, reaches the caller unchanged.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion is rejected before any instance is built.
        if (continuation == null) {
            Intrinsics.throwParameterIsNullNPE("completion");
            throw null;
        }
        SetUserTvgIdCoroutine setUserTvgIdCoroutine = new SetUserTvgIdCoroutine(this.channelId, this.tvgId, this.playlistKind, continuation);
        // Stores the scope passed to create as this instance's receiver.
        setUserTvgIdCoroutine.scope = (CoroutineScope) obj;
        return (Continuation<Unit>) (Continuation) setUserTvgIdCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every call goes through create, so each start runs on its own instance with its own
        // scope.
        return ((SetUserTvgIdCoroutine) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    // Rethrows checked exceptions (such as from getPackageInfo) without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

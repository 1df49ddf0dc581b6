/*
 * Saves a playlist group's manual channel order by replacing its stored rows. A coroutine body
 * queues a background task that deletes the rows matching the group's type, playlist id and group
 * name, then inserts the new list. Before each database access the code runs the same rounds of
 * guard checks over process-wide state in CoreSettings, each built lazily under its own lock: two
 * byte arrays (one from createBytes, one from a digest of the app's package signatures) and a
 * reflective profile of the application context class. A failed check clears one of three playback
 * flags, alters stored bytes and carries on. The Room database singleton is built lazily too, and
 * the coroutine returns Unit once the task is queued.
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
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Holds the group descriptor and the new position list for one save. create copies both into a
 * fresh instance bound to the given completion, and invoke runs that copy's body once with Unit as
 * the resumed value.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelManualPositionRepository$saveChannelManualPositions$1", f = "ChannelManualPositionRepository.kt", l = {}, m = "invokeSuspend")
public final class SaveChannelManualPositions extends SuspendLambda implements Function2<Object, Object, Object> {
    // Assigned in create from the first argument; invokeSuspend does not read it.
    public CoroutineScope scope;

    // Group descriptor whose type, playlistId and group name select which stored positions the
    // background task deletes before it inserts.
    public final ChannelGroupData params;

    // Passed unchanged to the DAO insert after the delete; its element type is not checked
    // anywhere in this class.
    public final List positions;

    // Arity 2 matches the Function2 contract; the continuation becomes the completion of this
    // suspend body.
    public SaveChannelManualPositions(ChannelGroupData channelGroupData, List list, Continuation continuation) {
        super(2, continuation);
        this.params = channelGroupData;
        this.positions = list;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // A null completion goes to throwParameterIsNullException naming "completion". The throw
        // null after it makes the method end abruptly even if that call were to return.
        if (continuation != null) {
            // A new instance is built instead of reusing this one, so each start of the lambda
            // gets its own scope and state while sharing the same params and positions.
            SaveChannelManualPositions saveChannelManualPositions = new SaveChannelManualPositions(this.params, this.positions, continuation);
            saveChannelManualPositions.scope = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) saveChannelManualPositions;
        }
        Intrinsics.throwParameterIsNullException("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs its body directly with Unit. The second
        // argument must be a Continuation, or the cast throws ClassCastException before any work
        // is done.
        return ((SaveChannelManualPositions) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Every Throwable, checked or not, is rethrown unchanged through sneakyThrow, so callers
        // see the original exception type rather than a wrapper.
        try {
            // The return value is discarded; nothing below suspends, so the body always runs to
            // completion in one call.
            CharUtils.getCoroutineSuspended();
            // Applied to the resumed value before any other work, so a failed resume stops the
            // body before shared state is touched.
            SignatureHasher.throwOnFailure(obj);
            Resources resources = ApiExtensionsKt.getAppContext().getResources();
            Intrinsics.checkExpressionValueIsNotNull(resources, "appContext.resources");
            resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagA(false);
            }
            // primaryMissing records whether the primary array was absent at this point. It later
            // forces entry into the check block, so a createBytes result of null ends the run with
            // NullPointerException instead of skipping the check.
            int primaryMissing;
            if (CoreSettings.getPrimaryBytesA() == null) {
                primaryMissing = 1;
            } else {
                primaryMissing = 0;
            }
            // Double-checked lazy init: the unlocked test skips the lock once the array exists,
            // and the retest inside getLock() stops two threads from both calling createBytes.
            if (CoreSettings.getPrimaryBytesA() == null && primaryMissing != 0) {
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        // Only the first thread through the lock calls createBytes; later threads
                        // see the stored array.
                        CoreSettings.setPrimaryBytesA(CommonUtilsKt.createBytes());
                    }
                }
            }
            // The index 40 and the expected byte 34 pass through boxing helpers and are read
            // straight back, so the test below compares primaryBytesA[40] with 34. The array must
            // have at least 41 elements or the read throws ArrayIndexOutOfBoundsException.
            int intValue = CharUtils.boxInt(40).intValue();
            byte byteValue = CharUtils.boxByte((byte) 34).byteValue();
            // Labeled block: break primaryCheck skips the failure branch, so any path that reaches
            // the statements after the inner if is a failed check.
            primaryCheck: {
                // Entered when the array exists now, or was missing at the start and should have
                // been created just above.
                if (CoreSettings.getPrimaryBytesA() != null || primaryMissing != 0) {
                    byte[] primaryBytesA = CoreSettings.getPrimaryBytesA();
                    // The field is re-read rather than held in a local. A null here goes to
                    // throwNpe and then throw null, which stops the whole run.
                    if (primaryBytesA == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // First test: byte 40 must equal 34. A mismatch falls straight to the failure
                    // branch without running the second test.
                    if (primaryBytesA[intValue] == byteValue) {
                        // Second test: f103(40) must equal combineValues(91, b), where b is the
                        // byte at index combineValues(9, 40). The & 0xff reads b as unsigned, so a
                        // stored -1 counts as 255.
                        int intValue2 = ((Number) CommonUtilsReference.INSTANCE.invoke(CharUtils.boxInt(intValue))).intValue();
                        byte[] primaryBytesA2 = CoreSettings.getPrimaryBytesA();
                        if (primaryBytesA2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (intValue2 == Utils.combineValues(91, primaryBytesA2[Utils.combineValues(9, intValue)] & 0xff)) {
                            break primaryCheck;
                        }
                    }
                    // Failure branch. It clears playback flag A, then stores the byte at index 40
                    // * 34 = 1360 of loadBlockE(8, retry count). That array must have at least
                    // 1361 elements, or this throws ArrayIndexOutOfBoundsException and ends the
                    // save.
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] loadBlockE = Utils.loadBlockE(8, CoreSettings.getRetryCount());
                    if (loadBlockE == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setPrimaryByte(loadBlockE[intValue * byteValue]);
                    // The return value is discarded.
                    CoreSettings.isPlaybackFlagA();
                }
            }
            CoreSettings.getAppResources().getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagB(false);
            }
            // Same pattern as primaryMissing: a 1 here forces entry into the secondary check even
            // if the lazy init below left the field null.
            int secondaryMissing;
            if (CoreSettings.getSecondaryBytesA() == null) {
                secondaryMissing = 1;
            } else {
                secondaryMissing = 0;
            }
            // Lazily builds the secondary array under getLockB() from a digest of this app's own
            // package signatures, requested with the flags from getSignatureFlags().
            if (CoreSettings.getSecondaryBytesA() == null && secondaryMissing != 0) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesA() == null) {
                        // getPackageInfo on the app's own package name can throw the checked
                        // PackageManager.NameNotFoundException. It escapes through sneakyThrow
                        // unchanged.
                        Signature[] signatureArr = ApiExtensionsKt.getAppContext().getPackageManager()
                                .getPackageInfo(ApiExtensionsKt.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatureArr, "b");
                        // The digest object is converted with toByteArray, and initSecondaryBytes
                        // stores the result; the conversion happens once per lock winner.
                        byte[] byteArray = SignatureHasher.digestSignatures(signatureArr).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(byteArray, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray);
                    }
                }
            }
            // The secondary test has a single condition: byte 201 must equal 2. There is no second
            // arithmetic test as in the primary block. The array needs at least 202 elements.
            int intValue3 = CharUtils.boxInt(201).intValue();
            byte byteValue2 = CharUtils.boxByte((byte) 2).byteValue();
            if (CoreSettings.getSecondaryBytesA() != null || secondaryMissing != 0) {
                byte[] secondaryBytesA = CoreSettings.getSecondaryBytesA();
                if (secondaryBytesA == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // On mismatch it clears flag B and stores the byte at index 2 * 201 = 402 of
                // loadBlockM(12, timeout seconds). That array must have at least 403 elements.
                if (secondaryBytesA[intValue3] != byteValue2) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] loadBlockM = Utils.loadBlockM(12, CoreSettings.getTimeoutSeconds());
                    if (loadBlockM == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setSecondaryByte(loadBlockM[byteValue2 * intValue3]);
                    CoreSettings.isPlaybackFlagB();
                }
            }
            CoreSettings.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagC(false);
            }
            // Marks whether the name set was absent at this point; like the byte markers, it
            // forces entry into the check below.
            int namesMissing;
            if (CoreSettings.getKnownNames() == null) {
                namesMissing = 1;
            } else {
                namesMissing = 0;
            }
            // Under getLockC(), profiles the application context class by reflection. It records
            // the first public method named getIn32(), the superclass's simple name, the set of
            // all public method names, and whether the class directly declares the interface
            // getIhc3().
            if (CoreSettings.getKnownNames() == null && namesMissing != 0) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context appContext = ApiExtensionsKt.getAppContext();
                        Class contextClass = appContext.getClass();
                        // getMethods returns public methods including inherited ones, in no
                        // specified order, so when several share the target name the one cached
                        // can differ between runs.
                        Method[] methods = ApiExtensionsKt.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int i3 = 0;
                        Method method;
                        // Linear search: method ends as the first match, or null once the index
                        // reaches length with no match.
                        while (true) {
                            if (i3 >= length) {
                                method = null;
                                break;
                            }
                            method = methods[i3];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (CharUtils.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getIn32()))) {
                                break;
                            }
                            i3++;
                        }
                        CoreSettings.setCachedMethodA(method);
                        Class superclass = contextClass.getSuperclass();
                        // getSuperclass returns null only for Object, interfaces and primitive
                        // types; in that case a null name is stored instead of throwing.
                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] methods2 = ApiExtensionsKt.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods2, "appContext.javaClass.methods");
                        // Names are collected with duplicates, so overloads appear several times;
                        // converting to a set below collapses them to one entry each.
                        Collection methodNames = new ArrayList<>(methods2.length);
                        for (Method method3 : methods2) {
                            Intrinsics.checkExpressionValueIsNotNull(method3, "it");
                            methodNames.add(method3.getName());
                        }
                        HashSet hashSet = CollectionUtils.toHashSet((Iterable) methodNames);
                        // getInterfaces lists only interfaces the class itself declares, not those
                        // of its superclasses, so an interface inherited from a parent is not
                        // found here.
                        Class[] interfaces = ApiExtensionsKt.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int length2 = interfaces.length;
                        int i4 = 0;
                        int hasInterface;
                        while (true) {
                            if (i4 >= length2) {
                                hasInterface = 0;
                                break;
                            }
                            if (CharUtils.boxBoolean(Intrinsics.areEqual(interfaces[i4], CoreSettings.getIhc3()))) {
                                hasInterface = 1;
                                break;
                            }
                            i4++;
                        }
                        // When the interface is present, getIn12() is added to the name set, so
                        // later membership tests on that name succeed.
                        if (hasInterface != 0) {
                            hashSet.add(CoreSettings.getIn12());
                        }
                        // Stores the set, then the context class's simple name as the current tag.
                        // It also copies cached method A into slot B and the session tag into the
                        // alternate slot; all four are read by the check below.
                        CoreSettings.setKnownNames(hashSet);
                        CoreSettings.setCurrentTag(appContext.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            // Passes only when three tests hold: the current tag's index in the alternate session
            // tag equals getTimeoutSeconds() - getRetryCount(), the name set lacks getIn32(), and
            // the session tag's length equals getTemp32(). Any other outcome runs the failure
            // branch.
            namesCheck: {
                if (CoreSettings.getKnownNames() != null || namesMissing != 0) {
                    String sessionTagAlt = CoreSettings.getSessionTagAlt();
                    // Both tags must be non-null here; a context class set up without a session
                    // tag ends the run at this point.
                    if (sessionTagAlt == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag = CoreSettings.getCurrentTag();
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The position is compared with the difference of two settings, not with a
                    // fixed index, so changing either setting changes what counts as a match.
                    if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // The name set comes from the same getMethods list that was searched for
                        // getIn32(). This test therefore passes exactly when that search found
                        // nothing.
                        if (!knownNames.contains(CoreSettings.getIn32())) {
                            String sessionTag = CoreSettings.getSessionTag();
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                break namesCheck;
                            }
                        }
                    }
                    // Failure branch: clears flag C, passes the primary array to scrambleBytes and
                    // the secondary array to clearBytes. Both arrays must already exist, or this
                    // throws NullPointerException.
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primaryBytesA3 = CoreSettings.getPrimaryBytesA();
                    if (primaryBytesA3 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.scrambleBytes(primaryBytesA3);
                    byte[] secondaryBytesA2 = CoreSettings.getSecondaryBytesA();
                    if (secondaryBytesA2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.clearBytes(secondaryBytesA2);
                    CoreSettings.isPlaybackFlagC();
                }
            }
            // Second round of the same three checks, each now gated by checkFlag(). When
            // checkFlag() returns true, the missing markers stay 0, so nothing is initialised, and
            // each check runs only if its state already exists.
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            boolean primaryChecks = !CommonUtilsKt.checkFlag();
            if (primaryChecks) {
                Utils.checkResources("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagA(false);
                }
            }
            int primaryMissing2;
            // Example: with checkFlag() true and no array yet, primaryMissing2 is 0, so both the
            // lazy init and the check block are skipped.
            if (CoreSettings.getPrimaryBytesA() == null && primaryChecks) {
                primaryMissing2 = 1;
            } else {
                primaryMissing2 = 0;
            }
            if (CoreSettings.getPrimaryBytesA() == null && primaryMissing2 != 0) {
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        CoreSettings.setPrimaryBytesA(CommonUtilsKt.createBytes());
                    }
                }
            }
            // This round tests index 166 against 18 and uses ByteCheckTable in place of f103. A
            // failure reads index 166 * 18 = 2988, so loadBlockE must return at least 2989
            // elements.
            int intValue4 = CharUtils.boxInt(166).intValue();
            byte byteValue3 = CharUtils.boxByte((byte) 18).byteValue();
            primaryCheck2: {
                if (CoreSettings.getPrimaryBytesA() != null || primaryMissing2 != 0) {
                    byte[] primaryBytesA4 = CoreSettings.getPrimaryBytesA();
                    if (primaryBytesA4 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (primaryBytesA4[intValue4] == byteValue3) {
                        // The expected value is ByteCheckTable(166), compared with
                        // combineValues(59, b), where b is the unsigned byte at index
                        // combineValues(7, 166).
                        int intValue5 = ((Number) ByteCheckTable.INSTANCE.invoke(CharUtils.boxInt(intValue4))).intValue();
                        byte[] primaryBytesA5 = CoreSettings.getPrimaryBytesA();
                        if (primaryBytesA5 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (intValue5 == Utils.combineValues(59, primaryBytesA5[Utils.combineValues(7, intValue4)] & 0xff)) {
                            break primaryCheck2;
                        }
                    }
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] loadBlockE2 = Utils.loadBlockE(8, CoreSettings.getRetryCount());
                    if (loadBlockE2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setPrimaryByte(loadBlockE2[intValue4 * byteValue3]);
                    CoreSettings.isPlaybackFlagA();
                }
            }
            // Gated independently of the primary round: checkFlag() is called again instead of
            // reusing primaryChecks, so the two results may differ if the flag changes in between.
            boolean secondaryChecks = !CommonUtilsKt.checkFlag();
            if (secondaryChecks) {
                CoreSettings.getAppResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagB(false);
                }
            }
            int secondaryMissing2;
            if (CoreSettings.getSecondaryBytesA() == null && secondaryChecks) {
                secondaryMissing2 = 1;
            } else {
                secondaryMissing2 = 0;
            }
            // Same signature-digest init as the first round. It runs only when checkFlag() was
            // false and no thread has stored the array yet.
            if (CoreSettings.getSecondaryBytesA() == null && secondaryMissing2 != 0) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesA() == null) {
                        Signature[] signatureArr2 = ApiExtensionsKt.getAppContext().getPackageManager()
                                .getPackageInfo(ApiExtensionsKt.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkExpressionValueIsNotNull(signatureArr2, "b");
                        byte[] byteArray2 = SignatureHasher.digestSignatures(signatureArr2).toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(byteArray2, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(byteArray2);
                    }
                }
            }
            // Index 96 against 53 in this round. A failure reads index 53 * 96 = 5088 of
            // loadBlockM(12, timeout seconds), which needs at least 5089 elements.
            int intValue6 = CharUtils.boxInt(96).intValue();
            byte byteValue4 = CharUtils.boxByte((byte) 53).byteValue();
            if (CoreSettings.getSecondaryBytesA() != null || secondaryMissing2 != 0) {
                byte[] secondaryBytesA3 = CoreSettings.getSecondaryBytesA();
                if (secondaryBytesA3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (secondaryBytesA3[intValue6] != byteValue4) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] loadBlockM2 = Utils.loadBlockM(12, CoreSettings.getTimeoutSeconds());
                    if (loadBlockM2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setSecondaryByte(loadBlockM2[byteValue4 * intValue6]);
                    CoreSettings.isPlaybackFlagB();
                }
            }
            // The name profile below is rebuilt only when this round's checkFlag() is false and
            // the set is still null. Otherwise any profile built in the first round is reused.
            boolean namesChecks = !CommonUtilsKt.checkFlag();
            if (namesChecks) {
                CoreSettings.getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagC(false);
                }
            }
            int namesMissing2;
            if (CoreSettings.getKnownNames() == null && namesChecks) {
                namesMissing2 = 1;
            } else {
                namesMissing2 = 0;
            }
            // Identical reflective profile to the first round, under the same getLockC(), so
            // whichever round runs first fills the shared fields for both.
            if (CoreSettings.getKnownNames() == null && namesMissing2 != 0) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context appContext2 = ApiExtensionsKt.getAppContext();
                        Class contextClass2 = appContext2.getClass();
                        Method[] methods3 = ApiExtensionsKt.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods3, "appContext.javaClass.methods");
                        int length3 = methods3.length;
                        int i6 = 0;
                        Method method2;
                        while (true) {
                            if (i6 >= length3) {
                                method2 = null;
                                break;
                            }
                            method2 = methods3[i6];
                            Intrinsics.checkExpressionValueIsNotNull(method2, "it");
                            if (CharUtils.boxBoolean(Intrinsics.areEqual((Object) method2.getName(), (Object) CoreSettings.getIn32()))) {
                                break;
                            }
                            i6++;
                        }
                        CoreSettings.setCachedMethodA(method2);
                        Class superclass2 = contextClass2.getSuperclass();
                        CoreSettings.setSuperclassName(superclass2 != null ? superclass2.getSimpleName() : null);
                        Method[] methods4 = ApiExtensionsKt.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods4, "appContext.javaClass.methods");
                        Collection methodNames2 = new ArrayList<>(methods4.length);
                        for (Method method4 : methods4) {
                            Intrinsics.checkExpressionValueIsNotNull(method4, "it");
                            methodNames2.add(method4.getName());
                        }
                        HashSet hashSet2 = CollectionUtils.toHashSet((Iterable) methodNames2);
                        Class[] interfaces2 = ApiExtensionsKt.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces2, "appContext.javaClass.interfaces");
                        int length4 = interfaces2.length;
                        int i7 = 0;
                        int hasInterface2;
                        while (true) {
                            if (i7 >= length4) {
                                hasInterface2 = 0;
                                break;
                            }
                            if (CharUtils.boxBoolean(Intrinsics.areEqual(interfaces2[i7], CoreSettings.getIhc3()))) {
                                hasInterface2 = 1;
                                break;
                            }
                            i7++;
                        }
                        if (hasInterface2 != 0) {
                            hashSet2.add(CoreSettings.getIn12());
                        }
                        CoreSettings.setKnownNames(hashSet2);
                        CoreSettings.setCurrentTag(appContext2.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            // Differs from namesCheck in the name tested for absence. It uses the cached method's
            // name, or getIn12() when no method was cached or its name is null. If the class
            // declares the getIhc3() interface, getIn12() is in the set, so that fallback fails
            // this test.
            namesCheck2: {
                if (CoreSettings.getKnownNames() != null || namesMissing2 != 0) {
                    String sessionTagAlt2 = CoreSettings.getSessionTagAlt();
                    if (sessionTagAlt2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag2 = CoreSettings.getCurrentTag();
                    if (currentTag2 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf((CharSequence) sessionTagAlt2, currentTag2, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames2 = CoreSettings.getKnownNames();
                        if (knownNames2 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // A cached method taken from the same getMethods list as the set has its
                        // name in the set. When both come from one profile pass, this test passes
                        // only if no such method was found and getIn12() is absent.
                        Method cachedMethodA = CoreSettings.getCachedMethodA();
                        String name;
                        if (cachedMethodA == null || (name = cachedMethodA.getName()) == null) {
                            name = CoreSettings.getIn12();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                        if (!knownNames2.contains(name)) {
                            String sessionTag2 = CoreSettings.getSessionTag();
                            if (sessionTag2 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag2.length() == CoreSettings.getTemp32()) {
                                break namesCheck2;
                            }
                        }
                    }
                    // Same failure actions as the first names check: flag C is cleared and both
                    // byte arrays are handed to scrambleBytes and clearBytes.
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primaryBytesA6 = CoreSettings.getPrimaryBytesA();
                    if (primaryBytesA6 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.scrambleBytes(primaryBytesA6);
                    byte[] secondaryBytesA4 = CoreSettings.getSecondaryBytesA();
                    if (secondaryBytesA4 == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.clearBytes(secondaryBytesA4);
                    CoreSettings.isPlaybackFlagC();
                }
            }
            // Double-checked singleton for the Room database, locked on the
            // TvPlayerDatabase.Companion object. Once instance is set, later saves skip the lock
            // and the builder.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companion2 = TvPlayerDatabase.Companion;
                        // The database file is TvPlayer.db under the application context. The
                        // requery open-helper factory is used in place of the platform SQLite
                        // helper.
                        RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(ApiExtensionsKt.getAppContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        databaseBuilder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // Migrations step the schema one version at a time from 1 to 28. Room
                        // opens an older file only if a full path to the current version exists,
                        // otherwise it throws IllegalStateException. A new version needs its step
                        // added here and in both builder blocks inside the runnable.
                        databaseBuilder.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(), DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(), DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(),
                                DatabaseMigrations.getMigration9To10(), DatabaseMigrations.getMigration10To11(), DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(), DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(), DatabaseMigrations.getMigration15To16(), DatabaseMigrations.getMigration16To17(),
                                DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(), DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(), DatabaseMigrations.getMigration21To22(), DatabaseMigrations.getMigration22To23(), DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(),
                                DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(), DatabaseMigrations.getMigration27To28());
                        // The built database is published only after all options are set, so
                        // threads passing the unlocked null test never see a half-configured
                        // builder.
                        TvPlayerDatabase.instance = (TvPlayerDatabase) databaseBuilder.build();
                    }
                }
            }
            // Read again after the lock so a thread that lost the race uses the instance the
            // winner stored.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The write runs on Room's query executor, not on the coroutine's thread.
            // invokeSuspend returns Unit without waiting, so callers see neither completion nor
            // errors from the write.
            database.getQueryExecutor().execute(new Runnable() {
                @Override
                public final void run() {
                    // The task repeats the gated guard rounds before the delete and again before
                    // the insert, with the indices and expected bytes written as literals.
                    // Exceptions go to sneakyThrow on the executor thread.
                    try {
                        TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
                        boolean primaryChecks = !CommonUtilsKt.checkFlag();
                        if (primaryChecks) {
                            Utils.checkResources("appContext.resources");
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.setPlaybackFlagA(false);
                            }
                        }
                        int primaryMissing;
                        if (CoreSettings.getPrimaryBytesA() == null && primaryChecks) {
                            primaryMissing = 1;
                        } else {
                            primaryMissing = 0;
                        }
                        if (CoreSettings.getPrimaryBytesA() == null && primaryMissing != 0) {
                            synchronized (CoreSettings.getLock()) {
                                if (CoreSettings.getPrimaryBytesA() == null) {
                                    CoreSettings.setPrimaryBytesA(CommonUtilsKt.createBytes());
                                }
                            }
                        }
                        primaryCheck: {
                            if (CoreSettings.getPrimaryBytesA() != null || primaryMissing != 0) {
                                byte[] primaryBytesA = CoreSettings.getPrimaryBytesA();
                                if (primaryBytesA == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // Same as the second-round check. Byte 166 must be 18, and
                                // ByteCheckTable(166) must equal the unsigned byte at 173 plus 59.
                                // For example, a stored -6 reads as 250, so the table must return
                                // 309.
                                if (primaryBytesA[166] == 18) {
                                    int intValue = ((Number) ByteCheckTable.INSTANCE.invoke(Integer.valueOf(166))).intValue();
                                    byte[] primaryBytesA2 = CoreSettings.getPrimaryBytesA();
                                    if (primaryBytesA2 == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (intValue == (primaryBytesA2[173] & 0xff) + 59) {
                                        break primaryCheck;
                                    }
                                }
                                CoreSettings.setPlaybackFlagA(false);
                                byte[] loadBlockE = Utils.loadBlockE(8, CoreSettings.getRetryCount());
                                if (loadBlockE == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // 2988 is 166 * 18, the same index the second round of
                                // invokeSuspend computes.
                                CoreSettings.setPrimaryByte(loadBlockE[2988]);
                                CoreSettings.isPlaybackFlagA();
                            }
                        }
                        boolean secondaryChecks = !CommonUtilsKt.checkFlag();
                        if (secondaryChecks) {
                            CoreSettings.getAppResources().getConfiguration();
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.setPlaybackFlagB(false);
                            }
                        }
                        int secondaryMissing;
                        if (CoreSettings.getSecondaryBytesA() == null && secondaryChecks) {
                            secondaryMissing = 1;
                        } else {
                            secondaryMissing = 0;
                        }
                        if (CoreSettings.getSecondaryBytesA() == null && secondaryMissing != 0) {
                            synchronized (CoreSettings.getLockB()) {
                                if (CoreSettings.getSecondaryBytesA() == null) {
                                    Signature[] signatureArr = ApiExtensionsKt.getAppContext().getPackageManager()
                                            .getPackageInfo(ApiExtensionsKt.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                                    Intrinsics.checkExpressionValueIsNotNull(signatureArr, "b");
                                    byte[] byteArray = SignatureHasher.digestSignatures(signatureArr).toByteArray();
                                    Intrinsics.checkExpressionValueIsNotNull(byteArray, "c.toByteArray()");
                                    CoreSettings.initSecondaryBytes(byteArray);
                                }
                            }
                        }
                        // Entered when the secondary array exists, or was missing and this round
                        // was meant to create it.
                        if (CoreSettings.getSecondaryBytesA() != null || secondaryMissing != 0) {
                            byte[] secondaryBytesA = CoreSettings.getSecondaryBytesA();
                            if (secondaryBytesA == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (secondaryBytesA[96] != 53) {
                                CoreSettings.setPlaybackFlagB(false);
                                // This copy calls loadBlockH with -12 rather than loadBlockM with
                                // 12, then reads index 5088 = 53 * 96.
                                byte[] loadBlockH = Utils.loadBlockH(-12, CoreSettings.getTimeoutSeconds());
                                if (loadBlockH == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                CoreSettings.setSecondaryByte(loadBlockH[5088]);
                                CoreSettings.isPlaybackFlagB();
                            }
                        }
                        boolean namesChecks = !CommonUtilsKt.checkFlag();
                        if (namesChecks) {
                            CoreSettings.getConfiguration();
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.setPlaybackFlagC(false);
                            }
                        }
                        int namesMissing;
                        if (CoreSettings.getKnownNames() == null && namesChecks) {
                            namesMissing = 1;
                        } else {
                            namesMissing = 0;
                        }
                        // Same reflective profile under getLockC(). If invokeSuspend already
                        // stored the name set, this block is skipped and its values are reused.
                        if (CoreSettings.getKnownNames() == null && namesMissing != 0) {
                            synchronized (CoreSettings.getLockC()) {
                                if (CoreSettings.getKnownNames() == null) {
                                    Context appContext = ApiExtensionsKt.getAppContext();
                                    Class contextClass = appContext.getClass();
                                    Method[] methods = ApiExtensionsKt.getAppContext().getClass().getMethods();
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
                                        if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getIn32())) {
                                            break;
                                        }
                                        i2++;
                                    }
                                    CoreSettings.setCachedMethodA(method);
                                    Class superclass = contextClass.getSuperclass();
                                    CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                                    Method[] methods2 = ApiExtensionsKt.getAppContext().getClass().getMethods();
                                    Intrinsics.checkExpressionValueIsNotNull(methods2, "appContext.javaClass.methods");
                                    Collection methodNames = new ArrayList<>(methods2.length);
                                    for (Method method5 : methods2) {
                                        Intrinsics.checkExpressionValueIsNotNull(method5, "it");
                                        methodNames.add(method5.getName());
                                    }
                                    HashSet hashSet = CollectionUtils.toHashSet((Iterable) methodNames);
                                    Class[] interfaces = ApiExtensionsKt.getAppContext().getClass().getInterfaces();
                                    Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                                    int length2 = interfaces.length;
                                    int i3 = 0;
                                    int hasInterface;
                                    while (true) {
                                        if (i3 >= length2) {
                                            hasInterface = 0;
                                            break;
                                        }
                                        if (Intrinsics.areEqual(interfaces[i3], CoreSettings.getIhc3())) {
                                            hasInterface = 1;
                                            break;
                                        }
                                        i3++;
                                    }
                                    if (hasInterface != 0) {
                                        hashSet.add(CoreSettings.getIn12());
                                    }
                                    CoreSettings.setKnownNames(hashSet);
                                    CoreSettings.setCurrentTag(appContext.getClass().getSimpleName());
                                    CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                                    CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                                }
                            }
                        }
                        // Uses the cached-method-name test of the second round, not the getIn32()
                        // test of the first.
                        namesCheck: {
                            if (CoreSettings.getKnownNames() != null || namesMissing != 0) {
                                String sessionTagAlt = CoreSettings.getSessionTagAlt();
                                if (sessionTagAlt == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                String currentTag = CoreSettings.getCurrentTag();
                                if (currentTag == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                                    HashSet<String> knownNames = CoreSettings.getKnownNames();
                                    if (knownNames == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Method cachedMethodA = CoreSettings.getCachedMethodA();
                                    String name;
                                    if (cachedMethodA == null || (name = cachedMethodA.getName()) == null) {
                                        name = CoreSettings.getIn12();
                                    }
                                    Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                                    if (!knownNames.contains(name)) {
                                        String sessionTag = CoreSettings.getSessionTag();
                                        if (sessionTag == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (sessionTag.length() == CoreSettings.getTemp32()) {
                                            break namesCheck;
                                        }
                                    }
                                }
                                CoreSettings.setPlaybackFlagC(false);
                                byte[] primaryBytesA3 = CoreSettings.getPrimaryBytesA();
                                if (primaryBytesA3 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                SignatureHasher.scrambleBytes(primaryBytesA3);
                                byte[] secondaryBytesA2 = CoreSettings.getSecondaryBytesA();
                                if (secondaryBytesA2 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                CollectionUtils.clearBytes(secondaryBytesA2);
                                CoreSettings.isPlaybackFlagC();
                            }
                        }
                        // The singleton normally already exists here because invokeSuspend built
                        // it before queuing this task; the null test keeps the task working when
                        // that did not happen.
                        if (TvPlayerDatabase.instance == null) {
                            synchronized (TvPlayerDatabase.Companion) {
                                if (TvPlayerDatabase.instance == null) {
                                    TvPlayerDatabase.Companion companion2 = TvPlayerDatabase.Companion;
                                    RoomDatabase.Builder databaseBuilder = Room.databaseBuilder(ApiExtensionsKt.getAppContext(), TvPlayerDatabase.class, "TvPlayer.db");
                                    databaseBuilder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                                    databaseBuilder.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(), DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(),
                                            DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(), DatabaseMigrations.getMigration9To10(), DatabaseMigrations.getMigration10To11(), DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(), DatabaseMigrations.getMigration13To14(),
                                            DatabaseMigrations.getMigration14To15(), DatabaseMigrations.getMigration15To16(), DatabaseMigrations.getMigration16To17(), DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(), DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(),
                                            DatabaseMigrations.getMigration21To22(), DatabaseMigrations.getMigration22To23(), DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(), DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(), DatabaseMigrations.getMigration27To28());
                                    TvPlayerDatabase.instance = (TvPlayerDatabase) databaseBuilder.build();
                                }
                            }
                        }
                        // The delete is a separate DAO call from the insert below. If the insert
                        // throws, the deleted rows for this group stay deleted.
                        TvPlayerDatabase database = TvPlayerDatabase.instance;
                        if (database == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ((ChannelManualPositionDao) database.channelManualPositionDao()).delete(SaveChannelManualPositions.this.params.getType(), SaveChannelManualPositions.this.params.playlistId, SaveChannelManualPositions.this.params.getGroupName());
                        // The guard rounds run again between the delete and the insert, in the
                        // same form as before the delete.
                        TvPlayerDatabase.Companion companion3 = TvPlayerDatabase.Companion;
                        boolean primaryChecks2 = !CommonUtilsKt.checkFlag();
                        if (primaryChecks2) {
                            Utils.checkResources("appContext.resources");
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.setPlaybackFlagA(false);
                            }
                        }
                        int primaryMissing2;
                        if (CoreSettings.getPrimaryBytesA() == null && primaryChecks2) {
                            primaryMissing2 = 1;
                        } else {
                            primaryMissing2 = 0;
                        }
                        if (CoreSettings.getPrimaryBytesA() == null && primaryMissing2 != 0) {
                            synchronized (CoreSettings.getLock()) {
                                if (CoreSettings.getPrimaryBytesA() == null) {
                                    CoreSettings.setPrimaryBytesA(CommonUtilsKt.createBytes());
                                }
                            }
                        }
                        primaryCheck2: {
                            if (CoreSettings.getPrimaryBytesA() != null || primaryMissing2 != 0) {
                                byte[] primaryBytesA4 = CoreSettings.getPrimaryBytesA();
                                if (primaryBytesA4 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (primaryBytesA4[166] == 18) {
                                    int intValue2 = ((Number) ByteCheckTable.INSTANCE.invoke(Integer.valueOf(166))).intValue();
                                    byte[] primaryBytesA5 = CoreSettings.getPrimaryBytesA();
                                    if (primaryBytesA5 == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (intValue2 == (primaryBytesA5[173] & 0xff) + 59) {
                                        break primaryCheck2;
                                    }
                                }
                                CoreSettings.setPlaybackFlagA(false);
                                byte[] loadBlockE2 = Utils.loadBlockE(8, CoreSettings.getRetryCount());
                                if (loadBlockE2 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // Same index 2988 = 166 * 18 as the round before the delete.
                                CoreSettings.setPrimaryByte(loadBlockE2[2988]);
                                CoreSettings.isPlaybackFlagA();
                            }
                        }
                        boolean secondaryChecks2 = !CommonUtilsKt.checkFlag();
                        if (secondaryChecks2) {
                            CoreSettings.getAppResources().getConfiguration();
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.setPlaybackFlagB(false);
                            }
                        }
                        int secondaryMissing2;
                        if (CoreSettings.getSecondaryBytesA() == null && secondaryChecks2) {
                            secondaryMissing2 = 1;
                        } else {
                            secondaryMissing2 = 0;
                        }
                        if (CoreSettings.getSecondaryBytesA() == null && secondaryMissing2 != 0) {
                            synchronized (CoreSettings.getLockB()) {
                                if (CoreSettings.getSecondaryBytesA() == null) {
                                    Signature[] signatureArr2 = ApiExtensionsKt.getAppContext().getPackageManager()
                                            .getPackageInfo(ApiExtensionsKt.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                                    Intrinsics.checkExpressionValueIsNotNull(signatureArr2, "b");
                                    byte[] byteArray2 = SignatureHasher.digestSignatures(signatureArr2).toByteArray();
                                    Intrinsics.checkExpressionValueIsNotNull(byteArray2, "c.toByteArray()");
                                    CoreSettings.initSecondaryBytes(byteArray2);
                                }
                            }
                        }
                        if (CoreSettings.getSecondaryBytesA() != null || secondaryMissing2 != 0) {
                            byte[] secondaryBytesA3 = CoreSettings.getSecondaryBytesA();
                            if (secondaryBytesA3 == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (secondaryBytesA3[96] != 53) {
                                CoreSettings.setPlaybackFlagB(false);
                                byte[] loadBlockH2 = Utils.loadBlockH(-12, CoreSettings.getTimeoutSeconds());
                                if (loadBlockH2 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                // Same index 5088 = 53 * 96 as the round before the delete, read
                                // from loadBlockH(-12, timeout seconds).
                                CoreSettings.setSecondaryByte(loadBlockH2[5088]);
                                CoreSettings.isPlaybackFlagB();
                            }
                        }
                        boolean namesChecks2 = !CommonUtilsKt.checkFlag();
                        if (namesChecks2) {
                            CoreSettings.getConfiguration();
                            if ((2 == 2 ? 1 : 0) == 0) {
                                CoreSettings.setPlaybackFlagC(false);
                            }
                        }
                        int namesMissing2;
                        if (CoreSettings.getKnownNames() == null && namesChecks2) {
                            namesMissing2 = 1;
                        } else {
                            namesMissing2 = 0;
                        }
                        if (CoreSettings.getKnownNames() == null && namesMissing2 != 0) {
                            synchronized (CoreSettings.getLockC()) {
                                if (CoreSettings.getKnownNames() == null) {
                                    Context appContext2 = ApiExtensionsKt.getAppContext();
                                    Class contextClass2 = appContext2.getClass();
                                    Method[] methods3 = ApiExtensionsKt.getAppContext().getClass().getMethods();
                                    Intrinsics.checkExpressionValueIsNotNull(methods3, "appContext.javaClass.methods");
                                    int length3 = methods3.length;
                                    int i4 = 0;
                                    Method method2;
                                    while (true) {
                                        if (i4 >= length3) {
                                            method2 = null;
                                            break;
                                        }
                                        method2 = methods3[i4];
                                        Intrinsics.checkExpressionValueIsNotNull(method2, "it");
                                        if (Intrinsics.areEqual((Object) method2.getName(), (Object) CoreSettings.getIn32())) {
                                            break;
                                        }
                                        i4++;
                                    }
                                    CoreSettings.setCachedMethodA(method2);
                                    Class superclass2 = contextClass2.getSuperclass();
                                    CoreSettings.setSuperclassName(superclass2 != null ? superclass2.getSimpleName() : null);
                                    Method[] methods4 = ApiExtensionsKt.getAppContext().getClass().getMethods();
                                    Intrinsics.checkExpressionValueIsNotNull(methods4, "appContext.javaClass.methods");
                                    Collection methodNames2 = new ArrayList<>(methods4.length);
                                    for (Method method4 : methods4) {
                                        Intrinsics.checkExpressionValueIsNotNull(method4, "it");
                                        methodNames2.add(method4.getName());
                                    }
                                    HashSet hashSet2 = CollectionUtils.toHashSet((Iterable) methodNames2);
                                    Class[] interfaces2 = ApiExtensionsKt.getAppContext().getClass().getInterfaces();
                                    Intrinsics.checkExpressionValueIsNotNull(interfaces2, "appContext.javaClass.interfaces");
                                    int length4 = interfaces2.length;
                                    int i5 = 0;
                                    int hasInterface2;
                                    while (true) {
                                        if (i5 >= length4) {
                                            hasInterface2 = 0;
                                            break;
                                        }
                                        if (Intrinsics.areEqual(interfaces2[i5], CoreSettings.getIhc3())) {
                                            hasInterface2 = 1;
                                            break;
                                        }
                                        i5++;
                                    }
                                    if (hasInterface2 != 0) {
                                        hashSet2.add(CoreSettings.getIn12());
                                    }
                                    CoreSettings.setKnownNames(hashSet2);
                                    CoreSettings.setCurrentTag(appContext2.getClass().getSimpleName());
                                    CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                                    CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                                }
                            }
                        }
                        // Same cached-method-name test as namesCheck before the delete; its
                        // failure branch again scrambles and clears both shared arrays.
                        namesCheck2: {
                            if (CoreSettings.getKnownNames() != null || namesMissing2 != 0) {
                                String sessionTagAlt2 = CoreSettings.getSessionTagAlt();
                                if (sessionTagAlt2 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                String currentTag2 = CoreSettings.getCurrentTag();
                                if (currentTag2 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (StringSearch.indexOf((CharSequence) sessionTagAlt2, currentTag2, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                                    HashSet<String> knownNames2 = CoreSettings.getKnownNames();
                                    if (knownNames2 == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Method cachedMethodA2 = CoreSettings.getCachedMethodA();
                                    String name2;
                                    if (cachedMethodA2 == null || (name2 = cachedMethodA2.getName()) == null) {
                                        name2 = CoreSettings.getIn12();
                                    }
                                    Intrinsics.checkExpressionValueIsNotNull(name2, "im1?.name ?: in1");
                                    if (!knownNames2.contains(name2)) {
                                        String sessionTag3 = CoreSettings.getSessionTag();
                                        if (sessionTag3 == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (sessionTag3.length() == CoreSettings.getTemp32()) {
                                            break namesCheck2;
                                        }
                                    }
                                }
                                CoreSettings.setPlaybackFlagC(false);
                                byte[] primaryBytesA6 = CoreSettings.getPrimaryBytesA();
                                if (primaryBytesA6 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                SignatureHasher.scrambleBytes(primaryBytesA6);
                                byte[] secondaryBytesA4 = CoreSettings.getSecondaryBytesA();
                                if (secondaryBytesA4 == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                CollectionUtils.clearBytes(secondaryBytesA4);
                                CoreSettings.isPlaybackFlagC();
                            }
                        }
                        // Third lazy-builder copy with the same file name, helper and migration
                        // list; it must stay in step with the two above.
                        if (TvPlayerDatabase.instance == null) {
                            synchronized (TvPlayerDatabase.Companion) {
                                if (TvPlayerDatabase.instance == null) {
                                    TvPlayerDatabase.Companion companion4 = TvPlayerDatabase.Companion;
                                    RoomDatabase.Builder databaseBuilder2 = Room.databaseBuilder(ApiExtensionsKt.getAppContext(), TvPlayerDatabase.class, "TvPlayer.db");
                                    databaseBuilder2.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                                    databaseBuilder2.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(), DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(),
                                            DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(), DatabaseMigrations.getMigration9To10(), DatabaseMigrations.getMigration10To11(), DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(), DatabaseMigrations.getMigration13To14(),
                                            DatabaseMigrations.getMigration14To15(), DatabaseMigrations.getMigration15To16(), DatabaseMigrations.getMigration16To17(), DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(), DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(),
                                            DatabaseMigrations.getMigration21To22(), DatabaseMigrations.getMigration22To23(), DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(), DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(), DatabaseMigrations.getMigration27To28());
                                    TvPlayerDatabase.instance = (TvPlayerDatabase) databaseBuilder2.build();
                                }
                            }
                        }
                        // Inserts the list given to the constructor, after the delete on the same
                        // executor task, so old rows for the group are gone before new ones
                        // arrive.
                        TvPlayerDatabase database1 = TvPlayerDatabase.instance;
                        if (database1 == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        ((ChannelManualPositionDao) database1.channelManualPositionDao()).insert(SaveChannelManualPositions.this.positions);
                    } catch (Throwable throwable) {
                        // Checked exceptions such as NameNotFoundException reach the executor
                        // thread unchanged, and the coroutine never observes them.
                        throw sneakyThrow(throwable);
                    }
                }

                // Rethrows checked exceptions without declaring them.
                private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
                    // The cast to T is unchecked and erased, so the original Throwable is thrown
                    // as is. The RuntimeException return type only lets callers write throw
                    // sneakyThrow(...).
                    throw (T) thrown;
                }
            });
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            // Failures in the guards, the database build or the hand-off to the executor end the
            // coroutine with that exception. Failures inside the queued task are not seen here.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked-cast rethrow as the task's helper, static because invokeSuspend needs no
        // instance state for it.
        throw (T) thrown;
    }
}

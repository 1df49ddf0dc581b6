/*
 * Coroutine body that inserts one channel group options row on a background thread, launched by
 * insertChannelGroupOptions. invokeSuspend runs two rounds of the shared CoreSettings checks. The
 * first round loads any missing state without asking isAppActive() and compares other fixed
 * positions through a reference to CommonUtilsKt.f101. The second round matches the repository
 * methods. It then creates TvPlayerDatabase.instance under double-checked locking if needed, and
 * passes the row to the DAO's insert.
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
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReference;
import kotlin.reflect.KDeclarationContainer;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The DebugMetadata annotation names the source file and method for coroutine stack traces. Its
 * empty l array means there are no suspension points.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelGroupOptionsRepository$insertChannelGroupOptions$1", f = "ChannelGroupOptionsRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertChannelGroupOptions extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set by create to the scope that the coroutine was launched in.
    public CoroutineScope scope;
    // The row to insert. It is set at construction and passed on to each instance that create
    // makes.
    public final ChannelRow options;

    // Arity 2 matches Function2's scope-and-continuation form. completion is null for the template
    // instance that insertChannelGroupOptions builds.
    public InsertChannelGroupOptions(ChannelRow options, Continuation completion) {
        super(2, completion);
        this.options = options;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        if (completion == null) {
            Intrinsics.throwParameterIsNullNPE("completion");
            throw null;
        }
        InsertChannelGroupOptions routine = new InsertChannelGroupOptions(options, completion);
        routine.scope = (CoroutineScope) value;
        return (Continuation<Unit>) (Continuation) routine;
    }

    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return ((InsertChannelGroupOptions) (Object) create(obj1, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        try {
            // Reference to CommonUtilsKt.f101, used by the first check below.
            final class F101Reference extends FunctionReference implements Function1 {

                /**
                 * Arity 1: the reference takes a single argument, the index.
                 */
                public F101Reference() {
                    super(1);
                }

                @Override
                public Object invoke(Object value) {
                    return CommonUtilsKt.f101(((Number) value).intValue());
                }

                @Override
                public final String getName() {
                    return "f101";
                }

                @Override
                public final KDeclarationContainer getOwner() {
                    // The owner is CommonUtilsKt, given as a Kotlin package facade in the module
                    // core_release.
                    return Reflection.getOrCreateKotlinPackage(CommonUtilsKt.class, "core_release");
                }

                @Override
                public final String getSignature() {
                    return "f101(I)I";
                }
            }
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // Rethrows when the coroutine was resumed with a failure. On a normal start nothing
            // happens.
            ResultKt.throwOnFailure(obj);
            // Runtime environment and signature checks.
            Resources resources = ContextHolder.getContext().getResources();
            // The resources configuration is read and discarded. A null Resources throws before
            // the read.
            Intrinsics.checkNotNullExpressionValue(resources, "appContext.resources");
            resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagA(false);
            }
            // Unlike in the repository methods, needsPrimary ignores isAppActive(). It is 1
            // whenever primaryBytesA is null, so a first call always reaches the load.
            int needsPrimary;
            if (CoreSettings.getPrimaryBytesA() == null) {
                needsPrimary = 1;
            } else {
                needsPrimary = 0;
            }
            // Double-checked load under the lock from getLockA(). Only one thread calls
            // initPrimaryBytes.
            if (CoreSettings.getPrimaryBytesA() == null && needsPrimary != 0) {
                synchronized (CoreSettings.getLockA()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                    }
                }
            }
            // This round uses its own index and marker, which differ from those of the second
            // round below.
            int primaryIndex = Boxing.boxInt(358).intValue();
            byte primaryMarker = Boxing.boxByte((byte) 35).byteValue();
            checkA: {
                if (CoreSettings.getPrimaryBytesA() != null || needsPrimary != 0) {
                    byte[] primary = CoreSettings.getPrimaryBytesA();
                    if (primary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The early exit needs the byte at the index to equal the marker, and the f101
                    // value for the index to match a second byte. That second byte is masked to
                    // 0..255 and offset through Utils.addOffset.
                    if (primary[primaryIndex] == primaryMarker) {
                        int expected = ((Number) new F101Reference().invoke(Boxing.boxInt(primaryIndex))).intValue();
                        byte[] primaryCheck = CoreSettings.getPrimaryBytesA();
                        if (primaryCheck == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == Utils.addOffset(42, primaryCheck[Utils.addOffset(8, primaryIndex)] & 0xff)) {
                            break checkA;
                        }
                    }
                    // Mismatch path: playbackFlagA is cleared, and retryCount is taken from the
                    // array that Utils.adjustPrimary returns, at the product of index and marker.
                    // A null array throws NullPointerException.
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] primaryCheck = Utils.adjustPrimary(8, CoreSettings.getRetryCount());
                    if (primaryCheck == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setRetryCount(primaryCheck[primaryIndex * primaryMarker]);
                    CoreSettings.getPlaybackFlagA();
                }
            }
            // The second stage also ignores isAppActive(), so secondaryBytesA is loaded whenever
            // it is missing.
            CoreSettings.getAppResources().getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagB(false);
            }
            int needsSecondary;
            if (CoreSettings.getSecondaryBytesA() == null) {
                needsSecondary = 1;
            } else {
                needsSecondary = 0;
            }
            if (CoreSettings.getSecondaryBytesA() == null && needsSecondary != 0) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesA() == null) {
                        Signature[] signatures = ContextHolder.getContext().getPackageManager()
                                .getPackageInfo(ContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkNotNullExpressionValue(signatures, "b");
                        // Only the first signing certificate is kept. An empty array makes
                        // ArraysKt.first throw NoSuchElementException.
                        byte[] signatureBytes = ArraysKt.first(signatures).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            // The secondary index and marker for this round.
            int secondaryIndex = Boxing.boxInt(152).intValue();
            byte secondaryMarker = Boxing.boxByte((byte) 49).byteValue();
            if (CoreSettings.getSecondaryBytesA() != null || needsSecondary != 0) {
                byte[] secondary = CoreSettings.getSecondaryBytesA();
                if (secondary == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A byte that differs from the marker clears playbackFlagB and sets timeoutSeconds
                // from the array that Utils.adjustSecondary returns.
                if (secondary[secondaryIndex] != secondaryMarker) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] secondaryCheck = Utils.adjustSecondary(12, CoreSettings.getTimeoutSeconds());
                    if (secondaryCheck == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setTimeoutSeconds(secondaryCheck[secondaryMarker * secondaryIndex]);
                    CoreSettings.getPlaybackFlagB();
                }
            }
            CoreSettings.getAppConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagC(false);
            }
            int needsMethods;
            // needsMethods is 1 whenever knownNames is null, with no activity test.
            if (CoreSettings.getKnownNames() == null) {
                needsMethods = 1;
            } else {
                needsMethods = 0;
            }
            // The same reflection pass as in the repository methods. It finds the first method
            // named getTargetMethodName() and the superclass's simple name, collects the public
            // method names, and adds the marker name when the class declares getTargetInterface()
            // directly.
            if (CoreSettings.getKnownNames() == null && needsMethods != 0) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context context = ContextHolder.getContext();
                        Class cls = context.getClass();
                        Method[] methods = ContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int idx = 0;
                        Method method;
                        while (true) {
                            if (idx >= length) {
                                method = null;
                                break;
                            }
                            method = methods[idx];
                            Intrinsics.checkNotNullExpressionValue(method, "it");
                            if (Boxing.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName()))) {
                                break;
                            }
                            idx++;
                        }
                        CoreSettings.setCachedMethodA(method);
                        Class superclass = cls.getSuperclass();
                        CoreSettings.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                        Method[] methods1 = ContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods1, "appContext.javaClass.methods");
                        Collection collection = new ArrayList<>(methods1.length);
                        for (Method method1 : methods1) {
                            Intrinsics.checkNotNullExpressionValue(method1, "it");
                            collection.add(method1.getName());
                        }
                        HashSet set = CollectionsKt.toHashSet((Iterable) collection);
                        Class[] interfaces = ContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int length1 = interfaces.length;
                        int idx2 = 0;
                        int found;
                        while (true) {
                            if (idx2 >= length1) {
                                found = 0;
                                break;
                            }
                            if (Boxing.boxBoolean(Intrinsics.areEqual(interfaces[idx2], CoreSettings.getTargetInterface()))) {
                                found = 1;
                                break;
                            }
                            idx2++;
                        }
                        if (found != 0) {
                            set.add(CoreSettings.getMarkerName());
                        }
                        // Once knownNames is stored, both rounds and every repository method skip
                        // this pass.
                        CoreSettings.setKnownNames(set);
                        CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            // This checkB probes knownNames for getMarkerName() directly. The second round instead
            // probes the cached method's name and uses the marker only when no method was found.
            checkB: {
                if (CoreSettings.getKnownNames() != null || needsMethods != 0) {
                    String sessionAlt = CoreSettings.getSessionTagAlt();
                    if (sessionAlt == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag = CoreSettings.getCurrentTag();
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // timeoutSeconds and retryCount are taken as the stages above left them, and
                    // either may have been reassigned.
                    if (StringSearch.indexOf((CharSequence) sessionAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> set = CoreSettings.getKnownNames();
                        if (set == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (!set.contains(CoreSettings.getMarkerName())) {
                            String sessionTag = CoreSettings.getSessionTag();
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getExpectedLength()) {
                                break checkB;
                            }
                        }
                    }
                    // Failure reverses primaryBytesA and sorts secondaryBytesA in place. This
                    // changes the bytes that later fixed-index checks read, in this round and in
                    // every other caller.
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primary = CoreSettings.getPrimaryBytesA();
                    if (primary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.reverse(primary);
                    byte[] secondary = CoreSettings.getSecondaryBytesA();
                    if (secondary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.sort(secondary);
                    CoreSettings.getPlaybackFlagC();
                }
            }
            // Second round, with the same conditions as the repository methods: each load is
            // attempted only while isAppActive() is false. If the first round left the fields set,
            // only the comparisons run here.
            TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
            boolean notReady = !CommonUtilsKt.isAppActive();
            if (notReady) {
                Utils.resourceConfiguration("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagA(false);
                }
            }
            int needsPrimary2;
            if (CoreSettings.getPrimaryBytesA() == null && notReady) {
                needsPrimary2 = 1;
            } else {
                needsPrimary2 = 0;
            }
            if (CoreSettings.getPrimaryBytesA() == null && needsPrimary2 != 0) {
                synchronized (CoreSettings.getLockA()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                    }
                }
            }
            // The index and marker here match those of the repository methods' checkA.
            int primaryIndex2 = Boxing.boxInt(166).intValue();
            byte primaryMarker2 = Boxing.boxByte((byte) 18).byteValue();
            // checkC is left early only when the marker byte matches and the ByteCheckTable value
            // equals the offset byte masked to 0..255. Otherwise playbackFlagA is cleared and
            // retryCount reassigned.
            checkC: {
                if (CoreSettings.getPrimaryBytesA() != null || needsPrimary2 != 0) {
                    byte[] primary = CoreSettings.getPrimaryBytesA();
                    if (primary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (primary[primaryIndex2] == primaryMarker2) {
                        int expected = ((Number) ByteCheckTable.INSTANCE.ؠ(Boxing.boxInt(primaryIndex2))).intValue();
                        byte[] primaryCheck = CoreSettings.getPrimaryBytesA();
                        if (primaryCheck == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == Utils.addOffset(59, primaryCheck[Utils.addOffset(7, primaryIndex2)] & 0xff)) {
                            break checkC;
                        }
                    }
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] primaryCheck = Utils.adjustPrimary(8, CoreSettings.getRetryCount());
                    if (primaryCheck == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // retryCount comes from the adjusted array at the product of index and marker.
                    CoreSettings.setRetryCount(primaryCheck[primaryIndex2 * primaryMarker2]);
                    CoreSettings.getPlaybackFlagA();
                }
            }
            boolean notReady1 = !CommonUtilsKt.isAppActive();
            if (notReady1) {
                CoreSettings.getAppResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagB(false);
                }
            }
            int needsSecondary2;
            if (CoreSettings.getSecondaryBytesA() == null && notReady1) {
                needsSecondary2 = 1;
            } else {
                needsSecondary2 = 0;
            }
            if (CoreSettings.getSecondaryBytesA() == null && needsSecondary2 != 0) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesA() == null) {
                        Signature[] signatures = ContextHolder.getContext().getPackageManager()
                                .getPackageInfo(ContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkNotNullExpressionValue(signatures, "b");
                        byte[] signatureBytes = ArraysKt.first(signatures).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            // The secondary index and marker here match those of the repository methods.
            int secondaryIndex2 = Boxing.boxInt(96).intValue();
            byte secondaryMarker2 = Boxing.boxByte((byte) 53).byteValue();
            if (CoreSettings.getSecondaryBytesA() != null || needsSecondary2 != 0) {
                byte[] secondary = CoreSettings.getSecondaryBytesA();
                if (secondary == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A mismatch clears playbackFlagB and sets timeoutSeconds from the array that
                // Utils.adjustSecondary returns.
                if (secondary[secondaryIndex2] != secondaryMarker2) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] secondaryCheck = Utils.adjustSecondary(12, CoreSettings.getTimeoutSeconds());
                    if (secondaryCheck == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setTimeoutSeconds(secondaryCheck[secondaryMarker2 * secondaryIndex2]);
                    CoreSettings.getPlaybackFlagB();
                }
            }
            boolean notReady2 = !CommonUtilsKt.isAppActive();
            if (notReady2) {
                CoreSettings.getAppConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagC(false);
                }
            }
            int needsMethods2;
            if (CoreSettings.getKnownNames() == null && notReady2) {
                needsMethods2 = 1;
            } else {
                needsMethods2 = 0;
            }
            // Skipped when the first round already stored knownNames.
            if (CoreSettings.getKnownNames() == null && needsMethods2 != 0) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context context = ContextHolder.getContext();
                        Class cls = context.getClass();
                        Method[] methods = ContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int idx = 0;
                        Method method;
                        while (true) {
                            if (idx >= length) {
                                method = null;
                                break;
                            }
                            method = methods[idx];
                            Intrinsics.checkNotNullExpressionValue(method, "it");
                            if (Boxing.boxBoolean(Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName()))) {
                                break;
                            }
                            idx++;
                        }
                        CoreSettings.setCachedMethodA(method);
                        Class superclass = cls.getSuperclass();
                        CoreSettings.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                        Method[] methods1 = ContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods1, "appContext.javaClass.methods");
                        Collection collection = new ArrayList<>(methods1.length);
                        for (Method method1 : methods1) {
                            Intrinsics.checkNotNullExpressionValue(method1, "it");
                            collection.add(method1.getName());
                        }
                        HashSet set = CollectionsKt.toHashSet((Iterable) collection);
                        Class[] interfaces = ContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int length1 = interfaces.length;
                        int idx2 = 0;
                        int found;
                        while (true) {
                            if (idx2 >= length1) {
                                found = 0;
                                break;
                            }
                            if (Boxing.boxBoolean(Intrinsics.areEqual(interfaces[idx2], CoreSettings.getTargetInterface()))) {
                                found = 1;
                                break;
                            }
                            idx2++;
                        }
                        if (found != 0) {
                            set.add(CoreSettings.getMarkerName());
                        }
                        CoreSettings.setKnownNames(set);
                        CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            // checkD applies the repository rule: it probes the cached method's name, falling back
            // to the marker, and then compares sessionTag's length.
            checkD: {
                if (CoreSettings.getKnownNames() != null || needsMethods2 != 0) {
                    String sessionAlt = CoreSettings.getSessionTagAlt();
                    if (sessionAlt == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag = CoreSettings.getCurrentTag();
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The index comparison uses timeoutSeconds and retryCount after both rounds
                    // may have reassigned them.
                    if (StringSearch.indexOf((CharSequence) sessionAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> set = CoreSettings.getKnownNames();
                        if (set == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method method = CoreSettings.getCachedMethodA();
                        String name;
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getMarkerName();
                        }
                        Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                        if (!set.contains(name)) {
                            String sessionTag = CoreSettings.getSessionTag();
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getExpectedLength()) {
                                break checkD;
                            }
                        }
                    }
                    // Failure again changes both shared arrays in place, so a second failure in
                    // one call reverses primaryBytesA back to its earlier order.
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primary = CoreSettings.getPrimaryBytesA();
                    if (primary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.reverse(primary);
                    byte[] secondary = CoreSettings.getSecondaryBytesA();
                    if (secondary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    ArraysKt.sort(secondary);
                    CoreSettings.getPlaybackFlagC();
                }
            }
            // Lazily creates the database on first use.
            if (TvPlayerDatabase.instance == null) {
                // Creates the database once, under the Companion's monitor. The unlocked test
                // before it lets later inserts skip the lock.
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companionRef = TvPlayerDatabase.Companion;
                        RoomDatabase.Builder builder = Room.databaseBuilder(ContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        // The same migration chain, 1→2 through 27→28, as in the repository,
                        // fetched through getters.
                        builder.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(), DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(), DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(),
                                DatabaseMigrations.getMigration9To10(), DatabaseMigrations.getMigration10To11(), DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(), DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(), DatabaseMigrations.getMigration15To16(), DatabaseMigrations.getMigration16To17(),
                                DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(), DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(), DatabaseMigrations.getMigration21To22(), DatabaseMigrations.getMigration22To23(), DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(),
                                DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(), DatabaseMigrations.getMigration27To28());
                        // Assigned only after build() succeeds. A failure leaves instance null for
                        // the next caller to retry.
                        TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
                    }
                }
            }
            // A null instance after the block throws NullPointerException.
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // The DAO is cast to ChannelDatabase, and its insert method writes the row. That
            // method decides how a duplicate id is handled.
            FavoriteDao favoriteDao = database.getFavoriteDao();
            ChannelRow row = options;
            ((ChannelDatabase) favoriteDao).insert(row);
            // Returning Unit completes the launched job.
            return Unit.INSTANCE;
        } catch (Throwable e) {
            // Failures, checked ones included, are rethrown unchanged and end the coroutine with
            // that exception.
            throw rethrow(e);
        }
    }

    // Throws the Throwable unchanged through an erased type parameter, so checked exceptions
    // escape without a declaration.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

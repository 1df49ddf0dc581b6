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
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Coroutine body for insertChannelGroupOptions. It runs an extra check stage with its own index,
 * marker and reference function, then the standard three stages, then inserts the row into the
 * shared database.
 */
@y80(c = "ar.zalvilin.core.data.repositories.ChannelGroupOptionsRepository$insertChannelGroupOptions$1", f = "ChannelGroupOptionsRepository.kt", l = {}, m = "invokeSuspend")
public final class InsertChannelGroupOptions extends b90 implements i90 {
    public ed0 scope;
    public final ChannelRow options;

    public InsertChannelGroupOptions(ChannelRow options, l80 completion) {
        super(2, completion);
        this.options = options;
    }

    @Override
    public final l80<r70> ֏(Object value, l80<?> completion) {
        if (completion == null) {
            t90.֏("completion");
            throw null;
        }
        InsertChannelGroupOptions routine = new InsertChannelGroupOptions(options, completion);
        routine.scope = (ed0) value;
        return (l80<r70>) (l80) routine;
    }

    @Override
    public final Object ؠ(Object obj1, Object obj2) {
        return ((InsertChannelGroupOptions) (Object) ֏(obj1, (l80) obj2)).ށ(r70.֏);
    }

    @Override
    public final Object ށ(Object obj) {
        try {
            // Reference to CommonUtilsKt.f101, used by the first check below.
            final class F101Reference extends s90 implements h90 {
                public static final F101Reference INSTANCE = new F101Reference();

                public F101Reference() {
                    super(1);
                }

                @Override
                public Object ؠ(Object value) {
                    return CommonUtilsKt.f101(((Number) value).intValue());
                }

                @Override
                public final String ؠ() {
                    return "f101";
                }

                @Override
                public final ab0 ރ() {
                    return ka0.֏(CommonUtilsKt.class, "core_release");
                }

                @Override
                public final String ޅ() {
                    return "f101(I)I";
                }
            }
            y70.ؠ();
            ub15.ރ(obj);
            // Runtime environment and signature checks.
            Resources resources = ContextHolder.getContext().getResources();
            t90.֏(resources, "appContext.resources");
            resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
                CoreSettings.setPlaybackFlagA(false);
            }
            int needsPrimary;
            // Unlike the later stages, this first stage does not depend on isAppActive(). It
            // initialises the arrays whenever they are still null.
            if (CoreSettings.getPrimaryBytesA() == null) {
                needsPrimary = 1;
            } else {
                needsPrimary = 0;
            }
            if (CoreSettings.getPrimaryBytesA() == null && needsPrimary != 0) {
                synchronized (CoreSettings.getLockA()) {
                    if (CoreSettings.getPrimaryBytesA() == null) {
                        CoreSettings.initPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
                    }
                }
            }
            int primaryIndex = y70.֏(358).intValue();
            byte primaryMarker = y70.֏((byte) 35).byteValue();
            checkA: {
                if (CoreSettings.getPrimaryBytesA() != null || needsPrimary != 0) {
                    byte[] primary = CoreSettings.getPrimaryBytesA();
                    if (primary == null) {
                        t90.֏();
                        throw null;
                    }
                    if (primary[primaryIndex] == primaryMarker) {
                        int expected = ((Number) F101Reference.INSTANCE.ؠ(y70.֏(primaryIndex))).intValue();
                        byte[] primaryCheck = CoreSettings.getPrimaryBytesA();
                        if (primaryCheck == null) {
                            t90.֏();
                            throw null;
                        }
                        // The bytes are compared using offsets 8 and 42 here, instead of the 7 and
                        // 59 used in the second primary check below.
                        if (expected == Utils.addOffset(42, primaryCheck[Utils.addOffset(8, primaryIndex)] & 0xff)) {
                            break checkA;
                        }
                    }
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] primaryCheck = Utils.adjustPrimary(8, CoreSettings.getRetryCount());
                    if (primaryCheck == null) {
                        t90.֏();
                        throw null;
                    }
                    CoreSettings.setRetryCount(primaryCheck[primaryIndex * primaryMarker]);
                    CoreSettings.getPlaybackFlagA();
                }
            }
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
                        t90.֏(signatures, "b");
                        byte[] signatureBytes = ub15.֏(signatures).toByteArray();
                        t90.֏(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            int secondaryIndex = y70.֏(152).intValue();
            byte secondaryMarker = y70.֏((byte) 49).byteValue();
            if (CoreSettings.getSecondaryBytesA() != null || needsSecondary != 0) {
                byte[] secondary = CoreSettings.getSecondaryBytesA();
                if (secondary == null) {
                    t90.֏();
                    throw null;
                }
                if (secondary[secondaryIndex] != secondaryMarker) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] secondaryCheck = Utils.adjustSecondary(12, CoreSettings.getTimeoutSeconds());
                    if (secondaryCheck == null) {
                        t90.֏();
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
            if (CoreSettings.getKnownNames() == null) {
                needsMethods = 1;
            } else {
                needsMethods = 0;
            }
            if (CoreSettings.getKnownNames() == null && needsMethods != 0) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context context = ContextHolder.getContext();
                        Class cls = context.getClass();
                        Method[] methods = ContextHolder.getContext().getClass().getMethods();
                        t90.֏(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int idx = 0;
                        Method method;
                        while (true) {
                            if (idx >= length) {
                                method = null;
                                break;
                            }
                            method = methods[idx];
                            t90.֏(method, "it");
                            if (y70.֏(t90.֏((Object) method.getName(), (Object) CoreSettings.getTargetMethodName()))) {
                                break;
                            }
                            idx++;
                        }
                        CoreSettings.setCachedMethodA(method);
                        Class superclass = cls.getSuperclass();
                        CoreSettings.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                        Method[] methods1 = ContextHolder.getContext().getClass().getMethods();
                        t90.֏(methods1, "appContext.javaClass.methods");
                        Collection collection = new ArrayList<>(methods1.length);
                        for (Method method1 : methods1) {
                            t90.֏(method1, "it");
                            collection.add(method1.getName());
                        }
                        HashSet set = x70.֏((Iterable) collection);
                        Class[] interfaces = ContextHolder.getContext().getClass().getInterfaces();
                        t90.֏(interfaces, "appContext.javaClass.interfaces");
                        int length1 = interfaces.length;
                        int idx2 = 0;
                        int found;
                        while (true) {
                            if (idx2 >= length1) {
                                found = 0;
                                break;
                            }
                            if (y70.֏(t90.֏(interfaces[idx2], CoreSettings.getTargetInterface()))) {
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
            checkB: {
                if (CoreSettings.getKnownNames() != null || needsMethods != 0) {
                    String sessionAlt = CoreSettings.getSessionTagAlt();
                    if (sessionAlt == null) {
                        t90.֏();
                        throw null;
                    }
                    String currentTag = CoreSettings.getCurrentTag();
                    if (currentTag == null) {
                        t90.֏();
                        throw null;
                    }
                    if (ac0.֏((CharSequence) sessionAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> set = CoreSettings.getKnownNames();
                        if (set == null) {
                            t90.֏();
                            throw null;
                        }
                        // This check tests only getMarkerName() against the set. It does not look
                        // at the cached method name, which the later checkD does.
                        if (!set.contains(CoreSettings.getMarkerName())) {
                            String sessionTag = CoreSettings.getSessionTag();
                            if (sessionTag == null) {
                                t90.֏();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getExpectedLength()) {
                                break checkB;
                            }
                        }
                    }
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primary = CoreSettings.getPrimaryBytesA();
                    if (primary == null) {
                        t90.֏();
                        throw null;
                    }
                    ub15.ؠ(primary);
                    byte[] secondary = CoreSettings.getSecondaryBytesA();
                    if (secondary == null) {
                        t90.֏();
                        throw null;
                    }
                    x70.֏(secondary);
                    CoreSettings.getPlaybackFlagC();
                }
            }
            // The second set of stages repeats the pattern shared with the repository methods and
            // is gated on isAppActive() as before.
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
            int primaryIndex2 = y70.֏(166).intValue();
            byte primaryMarker2 = y70.֏((byte) 18).byteValue();
            checkC: {
                if (CoreSettings.getPrimaryBytesA() != null || needsPrimary2 != 0) {
                    byte[] primary = CoreSettings.getPrimaryBytesA();
                    if (primary == null) {
                        t90.֏();
                        throw null;
                    }
                    if (primary[primaryIndex2] == primaryMarker2) {
                        int expected = ((Number) ByteCheckTable.INSTANCE.ؠ(y70.֏(primaryIndex2))).intValue();
                        byte[] primaryCheck = CoreSettings.getPrimaryBytesA();
                        if (primaryCheck == null) {
                            t90.֏();
                            throw null;
                        }
                        if (expected == Utils.addOffset(59, primaryCheck[Utils.addOffset(7, primaryIndex2)] & 0xff)) {
                            break checkC;
                        }
                    }
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] primaryCheck = Utils.adjustPrimary(8, CoreSettings.getRetryCount());
                    if (primaryCheck == null) {
                        t90.֏();
                        throw null;
                    }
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
                        t90.֏(signatures, "b");
                        byte[] signatureBytes = ub15.֏(signatures).toByteArray();
                        t90.֏(signatureBytes, "c.toByteArray()");
                        CoreSettings.initSecondaryBytes(signatureBytes);
                    }
                }
            }
            int secondaryIndex2 = y70.֏(96).intValue();
            byte secondaryMarker2 = y70.֏((byte) 53).byteValue();
            if (CoreSettings.getSecondaryBytesA() != null || needsSecondary2 != 0) {
                byte[] secondary = CoreSettings.getSecondaryBytesA();
                if (secondary == null) {
                    t90.֏();
                    throw null;
                }
                if (secondary[secondaryIndex2] != secondaryMarker2) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] secondaryCheck = Utils.adjustSecondary(12, CoreSettings.getTimeoutSeconds());
                    if (secondaryCheck == null) {
                        t90.֏();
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
            if (CoreSettings.getKnownNames() == null && needsMethods2 != 0) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context context = ContextHolder.getContext();
                        Class cls = context.getClass();
                        Method[] methods = ContextHolder.getContext().getClass().getMethods();
                        t90.֏(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int idx = 0;
                        Method method;
                        while (true) {
                            if (idx >= length) {
                                method = null;
                                break;
                            }
                            method = methods[idx];
                            t90.֏(method, "it");
                            if (y70.֏(t90.֏((Object) method.getName(), (Object) CoreSettings.getTargetMethodName()))) {
                                break;
                            }
                            idx++;
                        }
                        CoreSettings.setCachedMethodA(method);
                        Class superclass = cls.getSuperclass();
                        CoreSettings.setSessionTag(superclass != null ? superclass.getSimpleName() : null);
                        Method[] methods1 = ContextHolder.getContext().getClass().getMethods();
                        t90.֏(methods1, "appContext.javaClass.methods");
                        Collection collection = new ArrayList<>(methods1.length);
                        for (Method method1 : methods1) {
                            t90.֏(method1, "it");
                            collection.add(method1.getName());
                        }
                        HashSet set = x70.֏((Iterable) collection);
                        Class[] interfaces = ContextHolder.getContext().getClass().getInterfaces();
                        t90.֏(interfaces, "appContext.javaClass.interfaces");
                        int length1 = interfaces.length;
                        int idx2 = 0;
                        int found;
                        while (true) {
                            if (idx2 >= length1) {
                                found = 0;
                                break;
                            }
                            if (y70.֏(t90.֏(interfaces[idx2], CoreSettings.getTargetInterface()))) {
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
            checkD: {
                if (CoreSettings.getKnownNames() != null || needsMethods2 != 0) {
                    String sessionAlt = CoreSettings.getSessionTagAlt();
                    if (sessionAlt == null) {
                        t90.֏();
                        throw null;
                    }
                    String currentTag = CoreSettings.getCurrentTag();
                    if (currentTag == null) {
                        t90.֏();
                        throw null;
                    }
                    if (ac0.֏((CharSequence) sessionAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> set = CoreSettings.getKnownNames();
                        if (set == null) {
                            t90.֏();
                            throw null;
                        }
                        Method method = CoreSettings.getCachedMethodA();
                        String name;
                        if (method == null || (name = method.getName()) == null) {
                            name = CoreSettings.getMarkerName();
                        }
                        t90.֏(name, "im1?.name ?: in1");
                        if (!set.contains(name)) {
                            String sessionTag = CoreSettings.getSessionTag();
                            if (sessionTag == null) {
                                t90.֏();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getExpectedLength()) {
                                break checkD;
                            }
                        }
                    }
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] primary = CoreSettings.getPrimaryBytesA();
                    if (primary == null) {
                        t90.֏();
                        throw null;
                    }
                    ub15.ؠ(primary);
                    byte[] secondary = CoreSettings.getSecondaryBytesA();
                    if (secondary == null) {
                        t90.֏();
                        throw null;
                    }
                    x70.֏(secondary);
                    CoreSettings.getPlaybackFlagC();
                }
            }
            // Lazily creates the database on first use.
            if (TvPlayerDatabase.instance == null) {
                synchronized (TvPlayerDatabase.Companion) {
                    if (TvPlayerDatabase.instance == null) {
                        TvPlayerDatabase.Companion companionRef = TvPlayerDatabase.Companion;
                        RoomDatabase.Builder builder = Room.databaseBuilder(ContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        builder.֏(new RequerySQLiteOpenHelperFactory());
                        builder.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(), DatabaseMigrations.getMigration3To4(), DatabaseMigrations.getMigration4To5(), DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(), DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(),
                                DatabaseMigrations.getMigration9To10(), DatabaseMigrations.getMigration10To11(), DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(), DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(), DatabaseMigrations.getMigration15To16(), DatabaseMigrations.getMigration16To17(),
                                DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(), DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(), DatabaseMigrations.getMigration21To22(), DatabaseMigrations.getMigration22To23(), DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(),
                                DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(), DatabaseMigrations.getMigration27To28());
                        TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
                    }
                }
            }
            TvPlayerDatabase database = TvPlayerDatabase.instance;
            if (database == null) {
                t90.֏();
                throw null;
            }
            FavoriteDao favoriteDao = database.getFavoriteDao();
            ChannelRow row = options;
            ((ChannelDatabase) favoriteDao).insert(row);
            return r70.֏;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

package ar.zalvilin.livetv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import androidx.work.impl.WorkManagerImpl;

import com.android.billingclient.api.Purchase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import kotlin.jvm.functions.Function1;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;

import unnamed.CoreSettings;
import unnamed.PlaylistRepository;

/**
 * Where a job's test begins: behind the integrity checks on its path (shared/GUIDE.md). The program
 * keeps them in force; a test enters behind them by its own setup, in this order:
 * 1. the code's own switch: the test's application is debuggable, so the checks that stand behind
 *    {@code !isDebuggable()} (under any of its names) do not run;
 * 2. the hidden context classes that the app's context must not be: the test's own class;
 * 3. the checks with no switch that are methods of their own: {@link Shadow}, which a test names in
 *    its {@code @Config(shadows = ...)}.
 * It writes no expected code, key, marker or signature, and nothing in src/main calls it.
 */
public final class BehindChecks {

    /** A class of the test's own: the app's context is never one. */
    public static final class NotTheAppContext {
    }

    /** The checks' flags as the first test of this sandbox found them. */
    private static final Map<Field, Object> FIRST_FLAGS = new HashMap<>();

    private BehindChecks() {
    }

    /** Call in the test's setup, before the app's screens start. */
    public static void enter() {
        Application app = RuntimeEnvironment.getApplication();
        app.getApplicationInfo().flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
                .applicationInfo.flags |= ApplicationInfo.FLAG_DEBUGGABLE;
        CoreSettings.blockedContextClass = NotTheAppContext.class;
        CoreSettings.forbiddenContextClass = NotTheAppContext.class;
        CoreSettings.rejectedContextClass = NotTheAppContext.class;
        CoreSettings.restrictedContextClass = NotTheAppContext.class;
        CoreSettings.suspectContextClass = NotTheAppContext.class;
        // An earlier test of this sandbox may have left the checks' bytes and names cached (a check
        // that finds them runs whatever the switch says), or their flags cleared by an inline check:
        // behind the checks they start as in a fresh process, the flags as this sandbox's first
        // test found them.
        // WorkManager, which the app starts on its first use, starts anew with this test's app.
        WorkManagerImpl.setDelegate(null);
        ReflectionHelpers.setStaticField(WorkManagerImpl.class, "sDefaultInstance", null);
        for (Field field : CoreSettings.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (!Modifier.isStatic(modifiers) || Modifier.isFinal(modifiers)) {
                continue;
            }
            try {
                field.setAccessible(true);
                if (field.getType() == byte[].class || field.getType() == HashSet.class) {
                    field.set(null, null);
                } else if (field.getType() == boolean.class) {
                    FIRST_FLAGS.putIfAbsent(field, field.get(null));
                    field.set(null, FIRST_FLAGS.get(field));
                }
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A purchase the test made through the billing stand-in (stubs/billing/PlayBilling): the logos
     * index's purchase check compares its order id's fourth character with a hidden one, which gets
     * its value from this purchase.
     */
    public static void purchased(Purchase purchase) {
        CoreSettings.expectedPurchaseChar = purchase.getOrderId().charAt(3);
    }

    /** PlaylistRepository's checks of their own (its loads begin behind them). */
    @Implements(PlaylistRepository.class)
    public static class Shadow {
        @Implementation
        protected void checkDataBytes(int index, int expected, Function1<Integer, Integer> valueAt, int pairIndex,
                int offset, int failIndex) {
        }

        @Implementation
        protected void checkSignatureBytes(int index, int expected, int failIndex) {
        }

        @Implementation
        protected void checkContext(boolean useFoundMethodName) {
        }
    }
}

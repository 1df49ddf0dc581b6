package ar.zalvilin.livetv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;

import com.android.billingclient.api.Purchase;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashSet;

import kotlin.jvm.functions.Function1;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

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
        // A test that ran with the checks in force in this sandbox may have left their bytes and
        // names cached, and a check that finds them runs whatever the switch says: behind the
        // checks they start empty, as in a fresh process.
        for (Field field : CoreSettings.class.getDeclaredFields()) {
            int modifiers = field.getModifiers();
            if (Modifier.isStatic(modifiers) && !Modifier.isFinal(modifiers)
                    && (field.getType() == byte[].class || field.getType() == HashSet.class)) {
                try {
                    field.setAccessible(true);
                    field.set(null, null);
                } catch (IllegalAccessException e) {
                    throw new AssertionError(e);
                }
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

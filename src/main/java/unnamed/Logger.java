package unnamed;

import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

public final class Logger extends BaseComponent {
    public final LevelLogger errorLogger = new LevelLogger(this, Log.ERROR, false, false);
    public final LevelLogger errorLoggerPii = new LevelLogger(this, Log.ERROR, true, false);
    public final LevelLogger errorLoggerSampled = new LevelLogger(this, Log.ERROR, false, true);
    public final LevelLogger warnLogger = new LevelLogger(this, Log.WARN, false, false);
    public final LevelLogger warnLoggerPii = new LevelLogger(this, Log.WARN, true, false);
    public final LevelLogger warnLoggerSampled = new LevelLogger(this, Log.WARN, false, true);
    public final LevelLogger infoLogger = new LevelLogger(this, Log.INFO, false, false);
    public final LevelLogger debugLogger = new LevelLogger(this, Log.DEBUG, false, false);
    public final LevelLogger verboseLogger = new LevelLogger(this, Log.VERBOSE, false, false);
    public char separator = 0;
    public String tag;
    public long lastTokenTime = -1;

    public Logger(ServiceHost host) {
        super(host);
    }

    public static Object wrapPii(String value) {
        return value == null ? null : new PiiWrapper(value);
    }

    public static String stringFor(boolean pii, Object arg) {
        if (arg == null) {
            return "";
        }
        if (arg instanceof Integer) {
            // Integers are widened to Long so both get the same bucketing.
            arg = Long.valueOf(((Integer)arg).intValue());
        }
        if (arg instanceof Long) {
            if (!pii) {
                return String.valueOf(arg);
            }

            // Bucket the values unless |value| < 100, in which case return the real number.
            Long val = ((Long) arg);
            if (Math.abs(val) < 100) {
                return String.valueOf(arg);
            }

            // Emit the range of numbers with the same digit count, e.g. 1000...9999.
            boolean neg = false;
            // The sign is read from the decimal text, which starts with '-' for any negative
            // value.
            if (String.valueOf(arg).charAt(0) == '-') {
                neg = true;
            }
            // For Long.MIN_VALUE, Math.abs stays negative, so posNum keeps its '-' and the digit
            // count is one too high.
            String posNum = String.valueOf(Math.abs(val));
            // Pii longs of 100 or more in magnitude are replaced by the range sharing their digit
            // count: 4567 gives "1000...9999", and -4567 gives "-1000...-9999".
            long floor = Math.round(Math.pow(10d, posNum.length() - 1));
            long ceiling = Math.round(Math.pow(10d, posNum.length()) - 1);
            StringBuilder sb = new StringBuilder(3 + String.valueOf(ceiling).length()
                    + String.valueOf(floor).length() + 2*(neg ? 1 : 0));
            if (neg) {
                sb.append("-");
            }
            sb.append(floor).append("...");
            if (neg) {
                sb.append("-");
            }
            sb.append(ceiling);
            return sb.toString();
        }
        if (arg instanceof Boolean) {
            return String.valueOf(arg);
        }
        if (arg instanceof Throwable) {
            // When pii, print only the exception's class name, plus the first stack frame
            // from the host's package.
            Throwable thr = (Throwable) arg;
            // With pii set only the class name is kept, because the message text may carry
            // personal data.
            StringBuilder sb = new StringBuilder(pii ? thr.getClass().getName() : thr.toString());
            String pkg = packageOf(ServiceHost.class.getCanonicalName());
            // Only the first frame whose class shares ServiceHost's package is appended; native
            // frames and those without a class name are skipped.
            for (StackTraceElement el : thr.getStackTrace()) {
                if (el.isNativeMethod() ||
                        el.getClassName() == null ||
                         !packageOf(el.getClassName()).equals(pkg)) {
                    continue;
                }
                sb.append(": ").append(el);
                break;
            }
            return sb.toString();
        }
        // PiiWrapper values are emitted verbatim whatever the pii flag is.
        if (arg instanceof PiiWrapper) {
            return ((PiiWrapper) arg).value;
        }
        // With pii set, any unrecognized type prints as "-"; a PiiWrapper's value is printed as
        // is.
        return pii ? "-" : String.valueOf(arg);
    }

    /*
     * Formats the log message, prefixed with the message tag.
     */
    public static String formatMessage(boolean pii, String messageTag, Object arg0, Object arg1, Object arg2) {
        if (messageTag == null) {
            messageTag = "";
        }
        String a0 = stringFor(pii, arg0);
        String a1 = stringFor(pii, arg1);
        String a2 = stringFor(pii, arg2);

        StringBuilder sb = new StringBuilder();
        String sep = "";
        if (!TextUtils.isEmpty(messageTag)) {
            sb.append(messageTag);
            sep = ": ";
        }
        // Empty arguments, including nulls, are left out together with their separator, so no
        // stray ", " appears.
        if (!TextUtils.isEmpty(a0)) {
            sb.append(sep).append(a0);
            sep = ", ";
        }
        if (!TextUtils.isEmpty(a1)) {
            sb.append(sep).append(a1);
            sep = ", ";
        }
        if (!TextUtils.isEmpty(a2)) {
            sb.append(sep).append(a2);
        }
        return sb.toString();
    }

    public static String packageOf(String fullyQualifiedName) {
        if (TextUtils.isEmpty(fullyQualifiedName)) {
            return "";
        }
        int idx = fullyQualifiedName.lastIndexOf('.');
        // A name without a dot is its own package; a null or empty name gives "".
        if (idx == -1) {
            return fullyQualifiedName;
        }
        return fullyQualifiedName.substring(0, idx);
    }

    @Override
    public final boolean allowsPii() {
        return false;
    }

    public final LevelLogger getErrorLogger() {
        return errorLogger;
    }
    public final LevelLogger getWarnLogger() {
        return warnLogger;
    }
    public final LevelLogger getWarnLoggerSampled() {
        return warnLoggerSampled;
    }
    public final LevelLogger getDebugLogger() {
        return debugLogger;
    }
    public final LevelLogger getVerboseLogger() {
        return verboseLogger;
    }

    /**
     * Returns the stored token as "count:token" when between one and two intervals have passed
     * since its stored time, else null.
     */
    public final String getStoredToken() {
        TokenStore tokenStore = getPrefs().tokenStore;
        // Disconnect runs twice before the preferences are read.
        tokenStore.prefs.disconnect();
        tokenStore.prefs.disconnect();
        long storedTime = tokenStore.prefs.getSharedPreferences().getLong(tokenStore.timestampKey, 0L);
        long elapsed;
        // A missing timestamp resets the store and counts as no elapsed time, so nothing is
        // returned.
        if (storedTime == 0L) {
            tokenStore.reset();
            elapsed = 0L;
        } else {
            // The absolute difference is used, so a stored time in the future also counts as
            // elapsed.
            elapsed = Math.abs(storedTime - System.currentTimeMillis());
        }
        long interval = tokenStore.interval;
        Pair token;
        // A token is returned only within [interval, 2*interval]; past that the store is reset and
        // null returned. Example: interval 1000 gives a token for elapsed values from 1000 to
        // 2000.
        if (elapsed >= interval) {
            if (elapsed <= interval << 1) {
                String value = tokenStore.prefs.getSharedPreferences().getString(tokenStore.valueKey, null);
                long count = tokenStore.prefs.getSharedPreferences().getLong(tokenStore.countKey, 0L);
                tokenStore.reset();
                // A missing value or a count of zero or less yields NO_TOKEN, which is returned as
                // null.
                if (value != null && count > 0L) {
                    token = new Pair<>(value, count);
                } else {
                    token = PreferenceStore.NO_TOKEN;
                }
            } else {
                tokenStore.reset();
                token = null;
            }
        } else {
            token = null;
        }
        if (token == null || token == PreferenceStore.NO_TOKEN) {
            return null;
        }
        return token.second + ":" + (String) token.first;
    }

    public final void log(int level, String msg) {
        Log.println(level, getTag(), msg);
    }

    /**
     * Log a message at the specified log level.
     *
     * Unless pii is set, the message goes to logcat when the level is loggable. Unless sampled
     * is set, warnings and errors are also handed to the task scheduler.
     *
     * @param level     the log level
     * @param pii       the value of pii for the loggers used for this log call
     * @param sampled   the value of sampled for the loggers used for this log call
     * @param messageCode the message text
     * @param arg0      the first parameter
     * @param arg1      the second parameter
     * @param arg2      the third parameter
     */
    public final void log(
            int level, boolean pii, boolean sampled, String messageCode, Object arg0, Object arg1,
            Object arg2) {
        // Pii calls never reach logcat here; the formatted message is built without pii.
        if (!pii && isLoggable(level)) {
            String msg = formatMessage(pii, messageCode, arg0, arg1, arg2);
            Log.println(level, getTag(), msg);
        }
        // Only unsampled WARN-level calls or higher go on to the scheduler.
        if (sampled || level < Log.WARN) {
            return;
        }
        // messageCode must not be null for calls that are scheduled.
        Checks.checkNotNull(messageCode);
        TaskScheduler taskScheduler = host.taskScheduler;
        if (taskScheduler == null) {
            log(Log.ERROR, "Scheduler not set. Not logging error/warn");
            return;
        }
        if (!taskScheduler.isInitialized()) {
            log(Log.ERROR, "Scheduler not initialized. Not logging error/warn");
            return;
        }
        // Clamp the level to 0..8.
        if (level < 0) {
            level = 0;
        } else if (level >= 9) {
            level = 8;
        }

        LogRecord msg = new LogRecord(this, level, messageCode, arg0, arg1, arg2);
        taskScheduler.prepare();
        Checks.checkNotNull(msg);
        taskScheduler.schedule(
                new ExceptionTask(taskScheduler, msg, "Task exception on worker thread"));
    }

    /** Determine if the log level is high enough for logging. */
    public final boolean isLoggable(int level) {
        return Log.isLoggable(getTag(), level);
    }

    public final String getTag() {
        // The tag is computed once under the lock and cached; tagOverride wins, otherwise "FA".
        synchronized (this) {
            if (tag == null) {
                String packageName;
                ServiceHost host = this.host;
                if (host.tagOverride != null) {
                    packageName = host.tagOverride;
                } else {
                    Logger2 unusedLogger = host.fx.host.logger2;
                    packageName = "FA";
                }
                tag = packageName;
            }
            return tag;
        }
    }

}  // end Logger class

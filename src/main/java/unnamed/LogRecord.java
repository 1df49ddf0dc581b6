/*
 * Keeps one log call's level, message code and up to three arguments, so formatting and storage
 * can run later as a Runnable.
 */
package unnamed;

/**
 * A warning or error that the Logger hands to its scheduler: on the worker thread it goes into the
 * PreferenceStore's token store, formatted without personal data.
 */
public final class LogRecord implements Runnable {
    public final Logger logger;
    public final int level;
    public final String messageCode;
    public final Object arg0;
    public final Object arg1;
    public final Object arg2;

    public LogRecord(Logger logger, int level, String messageCode, Object arg0, Object arg1, Object arg2) {
        this.logger = logger;
        this.level = level;
        this.messageCode = messageCode;
        this.arg0 = arg0;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final void run() {
        // The text is built when the task runs, not at construction, so each argument is formatted
        // in whatever state it has by then.
        logger.getPrefs().tokenStore.add(Logger.formatMessage(true, messageCode, arg0, arg1, arg2));
    }
}

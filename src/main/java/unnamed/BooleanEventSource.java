/*
 * Exposes one SingleLiveEvent stream of ApkDownloadedEvent values, each a plain success flag that
 * is compared, hashed and printed by value.
 */
package unnamed;

public final class BooleanEventSource extends BaseViewModel {
    public final SingleLiveEvent<ApkDownloadedEvent> apkDownloadedEvents = new SingleLiveEvent<>();

    public static final class ApkDownloadedEvent {
        public final boolean success;

        public ApkDownloadedEvent(boolean success) {
            this.success = success;
        }

        @Override
        public boolean equals(Object obj) {
            // Two events are equal exactly when their success flags match, so two false events
            // compare equal.
            if (this != obj) {
                if (obj instanceof ApkDownloadedEvent) {
                    ApkDownloadedEvent other = (ApkDownloadedEvent) obj;
                    if (this.success == other.success) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // Maps true to 1 and false to 0; the second step leaves either value unchanged.
            int result = this.success ? 1 : 0;
            return result != 0 ? 1 : result;
        }

        @Override
        public String toString() {
            return StringBuilderUtils.appendBoolean(StringBuilderUtils.newBuilder("ApkDownloadedEvent(success=")
                    , this.success, ")");
        }
    }
}

/*
 * Holds a host, username, password and stream id as an immutable value. The constructor rejects a
 * null string and names the first one missing. equals, hashCode and toString all cover all four
 * fields.
 */
package unnamed;

public final class XtreamCodesParams {
    public final String host;
    public final String password;
    public final int streamId;
    public final String username;

    /**
     * Arguments arrive as host, username, password and stream id, and nulls are checked in that
     * order. For example, if host and password are both null, the exception names host.
     */
    public XtreamCodesParams(String str, String str2, String str3, int i) {
        if (str == null) {
            Intrinsics.throwParameterIsNullException("host");
            throw null;
        } else if (str2 == null) {
            Intrinsics.throwParameterIsNullException("username");
            throw null;
        } else if (str3 != null) {
            this.host = str;
            this.username = str2;
            this.password = str3;
            this.streamId = i;
        } else {
            Intrinsics.throwParameterIsNullException("password");
            throw null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        // A reference to the same object returns true without comparing any fields.
        if (this != obj) {
            if (obj instanceof XtreamCodesParams) {
                XtreamCodesParams xcParams = (XtreamCodesParams) obj;
                // The strings are compared by value with null-safe areEqual, and streamId is
                // compared with ==. All four must match for the result to be true.
                if (Intrinsics.areEqual((Object) this.host, (Object) xcParams.host) && Intrinsics.areEqual((Object) this.username, (Object) xcParams.username) && Intrinsics.areEqual((Object) this.password, (Object) xcParams.password) && this.streamId == xcParams.streamId) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String str = this.host;
        int i = 0;
        // Computes ((h(host)*31 + h(username))*31 + h(password))*31 + streamId, where a null
        // string counts as 0. Objects that are equal by equals therefore get equal hashes.
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        String str2 = this.username;
        int hashCode2 = (hashCode + (str2 != null ? str2.hashCode() : 0)) * 31;
        String str3 = this.password;
        if (str3 != null) {
            i = str3.hashCode();
        }
        return ((hashCode2 + i) * 31) + this.streamId;
    }

    @Override
    public String toString() {
        // The output has the shape XtreamCodesParams(host=…, username=…, password=…, streamId=…),
        // with each field written as stored.
        StringBuilder resourceConfiguration = new StringBuilder("XtreamCodesParams(host=");
        resourceConfiguration.append(this.host);
        resourceConfiguration.append(", username=");
        resourceConfiguration.append(this.username);
        resourceConfiguration.append(", password=");
        resourceConfiguration.append(this.password);
        resourceConfiguration.append(", streamId=");
        return resourceConfiguration.append(this.streamId).append(")").toString();
    }
}

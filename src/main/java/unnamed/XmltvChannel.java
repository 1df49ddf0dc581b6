/*
 * Immutable value for one channel entry: an id, its list of display names and an icon string. The
 * constructor rejects any null argument, and equals, hashCode and toString all cover the same
 * three fields, so two channels with equal fields are interchangeable as map keys or set members.
 */
package unnamed;

import java.util.List;

public final class XmltvChannel {
    public final String id;
    public final List<String> displayNames;
    public final String icon;

    public XmltvChannel(String id, List<String> displayNames, String icon) {
        // Each argument is checked in order, so with several nulls the error names the first of
        // id, displayNames, icon.
        if (id == null) {
            RuntimeChecks.throwParameterIsNull("id");
            throw null;
        }
        if (displayNames == null) {
            RuntimeChecks.throwParameterIsNull("displayNames");
            throw null;
        }
        if (icon == null) {
            RuntimeChecks.throwParameterIsNull("icon");
            throw null;
        }
        this.id = id;
        this.displayNames = displayNames;
        this.icon = icon;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof XmltvChannel) {
                XmltvChannel other = (XmltvChannel) o;
                // The lists compare by List.equals, so the same names in a different order make
                // two channels unequal.
                if (RuntimeChecks.areEqual(id, other.id) && RuntimeChecks.areEqual(displayNames, other.displayNames)
                        && RuntimeChecks.areEqual(icon, other.icon)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The result is (31·h(id) + h(displayNames))·31 + h(icon); e.g. with id hash 1, list hash
        // 2 and icon hash 3 it gives (31 + 2)·31 + 3 = 1026.
        int result = (id != null ? id.hashCode() : 0) * 31;
        result = (result + (displayNames != null ? displayNames.hashCode() : 0)) * 31;
        return result + (icon != null ? icon.hashCode() : 0);
    }

    @Override
    public String toString() {
        return StringBuilderUtil.finish(StringBuilderUtil.newBuilder("XmltvChannel(id=").append(id)
                .append(", displayNames=").append(displayNames).append(", icon="), icon, ")");
    }

    public final String getIcon() {
        return icon;
    }

    public final String getId() {
        return id;
    }
}

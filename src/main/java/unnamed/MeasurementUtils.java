/*
 * Helpers for measurement protocol messages: converting between bit sets and lists of 64-bit
 * words, finding and setting parameter and user-property values on message builders, and rendering
 * upload batches and filter definitions as indented, brace-delimited text. The text dumps are
 * built by a family of append helpers that all write into one shared StringBuilder, with nesting
 * shown by the indent level each caller passes down. Mutating helpers follow the builders'
 * copy-on-write rule: when needsCopy is set, they call copyOnWrite and clear the flag before
 * touching the message. The remaining instance methods cover MD5 hashing, parcel unmarshalling,
 * gzip compression and reading experiment IDs, and they report failures through the logger.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.internal.measurement.zzfm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class MeasurementUtils extends BaseMeasurementHelper {

    /**
     * Reports false for this helper; the rest of the class does not depend on this value.
     */
    @Override
    public final boolean isEnabled() {
        return false;
    }

    /**
     * Does a linear scan of the builder's current user properties and returns the position of the
     * first one whose name equals str. With duplicate names the earliest wins, and a null builder
     * or no match gives -1.
     */
    public static int findUserPropertyIndex(UploadBundle.Builder bundleBuilder, String str) {
        if (bundleBuilder == null) {
            return -1;
        }
        int i = 0;
        while (i < ((UploadBundle) bundleBuilder.message).userProperties.size()) {
            if (str.equals(((UploadBundle) bundleBuilder.message).userProperties.get(i).name)) {
                return i;
            }
            i++;
        }
        return -1;
    }

    /**
     * Joins the labels of the set flags, each followed by a space, so (true, false, true) gives
     * "Dynamic Session-Scoped ". All false gives an empty string, which propertyFilterToString
     * uses to skip the filter_type line.
     */
    public static String describeFilterFlags(boolean z, boolean z2, boolean z3) {
        StringBuilder sb = new StringBuilder();
        if (z) {
            sb.append("Dynamic ");
        }
        if (z2) {
            sb.append("Sequence ");
        }
        if (z3) {
            sb.append("Session-Scoped ");
        }
        return sb.toString();
    }

    /**
     * Adds two spaces per level; a level of zero or less adds nothing.
     */
    public static void appendIndent(StringBuilder sb, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            sb.append("  ");
        }
    }

    /**
     * Packs the bit set little-endian into words: bit n lands in word n/64 at position n%64. Bits
     * 0 and 65 give length 66, so (66+63)/64 = 2 words, [1, 2]. An empty set gives an empty list.
     * isBitSet reads this same layout.
     */
    public static List<Long> bitSetToLongList(BitSet bitSet) {
        int i;
        int length = (bitSet.length() + 63) / 64;
        ArrayList arrayList = new ArrayList(length);
        for (int i2 = 0; i2 < length; i2++) {
            long j = 0;
            // The inner loop stops at bitSet.length(), so the last word only covers the bits that
            // actually exist.
            for (int i3 = 0; i3 < 64 && (i = (i2 << 6) + i3) < bitSet.length(); i3++) {
                if (bitSet.get(i)) {
                    j |= 1L << i3;
                }
            }
            arrayList.add(Long.valueOf(j));
        }
        return arrayList;
    }

    /**
     * Merges the whole byte array into the given builder and returns that same builder. The global
     * extension registry is used when one exists; otherwise the empty registry is used. A null
     * builder reaches throw null, which raises a NullPointerException, and malformed bytes surface
     * as zzfm.
     */
    public static <Builder extends ProtoBuilder> Builder mergeFromBytes(Builder t, byte[] bArr) throws zzfm {
        ProtoExtensionRegistry globalRegistry = ProtoExtensionRegistry.getGlobalRegistry();
        if (globalRegistry != null) {
            MessageBuilder builder = (MessageBuilder) t;
            if (builder != null) {
                int length = bArr.length;
                ProtoMessage.Builder protoMessageBuilder = (ProtoMessage.Builder) builder;
                protoMessageBuilder.mergeFrom(bArr, length, globalRegistry);
                return (Builder) protoMessageBuilder;
            }
            throw null;
        }
        MessageBuilder builder2 = (MessageBuilder) t;
        if (builder2 != null) {
            int length2 = bArr.length;
            ProtoMessage.Builder protoMessageBuilder2 = (ProtoMessage.Builder) builder2;
            protoMessageBuilder2.mergeFrom(bArr, length2, ProtoExtensionRegistry.getEmptyRegistry());
            return (Builder) protoMessageBuilder2;
        }
        throw null;
    }

    /**
     * Returns the first item whose name equals str, or null when no item matches.
     */
    public static MeasurementEvent findParam(PlaylistMessage playlistMessage, String str) {
        for (MeasurementEvent eventParam : playlistMessage.items) {
            if (eventParam.name.equals(str)) {
                return eventParam;
            }
        }
        return null;
    }

    /**
     * Renders one audience data block as "str { ... }" at a fixed indent of 3, with its lists at
     * indent 4. Empty lists are left out entirely. The results and status lists print as
     * comma-separated numbers.
     */
    public static void appendAudienceData(StringBuilder sb, int i, String str, AudienceData audienceData) {
        if (audienceData == null) {
            return;
        }
        appendIndent(sb, 3);
        sb.append(str);
        sb.append(" {\n");
        if (audienceData.results.size() != 0) {
            appendIndent(sb, 4);
            sb.append("results: ");
            Iterator<Long> it = audienceData.results.iterator();
            int i2 = 0;
            while (it.hasNext()) {
                Long next = it.next();
                int i3 = i2 + 1;
                if (i2 != 0) {
                    sb.append(", ");
                }
                sb.append(next);
                i2 = i3;
            }
            sb.append('\n');
        }
        if (audienceData.status.size() != 0) {
            appendIndent(sb, 4);
            sb.append("status: ");
            Iterator<Long> it2 = audienceData.status.iterator();
            int i4 = 0;
            while (it2.hasNext()) {
                Long next2 = it2.next();
                int i5 = i4 + 1;
                if (i4 != 0) {
                    sb.append(", ");
                }
                sb.append(next2);
                i4 = i5;
            }
            sb.append('\n');
        }
        if (audienceData.getDynamicFilterTimestampsCount() != 0) {
            appendIndent(sb, 4);
            sb.append("dynamic_filter_timestamps: {");
            Iterator<TimestampedParam> it3 = audienceData.dynamicFilterTimestamps.iterator();
            int i6 = 0;
            while (it3.hasNext()) {
                TimestampedParam next3 = it3.next();
                int i7 = i6 + 1;
                if (i6 != 0) {
                    sb.append(", ");
                }
                Object obj = null;
                // Each dynamic entry prints as index:timestamp. A part whose presence bit is clear
                // prints as "null", so an entry with only a timestamp of 500 shows "null:500".
                sb.append((next3.bitField & 1) != 0 ? Integer.valueOf(next3.index) : null);
                sb.append(":");
                if ((next3.bitField & 2) != 0) {
                    obj = Long.valueOf(next3.timestamp);
                }
                sb.append(obj);
                i6 = i7;
            }
            sb.append("}\n");
        }
        if (audienceData.getSequenceFilterTimestampsCount() != 0) {
            appendIndent(sb, 4);
            sb.append("sequence_filter_timestamps: {");
            Iterator<SequenceFilterTimestamps> it4 = audienceData.sequenceFilterTimestamps.iterator();
            int i8 = 0;
            while (it4.hasNext()) {
                SequenceFilterTimestamps next4 = it4.next();
                int i9 = i8 + 1;
                if (i8 != 0) {
                    sb.append(", ");
                }
                // Each sequence entry prints as index: [v1, v2, ...]. An index with no presence
                // flag prints as "null".
                sb.append(next4.hasIndex() ? Integer.valueOf(next4.index) : null);
                sb.append(": [");
                Iterator<Long> it5 = next4.values.iterator();
                int i10 = 0;
                while (it5.hasNext()) {
                    long longValue = ((Long) it5.next()).longValue();
                    int i11 = i10 + 1;
                    if (i10 != 0) {
                        sb.append(", ");
                    }
                    sb.append(longValue);
                    i10 = i11;
                }
                sb.append("]");
                i8 = i9;
            }
            sb.append("}\n");
        }
        appendIndent(sb, 3);
        sb.append("}\n");
    }

    /**
     * Skips a null value entirely, so callers can pass null for an absent field and get no line.
     * Otherwise it writes "name: value" one level deeper than i, using the value's toString.
     */
    public static void appendField(StringBuilder sb, int i, String str, Object obj) {
        if (obj == null) {
            return;
        }
        appendIndent(sb, i + 1);
        sb.append(str);
        sb.append(": ");
        sb.append(obj);
        sb.append('\n');
    }

    /**
     * Sets a named parameter on the event, replacing the parameter in place if one with that name
     * exists, or appending it otherwise. The value type picks the slot: Long goes to timestamp,
     * String to origin, and Double to value. getParamValue and appendParams read these same slots
     * back.
     */
    public static void setParamValue(PlaylistMessage.Builder playlistMessageBuilder, String str, Object obj) {
        int i;
        List<MeasurementEvent> itemsList = playlistMessageBuilder.getItemsList();
        int i2 = 0;
        while (true) {
            // Finds the first matching position, with -1 meaning absent. A duplicate name
            // therefore only has its first occurrence replaced.
            if (i2 >= itemsList.size()) {
                i = -1;
                break;
            } else if (str.equals(itemsList.get(i2).name)) {
                i = i2;
                break;
            } else {
                i2++;
            }
        }
        Object obj2 = (MeasurementEvent.Builder) MeasurementEvent.newBuilder();
        ((MeasurementEvent.Builder) obj2).setName(str);
        // A value of any other type leaves the new parameter holding only its name.
        if (obj instanceof Long) {
            ((MeasurementEvent.Builder) obj2).setTimestamp(((Long) obj).longValue());
        } else if (obj instanceof String) {
            ((MeasurementEvent.Builder) obj2).setOrigin((String) obj);
        } else if (obj instanceof Double) {
            ((MeasurementEvent.Builder) obj2).setValue(((Double) obj).doubleValue());
        }
        if (i >= 0) {
            // The builder's message must be made private through copyOnWrite before setItem writes
            // into it directly. Skipping this would mutate a message that may be shared.
            if (playlistMessageBuilder.needsCopy) {
                playlistMessageBuilder.copyOnWrite();
                playlistMessageBuilder.needsCopy = false;
            }
            PlaylistMessage.setItem((PlaylistMessage) playlistMessageBuilder.message, i, (MeasurementEvent) (ProtoMessage) ((MeasurementEvent.Builder) obj2).build());
            return;
        }
        playlistMessageBuilder.addItem((MeasurementEvent.Builder) obj2);
    }

    /**
     * Accepts an optional sign and a decimal with at least one digit on either side of an optional
     * point, so "+1.5", "1." and ".5" pass while "." and "1e5" fail. Strings longer than 310
     * characters are rejected even if they match.
     */
    public static boolean isNumeric(String str) {
        return str != null && str.matches("([+-])?([0-9]+\\.?[0-9]*|[0-9]*\\.?[0-9]+)") && str.length() <= 310;
    }

    /**
     * Reads bit i from the word layout produced by bitSetToLongList. A list of 2 words covers bits
     * 0 to 127; index 65 checks word 1, bit 1, and any index of 128 or more returns false.
     */
    public static boolean isBitSet(List<Long> list, int i) {
        if (i >= list.size() << 6) {
            return false;
        }
        return (list.get(i / 64).longValue() & (1L << (i % 64))) != 0;
    }

    /**
     * Returns the first matching parameter's value as String, Long or Double, checking origin,
     * then timestamp, then value. It gives null when the name is absent or no slot is present.
     */
    public static Object getParamValue(PlaylistMessage playlistMessage, String str) {
        MeasurementEvent findParam = findParam(playlistMessage, str);
        if (findParam != null) {
            if (findParam.hasOrigin()) {
                return findParam.origin;
            }
            if (findParam.hasTimestamp()) {
                return Long.valueOf(findParam.timestamp);
            }
            if (findParam.hasValue()) {
                return Double.valueOf(findParam.value);
            }
        }
        return null;
    }

    /**
     * Requires non-null input and an initialized measurement context. If no MD5 digest can be
     * obtained, it logs an error and returns 0, so 0 doubles as the failure result; otherwise it
     * folds the digest through hashToLong.
     */
    public final long md5Hash(byte[] bArr) {
        SignatureHasher.checkNotNull((Object) bArr);
        getMeasurementContext().assertInitialized();
        MessageDigest md5Digest = HashUtils.getMd5Digest();
        if (md5Digest == null) {
            getLogger().error.log("Failed to get MD5");
            return 0;
        }
        return HashUtils.hashToLong(md5Digest.digest(bArr));
    }

    /**
     * Rebuilds a Parcelable from its marshalled bytes. Null input returns null, and a
     * ParseException is logged and also gives null. Any other exception propagates, but the parcel
     * is still recycled in the finally block.
     */
    public final <T extends Parcelable> T unmarshallParcelable(byte[] bArr, Parcelable.Creator<T> creator) {
        T t;
        if (bArr == null) {
            return null;
        }
        Parcel obtain = Parcel.obtain();
        try {
            obtain.unmarshall(bArr, 0, bArr.length);
            // unmarshall leaves the read position at the end of the data, so it is rewound before
            // the creator reads.
            obtain.setDataPosition(0);
            t = creator.createFromParcel(obtain);
        } catch (SafeParcelReader.ParseException unused) {
            getLogger().error.log("Failed to load parcelable from buffer");
            t = null;
        } finally {
            obtain.recycle();
        }
        return t;
    }

    /**
     * Returns the literal string "null" for a null filter. Otherwise it emits a property_filter
     * block holding the id (when present), the resolved property name, the flag labels and the
     * nested filter.
     */
    public final String propertyFilterToString(PropertyFilter propertyFilter) {
        if (propertyFilter == null) {
            return "null";
        }
        StringBuilder newBuilder = Utils.newBuilder("\nproperty_filter {\n");
        if (propertyFilter.hasFilterId()) {
            appendField(newBuilder, 0, "filter_id", Integer.valueOf(propertyFilter.filterId));
        }
        appendField(newBuilder, 0, "property_name", getNameResolver().resolveName(propertyFilter.propertyName));
        String describeFilterFlags = describeFilterFlags(propertyFilter.isDynamic, propertyFilter.isSequence, propertyFilter.isSessionScoped);
        if (!describeFilterFlags.isEmpty()) {
            appendField(newBuilder, 0, "filter_type", describeFilterFlags);
        }
        FilterDefinition filterDefinition = propertyFilter.filter;
        // A missing filter is replaced by the default instance, so a filter block is always
        // printed.
        if (filterDefinition == null) {
            filterDefinition = FilterDefinition.DEFAULT_INSTANCE;
        }
        appendFilter(newBuilder, 1, filterDefinition);
        newBuilder.append("}\n");
        return newBuilder.toString();
    }

    /**
     * Dumps every non-null bundle in the batch as nested text, and returns an empty string for a
     * null batch. Numeric and boolean fields are printed only when their presence bit is set,
     * while string fields rely on appendField dropping nulls. User properties, audience
     * memberships and events then appear as nested blocks at level 2.
     */
    public final String batchToString(UploadBatch uploadBatch) {
        int i;
        int i2;
        int i3;
        if (uploadBatch == null) {
            return "";
        }
        StringBuilder newBuilder = Utils.newBuilder("\nbatch {\n");
        for (UploadBundle uploadBundle : uploadBatch.bundles) {
            if (uploadBundle != null) {
                appendIndent(newBuilder, 1);
                newBuilder.append("bundle {\n");
                if ((uploadBundle.bitField0 & 1) != 0) {
                    i = 1;
                } else {
                    i = 0;
                }
                if (i != 0) {
                    appendField(newBuilder, 1, "protocol_version", Integer.valueOf(uploadBundle.protocolVersion));
                }
                appendField(newBuilder, 1, "platform", uploadBundle.platform);
                if ((uploadBundle.bitField0 & 16384) != 0) {
                    i2 = 1;
                } else {
                    i2 = 0;
                }
                if (i2 != 0) {
                    appendField(newBuilder, 1, "gmp_version", Long.valueOf(uploadBundle.gmpVersion));
                }
                if ((uploadBundle.bitField0 & 32768) != 0) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                if (i3 != 0) {
                    appendField(newBuilder, 1, "uploading_gmp_version", Long.valueOf(uploadBundle.uploadingGmpVersion));
                }
                if ((uploadBundle.bitField1 & 16) != 0) {
                    appendField(newBuilder, 1, "dynamite_version", Long.valueOf(uploadBundle.dynamiteVersion));
                }
                int i4 = 0;
                if ((uploadBundle.bitField0 & 536870912) != 0) {
                    i4 = 1;
                }
                if (i4 != 0) {
                    appendField(newBuilder, 1, "config_version", Long.valueOf(uploadBundle.configVersion));
                }
                appendField(newBuilder, 1, "gmp_app_id", uploadBundle.gmpAppId);
                appendField(newBuilder, 1, "admob_app_id", uploadBundle.admobAppId);
                appendField(newBuilder, 1, "app_id", uploadBundle.appId);
                appendField(newBuilder, 1, "app_version", uploadBundle.appVersion);
                if ((uploadBundle.bitField0 & 33554432) != 0) {
                    appendField(newBuilder, 1, "app_version_major", Integer.valueOf(uploadBundle.appVersionMajor));
                }
                appendField(newBuilder, 1, "firebase_instance_id", uploadBundle.firebaseInstanceId);
                if ((uploadBundle.bitField0 & 524288) != 0) {
                    appendField(newBuilder, 1, "dev_cert_hash", Long.valueOf(uploadBundle.devCertHash));
                }
                appendField(newBuilder, 1, "app_store", uploadBundle.appStore);
                if ((uploadBundle.bitField0 & 2) != 0) {
                    appendField(newBuilder, 1, "upload_timestamp_millis", Long.valueOf(uploadBundle.uploadTimestampMillis));
                }
                if ((uploadBundle.bitField0 & 4) != 0) {
                    appendField(newBuilder, 1, "start_timestamp_millis", Long.valueOf(uploadBundle.startTimestampMillis));
                }
                if ((uploadBundle.bitField0 & 8) != 0) {
                    appendField(newBuilder, 1, "end_timestamp_millis", Long.valueOf(uploadBundle.endTimestampMillis));
                }
                if ((uploadBundle.bitField0 & 16) != 0) {
                    appendField(newBuilder, 1, "previous_bundle_start_timestamp_millis", Long.valueOf(uploadBundle.previousBundleStartTimestampMillis));
                }
                if ((uploadBundle.bitField0 & 32) != 0) {
                    appendField(newBuilder, 1, "previous_bundle_end_timestamp_millis", Long.valueOf(uploadBundle.previousBundleEndTimestampMillis));
                }
                appendField(newBuilder, 1, "app_instance_id", uploadBundle.appInstanceId);
                appendField(newBuilder, 1, "resettable_device_id", uploadBundle.resettableDeviceId);
                appendField(newBuilder, 1, "device_id", uploadBundle.deviceId);
                appendField(newBuilder, 1, "ds_id", uploadBundle.dsId);
                if ((uploadBundle.bitField0 & 131072) != 0) {
                    appendField(newBuilder, 1, "limited_ad_tracking", Boolean.valueOf(uploadBundle.limitedAdTracking));
                }
                appendField(newBuilder, 1, "os_version", uploadBundle.osVersion);
                appendField(newBuilder, 1, "device_model", uploadBundle.deviceModel);
                appendField(newBuilder, 1, "user_default_language", uploadBundle.userDefaultLanguage);
                if ((uploadBundle.bitField0 & 1024) != 0) {
                    appendField(newBuilder, 1, "time_zone_offset_minutes", Integer.valueOf(uploadBundle.timeZoneOffsetMinutes));
                }
                if ((uploadBundle.bitField0 & 1048576) != 0) {
                    appendField(newBuilder, 1, "bundle_sequential_index", Integer.valueOf(uploadBundle.bundleSequentialIndex));
                }
                if ((uploadBundle.bitField0 & 8388608) != 0) {
                    appendField(newBuilder, 1, "service_upload", Boolean.valueOf(uploadBundle.serviceUpload));
                }
                appendField(newBuilder, 1, "health_monitor", uploadBundle.healthMonitor);
                // The android_id line needs both its presence bit and a nonzero value, so a stored
                // 0 is never printed.
                if ((uploadBundle.bitField0 & 1073741824) != 0 && uploadBundle.androidId != 0) {
                    appendField(newBuilder, 1, "android_id", Long.valueOf(uploadBundle.androidId));
                }
                if ((uploadBundle.bitField1 & 2) != 0) {
                    appendField(newBuilder, 1, "retry_counter", Integer.valueOf(uploadBundle.retryCounter));
                }
                List<UserProperty> list = uploadBundle.userProperties;
                if (list != null) {
                    for (UserProperty userProperty : list) {
                        if (userProperty != null) {
                            appendIndent(newBuilder, 2);
                            newBuilder.append("user_property {\n");
                            boolean z = (userProperty.bitField & 1) != 0;
                            Object obj = null;
                            // Each optional value becomes null when its presence bit is clear,
                            // which makes appendField leave that line out.
                            appendField(newBuilder, 2, "set_timestamp_millis", z ? Long.valueOf(userProperty.setTimestampMillis) : null);
                            appendField(newBuilder, 2, "name", getNameResolver().resolveName(userProperty.name));
                            appendField(newBuilder, 2, "string_value", userProperty.stringValue);
                            appendField(newBuilder, 2, "int_value", (userProperty.bitField & 8) != 0 ? Long.valueOf(userProperty.intValue) : null);
                            if ((userProperty.bitField & 32) != 0) {
                                obj = userProperty.doubleValue;
                            }
                            appendField(newBuilder, 2, "double_value", obj);
                            appendIndent(newBuilder, 2);
                            newBuilder.append("}\n");
                        }
                    }
                }
                List<AudienceMembership> list2 = uploadBundle.audienceMemberships;
                if (list2 != null) {
                    for (AudienceMembership audienceMembership : list2) {
                        if (audienceMembership != null) {
                            appendIndent(newBuilder, 2);
                            newBuilder.append("audience_membership {\n");
                            if ((audienceMembership.bitField & 1) != 0) {
                                appendField(newBuilder, 2, "audience_id", Integer.valueOf(audienceMembership.audienceId));
                            }
                            if ((audienceMembership.bitField & 8) != 0) {
                                appendField(newBuilder, 2, "new_audience", Boolean.valueOf(audienceMembership.newAudience));
                            }
                            // A missing current_data is replaced by the default instance, so an
                            // audience_membership block always contains a current_data block, even
                            // if it is empty.
                            AudienceData audienceData = audienceMembership.currentData;
                            if (audienceData == null) {
                                audienceData = AudienceData.DEFAULT_INSTANCE;
                            }
                            appendAudienceData(newBuilder, 2, "current_data", audienceData);
                            // previous_data is skipped only when the build is supported,
                            // FILTER_FLAG is on and the presence bit is clear. In every other case
                            // it is printed, using the default instance when absent.
                            if (!BuildInfo.isSupportedBuild() || !sharedState.flags.isEnabled(ConfigKeys.FILTER_FLAG) || (audienceMembership.bitField & 4) != 0) {
                                AudienceData audienceData2 = audienceMembership.previousData;
                                if (audienceData2 == null) {
                                    audienceData2 = AudienceData.DEFAULT_INSTANCE;
                                }
                                appendAudienceData(newBuilder, 2, "previous_data", audienceData2);
                            }
                            appendIndent(newBuilder, 2);
                            newBuilder.append("}\n");
                        }
                    }
                }
                List<PlaylistMessage> list3 = uploadBundle.events;
                if (list3 != null) {
                    for (PlaylistMessage playlistMessage : list3) {
                        if (playlistMessage != null) {
                            appendIndent(newBuilder, 2);
                            newBuilder.append("event {\n");
                            // The event name is always passed through sanitizeEventName. The
                            // timestamp is printed only when hasTitle is true.
                            appendField(newBuilder, 2, "name", getNameResolver().sanitizeEventName(playlistMessage.title));
                            if (playlistMessage.hasTitle()) {
                                appendField(newBuilder, 2, "timestamp_millis", Long.valueOf(playlistMessage.timestamp));
                            }
                            if ((playlistMessage.bitField0 & 4) != 0) {
                                appendField(newBuilder, 2, "previous_timestamp_millis", Long.valueOf(playlistMessage.duration));
                            }
                            if ((playlistMessage.bitField0 & 8) != 0) {
                                appendField(newBuilder, 2, "count", Integer.valueOf(playlistMessage.reserved));
                            }
                            if (playlistMessage.items.size() != 0) {
                                appendParams(newBuilder, 2, playlistMessage.items);
                            }
                            appendIndent(newBuilder, 2);
                            newBuilder.append("}\n");
                        }
                    }
                }
                appendIndent(newBuilder, 1);
                newBuilder.append("}\n");
            }
        }
        newBuilder.append("}\n");
        return newBuilder.toString();
    }

    /**
     * Returns a copy of list with each listed bit index cleared, using the same word layout as
     * isBitSet; the input list is not changed. Negative indices and indices past the last word are
     * logged and ignored. Clearing 65 from [5, 2] gives [5, 0], which is then trimmed to [5].
     */
    public final List<Long> clearBits(List<Long> list, List<Integer> list2) {
        ArrayList arrayList = new ArrayList(list);
        for (Integer num : list2) {
            if (num.intValue() < 0) {
                getLogger().warn.log("Ignoring negative bit index to be cleared", num);
            } else {
                int intValue = num.intValue() / 64;
                if (intValue >= arrayList.size()) {
                    getLogger().warn.log("Ignoring bit index greater than bitSet size", num, Integer.valueOf(arrayList.size()));
                } else {
                    arrayList.set(intValue, Long.valueOf(((Long) arrayList.get(intValue)).longValue() & ~(1L << (num.intValue() % 64))));
                }
            }
        }
        // Drop trailing words that no longer have any bit set.
        int size = arrayList.size();
        int i = size - 1;
        while (i >= 0 && ((Long) arrayList.get(i)).longValue() == 0) {
            size = i;
            i--;
        }
        // The result is a subList view of the private copy, so all-zero input comes back as an
        // empty list.
        return arrayList.subList(0, size);
    }

    /**
     * Clears all three value slots (string, int and double), resetting their presence bits and
     * values, then fills the one that matches the value's type. An unsupported type is logged and
     * leaves the property with no value at all. Each direct write to message is preceded by the
     * copy-on-write check.
     */
    public final void setUserPropertyValue(UserProperty.Builder userPropertyBuilder, Object obj) {
        SignatureHasher.checkNotNull(obj);
        if (userPropertyBuilder.needsCopy) {
            userPropertyBuilder.copyOnWrite();
            userPropertyBuilder.needsCopy = false;
        }
        UserProperty userProperty = userPropertyBuilder.message;
        // -5, -9 and -33 are the complements of 4, 8 and 32, which clear the string, int and
        // double presence bits; batchToString tests the same int and double bits.
        int i = userProperty.bitField & -5;
        userProperty.bitField = i;
        userProperty.stringValue = UserProperty.DEFAULT_INSTANCE.stringValue;
        if (userPropertyBuilder.needsCopy) {
            userPropertyBuilder.copyOnWrite();
            userPropertyBuilder.needsCopy = false;
        }
        UserProperty userProperty2 = userPropertyBuilder.message;
        userProperty2.bitField = i & -9;
        userProperty2.intValue = 0;
        if (userPropertyBuilder.needsCopy) {
            userPropertyBuilder.copyOnWrite();
            userPropertyBuilder.needsCopy = false;
        }
        UserProperty userProperty3 = userPropertyBuilder.message;
        userProperty3.bitField &= -33;
        userProperty3.doubleValue = 0.0d;
        if (obj instanceof String) {
            String str = (String) obj;
            if (userPropertyBuilder.needsCopy) {
                userPropertyBuilder.copyOnWrite();
                userPropertyBuilder.needsCopy = false;
            }
            UserProperty.setStringValue((UserProperty) userPropertyBuilder.message, str);
        } else if (obj instanceof Long) {
            userPropertyBuilder.setIntValue(((Long) obj).longValue());
        } else if (obj instanceof Double) {
            double doubleValue = ((Double) obj).doubleValue();
            if (userPropertyBuilder.needsCopy) {
                userPropertyBuilder.copyOnWrite();
                userPropertyBuilder.needsCopy = false;
            }
            UserProperty userProperty4 = userPropertyBuilder.message;
            userProperty4.bitField |= 32;
            userProperty4.doubleValue = doubleValue;
        } else {
            getLogger().error.log("Ignoring invalid (type) user attribute value", obj);
        }
    }

    /**
     * Prints a filter block at level i. When the build is supported and FILTER_FLAG is on,
     * param_name, string_filter and number_filter appear only if present. Otherwise they are
     * printed regardless, and appendField still drops nulls.
     */
    public final void appendFilter(StringBuilder sb, int i, FilterDefinition filterDefinition) {
        boolean z;
        boolean z2;
        if (filterDefinition == null) {
            return;
        }
        appendIndent(sb, i);
        sb.append("filter {\n");
        boolean z3 = true;
        if ((filterDefinition.bitField & 4) != 0) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            appendField(sb, i, "complement", Boolean.valueOf(filterDefinition.complement));
        }
        if (!BuildInfo.isSupportedBuild() || !sharedState.flags.isEnabled(ConfigKeys.FILTER_FLAG) || (filterDefinition.bitField & 8) != 0) {
            appendField(sb, i, "param_name", getNameResolver().sanitizeParamName(filterDefinition.paramName));
        }
        if (!BuildInfo.isSupportedBuild() || !sharedState.flags.isEnabled(ConfigKeys.FILTER_FLAG) || filterDefinition.hasStringFilter()) {
            // The string filter is nested one level deeper than the filter block, and its
            // expression list one level deeper again.
            int i2 = i + 1;
            StringFilter stringFilter = filterDefinition.getStringFilter();
            if (stringFilter != null) {
                appendIndent(sb, i2);
                sb.append("string_filter");
                sb.append(" {\n");
                if ((stringFilter.bitField & 1) != 0) {
                    z2 = true;
                } else {
                    z2 = false;
                }
                if (z2) {
                    appendField(sb, i2, "match_type", stringFilter.getMatchType().name());
                }
                if (!BuildInfo.isSupportedBuild() || !sharedState.flags.isEnabled(ConfigKeys.FILTER_FLAG) || (stringFilter.bitField & 2) != 0) {
                    appendField(sb, i2, "expression", stringFilter.expression);
                }
                if ((stringFilter.bitField & 4) == 0) {
                    z3 = false;
                }
                if (z3) {
                    appendField(sb, i2, "case_sensitive", Boolean.valueOf(stringFilter.caseSensitive));
                }
                if (stringFilter.getExpressionListCount() > 0) {
                    appendIndent(sb, i2 + 1);
                    sb.append("expression_list {\n");
                    for (String str : stringFilter.expressionList) {
                        appendIndent(sb, i2 + 2);
                        sb.append(str);
                        sb.append("\n");
                    }
                    sb.append("}\n");
                }
                appendIndent(sb, i2);
                sb.append("}\n");
            }
        }
        if (!BuildInfo.isSupportedBuild() || !sharedState.flags.isEnabled(ConfigKeys.FILTER_FLAG) || filterDefinition.hasNumberFilter()) {
            appendNumberFilter(sb, i + 1, "number_filter", filterDefinition.getNumberFilter());
        }
        appendIndent(sb, i);
        sb.append("}\n");
    }

    /**
     * Writes "str { ... }" at level i, with its fields one level deeper through appendField.
     * comparison_type and match_as_float need their presence bits; the three comparison values
     * follow the same flag gating as appendFilter.
     */
    public final void appendNumberFilter(StringBuilder sb, int i, String str, NumberFilter numberFilter) {
        if (numberFilter == null) {
            return;
        }
        appendIndent(sb, i);
        sb.append(str);
        sb.append(" {\n");
        if ((numberFilter.bitField & 1) != 0) {
            appendField(sb, i, "comparison_type", numberFilter.getComparisonType().name());
        }
        if ((numberFilter.bitField & 2) != 0) {
            appendField(sb, i, "match_as_float", Boolean.valueOf(numberFilter.matchAsFloat));
        }
        if (!BuildInfo.isSupportedBuild() || !sharedState.flags.isEnabled(ConfigKeys.FILTER_FLAG) || (numberFilter.bitField & 4) != 0) {
            appendField(sb, i, "comparison_value", numberFilter.comparisonValue);
        }
        if (!BuildInfo.isSupportedBuild() || !sharedState.flags.isEnabled(ConfigKeys.FILTER_FLAG) || (numberFilter.bitField & 8) != 0) {
            appendField(sb, i, "min_comparison_value", numberFilter.minComparisonValue);
        }
        if (!BuildInfo.isSupportedBuild() || !sharedState.flags.isEnabled(ConfigKeys.FILTER_FLAG) || (numberFilter.bitField & 16) != 0) {
            appendField(sb, i, "max_comparison_value", numberFilter.maxComparisonValue);
        }
        appendIndent(sb, i);
        sb.append("}\n");
    }

    /**
     * Writes one param block per non-null parameter, one level deeper than i. With both parameter
     * flags on, each slot is gated by its presence check, and nested params recurse one level
     * further per depth. Otherwise name and string_value are printed without presence checks and
     * nested params are not shown.
     */
    public final void appendParams(StringBuilder sb, int i, List<MeasurementEvent> list) {
        boolean z;
        String str;
        if (list == null) {
            return;
        }
        int i2 = i + 1;
        for (MeasurementEvent eventParam : list) {
            if (eventParam != null) {
                appendIndent(sb, i2);
                sb.append("param {\n");
                Object obj = null;
                if (((ConfigFlag) ConfigHolder.flagHolder.get()).isEnabled() && sharedState.flags.isEnabled(ConfigKeys.PARAM_FLAG)) {
                    if ((eventParam.bitField & 1) != 0) {
                        z = true;
                    } else {
                        z = false;
                    }
                    if (z) {
                        str = getNameResolver().sanitizeParamName(eventParam.name);
                    } else {
                        str = null;
                    }
                    appendField(sb, i2, "name", str);
                    appendField(sb, i2, "string_value", eventParam.hasOrigin() ? eventParam.origin : null);
                    appendField(sb, i2, "int_value", eventParam.hasTimestamp() ? Long.valueOf(eventParam.timestamp) : null);
                    if (eventParam.hasValue()) {
                        obj = Double.valueOf(eventParam.value);
                    }
                    appendField(sb, i2, "double_value", obj);
                    if (eventParam.params.size() > 0) {
                        appendParams(sb, i2, eventParam.params);
                    }
                } else {
                    appendField(sb, i2, "name", getNameResolver().sanitizeParamName(eventParam.name));
                    appendField(sb, i2, "string_value", eventParam.origin);
                    appendField(sb, i2, "int_value", eventParam.hasTimestamp() ? Long.valueOf(eventParam.timestamp) : null);
                    if (eventParam.hasValue()) {
                        obj = Double.valueOf(eventParam.value);
                    }
                    appendField(sb, i2, "double_value", obj);
                }
                appendIndent(sb, i2);
                sb.append("}\n");
            }
        }
    }

    /**
     * Same clear-then-set scheme as setUserPropertyValue, but for an event parameter. The origin,
     * timestamp and value slots are reset with the masks ~2, ~4 and ~16, and then one is filled
     * according to the type. An unsupported type is logged and leaves all three empty.
     */
    public final void setEventParamValue(MeasurementEvent.Builder builder, Object obj) {
        SignatureHasher.checkNotNull(obj);
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        MeasurementEvent measurementEvent = builder.message;
        int i = measurementEvent.bitField & -3;
        measurementEvent.bitField = i;
        measurementEvent.origin = MeasurementEvent.DEFAULT_INSTANCE.origin;
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        MeasurementEvent measurementEvent2 = builder.message;
        int i2 = i & -5;
        measurementEvent2.bitField = i2;
        measurementEvent2.timestamp = 0;
        if (builder.needsCopy) {
            builder.copyOnWrite();
            builder.needsCopy = false;
        }
        MeasurementEvent measurementEvent3 = builder.message;
        measurementEvent3.bitField = i2 & -17;
        measurementEvent3.value = 0.0d;
        if (obj instanceof String) {
            builder.setOrigin((String) obj);
        } else if (obj instanceof Long) {
            builder.setTimestamp(((Long) obj).longValue());
        } else if (obj instanceof Double) {
            builder.setValue(((Double) obj).doubleValue());
        } else {
            getLogger().error.log("Ignoring invalid (type) event param value", obj);
        }
    }

    /**
     * Returns true when j is 0 (treated as never), when j2 is not positive, or when more than j2
     * milliseconds separate now and j in either direction. For example, j = now - 5000 with j2 =
     * 3000 gives 5000 > 3000, so true.
     */
    public final boolean isIntervalElapsed(long j, long j2) {
        if (j == 0 || j2 <= 0 || Math.abs(System.currentTimeMillis() - j) > j2) {
            return true;
        }
        return false;
    }

    /**
     * Both arguments must be non-null. Whichever branch the feature flags select, the result is
     * false exactly when appId and appName are both empty, and true otherwise.
     */
    public final boolean isAppInfoValid(EventParcel eventParcel, AppInfo appInfo) {
        SignatureHasher.checkNotNull(eventParcel);
        SignatureHasher.checkNotNull(appInfo);
        if (((FeatureFlagValue) FeatureFlags2.flags.get()).isEnabled() && sharedState.flags.isEnabled(ConfigKeys.ENABLE_NAME_CHECK)) {
            if (TextUtils.isEmpty(appInfo.appId) && TextUtils.isEmpty(appInfo.appName)) {
                return false;
            }
        } else if (TextUtils.isEmpty(appInfo.appId) && TextUtils.isEmpty(appInfo.appName)) {
            Logger2 logger2 = sharedState.logger;
            return false;
        }
        return true;
    }

    /**
     * Decompresses the whole gzip payload in 1 KB chunks until read returns -1 at end of stream.
     * An IOException, such as one from a bad header or truncated data, is logged and rethrown
     * rather than swallowed.
     */
    public final byte[] gunzip(byte[] bArr) throws IOException {
        try {
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(bArr);
            GZIPInputStream gZIPInputStream = new GZIPInputStream(byteArrayInputStream);
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] bArr2 = new byte[1024];
            while (true) {
                int read = gZIPInputStream.read(bArr2);
                if (read > 0) {
                    byteArrayOutputStream.write(bArr2, 0, read);
                } else {
                    gZIPInputStream.close();
                    byteArrayInputStream.close();
                    return byteArrayOutputStream.toByteArray();
                }
            }
        } catch (IOException e) {
            getLogger().error.log("Failed to ungzip content", e);
            throw e;
        }
    }

    public final byte[] gzip(byte[] bArr) throws IOException {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(bArr);
            // The gzip stream must be closed before toByteArray, because closing writes the
            // remaining compressed data and the trailer.
            gZIPOutputStream.close();
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            getLogger().error.log("Failed to gzip content", e);
            throw e;
        }
    }

    /**
     * Hands the measurement context to the base helper; the instance methods here rely on it for
     * the logger, the name resolver and the shared state.
     */
    public MeasurementUtils(MeasurementContext measurementContext) {
        super(measurementContext);
    }

    /**
     * Collects nonzero integer values stored under keys starting with "measurement.id.". Values
     * that cannot be parsed are logged and skipped. Collection stops once the list reaches
     * MAX_EXPERIMENT_IDS: with a cap of 3, the third ID is kept, a warning is logged and the loop
     * breaks. The order follows the map's iteration order.
     */
    public final List<Integer> getExperimentIds() {
        Map<String, String> map = ConfigKeys.getMap(manager.service.context);
        if (map == null || map.size() == 0) {
            return null;
        }
        ArrayList arrayList = new ArrayList();
        int intValue = ConfigKeys.MAX_EXPERIMENT_IDS.get(null).intValue();
        for (Map.Entry<String, String> entry : map.entrySet()) {
            if (entry.getKey().startsWith("measurement.id.")) {
                try {
                    int parseInt = Integer.parseInt(entry.getValue());
                    if (parseInt != 0) {
                        arrayList.add(Integer.valueOf(parseInt));
                        if (arrayList.size() >= intValue) {
                            getLogger().warn.log("Too many experiment IDs. Number of IDs", Integer.valueOf(arrayList.size()));
                            break;
                        }
                    } else {
                        continue;
                    }
                } catch (NumberFormatException e) {
                    getLogger().warn.log("Experiment ID NumberFormatException", e);
                }
            }
        }
        // An empty result is returned as null rather than an empty list, matching the missing-map
        // case above.
        if (arrayList.size() == 0) {
            return null;
        }
        return arrayList;
    }
}

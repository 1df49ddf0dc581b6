/*
 * Builds the search screen's results from channel and programme lists and publishes them through
 * searchLiveData. searchChannels sorts channels, groups them by playlist id and orders the groups;
 * filterPrograms does the same grouping, then pairs programmes with channels by tvg id, drops
 * overlaps per channel and stores ProgramsData. Before choosing a sort order, both run chained
 * byte, signature, reflection and purchase checks on CoreSettings state, which can clear shared
 * flags A, B and C; the saved sort and past-programme settings apply only while those flags hold.
 * Each method replaces only its own half of the current SearchData, and clearSources cancels
 * searchJob, detaches sources and nulls the value.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import ar.zalvilin.core.util.CommonUtilsKt;

import com.android.billingclient.api.Purchase;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.Job;

/**
 * ViewModel for search screen
 * Uses data from repositories
 */
public final class SearchViewModel extends BaseViewModel {

    /**
     * Single output of the view model. searchChannels writes only the channelsMap half and
     * filterPrograms writes only the programsData half, each through SearchData.copy$default on
     * the current value, so the two results coexist. clearSources sets it to null and detaches the
     * three LiveData fields below from it as sources.
     */
    public final MediatorLiveData<SearchData> searchLiveData = new MediatorLiveData<>();
    /**
     * Progress comes from the shared PlaylistRepository singleton rather than from this view
     * model, so every SearchViewModel instance observes the same stream.
     */
    public final LiveData<Integer> progressLiveData = PlaylistRepository.INSTANCE.getProgressLiveData();

    /**
     * Channel results from the search source. Each of these three fields stays null until assigned
     * from outside, and clearSources checks for null before removing it from the mediator.
     */
    public LiveData<List<ChannelForTvGuide>> channelsLiveData;
    /**
     * Also removed from searchLiveData by clearSources; within this class it is otherwise only
     * declared.
     */
    public LiveData<List<ChannelForTvGuide>> channelsForProgramsLiveData;
    /**
     * filterPrograms reads the current value of this field directly. If the field itself is null,
     * that method throws an uninitialized-property exception rather than returning quietly.
     */
    public LiveData<List<ProgramEntry>> programsLiveData;

    /**
     * Running search coroutine, if any. Both onCleared and clearSources cancel it when non-null; a
     * null value simply means there is nothing to cancel.
     */
    public Job searchJob;

    /**
     * observeForever needs no lifecycle owner, so the shared ProgressObserver keeps receiving
     * progress updates for as long as it stays registered, independent of any screen state.
     */
    public SearchViewModel() {
        progressLiveData.observeForever(ProgressObserver.INSTANCE);
    }

    /**
    * Data to store the search result: channels
    */
    public static final class SearchData {

        /**
         * Unlike ProgramsData, both arguments may be null: getSearchData builds SearchData(null,
         * null) as its empty fallback. The wildcard map is cast to the concrete element type and
         * stored as the same reference.
         */
        public SearchData(Map<Long, ? extends List<ChannelForTvGuide>> channelsMap, ProgramsData programsData) {
            this.channelsMap = (Map<Long, List<ChannelForTvGuide>>) (Map) channelsMap;
            this.programsData = programsData;
        }

        /**
         * Playlist id to the channels of that playlist, as built by searchChannels. Null until
         * searchChannels has published at least once after the value was created or reset.
         */
        public final Map<Long, List<ChannelForTvGuide>> channelsMap;
        /**
         * Result of the latest filterPrograms run, or null if none has been published since the
         * value was created or reset.
         */
        public final ProgramsData programsData;

        /**
         * Each set bit in mask keeps the old field and ignores the argument: bit 1 keeps
         * channelsMap, bit 2 keeps programsData. searchChannels passes mask 2, so a new
         * channelsMap replaces the old one while programsData is carried over; filterPrograms
         * passes mask 1 for the reverse. A mask of 3 would return a copy with both old fields.
         */
        public static SearchData copy$default(SearchData data, Map channelsMap, ProgramsData programsData, int mask) {
            if ((mask & 1) != 0) {
                channelsMap = data.channelsMap;
            }
            if ((mask & 2) != 0) {
                programsData = data.programsData;
            }
            if (data == null) {
                throw null;
            }
            return new SearchData(channelsMap, programsData);
        }

        /**
         * Value equality: the same instance is equal at once; otherwise the other object must be a
         * SearchData whose two fields compare equal through Intrinsics.areEqual, which treats two
         * nulls as equal.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof SearchData) {
                    SearchData data = (SearchData) other;
                    if (Intrinsics.areEqual(channelsMap, data.channelsMap) && Intrinsics.areEqual(programsData, data.programsData)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Combines the two field hashes as 31 times the channelsMap hash plus the programsData
         * hash, with a null field counting as 0. For example, the empty SearchData(null, null)
         * hashes to 0, which matches the equals rule above.
         */
        @Override
        public int hashCode() {
            Map<Long, List<ChannelForTvGuide>> map = channelsMap;
            int result = (map != null ? map.hashCode() : 0) * 31;
            ProgramsData data = programsData;
            return result + (data != null ? data.hashCode() : 0);
        }

        /**
         * Produces text in the form SearchData(channelsMap=..., programsData=...), relying on the
         * maps' own toString for their contents.
         */
        @Override
        public String toString() {
            return Utils.newBuilder("SearchData(channelsMap=").append(channelsMap).append(", programsData=").append(programsData).append(")")
                    .toString();
        }
    }

    /**
     * Data to store the search result: programs
     */
    public static final class ProgramsData {
        /**
         * Unlike SearchData, both maps are required. A null argument fails at once with an
         * exception that names the parameter, so a ProgramsData instance always holds two non-null
         * maps.
         */
        public ProgramsData(Map<Long, ? extends List<ChannelForTvGuide>> channelsMap, Map<Long, ? extends List<ProgramEntry>> programsMap) {
            if (channelsMap == null) {
                Intrinsics.throwParameterIsNullException("channelsMap");
                throw null;
            }
            if (programsMap == null) {
                Intrinsics.throwParameterIsNullException("programsMap");
                throw null;
            }
            this.channelsMap = (Map<Long, List<ChannelForTvGuide>>) (Map) channelsMap;
            this.programsMap = (Map<Long, List<ProgramEntry>>) (Map) programsMap;
        }

        /**
         * Playlist id to channels, in the order chosen by PlaylistIdComparator. Unless past
         * programmes are kept, filterPrograms drops channels that have no programme and removes
         * playlists left empty.
         */
        public final Map<Long, List<ChannelForTvGuide>> channelsMap;
        /**
         * Channel id to that channel's programmes after time shifting and overlap removal, in the
         * order given by SortKeyComparator.
         */
        public final Map<Long, List<ProgramEntry>> programsMap;

        /**
         * Field-wise equality over the two maps, with the same identity shortcut and null handling
         * as SearchData.equals.
         */
        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof ProgramsData) {
                    ProgramsData data = (ProgramsData) other;
                    if (Intrinsics.areEqual(channelsMap, data.channelsMap) && Intrinsics.areEqual(programsMap, data.programsMap)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        /**
         * Uses the same 31 times first hash plus second hash scheme as SearchData; both maps are
         * non-null after construction, so the null branches only guard defensively.
         */
        @Override
        public int hashCode() {
            Map<Long, List<ChannelForTvGuide>> map = channelsMap;
            int result = (map != null ? map.hashCode() : 0) * 31;
            Map<Long, List<ProgramEntry>> map1 = programsMap;
            return result + (map1 != null ? map1.hashCode() : 0);
        }

        /**
         * Produces text in the form ProgramsData(channelsMap=..., programsMap=...).
         */
        @Override
        public String toString() {
            return Utils.newBuilder("ProgramsData(channelsMap=").append(channelsMap).append(", programsMap=").append(programsMap).append(")")
                    .toString();
        }
    }

    /**
     * Сalled when a search channels data changes
     * @param channelList list of channels
     */
    public final void searchChannels(List<ChannelForTvGuide> channelList) {
        // The holder goes to PlaylistIdComparator together with the sort mode. It is filled with
        // the grouped map just before toSortedMap runs, so the comparator can reach the grouped
        // channels while it orders the playlist ids.
        Ref.ObjectRef holder = new Ref.ObjectRef<>();
        holder.element = null;
        // Read only if sorting ends up enabled, to fetch the user's playlist sort setting.
        AppSettings settings = AppSettings.instance;
        FeatureFlags featureFlags = FeatureFlags.INSTANCE;
        // Playlist sorting is applied only when the integrity checks below pass
        CoreSettings.getPrimaryBytesA();
        // This is the value tested for null below; the bytes are fetched again inside the branch
        // each time they are indexed.
        byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
        // Sort mode handed to PlaylistIdComparator. It stays 0 unless sorting is enabled and flags
        // A and B are both still set after the final round of checks.
        int sorting = 0;
        boolean primaryValid;
        // First stage. When the primary bytes are absent the stage passes. Otherwise byte 34 must
        // hold a fixed value, and the ByteCheckTable entry for 34 must equal byte 37 read as
        // unsigned plus 29. For example, a stored byte of -1 becomes 255 after the 0xff mask, so
        // the table entry would have to be 284.
        primaryCheck: {
            if (primaryBytes != null) {
                byte[] bytes = CoreSettings.getPrimaryBytesA();
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (bytes[34] == 70) {
                    int expected = ((Number) ByteCheckTable.INSTANCE.invoke(Integer.valueOf(34))).intValue();
                    byte[] current = CoreSettings.getPrimaryBytesA();
                    if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (expected == (current[37] & 0xff) + 29) {
                        primaryValid = true;
                        break primaryCheck;
                    }
                }
                // Reached when either byte comparison fails. Flag A is cleared, a block is loaded
                // and one of its bytes stored, and the stage result is then read back from flag A
                // rather than set directly to false.
                CoreSettings.setPlaybackFlagA(false);
                byte[] block = Utils.loadBlockA(-8, CoreSettings.getRetryCount());
                if (block == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                CoreSettings.setLazyByte(block[2380]);
                primaryValid = CoreSettings.isPlaybackFlagA();
            } else {
                primaryValid = true;
            }
        }
        boolean sortingEnabled;
        // The second stage runs only when the first passed and flag C is currently set; otherwise
        // sorting stays disabled through the final else.
        if (primaryValid && CoreSettings.isPlaybackFlagC()) {
            CoreSettings.getSecondaryBytesA();
            boolean secondaryValid;
            // When the secondary bytes are absent this stage passes. If they are present, byte 388
            // must hold a fixed value; a mismatch clears flag B, loads another block, and takes
            // the stage result from flag B.
            if (CoreSettings.getSecondaryBytesA() != null) {
                byte[] bytes = CoreSettings.getSecondaryBytesA();
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (bytes[388] != 59) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] block = Utils.loadBlockH(-12, CoreSettings.getTimeoutSeconds());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setRemoteByte(block[22892]);
                    secondaryValid = CoreSettings.isPlaybackFlagB();
                } else {
                    secondaryValid = true;
                }
            } else {
                secondaryValid = true;
            }
            if (secondaryValid) {
                CoreSettings.getKnownNames();
                boolean tagsValid;
                // Third stage, applied only once the known-name set exists. It passes when the
                // position of currentTag inside sessionTagAlt equals timeoutSeconds minus
                // retryCount, the known names lack the interface marker, and the session tag
                // length equals getTemp32. Any miss falls through to the block below.
                tagsCheck: {
                    if (CoreSettings.getKnownNames() != null) {
                        String sessionTagAlt = CoreSettings.getSessionTagAlt();
                        if (sessionTagAlt == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String currentTag = CoreSettings.getCurrentTag();
                        if (currentTag == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                            HashSet<String> knownNames = CoreSettings.getKnownNames();
                            if (knownNames == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (!knownNames.contains(CoreSettings.getInterfaceMarker())) {
                                String sessionTag = CoreSettings.getSessionTag();
                                if (sessionTag == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (sessionTag.length() == CoreSettings.getTemp32()) {
                                    tagsValid = true;
                                    break tagsCheck;
                                }
                            }
                        }
                        // Failure path shared by all the name checks: flag C is cleared, and both
                        // byte arrays are handed to SignatureHasher.updateBytes and
                        // CollectionUtils.transformBytes, which is why both must be non-null here.
                        // The stage result is then read back from flag C.
                        CoreSettings.setPlaybackFlagC(false);
                        byte[] bytes = CoreSettings.getPrimaryBytesA();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        SignatureHasher.updateBytes(bytes);
                        byte[] secondary = CoreSettings.getSecondaryBytesA();
                        if (secondary == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        CollectionUtils.transformBytes(secondary);
                        tagsValid = CoreSettings.isPlaybackFlagC();
                    } else {
                        tagsValid = true;
                    }
                }
                // Even with every stage passed, sorting stays disabled when the application
                // context is an instance of the class returned by getBlockedContextClass.
                if (tagsValid && !CoreSettings.getBlockedContextClass().isInstance(AppContextHolder.getAppContext())) {
                    // Read now but tested only after the next round of checks, so those checks can
                    // still change flags A and B before the query is looked at.
                    CharSequence searchQuery = AppResources.INSTANCE.getSearchQuery();
                    // Each round of checks below runs its lazy initialisation only when not on
                    // mobile; on mobile the need-init booleans are false, and each block then runs
                    // only if its bytes already exist.
                    boolean checkResources = !CommonUtilsKt.isMobile();
                    if (checkResources) {
                        Utils.checkResources("appContext.resources");
                        if ((2 == 2 ? 1 : 0) == 0) {
                            CoreSettings.setPlaybackFlagA(false);
                        }
                    }
                    // Double-checked lazy fill: the unlocked null test skips the lock on the
                    // common path, and the second test inside the lock stops two threads from both
                    // filling the bytes with the default bytes.
                    boolean needPrimaryInit = CoreSettings.getPrimaryBytesH() == null && checkResources;
                    if (CoreSettings.getPrimaryBytesH() == null && needPrimaryInit) {
                        synchronized (CoreSettings.getLock()) {
                            if (CoreSettings.getPrimaryBytesH() == null) {
                                CoreSettings.setLazyBytes(CommonUtilsKt.getDefaultBytes());
                            }
                        }
                    }
                    // Same shape as the first stage but on the H bytes: byte 44 must hold a fixed
                    // value, and table entry 44 must equal unsigned byte 51 plus 82. Here the
                    // return of isPlaybackFlagA is discarded, so a failure is carried only by flag
                    // A, which the query test below reads.
                    headerCheck: {
                        if (CoreSettings.getPrimaryBytesH() != null || needPrimaryInit) {
                            byte[] bytes = CoreSettings.getPrimaryBytesH();
                            if (bytes == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (bytes[44] == 38) {
                                int expected = ((Number) ByteCheckTable.INSTANCE.invoke(Integer.valueOf(44))).intValue();
                                byte[] current = CoreSettings.getPrimaryBytesH();
                                if (current == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (expected == (current[51] & 0xff) + 82) {
                                    break headerCheck;
                                }
                            }
                            CoreSettings.setPlaybackFlagA(false);
                            byte[] block = Utils.loadBlockD(-8, CoreSettings.getRetryCount());
                            if (block == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            CoreSettings.setLazyByte(block[1672]);
                            CoreSettings.isPlaybackFlagA();
                        }
                    }
                    // Guards the signature initialisation below in the same way the resources
                    // guard protects the byte initialisation above.
                    boolean checkConfig = !CommonUtilsKt.isMobile();
                    if (checkConfig) {
                        CoreSettings.getAppResources().getConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            CoreSettings.setPlaybackFlagB(false);
                        }
                    }
                    // Lazily serialises the package signature at getSignatureIndex from the
                    // package info and passes it to initSecondaryBytes, under its own lock with
                    // the same double null check.
                    boolean needSignatureInit = CoreSettings.getSecondaryBytesH() == null && checkConfig;
                    if (CoreSettings.getSecondaryBytesH() == null && needSignatureInit) {
                        synchronized (CoreSettings.getLockB()) {
                            if (CoreSettings.getSecondaryBytesH() == null) {
                                byte[] signature = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                                Intrinsics.checkExpressionValueIsNotNull(signature, "j.toByteArray()");
                                CoreSettings.initSecondaryBytes(signature);
                            }
                        }
                    }
                    // When secondary H bytes exist, byte 318 must hold a fixed value. A mismatch
                    // clears flag B.
                    if (CoreSettings.getSecondaryBytesH() != null || needSignatureInit) {
                        byte[] bytes = CoreSettings.getSecondaryBytesH();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (bytes[318] != -17) {
                            CoreSettings.setPlaybackFlagB(false);
                            byte[] block = Utils.loadBlockL(-12, CoreSettings.getTimeoutSeconds());
                            if (block == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            CoreSettings.setRemoteByte(block[-5406]);
                            CoreSettings.isPlaybackFlagB();
                        }
                    }
                    // Guards the reflective scan below, which is the most expensive initialisation
                    // in this chain.
                    boolean checkContext = !CommonUtilsKt.isMobile();
                    if (checkContext) {
                        CoreSettings.getAppConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            CoreSettings.setPlaybackFlagC(false);
                        }
                    }
                    // Builds the known-name set by reflection on the runtime class of the
                    // application context. The scan runs at most once per process while the set
                    // stays non-null, because every later round checks for null first under LockC.
                    boolean needNamesInit = CoreSettings.getKnownNames() == null && checkContext;
                    if (CoreSettings.getKnownNames() == null && needNamesInit) {
                        synchronized (CoreSettings.getLockC()) {
                            if (CoreSettings.getKnownNames() == null) {
                                Context context = AppContextHolder.getAppContext();
                                Class contextClass = context.getClass();
                                Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                                Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                                int methodCount = methods.length;
                                int methodIndex = 0;
                                Method method;
                                // Linear search for the first public method whose name equals
                                // getTargetMethodName. If the loop ends without a match, null is
                                // cached, so later code must allow for a missing method.
                                while (true) {
                                    if (methodIndex >= methodCount) {
                                        method = null;
                                        break;
                                    }
                                    method = methods[methodIndex];
                                    Intrinsics.checkExpressionValueIsNotNull(method, "it");
                                    if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                        break;
                                    }
                                    methodIndex++;
                                }
                                CoreSettings.setCachedMethod(method);
                                // getSuperclass returns null when there is no superclass, so the
                                // stored name may also be null.
                                Class superclass = contextClass.getSuperclass();
                                CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                                Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                                Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                                // Collects every public method name, including inherited ones;
                                // overloads share a name, so converting to a HashSet collapses
                                // them into one entry.
                                Collection methodNames = new ArrayList<>(allMethods.length);
                                for (Method each : allMethods) {
                                    Intrinsics.checkExpressionValueIsNotNull(each, "it");
                                    methodNames.add(each.getName());
                                }
                                HashSet names = CollectionUtils.toHashSet((Iterable) methodNames);
                                // getInterfaces lists only the interfaces the class itself
                                // declares, so a marker interface implemented by a parent class is
                                // not found by this loop.
                                Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                                Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                                int interfaceCount = interfaces.length;
                                int interfaceIndex = 0;
                                boolean hasMarker;
                                while (true) {
                                    if (interfaceIndex >= interfaceCount) {
                                        hasMarker = false;
                                        break;
                                    }
                                    if (Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getMarkerInterface())) {
                                        hasMarker = true;
                                        break;
                                    }
                                    interfaceIndex++;
                                }
                                // The interface marker enters the name set only when the marker
                                // interface is found. Later name checks that test for its absence
                                // therefore reflect this result.
                                if (hasMarker) {
                                    names.add(CoreSettings.getInterfaceMarker());
                                }
                                CoreSettings.setKnownNames(names);
                                // currentTag is the simple class name of the context. The first
                                // setSessionTagAlt call is followed by a second one, so
                                // sessionTagAlt finally holds the session tag's value, and the
                                // name checks search it for currentTag.
                                CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                                CoreSettings.setSessionTagAlt(CoreSettings.getSavedTag());
                                CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                            }
                        }
                    }
                    // Repeats the third-stage test with the alternative marker instead of the
                    // interface marker; on failure it clears flag C through the shared failure
                    // path, and the result is not stored.
                    namesCheck: {
                        if (CoreSettings.getKnownNames() != null || needNamesInit) {
                            String sessionTagAlt = CoreSettings.getSessionTagAlt();
                            if (sessionTagAlt == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String currentTag = CoreSettings.getCurrentTag();
                            if (currentTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                                HashSet<String> knownNames = CoreSettings.getKnownNames();
                                if (knownNames == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (!knownNames.contains(CoreSettings.getAltMarker())) {
                                    String sessionTag = CoreSettings.getSessionTag();
                                    if (sessionTag == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (sessionTag.length() == CoreSettings.getTemp32()) {
                                        break namesCheck;
                                    }
                                }
                            }
                            CoreSettings.setPlaybackFlagC(false);
                            byte[] bytes = CoreSettings.getPrimaryBytesA();
                            if (bytes == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            SignatureHasher.updateBytes(bytes);
                            byte[] secondary = CoreSettings.getSecondaryBytesA();
                            if (secondary == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            CollectionUtils.transformBytes(secondary);
                            CoreSettings.isPlaybackFlagC();
                        }
                    }
                    // Runs only when purchase checking is enabled. The character at index 3 of the
                    // last purchase's order id must equal getDotSymbol2; no purchase, a null order
                    // id, or a null from getCharOrNull all count as a mismatch and clear the
                    // purchase flag.
                    if (FlagsHolderDebug.isPurchaseCheckEnabled()) {
                        Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                        Character skuChar;
                        String sku;
                        if (purchase != null && (sku = purchase.getOrderId()) != null) {
                            skuChar = CharUtils.getCharOrNull(sku, 3);
                        } else {
                            skuChar = null;
                        }
                        char expectedChar = CoreSettings.getDotSymbol2();
                        if (skuChar == null || skuChar.charValue() != expectedChar) {
                            CoreSettings.setPurchaseFlag(false);
                        }
                    }
                    // A non-empty query enables sorting directly, but only while flags A and B
                    // both hold; if either was cleared, the empty string is measured instead, so
                    // the length is 0 and the TV-mode branch decides.
                    if (((CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB()) ? searchQuery : "").length() == 0) {
                        // Outside TV mode, an empty query, or a query hidden by cleared flags,
                        // leaves sorting disabled.
                        if (!CommonUtilsKt.isTvMode()) {
                            sortingEnabled = false;
                        } else {
                            // TV-mode path: the search mode is read first, then the whole
                            // resource, signature and name round runs again against the D variants
                            // of the bytes before the mode is tested.
                            int searchMode = AppResources.INSTANCE.getSearchMode();
                            boolean recheckResources = !CommonUtilsKt.isMobile();
                            if (recheckResources) {
                                Utils.checkResources("appContext.resources");
                                if ((2 == 2 ? 1 : 0) == 0) {
                                    CoreSettings.setPlaybackFlagA(false);
                                }
                            }
                            // Same double-checked fill as before, but for the D primary bytes. It
                            // shares the same lock, so the H and D fills cannot run at the same
                            // time.
                            boolean needPrimaryReinit = CoreSettings.getPrimaryBytesD() == null && recheckResources;
                            if (CoreSettings.getPrimaryBytesD() == null && needPrimaryReinit) {
                                synchronized (CoreSettings.getLock()) {
                                    if (CoreSettings.getPrimaryBytesD() == null) {
                                        CoreSettings.setLazyBytes(CommonUtilsKt.getDefaultBytes());
                                    }
                                }
                            }
                            // D-byte variant of the header test: byte 40 must hold a fixed value,
                            // and table entry 40 must equal unsigned byte 46 plus 92; a failure
                            // clears flag A.
                            headerRecheck: {
                                if (CoreSettings.getPrimaryBytesD() != null || needPrimaryReinit) {
                                    byte[] bytes = CoreSettings.getPrimaryBytesD();
                                    if (bytes == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (bytes[40] == 34) {
                                        int expected = ((Number) ByteCheckTable.INSTANCE.invoke(Integer.valueOf(40))).intValue();
                                        byte[] current = CoreSettings.getPrimaryBytesD();
                                        if (current == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (expected == (current[46] & 0xff) + 92) {
                                            break headerRecheck;
                                        }
                                    }
                                    CoreSettings.setPlaybackFlagA(false);
                                    byte[] block = Utils.loadBlockC(-8, CoreSettings.getRetryCount());
                                    if (block == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    CoreSettings.setLazyByte(block[1360]);
                                    CoreSettings.isPlaybackFlagA();
                                }
                            }
                            boolean recheckConfig = !CommonUtilsKt.isMobile();
                            if (recheckConfig) {
                                CoreSettings.getAppResources().getConfiguration();
                                if ((2 == 2 ? 1 : 0) == 0) {
                                    CoreSettings.setPlaybackFlagB(false);
                                }
                            }
                            // Same signature initialisation as before, applied to the D secondary
                            // bytes under LockB.
                            boolean needSignatureReinit = CoreSettings.getSecondaryBytesD() == null && recheckConfig;
                            if (CoreSettings.getSecondaryBytesD() == null && needSignatureReinit) {
                                synchronized (CoreSettings.getLockB()) {
                                    if (CoreSettings.getSecondaryBytesD() == null) {
                                        byte[] signature = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                                        Intrinsics.checkExpressionValueIsNotNull(signature, "j.toByteArray()");
                                        CoreSettings.initSecondaryBytes(signature);
                                    }
                                }
                            }
                            // When secondary D bytes exist, byte 201 must hold a fixed value;
                            // otherwise flag B is cleared and block J is consulted.
                            if (CoreSettings.getSecondaryBytesD() != null || needSignatureReinit) {
                                byte[] bytes = CoreSettings.getSecondaryBytesD();
                                if (bytes == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (bytes[201] != 2) {
                                    CoreSettings.setPlaybackFlagB(false);
                                    byte[] block = Utils.loadBlockJ(-12, CoreSettings.getTimeoutSeconds());
                                    if (block == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    CoreSettings.setRemoteByte(block[402]);
                                    CoreSettings.isPlaybackFlagB();
                                }
                            }
                            boolean recheckContext = !CommonUtilsKt.isMobile();
                            if (recheckContext) {
                                CoreSettings.getAppConfiguration();
                                if ((2 == 2 ? 1 : 0) == 0) {
                                    CoreSettings.setPlaybackFlagC(false);
                                }
                            }
                            // Because the known-name set is shared, this usually finds it already
                            // built by the earlier round and skips the reflective scan.
                            boolean needNamesReinit = CoreSettings.getKnownNames() == null && recheckContext;
                            if (CoreSettings.getKnownNames() == null && needNamesReinit) {
                                synchronized (CoreSettings.getLockC()) {
                                    if (CoreSettings.getKnownNames() == null) {
                                        Context context = AppContextHolder.getAppContext();
                                        Class contextClass = context.getClass();
                                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                                        int methodCount = methods.length;
                                        int methodIndex = 0;
                                        Method method;
                                        while (true) {
                                            if (methodIndex >= methodCount) {
                                                method = null;
                                                break;
                                            }
                                            method = methods[methodIndex];
                                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                                            if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                                break;
                                            }
                                            methodIndex++;
                                        }
                                        CoreSettings.setCachedMethod(method);
                                        Class superclass = contextClass.getSuperclass();
                                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                                        Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                                        Collection methodNames = new ArrayList<>(allMethods.length);
                                        for (Method each : allMethods) {
                                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                                            methodNames.add(each.getName());
                                        }
                                        HashSet names = CollectionUtils.toHashSet((Iterable) methodNames);
                                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                                        int interfaceCount = interfaces.length;
                                        int interfaceIndex = 0;
                                        boolean hasMarker;
                                        while (true) {
                                            if (interfaceIndex >= interfaceCount) {
                                                hasMarker = false;
                                                break;
                                            }
                                            if (Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getMarkerInterface())) {
                                                hasMarker = true;
                                                break;
                                            }
                                            interfaceIndex++;
                                        }
                                        if (hasMarker) {
                                            names.add(CoreSettings.getInterfaceMarker());
                                        }
                                        CoreSettings.setKnownNames(names);
                                        CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                                        CoreSettings.setSessionTagAlt(CoreSettings.getSavedTag());
                                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                                    }
                                }
                            }
                            // This recheck tests the absence of the target method name in the
                            // known names, where the earlier checks used the markers.
                            namesRecheck: {
                                if (CoreSettings.getKnownNames() != null || needNamesReinit) {
                                    String sessionTagAlt = CoreSettings.getSessionTagAlt();
                                    if (sessionTagAlt == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    String currentTag = CoreSettings.getCurrentTag();
                                    if (currentTag == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                                        if (knownNames == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (!knownNames.contains(CoreSettings.getTargetMethodName())) {
                                            String sessionTag = CoreSettings.getSessionTag();
                                            if (sessionTag == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                                break namesRecheck;
                                            }
                                        }
                                    }
                                    CoreSettings.setPlaybackFlagC(false);
                                    byte[] bytes = CoreSettings.getPrimaryBytesA();
                                    if (bytes == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    SignatureHasher.updateBytes(bytes);
                                    byte[] secondary = CoreSettings.getSecondaryBytesA();
                                    if (secondary == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    CollectionUtils.transformBytes(secondary);
                                    CoreSettings.isPlaybackFlagC();
                                }
                            }
                            // Same purchase test as before. It only ever clears the purchase flag
                            // and does not affect whether sorting is enabled.
                            if (FlagsHolderDebug.isPurchaseCheckEnabled()) {
                                Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                                Character skuChar;
                                String sku;
                                if (purchase != null && (sku = purchase.getOrderId()) != null) {
                                    skuChar = CharUtils.getCharOrNull(sku, 3);
                                } else {
                                    skuChar = null;
                                }
                                char expectedChar = CoreSettings.getDotSymbol2();
                                if (skuChar == null || skuChar.charValue() != expectedChar) {
                                    CoreSettings.setPurchaseFlag(false);
                                }
                            }
                            // The mode counts only when flags A and B still hold; otherwise 0 is
                            // compared, so the match fails. For example, mode 2 with both flags
                            // set gives true, while mode 2 with flag B cleared gives false.
                            boolean modeMatches = ((CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB()) ? searchMode : 0) == 2;
                            boolean deviceAllowed = CoreSettings.isPlaybackFlagD();
                            boolean tvDevice = AppContextHolder.isTvDevice();
                            boolean verbose = FlagsHolderDebug.isVerbose();
                            // Sorting is enabled only when the mode matches and flag D is set,
                            // and, on a TV device, only if verbose debugging is also on. For
                            // example, a match with flag D on a TV device without verbose yields
                            // false.
                            if (!modeMatches || !deviceAllowed || tvDevice && !verbose) {
                                sortingEnabled = false;
                            } else {
                                sortingEnabled = true;
                            }
                        }
                    } else {
                        // A non-empty visible query enables sorting without the TV-mode checks.
                        sortingEnabled = true;
                    }
                } else {
                    // Reached when the third stage failed or the context is of the blocked class.
                    sortingEnabled = false;
                }
            } else {
                // Reached when the secondary-byte stage failed.
                sortingEnabled = false;
            }
        } else {
            // Reached when the first stage failed or flag C was already cleared.
            sortingEnabled = false;
        }
        // The saved sort is read first, but a final D-byte round of checks runs before it is
        // adopted, so any flag cleared in that round still leaves sorting at 0.
        if (sortingEnabled) {
            int playlistsSorting = settings.getPlaylistsSorting();
            boolean checkResources = !CommonUtilsKt.isMobile();
            if (checkResources) {
                Utils.checkResources("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagA(false);
                }
            }
            // Repeats the D-byte fill and header test for the final round. On later calls the
            // bytes already exist, so only the comparison runs.
            boolean needPrimaryInit = CoreSettings.getPrimaryBytesD() == null && checkResources;
            if (CoreSettings.getPrimaryBytesD() == null && needPrimaryInit) {
                synchronized (CoreSettings.getLock()) {
                    if (CoreSettings.getPrimaryBytesD() == null) {
                        CoreSettings.setLazyBytes(CommonUtilsKt.getDefaultBytes());
                    }
                }
            }
            sortingHeaderCheck: {
                if (CoreSettings.getPrimaryBytesD() != null || needPrimaryInit) {
                    byte[] bytes = CoreSettings.getPrimaryBytesD();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (bytes[40] == 34) {
                        int expected = ((Number) ByteCheckTable.INSTANCE.invoke(Integer.valueOf(40))).intValue();
                        byte[] current = CoreSettings.getPrimaryBytesD();
                        if (current == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == (current[46] & 0xff) + 92) {
                            break sortingHeaderCheck;
                        }
                    }
                    CoreSettings.setPlaybackFlagA(false);
                    byte[] block = Utils.loadBlockC(-8, CoreSettings.getRetryCount());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setLazyByte(block[1360]);
                    CoreSettings.isPlaybackFlagA();
                }
            }
            boolean checkConfig = !CommonUtilsKt.isMobile();
            if (checkConfig) {
                CoreSettings.getAppResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagB(false);
                }
            }
            // The final round also needs the D secondary bytes; they are initialised here only if
            // no earlier round created them.
            boolean needSignatureInit = CoreSettings.getSecondaryBytesD() == null && checkConfig;
            if (CoreSettings.getSecondaryBytesD() == null && needSignatureInit) {
                synchronized (CoreSettings.getLockB()) {
                    if (CoreSettings.getSecondaryBytesD() == null) {
                        byte[] signature = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                        Intrinsics.checkExpressionValueIsNotNull(signature, "j.toByteArray()");
                        CoreSettings.initSecondaryBytes(signature);
                    }
                }
            }
            // Final secondary-byte test. Flag B cleared here blocks the playlist sort from being
            // adopted at the end of this block.
            if (CoreSettings.getSecondaryBytesD() != null || needSignatureInit) {
                byte[] bytes = CoreSettings.getSecondaryBytesD();
                if (bytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (bytes[201] != 2) {
                    CoreSettings.setPlaybackFlagB(false);
                    byte[] block = Utils.loadBlockJ(-12, CoreSettings.getTimeoutSeconds());
                    if (block == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setRemoteByte(block[402]);
                    CoreSettings.isPlaybackFlagB();
                }
            }
            boolean checkContext = !CommonUtilsKt.isMobile();
            if (checkContext) {
                CoreSettings.getAppConfiguration();
                if ((2 == 2 ? 1 : 0) == 0) {
                    CoreSettings.setPlaybackFlagC(false);
                }
            }
            // Known-name set for the final round. It is built under LockC only if still missing,
            // as in the earlier rounds.
            boolean needNamesInit = CoreSettings.getKnownNames() == null && checkContext;
            if (CoreSettings.getKnownNames() == null && needNamesInit) {
                synchronized (CoreSettings.getLockC()) {
                    if (CoreSettings.getKnownNames() == null) {
                        Context context = AppContextHolder.getAppContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                        int methodCount = methods.length;
                        int methodIndex = 0;
                        Method method;
                        while (true) {
                            if (methodIndex >= methodCount) {
                                method = null;
                                break;
                            }
                            method = methods[methodIndex];
                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                            if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                break;
                            }
                            methodIndex++;
                        }
                        CoreSettings.setCachedMethod(method);
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                        Collection methodNames = new ArrayList<>(allMethods.length);
                        for (Method each : allMethods) {
                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                            methodNames.add(each.getName());
                        }
                        HashSet names = CollectionUtils.toHashSet((Iterable) methodNames);
                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                        int interfaceCount = interfaces.length;
                        int interfaceIndex = 0;
                        boolean hasMarker;
                        while (true) {
                            if (interfaceIndex >= interfaceCount) {
                                hasMarker = false;
                                break;
                            }
                            if (Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getMarkerInterface())) {
                                hasMarker = true;
                                break;
                            }
                            interfaceIndex++;
                        }
                        if (hasMarker) {
                            names.add(CoreSettings.getInterfaceMarker());
                        }
                        CoreSettings.setKnownNames(names);
                        CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSavedTag());
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                    }
                }
            }
            // Final name check on the target method name; a failure clears flag C, which is not
            // part of the condition that adopts the sort order.
            sortingNamesCheck: {
                if (CoreSettings.getKnownNames() != null || needNamesInit) {
                    String sessionTagAlt = CoreSettings.getSessionTagAlt();
                    if (sessionTagAlt == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String currentTag = CoreSettings.getCurrentTag();
                    if (currentTag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (knownNames == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (!knownNames.contains(CoreSettings.getTargetMethodName())) {
                            String sessionTag = CoreSettings.getSessionTag();
                            if (sessionTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                break sortingNamesCheck;
                            }
                        }
                    }
                    CoreSettings.setPlaybackFlagC(false);
                    byte[] bytes = CoreSettings.getPrimaryBytesA();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.updateBytes(bytes);
                    byte[] secondary = CoreSettings.getSecondaryBytesA();
                    if (secondary == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.transformBytes(secondary);
                    CoreSettings.isPlaybackFlagC();
                }
            }
            // Final purchase test, independent of the sort decision.
            if (FlagsHolderDebug.isPurchaseCheckEnabled()) {
                Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                Character skuChar;
                String sku;
                if (purchase != null && (sku = purchase.getOrderId()) != null) {
                    skuChar = CharUtils.getCharOrNull(sku, 3);
                } else {
                    skuChar = null;
                }
                char expectedChar = CoreSettings.getDotSymbol2();
                if (skuChar == null || skuChar.charValue() != expectedChar) {
                    CoreSettings.setPurchaseFlag(false);
                }
            }
            // Only here does the saved playlist sort replace the default 0.
            if (CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB()) {
                sorting = playlistsSorting;
            }
        }
        // Channels are sorted before grouping, and LinkedHashMap with appended ArrayLists keeps
        // that order inside each playlist group. For example, sorted channels a(playlist 2), b(1),
        // c(2) become {2:[a,c], 1:[b]}. A null playlist id forms its own group, since
        // LinkedHashMap accepts a null key.
        Iterable sortedChannels = CollectionUtils.sortedWith(channelList, ChannelSortComparator.INSTANCE);
        Map channelsByPlaylistId = new LinkedHashMap<>();
        for (Object item : sortedChannels) {
            Long playlistId = ((ChannelForTvGuide) item).getPlaylistId();
            Object group = channelsByPlaylistId.get(playlistId);
            if (group == null) {
                group = new ArrayList<>();
                channelsByPlaylistId.put(playlistId, group);
            }
            ((List) group).add(item);
        }
        // Must happen before toSortedMap, because the comparator created next reads the grouped
        // map through this holder.
        holder.element = channelsByPlaylistId;
        // Group keys are reordered by PlaylistIdComparator using the chosen mode, where 0 is the
        // fallback whenever sorting was not enabled.
        SortedMap sortedByPlaylist = CharUtils.toSortedMap(channelsByPlaylistId, new PlaylistIdComparator(holder, sorting));
        // Mask 2 keeps the existing programsData, so a programme result published earlier survives
        // a new channel search.
        searchLiveData.setValue(SearchData.copy$default(getSearchData(), sortedByPlaylist, null, 2));
    }

    /**
     * Filter the list of programs from the repository to leave only those programs
     * which corresponds to the given list of channels
     * @param channelList list of the channels to filter programs
     * */
    public final void filterPrograms(List<ChannelForTvGuide> channelList) {
        // Every Throwable is caught and passed to rethrow, which rethrows it unchanged. This lets
        // checked exceptions, such as the one getPackageInfo can raise below, leave the method
        // without a throws clause.
        try {
            LiveData<List<ProgramEntry>> data = programsLiveData;
            // A null field is an error. A null value inside the LiveData is handled differently:
            // the method ends without publishing anything.
            if (data == null) {
                Intrinsics.throwUninitializedPropertyAccessException("programsLiveData");
                throw null;
            }
            List<ProgramEntry> programs = data.getValue();
            // The whole body runs only when programmes are available; otherwise control drops to
            // the end of the try and searchLiveData is left as it was.
            if (programs != null) {
                Intrinsics.checkExpressionValueIsNotNull(programs, "programsLiveData.value ?: return");
                // Passed to PlaylistIdComparator and filled with the grouped map before sorting,
                // exactly as in searchChannels.
                Ref.ObjectRef holder = new Ref.ObjectRef<>();
                holder.element = null;
                AppSettings settings = AppSettings.instance;
                FeatureFlags featureFlags = FeatureFlags.INSTANCE;
                // Playlist sorting is applied only when the integrity checks below pass
                CoreSettings.getPrimaryBytesA();
                byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
                // Unlike searchChannels, every failed stage leaves this at its false default
                // instead of assigning it in an else branch; the resulting decisions are the same.
                boolean sortingEnabled = false;
                boolean primaryValid;
                // Same first stage as in searchChannels: absent bytes pass, while present bytes
                // need byte 34 to hold a fixed value and table entry 34 to equal unsigned byte 37
                // plus 29.
                primaryCheck: {
                    if (primaryBytes != null) {
                        byte[] bytes = CoreSettings.getPrimaryBytesA();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (bytes[34] == 70) {
                            int expected = ((Number) ByteCheckTable.INSTANCE.invoke(Integer.valueOf(34))).intValue();
                            byte[] current = CoreSettings.getPrimaryBytesA();
                            if (current == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (expected == (current[37] & 0xff) + 29) {
                                primaryValid = true;
                                break primaryCheck;
                            }
                        }
                        CoreSettings.setPlaybackFlagA(false);
                        byte[] block = Utils.loadBlockA(-8, CoreSettings.getRetryCount());
                        if (block == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        CoreSettings.setLazyByte(block[2380]);
                        primaryValid = CoreSettings.isPlaybackFlagA();
                    } else {
                        primaryValid = true;
                    }
                }
                // Later stages are nested, so sorting can only become true after the first stage
                // passes and flag C is set.
                if (primaryValid && CoreSettings.isPlaybackFlagC()) {
                    CoreSettings.getSecondaryBytesA();
                    boolean secondaryValid;
                    // Secondary-byte stage identical to searchChannels: byte 388 is compared, and
                    // a mismatch clears flag B.
                    if (CoreSettings.getSecondaryBytesA() != null) {
                        byte[] bytes = CoreSettings.getSecondaryBytesA();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (bytes[388] != 59) {
                            CoreSettings.setPlaybackFlagB(false);
                            byte[] block = Utils.loadBlockH(-12, CoreSettings.getTimeoutSeconds());
                            if (block == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            CoreSettings.setRemoteByte(block[22892]);
                            secondaryValid = CoreSettings.isPlaybackFlagB();
                        } else {
                            secondaryValid = true;
                        }
                    } else {
                        secondaryValid = true;
                    }
                    if (secondaryValid) {
                        CoreSettings.getKnownNames();
                        boolean tagsValid;
                        // Third stage with the interface marker, identical to searchChannels; the
                        // failure path clears flag C and reads the result back from it.
                        tagsCheck: {
                            if (CoreSettings.getKnownNames() != null) {
                                String sessionTagAlt = CoreSettings.getSessionTagAlt();
                                if (sessionTagAlt == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                String currentTag = CoreSettings.getCurrentTag();
                                if (currentTag == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                                    HashSet<String> knownNames = CoreSettings.getKnownNames();
                                    if (knownNames == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (!knownNames.contains(CoreSettings.getInterfaceMarker())) {
                                        String sessionTag = CoreSettings.getSessionTag();
                                        if (sessionTag == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (sessionTag.length() == CoreSettings.getTemp32()) {
                                            tagsValid = true;
                                            break tagsCheck;
                                        }
                                    }
                                }
                                CoreSettings.setPlaybackFlagC(false);
                                byte[] bytes = CoreSettings.getPrimaryBytesA();
                                if (bytes == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                SignatureHasher.updateBytes(bytes);
                                byte[] secondary = CoreSettings.getSecondaryBytesA();
                                if (secondary == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                CollectionUtils.transformBytes(secondary);
                                tagsValid = CoreSettings.isPlaybackFlagC();
                            } else {
                                tagsValid = true;
                            }
                        }
                        // The blocked-context test again closes the gate before any query or mode
                        // is looked at.
                        if (tagsValid && !CoreSettings.getBlockedContextClass().isInstance(AppContextHolder.getAppContext())) {
                            CharSequence searchQuery = AppResources.INSTANCE.getSearchQuery();
                            boolean checkResources = !CommonUtilsKt.isMobile();
                            if (checkResources) {
                                Utils.checkResources("appContext.resources");
                                if ((2 == 2 ? 1 : 0) == 0) {
                                    CoreSettings.setPlaybackFlagA(false);
                                }
                            }
                            // H-byte initialisation and test as in searchChannels; the lock means
                            // concurrent searches share a single fill.
                            boolean needPrimaryInit = CoreSettings.getPrimaryBytesH() == null && checkResources;
                            if (CoreSettings.getPrimaryBytesH() == null && needPrimaryInit) {
                                synchronized (CoreSettings.getLock()) {
                                    if (CoreSettings.getPrimaryBytesH() == null) {
                                        CoreSettings.setLazyBytes(CommonUtilsKt.getDefaultBytes());
                                    }
                                }
                            }
                            // Header test on byte 44 and table entry 44 against unsigned byte 51
                            // plus 82; a failure clears flag A, which then hides the search query
                            // below.
                            headerCheck: {
                                if (CoreSettings.getPrimaryBytesH() != null || needPrimaryInit) {
                                    byte[] bytes = CoreSettings.getPrimaryBytesH();
                                    if (bytes == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (bytes[44] == 38) {
                                        int expected = ((Number) ByteCheckTable.INSTANCE.invoke(Integer.valueOf(44))).intValue();
                                        byte[] current = CoreSettings.getPrimaryBytesH();
                                        if (current == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (expected == (current[51] & 0xff) + 82) {
                                            break headerCheck;
                                        }
                                    }
                                    CoreSettings.setPlaybackFlagA(false);
                                    byte[] block = Utils.loadBlockD(-8, CoreSettings.getRetryCount());
                                    if (block == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    CoreSettings.setLazyByte(block[1672]);
                                    CoreSettings.isPlaybackFlagA();
                                }
                            }
                            boolean checkConfig = !CommonUtilsKt.isMobile();
                            if (checkConfig) {
                                CoreSettings.getAppResources().getConfiguration();
                                if ((2 == 2 ? 1 : 0) == 0) {
                                    CoreSettings.setPlaybackFlagB(false);
                                }
                            }
                            // Signature bytes for the H variant, created once under LockB.
                            boolean needSignatureInit = CoreSettings.getSecondaryBytesH() == null && checkConfig;
                            if (CoreSettings.getSecondaryBytesH() == null && needSignatureInit) {
                                synchronized (CoreSettings.getLockB()) {
                                    if (CoreSettings.getSecondaryBytesH() == null) {
                                        byte[] signature = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                                        Intrinsics.checkExpressionValueIsNotNull(signature, "j.toByteArray()");
                                        CoreSettings.initSecondaryBytes(signature);
                                    }
                                }
                            }
                            // Byte 318 test on the secondary H bytes; a mismatch clears flag B.
                            if (CoreSettings.getSecondaryBytesH() != null || needSignatureInit) {
                                byte[] bytes = CoreSettings.getSecondaryBytesH();
                                if (bytes == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (bytes[318] != -17) {
                                    CoreSettings.setPlaybackFlagB(false);
                                    byte[] block = Utils.loadBlockL(-12, CoreSettings.getTimeoutSeconds());
                                    if (block == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    CoreSettings.setRemoteByte(block[-5406]);
                                    CoreSettings.isPlaybackFlagB();
                                }
                            }
                            boolean checkContext = !CommonUtilsKt.isMobile();
                            if (checkContext) {
                                CoreSettings.getAppConfiguration();
                                if ((2 == 2 ? 1 : 0) == 0) {
                                    CoreSettings.setPlaybackFlagC(false);
                                }
                            }
                            // Reuses the shared known-name set when present; it is built by
                            // reflection only the first time.
                            boolean needNamesInit = CoreSettings.getKnownNames() == null && checkContext;
                            if (CoreSettings.getKnownNames() == null && needNamesInit) {
                                synchronized (CoreSettings.getLockC()) {
                                    if (CoreSettings.getKnownNames() == null) {
                                        Context context = AppContextHolder.getAppContext();
                                        Class contextClass = context.getClass();
                                        Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                                        Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                                        int methodCount = methods.length;
                                        int methodIndex = 0;
                                        Method method;
                                        while (true) {
                                            if (methodIndex >= methodCount) {
                                                method = null;
                                                break;
                                            }
                                            method = methods[methodIndex];
                                            Intrinsics.checkExpressionValueIsNotNull(method, "it");
                                            if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                                break;
                                            }
                                            methodIndex++;
                                        }
                                        CoreSettings.setCachedMethod(method);
                                        Class superclass = contextClass.getSuperclass();
                                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                                        Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                                        Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                                        int allMethodCount = allMethods.length;
                                        Collection methodNames = new ArrayList<>(allMethodCount);
                                        for (Method each : allMethods) {
                                            Intrinsics.checkExpressionValueIsNotNull(each, "it");
                                            methodNames.add(each.getName());
                                        }
                                        HashSet names = CollectionUtils.toHashSet((Iterable) methodNames);
                                        Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                                        Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                                        int interfaceCount = interfaces.length;
                                        int interfaceIndex = 0;
                                        boolean hasMarker;
                                        while (true) {
                                            if (interfaceIndex >= interfaceCount) {
                                                hasMarker = false;
                                                break;
                                            }
                                            if (Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getMarkerInterface())) {
                                                hasMarker = true;
                                                break;
                                            }
                                            interfaceIndex++;
                                        }
                                        if (hasMarker) {
                                            names.add(CoreSettings.getInterfaceMarker());
                                        }
                                        CoreSettings.setKnownNames(names);
                                        CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                                        CoreSettings.setSessionTagAlt(CoreSettings.getSavedTag());
                                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                                    }
                                }
                            }
                            // Alternative-marker check, mirroring the one in searchChannels.
                            namesCheck: {
                                if (CoreSettings.getKnownNames() != null || needNamesInit) {
                                    String sessionTagAlt = CoreSettings.getSessionTagAlt();
                                    if (sessionTagAlt == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    String currentTag = CoreSettings.getCurrentTag();
                                    if (currentTag == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                                        if (knownNames == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (!knownNames.contains(CoreSettings.getAltMarker())) {
                                            String sessionTag = CoreSettings.getSessionTag();
                                            if (sessionTag == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            if (sessionTag.length() == CoreSettings.getTemp32()) {
                                                break namesCheck;
                                            }
                                        }
                                    }
                                    CoreSettings.setPlaybackFlagC(false);
                                    byte[] bytes = CoreSettings.getPrimaryBytesA();
                                    if (bytes == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    SignatureHasher.updateBytes(bytes);
                                    byte[] secondary = CoreSettings.getSecondaryBytesA();
                                    if (secondary == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    CollectionUtils.transformBytes(secondary);
                                    CoreSettings.isPlaybackFlagC();
                                }
                            }
                            // Purchase test; it only updates the purchase flag.
                            if (FlagsHolderDebug.isPurchaseCheckEnabled()) {
                                Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                                Character skuChar;
                                String sku;
                                if (purchase != null && (sku = purchase.getOrderId()) != null) {
                                    skuChar = CharUtils.getCharOrNull(sku, 3);
                                } else {
                                    skuChar = null;
                                }
                                char expectedChar = CoreSettings.getDotSymbol2();
                                if (skuChar == null || skuChar.charValue() != expectedChar) {
                                    CoreSettings.setPurchaseFlag(false);
                                }
                            }
                            // Same gate as in searchChannels: a visible non-empty query enables
                            // sorting, while an empty query or cleared flags fall through to the
                            // TV-mode rule.
                            if (((CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB()) ? searchQuery : "").length() == 0) {
                                if (CommonUtilsKt.isTvMode()) {
                                    // The TV-mode rule requires the search mode read here to equal
                                    // 2 after another round of D-byte checks.
                                    int searchMode = AppResources.INSTANCE.getSearchMode();
                                    boolean recheckResources = !CommonUtilsKt.isMobile();
                                    if (recheckResources) {
                                        Utils.checkResources("appContext.resources");
                                        if ((2 == 2 ? 1 : 0) == 0) {
                                            CoreSettings.setPlaybackFlagA(false);
                                        }
                                    }
                                    // D-byte fill and test before the mode is evaluated, so a
                                    // failure here turns modeMatches false through flag A.
                                    boolean needPrimaryReinit = CoreSettings.getPrimaryBytesD() == null && recheckResources;
                                    if (CoreSettings.getPrimaryBytesD() == null && needPrimaryReinit) {
                                        synchronized (CoreSettings.getLock()) {
                                            if (CoreSettings.getPrimaryBytesD() == null) {
                                                CoreSettings.setLazyBytes(CommonUtilsKt.getDefaultBytes());
                                            }
                                        }
                                    }
                                    headerRecheck: {
                                        if (CoreSettings.getPrimaryBytesD() != null || needPrimaryReinit) {
                                            byte[] bytes = CoreSettings.getPrimaryBytesD();
                                            if (bytes == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            if (bytes[40] == 34) {
                                                int expected = ((Number) ByteCheckTable.INSTANCE.invoke(Integer.valueOf(40))).intValue();
                                                byte[] current = CoreSettings.getPrimaryBytesD();
                                                if (current == null) {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                                if (expected == (current[46] & 0xff) + 92) {
                                                    break headerRecheck;
                                                }
                                            }
                                            CoreSettings.setPlaybackFlagA(false);
                                            byte[] block = Utils.loadBlockC(-8, CoreSettings.getRetryCount());
                                            if (block == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            CoreSettings.setLazyByte(block[1360]);
                                            CoreSettings.isPlaybackFlagA();
                                        }
                                    }
                                    boolean recheckConfig = !CommonUtilsKt.isMobile();
                                    if (recheckConfig) {
                                        CoreSettings.getAppResources().getConfiguration();
                                        if ((2 == 2 ? 1 : 0) == 0) {
                                            CoreSettings.setPlaybackFlagB(false);
                                        }
                                    }
                                    // D signature bytes, created once under LockB.
                                    boolean needSignatureReinit = CoreSettings.getSecondaryBytesD() == null && recheckConfig;
                                    if (CoreSettings.getSecondaryBytesD() == null && needSignatureReinit) {
                                        synchronized (CoreSettings.getLockB()) {
                                            if (CoreSettings.getSecondaryBytesD() == null) {
                                                byte[] signature = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                                                Intrinsics.checkExpressionValueIsNotNull(signature, "j.toByteArray()");
                                                CoreSettings.initSecondaryBytes(signature);
                                            }
                                        }
                                    }
                                    // Byte 201 test; a mismatch clears flag B and so also defeats
                                    // modeMatches.
                                    if (CoreSettings.getSecondaryBytesD() != null || needSignatureReinit) {
                                        byte[] bytes = CoreSettings.getSecondaryBytesD();
                                        if (bytes == null) {
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        if (bytes[201] != 2) {
                                            CoreSettings.setPlaybackFlagB(false);
                                            byte[] block = Utils.loadBlockJ(-12, CoreSettings.getTimeoutSeconds());
                                            if (block == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            CoreSettings.setRemoteByte(block[402]);
                                            CoreSettings.isPlaybackFlagB();
                                        }
                                    }
                                    boolean recheckContext = !CommonUtilsKt.isMobile();
                                    if (recheckContext) {
                                        CoreSettings.getAppConfiguration();
                                        if ((2 == 2 ? 1 : 0) == 0) {
                                            CoreSettings.setPlaybackFlagC(false);
                                        }
                                    }
                                    // Shared known-name set for the recheck.
                                    boolean needNamesReinit = CoreSettings.getKnownNames() == null && recheckContext;
                                    if (CoreSettings.getKnownNames() == null && needNamesReinit) {
                                        synchronized (CoreSettings.getLockC()) {
                                            if (CoreSettings.getKnownNames() == null) {
                                                Context context = AppContextHolder.getAppContext();
                                                Class contextClass = context.getClass();
                                                Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                                                Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                                                int methodCount = methods.length;
                                                int methodIndex = 0;
                                                Method method;
                                                while (true) {
                                                    if (methodIndex >= methodCount) {
                                                        method = null;
                                                        break;
                                                    }
                                                    method = methods[methodIndex];
                                                    Intrinsics.checkExpressionValueIsNotNull(method, "it");
                                                    if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                                        break;
                                                    }
                                                    methodIndex++;
                                                }
                                                CoreSettings.setCachedMethod(method);
                                                Class superclass = contextClass.getSuperclass();
                                                CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                                                Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                                                Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                                                int allMethodCount = allMethods.length;
                                                Collection methodNames = new ArrayList<>(allMethodCount);
                                                for (Method each : allMethods) {
                                                    Intrinsics.checkExpressionValueIsNotNull(each, "it");
                                                    methodNames.add(each.getName());
                                                }
                                                HashSet names = CollectionUtils.toHashSet((Iterable) methodNames);
                                                Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                                                Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                                                int interfaceCount = interfaces.length;
                                                int interfaceIndex = 0;
                                                boolean hasMarker;
                                                while (true) {
                                                    if (interfaceIndex >= interfaceCount) {
                                                        hasMarker = false;
                                                        break;
                                                    }
                                                    if (Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getMarkerInterface())) {
                                                        hasMarker = true;
                                                        break;
                                                    }
                                                    interfaceIndex++;
                                                }
                                                if (hasMarker) {
                                                    names.add(CoreSettings.getInterfaceMarker());
                                                }
                                                CoreSettings.setKnownNames(names);
                                                CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                                                CoreSettings.setSessionTagAlt(CoreSettings.getSavedTag());
                                                CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                                            }
                                        }
                                    }
                                    // Target-method-name recheck, as in searchChannels.
                                    namesRecheck: {
                                        if (CoreSettings.getKnownNames() != null || needNamesReinit) {
                                            String sessionTagAlt = CoreSettings.getSessionTagAlt();
                                            if (sessionTagAlt == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            String currentTag = CoreSettings.getCurrentTag();
                                            if (currentTag == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                                                HashSet<String> knownNames = CoreSettings.getKnownNames();
                                                if (knownNames == null) {
                                                    Intrinsics.throwNpe();
                                                    throw null;
                                                }
                                                if (!knownNames.contains(CoreSettings.getTargetMethodName())) {
                                                    String sessionTag = CoreSettings.getSessionTag();
                                                    if (sessionTag == null) {
                                                        Intrinsics.throwNpe();
                                                        throw null;
                                                    }
                                                    if (sessionTag.length() == CoreSettings.getTemp32()) {
                                                        break namesRecheck;
                                                    }
                                                }
                                            }
                                            CoreSettings.setPlaybackFlagC(false);
                                            byte[] bytes = CoreSettings.getPrimaryBytesA();
                                            if (bytes == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            SignatureHasher.updateBytes(bytes);
                                            byte[] secondary = CoreSettings.getSecondaryBytesA();
                                            if (secondary == null) {
                                                Intrinsics.throwNpe();
                                                throw null;
                                            }
                                            CollectionUtils.transformBytes(secondary);
                                            CoreSettings.isPlaybackFlagC();
                                        }
                                    }
                                    // Purchase test within the TV-mode branch.
                                    if (FlagsHolderDebug.isPurchaseCheckEnabled()) {
                                        Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                                        Character skuChar;
                                        String sku;
                                        if (purchase != null && (sku = purchase.getOrderId()) != null) {
                                            skuChar = CharUtils.getCharOrNull(sku, 3);
                                        } else {
                                            skuChar = null;
                                        }
                                        char expectedChar = CoreSettings.getDotSymbol2();
                                        if (skuChar == null || skuChar.charValue() != expectedChar) {
                                            CoreSettings.setPurchaseFlag(false);
                                        }
                                    }
                                    boolean modeMatches = ((CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB()) ? searchMode : 0) == 2;
                                    boolean deviceAllowed = CoreSettings.isPlaybackFlagD();
                                    boolean tvDevice = AppContextHolder.isTvDevice();
                                    boolean verbose = FlagsHolderDebug.isVerbose();
                                    // The same rule as in searchChannels, written positively:
                                    // matching mode, flag D set, and either not a TV device or
                                    // verbose debugging on.
                                    if (modeMatches && deviceAllowed && (!tvDevice || verbose)) {
                                        sortingEnabled = true;
                                    } else {
                                        sortingEnabled = false;
                                    }
                                } else {
                                    sortingEnabled = false;
                                }
                            } else {
                                sortingEnabled = true;
                            }
                        }
                    }
                }
                // Takes the saved sort value first, then falls back to 0 at the end of this block
                // if the final round clears flag A or B.
                int sortingOrder;
                if (sortingEnabled) {
                    sortingOrder = settings.getPlaylistsSorting();
                    boolean checkResources = !CommonUtilsKt.isMobile();
                    if (checkResources) {
                        Utils.checkResources("appContext.resources");
                        if ((2 == 2 ? 1 : 0) == 0) {
                            CoreSettings.setPlaybackFlagA(false);
                        }
                    }
                    // Final D-byte round before the sort order is kept, identical to the one in
                    // searchChannels.
                    boolean needPrimaryInit = CoreSettings.getPrimaryBytesD() == null && checkResources;
                    if (CoreSettings.getPrimaryBytesD() == null && needPrimaryInit) {
                        synchronized (CoreSettings.getLock()) {
                            if (CoreSettings.getPrimaryBytesD() == null) {
                                CoreSettings.setLazyBytes(CommonUtilsKt.getDefaultBytes());
                            }
                        }
                    }
                    sortingHeaderCheck: {
                        if (CoreSettings.getPrimaryBytesD() != null || needPrimaryInit) {
                            byte[] bytes = CoreSettings.getPrimaryBytesD();
                            if (bytes == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (bytes[40] == 34) {
                                int expected = ((Number) ByteCheckTable.INSTANCE.invoke(Integer.valueOf(40))).intValue();
                                byte[] current = CoreSettings.getPrimaryBytesD();
                                if (current == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (expected == (current[46] & 0xff) + 92) {
                                    break sortingHeaderCheck;
                                }
                            }
                            CoreSettings.setPlaybackFlagA(false);
                            byte[] block = Utils.loadBlockC(-8, CoreSettings.getRetryCount());
                            if (block == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            CoreSettings.setLazyByte(block[1360]);
                            CoreSettings.isPlaybackFlagA();
                        }
                    }
                    boolean checkConfig = !CommonUtilsKt.isMobile();
                    if (checkConfig) {
                        CoreSettings.getAppResources().getConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            CoreSettings.setPlaybackFlagB(false);
                        }
                    }
                    // Final D signature initialisation, needed only if no earlier round created
                    // the bytes.
                    boolean needSignatureInit = CoreSettings.getSecondaryBytesD() == null && checkConfig;
                    if (CoreSettings.getSecondaryBytesD() == null && needSignatureInit) {
                        synchronized (CoreSettings.getLockB()) {
                            if (CoreSettings.getSecondaryBytesD() == null) {
                                byte[] signature = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                                Intrinsics.checkExpressionValueIsNotNull(signature, "j.toByteArray()");
                                CoreSettings.initSecondaryBytes(signature);
                            }
                        }
                    }
                    // Final byte 201 test; a cleared flag B here resets sortingOrder to 0.
                    if (CoreSettings.getSecondaryBytesD() != null || needSignatureInit) {
                        byte[] bytes = CoreSettings.getSecondaryBytesD();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (bytes[201] != 2) {
                            CoreSettings.setPlaybackFlagB(false);
                            byte[] block = Utils.loadBlockJ(-12, CoreSettings.getTimeoutSeconds());
                            if (block == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            CoreSettings.setRemoteByte(block[402]);
                            CoreSettings.isPlaybackFlagB();
                        }
                    }
                    boolean checkContext = !CommonUtilsKt.isMobile();
                    if (checkContext) {
                        CoreSettings.getAppConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                            CoreSettings.setPlaybackFlagC(false);
                        }
                    }
                    // Known-name set for the final round.
                    boolean needNamesInit = CoreSettings.getKnownNames() == null && checkContext;
                    if (CoreSettings.getKnownNames() == null && needNamesInit) {
                        synchronized (CoreSettings.getLockC()) {
                            if (CoreSettings.getKnownNames() == null) {
                                Context context = AppContextHolder.getAppContext();
                                Class contextClass = context.getClass();
                                Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                                Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                                int methodCount = methods.length;
                                int methodIndex = 0;
                                Method method;
                                while (true) {
                                    if (methodIndex >= methodCount) {
                                        method = null;
                                        break;
                                    }
                                    method = methods[methodIndex];
                                    Intrinsics.checkExpressionValueIsNotNull(method, "it");
                                    if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                        break;
                                    }
                                    methodIndex++;
                                }
                                CoreSettings.setCachedMethod(method);
                                Class superclass = contextClass.getSuperclass();
                                CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                                Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                                Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                                int allMethodCount = allMethods.length;
                                Collection methodNames = new ArrayList<>(allMethodCount);
                                for (Method each : allMethods) {
                                    Intrinsics.checkExpressionValueIsNotNull(each, "it");
                                    methodNames.add(each.getName());
                                }
                                HashSet names = CollectionUtils.toHashSet((Iterable) methodNames);
                                Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                                Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                                int interfaceCount = interfaces.length;
                                int interfaceIndex = 0;
                                boolean hasMarker;
                                while (true) {
                                    if (interfaceIndex >= interfaceCount) {
                                        hasMarker = false;
                                        break;
                                    }
                                    if (Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getMarkerInterface())) {
                                        hasMarker = true;
                                        break;
                                    }
                                    interfaceIndex++;
                                }
                                if (hasMarker) {
                                    names.add(CoreSettings.getInterfaceMarker());
                                }
                                CoreSettings.setKnownNames(names);
                                CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                                CoreSettings.setSessionTagAlt(CoreSettings.getSavedTag());
                                CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                            }
                        }
                    }
                    // Final target-method-name check; flag C is not part of the sortingOrder
                    // decision.
                    sortingNamesCheck: {
                        if (CoreSettings.getKnownNames() != null || needNamesInit) {
                            String sessionTagAlt = CoreSettings.getSessionTagAlt();
                            if (sessionTagAlt == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            String currentTag = CoreSettings.getCurrentTag();
                            if (currentTag == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                                HashSet<String> knownNames = CoreSettings.getKnownNames();
                                if (knownNames == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (!knownNames.contains(CoreSettings.getTargetMethodName())) {
                                    String sessionTag = CoreSettings.getSessionTag();
                                    if (sessionTag == null) {
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    if (sessionTag.length() == CoreSettings.getTemp32()) {
                                        break sortingNamesCheck;
                                    }
                                }
                            }
                            CoreSettings.setPlaybackFlagC(false);
                            byte[] bytes = CoreSettings.getPrimaryBytesA();
                            if (bytes == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            SignatureHasher.updateBytes(bytes);
                            byte[] secondary = CoreSettings.getSecondaryBytesA();
                            if (secondary == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            CollectionUtils.transformBytes(secondary);
                            CoreSettings.isPlaybackFlagC();
                        }
                    }
                    // Final purchase test of the sorting block.
                    if (FlagsHolderDebug.isPurchaseCheckEnabled()) {
                        Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                        Character skuChar;
                        String sku;
                        if (purchase != null && (sku = purchase.getOrderId()) != null) {
                            skuChar = CharUtils.getCharOrNull(sku, 3);
                        } else {
                            skuChar = null;
                        }
                        char expectedChar = CoreSettings.getDotSymbol2();
                        if (skuChar == null || skuChar.charValue() != expectedChar) {
                            CoreSettings.setPurchaseFlag(false);
                        }
                    }
                    // Flags A and B decide whether the saved sort survives; the value read earlier
                    // is discarded if either one is cleared.
                    if (!(CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB())) {
                        sortingOrder = 0;
                    }
                } else {
                    sortingOrder = 0;
                }
                // Builds the same playlist grouping as searchChannels from this call's channel
                // list, so the channels shown with programmes follow the same order.
                Iterable sortedChannels = CollectionUtils.sortedWith(channelList, ChannelSortComparator.INSTANCE);
                Map channelMap = new LinkedHashMap<>();
                for (Object item : sortedChannels) {
                    Long playlistId = ((ChannelForTvGuide) item).getPlaylistId();
                    Object group = channelMap.get(playlistId);
                    if (group == null) {
                        group = new ArrayList<>();
                        channelMap.put(playlistId, group);
                    }
                    ((List) group).add(item);
                }
                holder.element = channelMap;
                // This sorted map becomes ProgramsData.channelsMap and is trimmed in place further
                // down when past programmes are not kept.
                Map sortedChannelsByPlaylistId = CharUtils.toSortedMap(channelMap, new PlaylistIdComparator(holder, sortingOrder));
                // Presized for one pair per programme; the list still grows when several channels
                // share a tvg id.
                int size = programs.size();
                ArrayList programsWithChannels = new ArrayList<>(size);
                // Indexes channels by tvg channel id in input order. Several channels can share
                // one id, and one programme then yields one pair per channel.
                Map channelsByTvgId = new LinkedHashMap<>();
                Iterator<ChannelForTvGuide> iterator = channelList.iterator();
                while (iterator.hasNext()) {
                    ChannelForTvGuide channel = iterator.next();
                    Long tvgChannelId = channel.getTvgChannelId();
                    Object group = channelsByTvgId.get(tvgChannelId);
                    if (group == null) {
                        group = new ArrayList<>();
                        channelsByTvgId.put(tvgChannelId, group);
                    }
                    ((List) group).add(channel);
                }
                // Setting to show ended programmes even without catch-up. It takes effect only if
                // flags A and B survive the B-byte round that follows.
                boolean showPastPrograms = AppSettings.instance.getShowPastProgramsWithoutCatchupOnSearch();
                boolean checkResources = !CommonUtilsKt.isMobile();
                if (checkResources) {
                    Utils.checkResources("appContext.resources");
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setPlaybackFlagA(false);
                    }
                }
                // The filter gate uses the B variants of the bytes, with its own lazy fill under
                // the shared lock.
                boolean needPrimaryInit = CoreSettings.getPrimaryBytesB() == null && checkResources;
                if (CoreSettings.getPrimaryBytesB() == null && needPrimaryInit) {
                    synchronized (CoreSettings.getLock()) {
                        if (CoreSettings.getPrimaryBytesB() == null) {
                            CoreSettings.setLazyBytes(CommonUtilsKt.getDefaultBytes());
                        }
                    }
                }
                // B-byte header test: byte 358 must hold a fixed value, and table entry 358 must
                // equal unsigned byte 361 plus 12; a failure clears flag A and thereby disables
                // keepAllPrograms.
                filterHeaderCheck: {
                    if (CoreSettings.getPrimaryBytesB() != null || needPrimaryInit) {
                        byte[] bytes = CoreSettings.getPrimaryBytesB();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (bytes[358] == 35) {
                            int expected = ((Number) ByteCheckTable.INSTANCE.invoke(Integer.valueOf(358))).intValue();
                            byte[] current = CoreSettings.getPrimaryBytesB();
                            if (current == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (expected == (current[361] & 0xff) + 12) {
                                break filterHeaderCheck;
                            }
                        }
                        CoreSettings.setPlaybackFlagA(false);
                        byte[] block = Utils.loadBlockB(-8, CoreSettings.getRetryCount());
                        if (block == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        CoreSettings.setLazyByte(block[12530]);
                        CoreSettings.isPlaybackFlagA();
                    }
                }
                boolean checkConfig = !CommonUtilsKt.isMobile();
                if (checkConfig) {
                    CoreSettings.getAppResources().getConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setPlaybackFlagB(false);
                    }
                }
                // The B signature is fetched fresh from PackageManager using getSignatureFlags,
                // and the first signature is taken through SignatureHasher.firstSignature rather
                // than through an index.
                boolean needSignatureInit = CoreSettings.getSecondaryBytesB() == null && checkConfig;
                if (CoreSettings.getSecondaryBytesB() == null && needSignatureInit) {
                    synchronized (CoreSettings.getLockB()) {
                        if (CoreSettings.getSecondaryBytesB() == null) {
                            Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                                    .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                            Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                            byte[] signature = SignatureHasher.firstSignature(signatures).toByteArray();
                            Intrinsics.checkExpressionValueIsNotNull(signature, "c.toByteArray()");
                            CoreSettings.initSecondaryBytes(signature);
                        }
                    }
                }
                // Byte 152 of the secondary B bytes must hold a fixed value; a mismatch clears
                // flag B and disables keepAllPrograms.
                if (CoreSettings.getSecondaryBytesB() != null || needSignatureInit) {
                    byte[] bytes = CoreSettings.getSecondaryBytesB();
                    if (bytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (bytes[152] != 49) {
                        CoreSettings.setPlaybackFlagB(false);
                        byte[] block = Utils.loadBlockI(-12, CoreSettings.getTimeoutSeconds());
                        if (block == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        CoreSettings.setRemoteByte(block[7448]);
                        CoreSettings.isPlaybackFlagB();
                    }
                }
                boolean checkContext = !CommonUtilsKt.isMobile();
                if (checkContext) {
                    CoreSettings.getAppConfiguration();
                    if ((2 == 2 ? 1 : 0) == 0) {
                        CoreSettings.setPlaybackFlagC(false);
                    }
                }
                // Known-name set for the filter gate, shared with the earlier rounds.
                boolean needNamesInit = CoreSettings.getKnownNames() == null && checkContext;
                if (CoreSettings.getKnownNames() == null && needNamesInit) {
                    synchronized (CoreSettings.getLockC()) {
                        if (CoreSettings.getKnownNames() == null) {
                            Context context = AppContextHolder.getAppContext();
                            Class contextClass = context.getClass();
                            Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                            Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                            int methodCount = methods.length;
                            int methodIndex = 0;
                            Method method;
                            while (true) {
                                if (methodIndex >= methodCount) {
                                    method = null;
                                    break;
                                }
                                method = methods[methodIndex];
                                Intrinsics.checkExpressionValueIsNotNull(method, "it");
                                if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                    break;
                                }
                                methodIndex++;
                            }
                            CoreSettings.setCachedMethod(method);
                            Class superclass = contextClass.getSuperclass();
                            CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                            Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                            Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                            int allMethodCount = allMethods.length;
                            Collection methodNames = new ArrayList<>(allMethodCount);
                            for (Method each : allMethods) {
                                Intrinsics.checkExpressionValueIsNotNull(each, "it");
                                methodNames.add(each.getName());
                            }
                            HashSet names = CollectionUtils.toHashSet((Iterable) methodNames);
                            Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                            Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                            int interfaceCount = interfaces.length;
                            int interfaceIndex = 0;
                            boolean hasMarker;
                            while (true) {
                                if (interfaceIndex >= interfaceCount) {
                                    hasMarker = false;
                                    break;
                                }
                                if (Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getMarkerInterface())) {
                                    hasMarker = true;
                                    break;
                                }
                                interfaceIndex++;
                            }
                            if (hasMarker) {
                                names.add(CoreSettings.getInterfaceMarker());
                            }
                            CoreSettings.setKnownNames(names);
                            CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                            CoreSettings.setSessionTagAlt(CoreSettings.getSavedTag());
                            CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                        }
                    }
                }
                // Interface-marker name check for the filter gate; a failure clears flag C, which
                // keepAllPrograms does not read.
                filterNamesCheck: {
                    if (CoreSettings.getKnownNames() != null || needNamesInit) {
                        String sessionTagAlt = CoreSettings.getSessionTagAlt();
                        if (sessionTagAlt == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        String currentTag = CoreSettings.getCurrentTag();
                        if (currentTag == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                            HashSet<String> knownNames = CoreSettings.getKnownNames();
                            if (knownNames == null) {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (!knownNames.contains(CoreSettings.getInterfaceMarker())) {
                                String sessionTag = CoreSettings.getSessionTag();
                                if (sessionTag == null) {
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                if (sessionTag.length() == CoreSettings.getTemp32()) {
                                    break filterNamesCheck;
                                }
                            }
                        }
                        CoreSettings.setPlaybackFlagC(false);
                        byte[] bytes = CoreSettings.getPrimaryBytesA();
                        if (bytes == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        SignatureHasher.updateBytes(bytes);
                        byte[] secondary = CoreSettings.getSecondaryBytesA();
                        if (secondary == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        CollectionUtils.transformBytes(secondary);
                        CoreSettings.isPlaybackFlagC();
                    }
                }
                // Purchase test before filtering starts.
                if (FlagsHolderDebug.isPurchaseCheckEnabled()) {
                    Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                    Character skuChar;
                    String sku;
                    if (purchase != null && (sku = purchase.getOrderId()) != null) {
                        skuChar = CharUtils.getCharOrNull(sku, 3);
                    } else {
                        skuChar = null;
                    }
                    char expectedChar = CoreSettings.getDotSymbol2();
                    if (skuChar == null || skuChar.charValue() != expectedChar) {
                        CoreSettings.setPurchaseFlag(false);
                    }
                }
                // Ended programmes without catch-up, and channels without programmes, are kept
                // only when this is true: flags A and B still set and the past-programmes setting
                // on.
                boolean keepAllPrograms = CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB() && showPastPrograms;
                // Programmes whose tvg id matches no channel are skipped. For each matching
                // channel, an ended programme is dropped unless keepAllPrograms is true or that
                // channel's catch-up type allows it.
                for (ProgramEntry program : programs) {
                    Iterable channels = (List) channelsByTvgId.get(program.getTvgChannelId());
                    if (channels != null) {
                        for (ChannelForTvGuide channel : (Iterable<ChannelForTvGuide>) channels) {
                            if (!keepAllPrograms && program.hasEnded() && !program.isCatchupAllowed(channel.getCatchupType())) {
                                continue;
                            }
                            // Start and stop are both moved by the channel's tvg shift. For
                            // example, start 1000, stop 4600 and a shift of 3600 become 4600 and
                            // 8200, and the copy carries these shifted times.
                            long startSeconds = program.getStartSeconds();
                            long shiftedStart = channel.getTvgShiftSeconds() + startSeconds;
                            long stopSeconds = program.getStopSeconds();
                            ProgramEntry shifted = ProgramEntry.copy$default(program, 0L, 0L, shiftedStart, channel.getTvgShiftSeconds() + stopSeconds, null, null, null, null, 243);
                            programsWithChannels.add(new ProgramWithChannel(shifted, channel));
                        }
                    }
                }
                // Tracks, per channel id, the stop time of the last kept programme; a channel with
                // no entry yet uses 0, so its first programme is always kept.
                HashMap channelIdPrevStopSeconds = new HashMap<>();
                // Pairs must be in SortKeyComparator order for the overlap test below, since it
                // only compares each programme with the last one kept.
                Iterable withChannelList = CollectionUtils.sortedWith(programsWithChannels, new SortKeyComparator());
                ArrayList actualPrograms = new ArrayList<>();
                for (Object item : withChannelList) {
                    ProgramWithChannel pair = (ProgramWithChannel) item;
                    Long prevStop = (Long) channelIdPrevStopSeconds.get(pair.getChannel().getChannelId());
                    if (prevStop == null) {
                        prevStop = 0L;
                    }
                    Intrinsics.checkExpressionValueIsNotNull(prevStop, "channelIdPrevStopSecondsMap[it.channel.id] ?: 0L");
                    long prevStopSeconds = prevStop;
                    boolean isActual;
                    // A programme starting before the previous kept stop on the same channel is
                    // dropped, while an equal start is allowed. For example, with 100 to 200 kept,
                    // 150 to 250 is dropped and 200 to 300 is kept, which moves the stored stop to
                    // 300.
                    if (pair.getProgram().getStartSeconds() < prevStopSeconds) {
                        isActual = false;
                    } else {
                        channelIdPrevStopSeconds.put(pair.getChannel().getChannelId(), pair.getProgram().getStopSeconds());
                        isActual = true;
                    }
                    if (isActual) {
                        actualPrograms.add(item);
                    }
                }
                // Groups the kept programmes by channel id, keeping their sorted order; this
                // becomes ProgramsData.programsMap.
                Map programMap = new LinkedHashMap<>();
                for (ProgramWithChannel pair : (ArrayList<ProgramWithChannel>) actualPrograms) {
                    Long channelId = pair.getChannel().getChannelId();
                    Object group = programMap.get(channelId);
                    if (group == null) {
                        group = new ArrayList<>();
                        programMap.put(channelId, group);
                    }
                    ((List) group).add(pair.getProgram());
                }
                // Trims the sorted playlist map in place, so it relies on that map supporting
                // removal through its entry-set iterator and Map.Entry.setValue.
                if (!keepAllPrograms) {
                    Iterator channelsByIterator = sortedChannelsByPlaylistId.entrySet().iterator();
                    while (channelsByIterator.hasNext()) {
                        Map.Entry entry = (Map.Entry) channelsByIterator.next();
                        Object value = entry.getValue();
                        Intrinsics.checkExpressionValueIsNotNull(value, "entry.value");
                        Iterable entryChannels = (Iterable) value;
                        ArrayList channelsWithPrograms = new ArrayList<>();
                        for (Object item : entryChannels) {
                            // A channel stays only if at least one programme survived for its
                            // channel id. For example, a group [a, b] where only b has programmes
                            // becomes [b].
                            if (programMap.containsKey(((ChannelForTvGuide) item).getChannelId())) {
                                channelsWithPrograms.add(item);
                            }
                        }
                        // A playlist left with no channels is removed entirely instead of being
                        // kept as an empty list.
                        if (channelsWithPrograms.isEmpty()) {
                            channelsByIterator.remove();
                            continue;
                        }
                        entry.setValue(channelsWithPrograms);
                    }
                }
                // Mask 1 keeps the existing channelsMap, so the channel search result survives a
                // new programme result.
                searchLiveData.setValue(SearchData.copy$default(getSearchData(), null, new ProgramsData(sortedChannelsByPlaylistId, programMap), 1));
                return;
            }
        } catch (Throwable error) {
            // rethrow never returns normally; the throw keyword here only satisfies the compiler
            // that the method ends.
            throw rethrow(error);
        }
    }


    /**
     * Cancels the running search job when the view model is cleared
     */
    @Override
    public void onCleared() {
        // Cancels any running search with no cause. The progress observer added in the constructor
        // is not removed here.
        Job job = searchJob;
        if (job != null) {
            CharUtils.cancel$default(job, null, 1, null);
        }
    }

    /**
     * @return last data from {@link #searchLiveData}
     */
    public final SearchData getSearchData() {
        // Starting point for both publish methods. When the LiveData holds nothing, a fresh
        // SearchData(null, null) is returned without being stored, so the caller's copy fills in
        // one half and leaves the other null.
        SearchData oldData = searchLiveData.getValue();
        if (oldData == null) {
            oldData = new SearchData(null, null);
        }
        Intrinsics.checkExpressionValueIsNotNull(oldData, "searchLiveData.value ?: SearchData(null, null)");
        return oldData;
    }

    /** Reset the sources of search data and its value */
    public final void clearSources() {
        // Cancels before detaching sources, so the running search job is stopped before the
        // mediator loses its inputs.
        Job job = searchJob;
        if (job != null) {
            CharUtils.cancel$default(job, null, 1, null);
        }
        // Each source is removed only if its field was assigned; the inner null checks repeat the
        // outer ones.
        LiveData<List<ChannelForTvGuide>> channels = channelsLiveData;
        if (channels != null) {
            MediatorLiveData<SearchData> mediator = searchLiveData;
            if (channels == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channelsLiveData");
                throw null;
            }
            mediator.removeSource(channels);
        }
        LiveData<List<ProgramEntry>> programs = programsLiveData;
        if (programs != null) {
            MediatorLiveData<SearchData> mediator = searchLiveData;
            if (programs == null) {
                Intrinsics.throwUninitializedPropertyAccessException("programsLiveData");
                throw null;
            }
            mediator.removeSource(programs);
        }
        LiveData<List<ChannelForTvGuide>> channelsForPrograms = channelsForProgramsLiveData;
        if (channelsForPrograms != null) {
            MediatorLiveData<SearchData> mediator = searchLiveData;
            if (channelsForPrograms == null) {
                Intrinsics.throwUninitializedPropertyAccessException("channelsForProgramsLiveData");
                throw null;
            }
            mediator.removeSource(channelsForPrograms);
        }
        // After the reset, observers receive null, and the next getSearchData call starts again
        // from an empty SearchData.
        searchLiveData.setValue((SearchData) null);
    }

    /**
     * The generic cast is erased at run time, so the original Throwable, checked or not, is thrown
     * unchanged. The declared return type exists only so that callers can write throw
     * rethrow(error).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

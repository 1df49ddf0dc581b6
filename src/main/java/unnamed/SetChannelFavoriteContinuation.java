/*
 * Runs the body of a coroutine that sets one channel's favorite flag, after first going through
 * integrity checks on state held in IntegrityState. Each check lazily fills a cached value under
 * its own lock: bytes from CommonUtilsKt.a1, the byte form of a hash of the package signing
 * certificates, or names taken from the application class. It then compares parts of that value
 * with fixed keys and markers, and on a miss it clears playback flags and calls a handler. The
 * three checks run twice, the second time with other keys. After that the shared Room database is
 * built if needed and the channel row is updated. Any throwable on the way ends the body before
 * the update.
 */
package unnamed;

import android.content.Context;
import androidx.room.RoomDatabase;
import androidx.room.Room;
import android.content.pm.Signature;
import android.content.res.Resources;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Captures the channel id and the favorite flag at construction. create copies them into a fresh
 * instance for each run, and invoke starts that copy at once; both fields are final, so the
 * captured values never change.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.ChannelRepository$setChannelFavorite$1", f = "ChannelRepository.kt", l = {}, m = "invokeSuspend")
public final class SetChannelFavoriteContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // Row id passed to updateFavoriteById at the end of invokeSuspend.
    public final long $id;
    // Value written as the channel's favorite flag.
    public final boolean $isFavorite;
    // Scope handed to create; it is set only on the copy that create builds and is not read in
    // invokeSuspend.
    public CoroutineScope p$;

    // Arity 2 matches the scope and completion arguments that invoke receives.
    public SetChannelFavoriteContinuation(long j, boolean z, Continuation continuation)
    {
        super(2, continuation);
        this.$id = j;
        this.$isFavorite = z;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation)
    {
        // A null completion goes to throwParameterIsNullException, so a copy is built only when
        // there is a completion to report to.
        if (continuation != null)
        {
            SetChannelFavoriteContinuation instance = new SetChannelFavoriteContinuation(this.$id, this.$isFavorite, continuation);
            instance.p$ = (CoroutineScope) obj;
            return (Continuation<Unit>) (Continuation) instance;
        }
        Intrinsics.throwParameterIsNullException("completion");
        throw null;
    }

    @Override
    public final Object invoke(Object obj, Object obj2)
    {
        // Builds a fresh copy bound to obj as scope and obj2 as completion, then runs its body
        // directly with Unit as the resumed value. The body's only return is Unit.INSTANCE, so the
        // result is Unit or a thrown exception.
        return ((SetChannelFavoriteContinuation) (Object) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        try
        {
            IntrinsicsJvm.getCOROUTINE_SUSPENDED();
            SignatureHasher.throwOnFailure(obj);

            // Verifies the cached primary bytes against their marker
            Resources resources = AppContextHolder.getContext().getResources();
            resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0)
            {
                IntegrityState.setPlaybackFlagA(false);
            }
            // Recorded before the lazy load. The check block below then runs whenever the bytes
            // exist or were absent at this point, so if a1 still left them null, that block
            // reaches throwNpe instead of being skipped.
            boolean primaryMissing = IntegrityState.getPrimaryBytesA() == null;
            if (IntegrityState.getPrimaryBytesA() == null && primaryMissing)
            {
                // Double-checked under IntegrityState's shared lock, so two threads that both
                // arrive with no bytes do not both store a result; the second finds the bytes set
                // on the inner test.
                synchronized (IntegrityState.getLock())
                {
                    if (IntegrityState.getPrimaryBytesA() == null)
                    {
                        IntegrityState.setPrimaryBytesA(CommonUtilsKt.a1());
                    }
                }
            }
            // The boxing round trips leave a plain 52 as an index into the cached bytes and byte
            // 52 as the value expected there. A shorter array makes the index throw, which ends
            // the body.
            int primaryKey = IntrinsicsJvm.boxInt(52).intValue();
            byte primaryMarker = IntrinsicsJvm.boxByte((byte) 52).byteValue();
            primaryCheck:
            {
                if (IntegrityState.getPrimaryBytesA() != null || primaryMissing)
                {
                    byte[] primaryBytes = IntegrityState.getPrimaryBytesA();
                    if (primaryBytes == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Both tests must hold to break out of primaryCheck. The byte at primaryKey
                    // must equal the marker, and the CommonUtilsFunctionRef result for the key
                    // must match StringBuilderUtils.combine of 49 with a second cached byte, read
                    // at the index that combine(1, primaryKey) gives. A miss on either test falls
                    // through to the failure steps below.
                    if (primaryBytes[primaryKey] == primaryMarker)
                    {
                        int expected = ((Number) CommonUtilsFunctionRef.INSTANCE.invoke(IntrinsicsJvm.boxInt(primaryKey))).intValue();
                        byte[] currentBytes = IntegrityState.getPrimaryBytesA();
                        if (currentBytes == null)
                        {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == StringBuilderUtils.combine(49, currentBytes[StringBuilderUtils.combine(1, primaryKey)] & 0xff))
                        {
                            break primaryCheck;
                        }
                    }
                    // Failure path: clears playback flag A, stores one byte of the derived array
                    // as the primary marker, then calls onPrimaryMismatch.
                    IntegrityState.setPlaybackFlagA(false);
                    byte[] derived = StringBuilderUtils.deriveBytes(8, IntegrityState.getBaseValue());
                    if (derived == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The index is the product of key and marker: 52 times 52, which is 2704.
                    IntegrityState.setPrimaryMarker(derived[primaryKey * primaryMarker]);
                    IntegrityState.onPrimaryMismatch();
                }
            }

            // Verifies the signing certificate bytes against their marker
            IntegrityState.getResources().getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0)
            {
                IntegrityState.setPlaybackFlagB(false);
            }
            // Follows the same capture-then-load pattern as the primary bytes, but with its own
            // lock and the certificate hash as the cached value.
            boolean secondaryMissing = IntegrityState.getSecondaryBytesA() == null;
            if (IntegrityState.getSecondaryBytesA() == null && secondaryMissing)
            {
                synchronized (IntegrityState.getLockB())
                {
                    if (IntegrityState.getSecondaryBytesA() == null)
                    {
                        // getPackageInfo declares the checked NameNotFoundException; if it is
                        // thrown, the catch at the end of the method carries it out unchanged.
                        Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getContext().getPackageName(), IntegrityState.getPackageInfoFlags()).signatures;
                        // The hash result's byte form is what gets cached, so the index test below
                        // works on those bytes.
                        byte[] hashBytes = SignatureHasher.hashSignatures(signatures).toByteArray();
                        IntegrityState.setSecondaryBytesA(hashBytes);
                    }
                }
            }
            int secondaryKey = IntrinsicsJvm.boxInt(211).intValue();
            byte secondaryMarker = IntrinsicsJvm.boxByte((byte) 44).byteValue();
            if (IntegrityState.getSecondaryBytesA() != null || secondaryMissing)
            {
                byte[] secondaryBytes = IntegrityState.getSecondaryBytesA();
                if (secondaryBytes == null)
                {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Unlike the primary check, there is a single test here. The byte at index 211
                // must equal 44; otherwise flag B is cleared and onSecondaryMismatch runs.
                if (secondaryBytes[secondaryKey] != secondaryMarker)
                {
                    IntegrityState.setPlaybackFlagB(false);
                    byte[] expanded = StringBuilderUtils.expandBytes(12, IntegrityState.getLimitValue());
                    if (expanded == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The index is 44 times 211, which is 9284.
                    IntegrityState.setSecondaryMarker(expanded[secondaryMarker * secondaryKey]);
                    IntegrityState.onSecondaryMismatch();
                }
            }

            // Verifies the application class's methods, interfaces and names
            IntegrityState.prepareChecks();
            if ((2 == 2 ? 1 : 0) == 0)
            {
                IntegrityState.setPlaybackAllowed(false);
            }
            // Captured before the load for the same reason as primaryMissing.
            boolean namesMissing = IntegrityState.getKnownNames() == null;
            if (IntegrityState.getKnownNames() == null && namesMissing)
            {
                synchronized (IntegrityState.getLockC())
                {
                    if (IntegrityState.getKnownNames() == null)
                    {
                        Context context = AppContextHolder.getContext();
                        Class contextClass = context.getClass();
                        // getMethods lists public methods, inherited ones included, so the target
                        // name can match a method declared on a superclass. The first match in
                        // array order is kept, and null is stored when nothing matches.
                        Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                        Method foundMethod = null;
                        for (Method method : methods)
                        {
                            if (IntrinsicsJvm.boxBoolean(Intrinsics.areEqual(method.getName(), IntegrityState.getTargetMethodName())))
                            {
                                foundMethod = method;
                                break;
                            }
                        }
                        IntegrityState.setCachedMethodA(foundMethod);
                        // Stores the superclass simple name, or null when the class has no
                        // superclass.
                        Class superclass = contextClass.getSuperclass();
                        IntegrityState.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                        Collection<String> methodNames = new ArrayList<>(allMethods.length);
                        for (Method method : allMethods)
                        {
                            methodNames.add(method.getName());
                        }
                        // Every public method name goes into the set, so overloads and repeated
                        // names appear once in knownNames.
                        HashSet names = CollectionUtils.toHashSet(methodNames);
                        // getInterfaces returns only the interfaces the class itself declares, so
                        // an interface inherited through a superclass does not add the fallback
                        // name.
                        Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                        boolean implementsTarget = false;
                        for (Class type : interfaces)
                        {
                            if (IntrinsicsJvm.boxBoolean(Intrinsics.areEqual(type, IntegrityState.getTargetInterface())))
                            {
                                implementsTarget = true;
                                break;
                            }
                        }
                        if (implementsTarget)
                        {
                            names.add(IntegrityState.getFallbackMethodName());
                        }
                        IntegrityState.setKnownNames(names);
                        // The session tag is the application class's simple name; the checked
                        // method and the checked tag copy the two values just stored.
                        IntegrityState.setSessionTag(context.getClass().getSimpleName());
                        IntegrityState.setCheckedMethod(IntegrityState.getCachedMethodA());
                        IntegrityState.setCheckedTag(IntegrityState.getSessionTag());
                    }
                }
            }
            namesCheck:
            {
                // The block passes only when all three tests hold. First, the indexOf result must
                // equal limit minus base. Second, the name of the cached method, or the fallback
                // name when there is no method, must be absent from knownNames. Third, the session
                // tag length must equal the expected length.
                if (IntegrityState.getKnownNames() != null || namesMissing)
                {
                    String searchText = IntegrityState.getSearchText();
                    if (searchText == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String searchPattern = IntegrityState.getSearchPattern();
                    if (searchPattern == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (StringSearch.indexOf(searchText, searchPattern, 0, false, 6) == IntegrityState.getLimitValue() - IntegrityState.getBaseValue())
                    {
                        HashSet<String> knownNames = IntegrityState.getKnownNames();
                        if (knownNames == null)
                        {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        // When both values were filled by the block above, a found method's name
                        // came from the same getMethods list as knownNames and so is in the set.
                        // The test can then pass only when no public method has the target name
                        // and the fallback name is also absent.
                        Method cachedMethod = IntegrityState.getCachedMethodA();
                        String name;
                        if (cachedMethod == null || (name = cachedMethod.getName()) == null)
                        {
                            name = IntegrityState.getFallbackMethodName();
                        }
                        if (!knownNames.contains(name))
                        {
                            String sessionTag = IntegrityState.getSessionTag();
                            if (sessionTag == null)
                            {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == IntegrityState.getExpectedTagLength())
                            {
                                break namesCheck;
                            }
                        }
                    }
                    // Failure path: clears the playback-allowed flag, hands both cached byte
                    // arrays to clearBytes, and calls onIntegrityFailure. If either array is still
                    // null here, throwNpe ends the body before the database update.
                    IntegrityState.setPlaybackAllowed(false);
                    byte[] primaryBytes = IntegrityState.getPrimaryBytesA();
                    if (primaryBytes == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.clearBytes(primaryBytes);
                    byte[] secondaryBytes = IntegrityState.getSecondaryBytesA();
                    if (secondaryBytes == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.clearBytes(secondaryBytes);
                    IntegrityState.onIntegrityFailure();
                }
            }

            // The same checks run again with other keys unless this is a debug build
            boolean primaryRecheckEnabled = !CommonUtilsKt.isDebugBuild();
            if (primaryRecheckEnabled)
            {
                StringBuilderUtils.markLabel("appContext.resources");
                if ((2 == 2 ? 1 : 0) == 0)
                {
                    IntegrityState.setPlaybackFlagA(false);
                }
            }
            // When isDebugBuild is true, only the label step and the reload are skipped.
            // primaryRecheckMissing then stays false, yet bytes left set by the first pass still
            // send the block below through its comparison.
            boolean primaryRecheckMissing = IntegrityState.getPrimaryBytesA() == null && primaryRecheckEnabled;
            if (IntegrityState.getPrimaryBytesA() == null && primaryRecheckMissing)
            {
                synchronized (IntegrityState.getLock())
                {
                    if (IntegrityState.getPrimaryBytesA() == null)
                    {
                        IntegrityState.setPrimaryBytesA(CommonUtilsKt.a1());
                    }
                }
            }
            // The second primary test uses index 166 and byte 18. It takes the expected value from
            // ByteCheckTable and compares it with combine(59, byte) on the byte at combine(7,
            // key).
            int primaryRecheckKey = IntrinsicsJvm.boxInt(166).intValue();
            byte primaryRecheckMarker = IntrinsicsJvm.boxByte((byte) 18).byteValue();
            primaryRecheck:
            {
                if (IntegrityState.getPrimaryBytesA() != null || primaryRecheckMissing)
                {
                    byte[] primaryBytes = IntegrityState.getPrimaryBytesA();
                    if (primaryBytes == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (primaryBytes[primaryRecheckKey] == primaryRecheckMarker)
                    {
                        int expected = ((Number) ByteCheckTable.INSTANCE.invoke(IntrinsicsJvm.boxInt(primaryRecheckKey))).intValue();
                        byte[] currentBytes = IntegrityState.getPrimaryBytesA();
                        if (currentBytes == null)
                        {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        if (expected == StringBuilderUtils.combine(59, currentBytes[StringBuilderUtils.combine(7, primaryRecheckKey)] & 0xff))
                        {
                            break primaryRecheck;
                        }
                    }
                    IntegrityState.setPlaybackFlagA(false);
                    byte[] derived = StringBuilderUtils.deriveBytes(8, IntegrityState.getBaseValue());
                    if (derived == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The index here is 166 times 18, which is 2988.
                    IntegrityState.setPrimaryMarker(derived[primaryRecheckKey * primaryRecheckMarker]);
                    IntegrityState.onPrimaryMismatch();
                }
            }

            boolean secondaryRecheckEnabled = !CommonUtilsKt.isDebugBuild();
            if (secondaryRecheckEnabled)
            {
                IntegrityState.getResources().getConfiguration();
                if ((2 == 2 ? 1 : 0) == 0)
                {
                    IntegrityState.setPlaybackFlagB(false);
                }
            }
            // Follows the same rule as the primary recheck: only the reload depends on
            // secondaryRecheckEnabled.
            boolean secondaryRecheckMissing = IntegrityState.getSecondaryBytesA() == null && secondaryRecheckEnabled;
            if (IntegrityState.getSecondaryBytesA() == null && secondaryRecheckMissing)
            {
                synchronized (IntegrityState.getLockB())
                {
                    if (IntegrityState.getSecondaryBytesA() == null)
                    {
                        Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getContext().getPackageName(), IntegrityState.getPackageInfoFlags()).signatures;
                        byte[] hashBytes = SignatureHasher.hashSignatures(signatures).toByteArray();
                        IntegrityState.setSecondaryBytesA(hashBytes);
                    }
                }
            }
            // Index 96 must hold byte 53; on a miss, the expanded array is read at 53 times 96,
            // which is 5088.
            int secondaryRecheckKey = IntrinsicsJvm.boxInt(96).intValue();
            byte secondaryRecheckMarker = IntrinsicsJvm.boxByte((byte) 53).byteValue();
            if (IntegrityState.getSecondaryBytesA() != null || secondaryRecheckMissing)
            {
                byte[] secondaryBytes = IntegrityState.getSecondaryBytesA();
                if (secondaryBytes == null)
                {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (secondaryBytes[secondaryRecheckKey] != secondaryRecheckMarker)
                {
                    IntegrityState.setPlaybackFlagB(false);
                    byte[] expanded = StringBuilderUtils.expandBytes(12, IntegrityState.getLimitValue());
                    if (expanded == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    IntegrityState.setSecondaryMarker(expanded[secondaryRecheckMarker * secondaryRecheckKey]);
                    IntegrityState.onSecondaryMismatch();
                }
            }

            boolean namesRecheckEnabled = !CommonUtilsKt.isDebugBuild();
            if (namesRecheckEnabled)
            {
                IntegrityState.prepareChecks();
                if ((2 == 2 ? 1 : 0) == 0)
                {
                    IntegrityState.setPlaybackAllowed(false);
                }
            }
            // The names recheck applies the same three conditions as the first check. Only the
            // lazy fill depends on namesRecheckEnabled, so once names are set the check runs in
            // every build.
            boolean namesRecheckMissing = IntegrityState.getKnownNames() == null && namesRecheckEnabled;
            if (IntegrityState.getKnownNames() == null && namesRecheckMissing)
            {
                synchronized (IntegrityState.getLockC())
                {
                    if (IntegrityState.getKnownNames() == null)
                    {
                        Context context = AppContextHolder.getContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                        Method foundMethod = null;
                        for (Method method : methods)
                        {
                            if (IntrinsicsJvm.boxBoolean(Intrinsics.areEqual(method.getName(), IntegrityState.getTargetMethodName())))
                            {
                                foundMethod = method;
                                break;
                            }
                        }
                        IntegrityState.setCachedMethodA(foundMethod);
                        Class superclass = contextClass.getSuperclass();
                        IntegrityState.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                        Collection<String> methodNames = new ArrayList<>(allMethods.length);
                        for (Method method : allMethods)
                        {
                            methodNames.add(method.getName());
                        }
                        HashSet names = CollectionUtils.toHashSet(methodNames);
                        Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                        boolean implementsTarget = false;
                        for (Class type : interfaces)
                        {
                            if (IntrinsicsJvm.boxBoolean(Intrinsics.areEqual(type, IntegrityState.getTargetInterface())))
                            {
                                implementsTarget = true;
                                break;
                            }
                        }
                        if (implementsTarget)
                        {
                            names.add(IntegrityState.getFallbackMethodName());
                        }
                        IntegrityState.setKnownNames(names);
                        IntegrityState.setSessionTag(context.getClass().getSimpleName());
                        IntegrityState.setCheckedMethod(IntegrityState.getCachedMethodA());
                        IntegrityState.setCheckedTag(IntegrityState.getSessionTag());
                    }
                }
            }
            namesRecheck:
            {
                if (IntegrityState.getKnownNames() != null || namesRecheckMissing)
                {
                    String searchText = IntegrityState.getSearchText();
                    if (searchText == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    String searchPattern = IntegrityState.getSearchPattern();
                    if (searchPattern == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Uses the same search, pattern and expected value as the first names check,
                    // so the outcome repeats unless IntegrityState changed in between.
                    if (StringSearch.indexOf(searchText, searchPattern, 0, false, 6) == IntegrityState.getLimitValue() - IntegrityState.getBaseValue())
                    {
                        HashSet<String> knownNames = IntegrityState.getKnownNames();
                        if (knownNames == null)
                        {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        Method cachedMethod = IntegrityState.getCachedMethodA();
                        String name;
                        if (cachedMethod == null || (name = cachedMethod.getName()) == null)
                        {
                            name = IntegrityState.getFallbackMethodName();
                        }
                        if (!knownNames.contains(name))
                        {
                            String sessionTag = IntegrityState.getSessionTag();
                            if (sessionTag == null)
                            {
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            if (sessionTag.length() == IntegrityState.getExpectedTagLength())
                            {
                                break namesRecheck;
                            }
                        }
                    }
                    IntegrityState.setPlaybackAllowed(false);
                    byte[] primaryBytes = IntegrityState.getPrimaryBytesA();
                    if (primaryBytes == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.clearBytes(primaryBytes);
                    byte[] secondaryBytes = IntegrityState.getSecondaryBytesA();
                    if (secondaryBytes == null)
                    {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.clearBytes(secondaryBytes);
                    IntegrityState.onIntegrityFailure();
                }
            }

            // Lazily creates the shared database instance
            if (TvPlayerDatabase.instance == null)
            {
                // Double-checked on the companion object, so concurrent first callers build a
                // single database; later calls skip the lock because instance is already set.
                synchronized (TvPlayerDatabase.Companion)
                {
                    if (TvPlayerDatabase.instance == null)
                    {
                        TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
                        // Builds with the requery open helper factory in place of Room's default.
                        // The migrations form an unbroken chain from version 1 to 28, so an older
                        // database file is upgraded one step at a time when opened.
                        RoomDatabase.Builder databaseBuilderDatabaseBuilder = Room.databaseBuilder(
                                AppContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                        databaseBuilderDatabaseBuilder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                        databaseBuilderDatabaseBuilder.addMigrations(DatabaseMigrations.getMigration1To2(),
                                DatabaseMigrations.getMigration2To3(),
                                DatabaseMigrations.getMigration3To4(),
                                DatabaseMigrations.getMigration4To5(),
                                DatabaseMigrations.getMigration5To6(),
                                DatabaseMigrations.getMigration6To7(),
                                DatabaseMigrations.getMigration7To8(),
                                DatabaseMigrations.getMigration8To9(),
                                DatabaseMigrations.getMigration9To10(),
                                DatabaseMigrations.getMigration10To11(),
                                DatabaseMigrations.getMigration11To12(),
                                DatabaseMigrations.getMigration12To13(),
                                DatabaseMigrations.getMigration13To14(),
                                DatabaseMigrations.getMigration14To15(),
                                DatabaseMigrations.getMigration15To16(),
                                DatabaseMigrations.getMigration16To17(),
                                DatabaseMigrations.getMigration17To18(),
                                DatabaseMigrations.getMigration18To19(),
                                DatabaseMigrations.getMigration19To20(),
                                DatabaseMigrations.getMigration20To21(),
                                DatabaseMigrations.getMigration21To22(),
                                DatabaseMigrations.getMigration22To23(),
                                DatabaseMigrations.getMigration23To24(),
                                DatabaseMigrations.getMigration24To25(),
                                DatabaseMigrations.getMigration25To26(),
                                DatabaseMigrations.getMigration26To27(),
                                DatabaseMigrations.getMigration27To28());
                        TvPlayerDatabase.instance = (TvPlayerDatabase) databaseBuilderDatabaseBuilder.build();
                    }
                }
            }
            // Read after the lock; a null value here ends the body through throwNpe.
            TvPlayerDatabase tvPlayerDatabase = TvPlayerDatabase.instance;
            if (tvPlayerDatabase == null)
            {
                Intrinsics.throwNpe();
                throw null;
            }
            // The DAO is cast to ChannelDaoImpl to reach updateFavoriteById, so any other
            // implementation raises ClassCastException. The update completes before Unit is
            // returned.
            ChannelDao channelDao = tvPlayerDatabase.channelDao();
            long id = this.$id;
            boolean isfav = this.$isFavorite;
            ((ChannelDaoImpl) channelDao).updateFavoriteById(id, isfav);
            return Unit.INSTANCE;
        }
        catch (Throwable thrown)
        {
            // Every throwable leaves this method unchanged, checked ones included. sneakyThrow
            // throws it itself, so its return value is never used, and the outer throw only gives
            // the statement a result type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as a missing package) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // T is erased, so the cast performs no runtime check, and any throwable passes through as
        // it is.
        throw (T) thrown;
    }
}

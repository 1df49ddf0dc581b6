/*
 * Deletes the manual channel positions stored for one channel group, as the body of a coroutine.
 * create binds a fresh copy to a scope, invoke chains create into invokeSuspend, and invokeSuspend
 * does all the work without suspending. Before the delete it runs three checks over state shared
 * in CoreSettings: bytes from loadPrimaryBytes, bytes of a signature from the app's package info,
 * and reflection data on the application context class, each loaded once under its own lock. It
 * then builds the shared Room database on first use and calls the DAO's delete with the group's
 * list type, playlist id and group name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.content.res.Configuration;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;

import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Kotlin coroutine debug metadata tying this class to the deleteChannelManualPositions lambda; the
 * empty l array records no suspension points.
 */
@DebugMetadata(c="ar.zalvilin.core.data.repositories.ChannelManualPositionRepository$deleteChannelManualPositions$1", f="ChannelManualPositionRepository.kt", l={}, m="invokeSuspend")
public final class DeleteChannelManualPositionsCoroutine
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  // Scope given to create; set on each new instance but never read by invokeSuspend.
  public CoroutineScope p$;
  // Group whose positions are cleared; its type, playlistId and groupName form the delete key.
  public final ChannelGroupData repository;
  
  public DeleteChannelManualPositionsCoroutine(ChannelGroupData repository, Continuation completion)
  {
    // Arity 2 matches Function2: the scope and the completion continuation.
    super(2, completion);
    this.repository = repository;
  }
  
  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion)
  {
    // A null completion is rejected; the throw null that follows stops execution even if the
    // reporting call returns.
    if (completion == null)
    {
      Intrinsics.throwParameterIsNullException("completion");
      throw null;
    }
    // Each call builds a new instance that shares the same repository object, so one lambda can be
    // started more than once.
    DeleteChannelManualPositionsCoroutine coroutine = new DeleteChannelManualPositionsCoroutine(repository, completion);
    coroutine.p$ = ((CoroutineScope)value);
    return (Continuation<Unit>)(Continuation)coroutine;
  }
  
  @Override
  public final Object invoke(Object value, Object completion)
  {
    // Starts the body at once with Unit as the resume value; since the body never suspends, the
    // result is Unit.INSTANCE or a thrown error.
    return ((DeleteChannelManualPositionsCoroutine)(Object)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    try
    {
      CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      // The resume value goes to checkResult before any work is done.
      SignatureHasher.checkResult(result);
      TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
      // Each of the three checks loads its data only when isTampered returns false; otherwise its
      // load flag stays 0.
      boolean primaryCheckEnabled = !CommonUtilsKt.isTampered();
      if (primaryCheckEnabled)
      {
        Utils.resourceConfiguration("appContext.resources");
        if ((2 == 2 ? 1 : 0) == 0) {
          CoreSettings.playbackFlagA = false;
        }
      }
      int loadPrimary;
      if ((CoreSettings.primaryBytesA == null) && primaryCheckEnabled) {
        loadPrimary = 1;
      } else {
        loadPrimary = 0;
      }
      if ((CoreSettings.primaryBytesA == null) && (loadPrimary != 0)) {
        // The null test is repeated under lockA so that only the first thread to take the lock
        // while primaryBytesA is null calls loadPrimaryBytes.
        synchronized (CoreSettings.lockA)
        {
          if (CoreSettings.primaryBytesA == null) {
            CoreSettings.initPrimaryBytes(CommonUtilsKt.loadPrimaryBytes());
          }
        }
      }
      // The index below must fall inside the loaded array, or the read throws
      // ArrayIndexOutOfBoundsException.
      int primaryOffset = Utils.computeOffset(166);
      byte primaryMarker = Byte.valueOf((byte)18).byteValue();
      primaryCheck:
      {
        // Skipped entirely when no bytes exist and none were to be loaded.
        if ((CoreSettings.primaryBytesA != null) || (loadPrimary != 0))
        {
          byte[] primaryBytes = CoreSettings.primaryBytesA;
          if (primaryBytes == null)
          {
            Intrinsics.throwNpe();
            throw null;
          }
          // Passing, which leaves the labelled block early, needs both the byte at the offset to
          // equal the marker and the byte at adjust(7, offset), read unsigned and run through
          // adjust(59, …), to equal the value lookupValue finds for the offset in
          // ByteCheckTable.TABLE.
          if (primaryBytes[primaryOffset] == primaryMarker)
          {
            int expectedValue = ((Number)Utils.lookupValue(primaryOffset, ByteCheckTable.TABLE)).intValue();
            byte[] checkedBytes = CoreSettings.primaryBytesA;
            if (checkedBytes == null)
            {
              Intrinsics.throwNpe();
              throw null;
            }
            if (expectedValue == Utils.adjust(59, checkedBytes[Utils.adjust(7, primaryOffset)] & 0xFF)) {
              break primaryCheck;
            }
          }
          // Any mismatch clears playbackFlagA and overwrites retryCount, ending with a byte read
          // at offset times marker.
          CoreSettings.playbackFlagA = false;
          int previousRetryCount = CoreSettings.retryCount;
          CoreSettings.retryCount = previousRetryCount / (previousRetryCount - 8);
          byte[] checkedBytes = CoreSettings.primaryBytesA;
          if (checkedBytes == null)
          {
            Intrinsics.throwNpe();
            throw null;
          }
          CoreSettings.retryCount = checkedBytes[(primaryOffset * primaryMarker)];
          boolean flagA = CoreSettings.playbackFlagA;
        }
      }
      boolean secondaryCheckEnabled = !CommonUtilsKt.isTampered();
      if (secondaryCheckEnabled)
      {
        CoreSettings.appResources.getConfiguration();
        if ((2 == 2 ? 1 : 0) == 0) {
          CoreSettings.playbackFlagB = false;
        }
      }
      int loadSecondary;
      if ((CoreSettings.secondaryBytesA == null) && secondaryCheckEnabled) {
        loadSecondary = 1;
      } else {
        loadSecondary = 0;
      }
      // Under lockB, reads the package's signatures with the flags from getPackageInfoFlags, picks
      // one through pickSignature and stores its bytes; getPackageInfo may throw
      // NameNotFoundException, which reaches the caller through sneakyThrow.
      if ((CoreSettings.secondaryBytesA == null) && (loadSecondary != 0)) {
        synchronized (CoreSettings.lockB)
        {
          if (CoreSettings.secondaryBytesA == null)
          {
            Signature[] signatures = AppContextHolder.get().getPackageManager()
                .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getPackageInfoFlags()).signatures;
            Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
            byte[] signatureBytes = SignatureHasher.pickSignature(signatures).toByteArray();
            Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "c.toByteArray()");
            CoreSettings.initSecondaryBytes(signatureBytes);
          }
        }
      }
      int secondaryOffset = Utils.computeOffset(96);
      byte secondaryMarker = Byte.valueOf((byte)53).byteValue();
      // A single comparison: if the byte at the offset differs from the marker, playbackFlagB is
      // cleared and timeoutSeconds is overwritten.
      if ((CoreSettings.secondaryBytesA != null) || (loadSecondary != 0))
      {
        byte[] secondaryBytes = CoreSettings.secondaryBytesA;
        if (secondaryBytes == null)
        {
          Intrinsics.throwNpe();
          throw null;
        }
        if (secondaryBytes[secondaryOffset] != secondaryMarker)
        {
          CoreSettings.playbackFlagB = false;
          int previousTimeout = CoreSettings.timeoutSeconds;
          CoreSettings.timeoutSeconds = previousTimeout / (previousTimeout - 12);
          byte[] checkedBytes = CoreSettings.secondaryBytesA;
          if (checkedBytes == null)
          {
            Intrinsics.throwNpe();
            throw null;
          }
          CoreSettings.timeoutSeconds = checkedBytes[(secondaryMarker * secondaryOffset)];
          boolean flagB = CoreSettings.playbackFlagB;
        }
      }
      boolean namesCheckEnabled = !CommonUtilsKt.isTampered();
      if (namesCheckEnabled)
      {
        Configuration configuration = CoreSettings.appConfiguration;
        if ((2 == 2 ? 1 : 0) == 0) {
          CoreSettings.playbackFlagC = false;
        }
      }
      int loadNames;
      if ((CoreSettings.knownNames == null) && namesCheckEnabled) {
        loadNames = 1;
      } else {
        loadNames = 0;
      }
      // Under lockC, reflection on the application context class fills shared fields: the first
      // public method named getIn32(), the superclass's simple name and the set of all public
      // method names.
      if ((CoreSettings.knownNames == null) && (loadNames != 0)) {
        synchronized (CoreSettings.lockC)
        {
          if (CoreSettings.knownNames == null)
          {
            Context context = AppContextHolder.get();
            Class contextClass = context.getClass();
            Method[] methods = AppContextHolder.get().getClass().getMethods();
            Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
            int methodCount = methods.length;
            int methodIndex = 0;
            Method foundMethod;
            while (true)
            {
              if (methodIndex >= methodCount)
              {
                foundMethod = null;
                break;
              }
              foundMethod = methods[methodIndex];
              Intrinsics.checkExpressionValueIsNotNull(foundMethod, "it");
              if (Boolean.valueOf(Intrinsics.areEqual((Object)foundMethod.getName(), (Object)CoreSettings.getIn32()))) {
                break;
              }
              methodIndex++;
            }
            CoreSettings.cachedMethodA = foundMethod;
            Class superclass = contextClass.getSuperclass();
            // null when the class has no superclass.
            CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
            Method[] allMethods = AppContextHolder.get().getClass().getMethods();
            Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
            Collection methodNames = new ArrayList<>(allMethods.length);
            for (Method each : allMethods)
            {
              Intrinsics.checkExpressionValueIsNotNull(each, "it");
              methodNames.add(each.getName());
            }
            // Overloads repeat a name in methodNames; the set built from it is what later
            // membership tests use.
            HashSet names = CollectionUtils.toHashSet((Iterable)methodNames);
            Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
            Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
            int interfaceCount = interfaces.length;
            int interfaceIndex = 0;
            int implementsInterface;
            while (true)
            {
              if (interfaceIndex >= interfaceCount)
              {
                implementsInterface = 0;
                break;
              }
              if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getIhc3())))
              {
                implementsInterface = 1;
                break;
              }
              interfaceIndex++;
            }
            // getInterfaces lists only interfaces the class itself declares, so getIn12() is added
            // only when getIhc3() is among those.
            if (implementsInterface != 0) {
              names.add(CoreSettings.getIn12());
            }
            CoreSettings.knownNames = names;
            CoreSettings.currentTag = context.getClass().getSimpleName();
            CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
            CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
          }
        }
      }
      namesCheck:
      {
        // Passing needs all three: currentTag's index in sessionTagAlt equals timeoutSeconds minus
        // retryCount, the cachedMethodA name (or getIn12() when it is null) is absent from
        // knownNames, and sessionTag's length equals getTemp32().
        if ((CoreSettings.knownNames != null) || (loadNames != 0))
        {
          String tagAlt = CoreSettings.sessionTagAlt;
          if (tagAlt == null)
          {
            Intrinsics.throwNpe();
            throw null;
          }
          String tag = CoreSettings.currentTag;
          if (tag == null)
          {
            Intrinsics.throwNpe();
            throw null;
          }
          if (StringSearch.indexOf$default((CharSequence)tagAlt, tag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount)
          {
            HashSet<String> knownNames = CoreSettings.knownNames;
            if (knownNames == null)
            {
              Intrinsics.throwNpe();
              throw null;
            }
            Method method = CoreSettings.cachedMethodA;
            String name;
            if ((method == null) || ((name = method.getName()) == null)) {
              name = CoreSettings.getIn12();
            }
            Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
            if (!knownNames.contains(name))
            {
              String sessionTag = CoreSettings.sessionTag;
              if (sessionTag == null)
              {
                Intrinsics.throwNpe();
                throw null;
              }
              if (sessionTag.length() == CoreSettings.getTemp32()) {
                break namesCheck;
              }
            }
          }
          // Any other outcome clears playbackFlagC and hands both byte arrays to consumeBytes and
          // processBytes.
          CoreSettings.playbackFlagC = false;
          byte[] primaryBytes = CoreSettings.primaryBytesA;
          if (primaryBytes == null)
          {
            Intrinsics.throwNpe();
            throw null;
          }
          SignatureHasher.consumeBytes(primaryBytes);
          byte[] secondaryBytes = CoreSettings.secondaryBytesA;
          if (secondaryBytes == null)
          {
            Intrinsics.throwNpe();
            throw null;
          }
          CollectionUtils.processBytes(secondaryBytes);
          boolean flagC = CoreSettings.playbackFlagC;
        }
      }
      if (TvPlayerDatabase.Companion == null) {
        throw null;
      }
      // Lazily creates the shared database instance
      if (TvPlayerDatabase.instance == null) {
        // Checked again under the Companion's monitor so only one thread builds and stores the
        // Room instance.
        synchronized (TvPlayerDatabase.Companion)
        {
          if (TvPlayerDatabase.Companion == null) {
            throw null;
          }
          if (TvPlayerDatabase.instance == null)
          {
            TvPlayerDatabase.Companion companionRef = TvPlayerDatabase.Companion;
            // Opens TvPlayer.db through Requery's SQLite helper with single-step migrations from 1
            // to 28; no destructive fallback is set, so an upgrade step missing from this list
            // makes Room throw.
            RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
            builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
            builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5,
                DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9,
                DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17,
                DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21,
                DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
            TvPlayerDatabase database = (TvPlayerDatabase)builder.build();
            if (companionRef == null) {
              throw null;
            }
            // Stored only after build returns, so a failed build leaves instance null and the next
            // call tries again.
            TvPlayerDatabase.instance = database;
          }
        }
      }
      if (TvPlayerDatabase.Companion == null) {
        throw null;
      }
      TvPlayerDatabase database = TvPlayerDatabase.instance;
      if (database == null)
      {
        Intrinsics.throwNpe();
        throw null;
      }
      // All rows matching this list type, playlist id and group name are removed in one DAO call.
      ChannelManualPositionDao dao = database.channelManualPositionDao();
      ChannelListType listType = repository.getType();
      ChannelGroupData data = repository;
      long playlistId = data.playlistId;
      String groupName = data.groupName;
      ((ChannelManualPositionDao)dao).delete(listType, playlistId, groupName);
      return Unit.INSTANCE;
    }
    catch (Throwable thrown)
    {
      // Any Throwable, checked or not, leaves unchanged through sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }
  
  // Rethrows checked exceptions such as NameNotFoundException without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
  {
    throw (T)thrown;
  }
}

/*
 * Coroutine body that renames one playlist. create copies playlistId and name into a fresh
 * instance bound to a scope, and invoke runs create and then invokeSuspend. Outside debug builds,
 * invokeSuspend first runs three checks in turn: one on bundled check bytes, one on the app
 * signing certificate and one on the application context class. Each check lazily fills
 * ActivityWrapper static fields under its own lock. It then lazily builds the shared
 * TvPlayerDatabase and runs the rename as an update statement inside a transaction, rethrowing any
 * throwable unchecked.
 */
package unnamed;

import android.content.Context;
import androidx.sqlite.db.SupportSQLiteStatement;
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
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * Each create call builds a new instance, so the scope field is set only on the copy that
 * invokeSuspend then runs.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.PlaylistRepository$setPlaylistName$1", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class PlaylistNameUpdate extends SuspendLambda implements Function2<Object, Object, Object> {
  public CoroutineScope scope;
  public final long playlistId;
  public final String name;

  // The arity of 2 passed to super matches the two arguments that Function2.invoke receives.
  public PlaylistNameUpdate(long playlistId, String name, Continuation completion) {
    super(2, completion);
    this.playlistId = playlistId;
    this.name = name;
  }

  @Override
  public final Continuation<Unit> create(Object scope, Continuation<?> completion) {
    // A null completion is reported through Intrinsics.throwParameterIsNullNPE. Otherwise the new
    // instance carries the same id and name, and the scope is cast to CoroutineScope, which throws
    // ClassCastException for any other type.
    if (completion == null) {
      Intrinsics.throwParameterIsNullNPE("completion");
      throw null;
    }
    PlaylistNameUpdate update = new PlaylistNameUpdate(playlistId, name, completion);
    update.scope = (CoroutineScope) scope;
    return (Continuation<Unit>) (Continuation) update;
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    // Unit.INSTANCE is passed as the resume result, so invokeSuspend starts from a plain value
    // rather than a failure.
    return ((PlaylistNameUpdate) (Object) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    try {
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      SignatureHasher.throwOnFailure(result);
      TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

      // Check of the bundled check data.
      boolean checkEnabled = !CommonUtilsKt.isDebugBuild();
      if (checkEnabled) {
        Utils.resourceConfiguration("appContext.resources");
        if ((2 == 2 ? 1 : 0) == 0) {
          ActivityWrapper.opacityVal = false;
        }
      }
      int pending;
      if (ActivityWrapper.checkPointer == null && checkEnabled) {
        pending = 1;
      } else {
        pending = 0;
      }
      // The outer null test skips taking lockI once the bytes are present. The inner test under
      // the lock stops a second thread from calling setCheckPointer after the first has filled the
      // field.
      if (ActivityWrapper.checkPointer == null && pending != 0) {
        synchronized (ActivityWrapper.lockI) {
          if (ActivityWrapper.checkPointer == null) {
            ActivityWrapper.setCheckPointer(CommonUtilsKt.getCheckData());
          }
        }
      }
      int offset = Utils.offsetOf(166);
      byte expected = Byte.valueOf((byte) 18).byteValue();
      // Leaving the labeled block with break skips the mismatch handling. That happens only when
      // both the byte at offset and the table lookup compared against the mixed byte match.
      checkPointerCheck: {
        if (ActivityWrapper.checkPointer != null || pending != 0) {
          byte[] bytes = ActivityWrapper.checkPointer;
          // The block is also entered when pending is 1, so checkPointer can still be null here;
          // that case goes to Intrinsics.throwNpe.
          if (bytes == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          if (bytes[offset] == expected) {
            int value = ((Number) Utils.lookup(offset, ByteCheckTable.values)).intValue();
            byte[] bytes1 = ActivityWrapper.checkPointer;
            if (bytes1 == null) {
              Intrinsics.throwNpe();
              throw null;
            }
            if (value == Utils.mix(59, bytes1[Utils.mix(7, offset)] & 0xff)) {
              break checkPointerCheck;
            }
          }
          // Reached only on a mismatch: opacityVal becomes false and ActivityWrapper.Adapter is
          // overwritten, and the context check later reads Adapter through digestValue - Adapter.
          ActivityWrapper.opacityVal = false;
          int adapter = ActivityWrapper.Adapter;
          ActivityWrapper.Adapter = adapter / (adapter - 8);
          byte[] bytes2 = ActivityWrapper.checkPointer;
          if (bytes2 == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          ActivityWrapper.Adapter = bytes2[offset * expected];
          boolean flag = ActivityWrapper.opacityVal;
        }
      }

      // Check of the app signature.
      boolean signatureCheckEnabled = !CommonUtilsKt.isDebugBuild();
      if (signatureCheckEnabled) {
        ActivityWrapper.resources.getConfiguration();
        if ((2 == 2 ? 1 : 0) == 0) {
          ActivityWrapper.signatureOk = false;
        }
      }
      int signaturePending;
      if (ActivityWrapper.digest == null && signatureCheckEnabled) {
        signaturePending = 1;
      } else {
        signaturePending = 0;
      }
      if (ActivityWrapper.digest == null && signaturePending != 0) {
        synchronized (ActivityWrapper.lockA) {
          if (ActivityWrapper.digest == null) {
            // Reads the package signatures with the flags from getSignatureFlags and stores the
            // bytes of the first one through setDigest. getPackageInfo can throw a checked
            // NameNotFoundException, which the outer catch passes on.
            Signature[] signatures = AppContext.get().getPackageManager()
                .getPackageInfo(AppContext.get().getPackageName(), ActivityWrapper.getSignatureFlags()).signatures;
            Intrinsics.checkNotNullExpressionValue(signatures, "b");
            byte[] signatureBytes = SignatureHasher.first(signatures).toByteArray();
            Intrinsics.checkNotNullExpressionValue(signatureBytes, "c.toByteArray()");
            ActivityWrapper.setDigest(signatureBytes);
          }
        }
      }
      int digestOffset = Utils.offsetOf(96);
      byte expectedDigestByte = Byte.valueOf((byte) 53).byteValue();
      if (ActivityWrapper.digest != null || signaturePending != 0) {
        byte[] digestBytes = ActivityWrapper.digest;
        if (digestBytes == null) {
          Intrinsics.throwNpe();
          throw null;
        }
        // Only a single byte of the stored signature bytes is compared. A mismatch clears
        // signatureOk and overwrites digestValue, which the context check below also reads.
        if (digestBytes[digestOffset] != expectedDigestByte) {
          ActivityWrapper.signatureOk = false;
          int digestValue = ActivityWrapper.digestValue;
          ActivityWrapper.digestValue = digestValue / (digestValue - 12);
          byte[] digestBytes1 = ActivityWrapper.digest;
          if (digestBytes1 == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          ActivityWrapper.digestValue = digestBytes1[expectedDigestByte * digestOffset];
          boolean signatureFlag = ActivityWrapper.signatureOk;
        }
      }

      // Check of the application context class.
      boolean contextCheckEnabled = !CommonUtilsKt.isDebugBuild();
      if (contextCheckEnabled) {
        Configuration configuration = ActivityWrapper.configuration;
        if ((2 == 2 ? 1 : 0) == 0) {
          ActivityWrapper.contextOk = false;
        }
      }
      int contextPending;
      if (ActivityWrapper.methodNames == null && contextCheckEnabled) {
        contextPending = 1;
      } else {
        contextPending = 0;
      }
      if (ActivityWrapper.methodNames == null && contextPending != 0) {
        synchronized (ActivityWrapper.lockD) {
          if (ActivityWrapper.methodNames == null) {
            Context context = AppContext.get();
            Class contextClass = context.getClass();
            // Linear scan over the public methods for the first one whose name equals
            // getTargetMethodName; method ends up null when none matches.
            Method[] methods = AppContext.get().getClass().getMethods();
            Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
            int length = methods.length;
            int index = 0;
            Method method;
            while (true) {
              if (index >= length) {
                method = null;
                break;
              }
              method = methods[index];
              Intrinsics.checkNotNullExpressionValue(method, "it");
              if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) ActivityWrapper.getTargetMethodName()))) {
                break;
              }
              index++;
            }
            ActivityWrapper.initialHandling = method;
            // The superclass simple name is stored, or null when the class has no superclass.
            Class superclass = contextClass.getSuperclass();
            ActivityWrapper.upgradeElement = superclass != null ? superclass.getSimpleName() : null;
            Method[] allMethods = AppContext.get().getClass().getMethods();
            Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
            // Collects the names of all public methods into a HashSet, so overloaded methods count
            // once.
            Collection collection = new ArrayList<>(allMethods.length);
            for (Method each : allMethods) {
              Intrinsics.checkNotNullExpressionValue(each, "it");
              collection.add(each.getName());
            }
            HashSet set = CollectionsKt.toHashSet((Iterable) collection);
            Class[] interfaces = AppContext.get().getClass().getInterfaces();
            Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
            int interfaceCount = interfaces.length;
            int interfaceIndex = 0;
            int found;
            while (true) {
              if (interfaceIndex >= interfaceCount) {
                found = 0;
                break;
              }
              // getInterfaces lists only interfaces the class declares directly. If
              // getExpectedInterface is among them, the fallback method name is added to the set.
              if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], ActivityWrapper.getExpectedInterface()))) {
                found = 1;
                break;
              }
              interfaceIndex++;
            }
            if (found != 0) {
              set.add(ActivityWrapper.getFallbackMethodName());
            }
            // Publishes the results. isUpgradeable and fileNames are copies of initialHandling and
            // upgradeElement.
            ActivityWrapper.methodNames = set;
            ActivityWrapper.contextClassName = context.getClass().getSimpleName();
            ActivityWrapper.isUpgradeable = ActivityWrapper.initialHandling;
            ActivityWrapper.fileNames = ActivityWrapper.upgradeElement;
          }
        }
      }
      // The break skips the failure handling only when all three conditions hold. First, the
      // position found by StringSearch.indexOf equals digestValue - Adapter. Second, the chosen
      // method name is absent from the name set. Third, the superclass name length equals
      // getExpectedNameLength.
      contextCheck: {
        if (ActivityWrapper.methodNames != null || contextPending != 0) {
          String superName = ActivityWrapper.fileNames;
          if (superName == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          String className = ActivityWrapper.contextClassName;
          if (className == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          if (StringSearch.indexOf((CharSequence) superName, className, 0, false, 6) == ActivityWrapper.digestValue - ActivityWrapper.Adapter) {
            HashSet<String> names = ActivityWrapper.methodNames;
            if (names == null) {
              Intrinsics.throwNpe();
              throw null;
            }
            Method handlingMethod = ActivityWrapper.initialHandling;
            String methodName;
            // Falls back to getFallbackMethodName when no matching method was found or its name is
            // null.
            if (handlingMethod == null || (methodName = handlingMethod.getName()) == null) {
              methodName = ActivityWrapper.getFallbackMethodName();
            }
            Intrinsics.checkNotNullExpressionValue(methodName, "im1?.name ?: in1");
            if (!names.contains(methodName)) {
              String superclassName = ActivityWrapper.upgradeElement;
              if (superclassName == null) {
                Intrinsics.throwNpe();
                throw null;
              }
              if (superclassName.length() == ActivityWrapper.getExpectedNameLength()) {
                break contextCheck;
              }
            }
          }
          // Failure path: contextOk becomes false, checkBytes runs on checkPointer, and the digest
          // array is sorted in place. Sorting changes ActivityWrapper.digest for any later reader.
          ActivityWrapper.contextOk = false;
          byte[] checkBytes = ActivityWrapper.checkPointer;
          if (checkBytes == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          SignatureHasher.checkBytes(checkBytes);
          byte[] digestBytes2 = ActivityWrapper.digest;
          if (digestBytes2 == null) {
            Intrinsics.throwNpe();
            throw null;
          }
          kotlin.collections.ArraysKt.sort(digestBytes2);
          boolean contextFlag = ActivityWrapper.contextOk;
        }
      }

      // Lazily builds the database instance.
      if (TvPlayerDatabase.Companion == null) {
        throw null;
      }
      // Double-checked on TvPlayerDatabase.instance with the Companion object as the lock, so only
      // one thread at a time can run the builder while instance is still null.
      if (TvPlayerDatabase.instance == null) {
        synchronized (TvPlayerDatabase.Companion) {
          if (TvPlayerDatabase.Companion == null) {
            throw null;
          }
          if (TvPlayerDatabase.instance == null) {
            TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;
            // The database file is TvPlayer.db, opened through the Requery SQLite helper. Room
            // applies these one-step migrations from the version stored in the file up to the one
            // TvPlayerDatabase declares. A stored version with no migration path makes Room fail
            // on open, because no destructive fallback is set.
            RoomDatabase.Builder builder = Room.databaseBuilder(AppContext.get(), TvPlayerDatabase.class, "TvPlayer.db");
            builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
            builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7,
                DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13,
                DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19,
                DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22,
                DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
            TvPlayerDatabase created = (TvPlayerDatabase) builder.build();
            if (databaseCompanion == null) {
              throw null;
            }
            TvPlayerDatabase.instance = created;
          }
        }
      }
      if (TvPlayerDatabase.Companion == null) {
        throw null;
      }
      // If instance is still null after the build block, the code ends in Intrinsics.throwNpe
      // instead of continuing without a database.
      TvPlayerDatabase database = TvPlayerDatabase.instance;
      if (database == null) {
        Intrinsics.throwNpe();
        throw null;
      }

      // Updates the playlist name through the shared statement.
      PlaylistDao dao = database.playlistDao();
      long id = playlistId;
      String newName = name;
      PlaylistDao daoImpl = (PlaylistDao) dao;
      // The name binds at index 1, null allowed, and the id at index 2. The update runs between
      // beginTransaction and endTransaction.
      daoImpl.database.assertNotSuspendingTransaction();
      // setNameStatement hands out the statement. Its cached and inUse fields are checked in the
      // finally block to release it.
      SupportSQLiteStatement statement = daoImpl.setNameStatement.acquire();
      if (newName == null) {
        statement.bindNull(1);
      } else {
        statement.bindString(1, newName);
      }
      statement.bindLong(2, id);
      daoImpl.database.beginTransaction();
      try {
        // The affected-row count is ignored, so an id that matches no playlist changes nothing and
        // raises no error. If executeUpdateDelete throws, setTransactionSuccessful is skipped and
        // endTransaction rolls the update back.
        statement.executeUpdateDelete();
        daoImpl.database.setTransactionSuccessful();
      } finally {
        daoImpl.database.endTransaction();
        SessionHolder sharedStatement = daoImpl.setNameStatement;
        // The flag is reset only when the acquired statement is the shared one held in cached.
        if (statement == sharedStatement.cached) {
          sharedStatement.inUse.set(false);
        }
      }
      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}

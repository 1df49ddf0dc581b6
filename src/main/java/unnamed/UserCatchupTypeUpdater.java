/*
 * Coroutine body that writes a playlist's user-chosen catchup type to the local database, after
 * three checks over shared state in IntegrityState. Each check is skipped while shouldSkipChecks
 * reports true. Otherwise it computes a cached value once, under its own lock: a loaded check-data
 * digest, the bytes of a signing certificate, or facts about the application context's runtime
 * class. On a mismatch it clears a valid flag and overwrites markers or rearranges digests. The
 * third check reads the markers and digests left by the first two, so the order matters. Last, it
 * gets the database singleton and runs one UPDATE inside a transaction.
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
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * This annotation is coroutine debug metadata only, and the code below never reads it.
 */
@DebugMetadata(
   f = "PlaylistRepository.kt",
   l = {},
   m = "invokeSuspend",
   c = "ar.zalvilin.core.data.repositories.PlaylistRepository$setUserCatchupType$1"
)
public final class UserCatchupTypeUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set by create from its first argument, but invokeSuspend never reads it.
   public CoroutineScope p$;
   public final long $playlistId;
   public final CatchupType $recordType;

   public UserCatchupTypeUpdater(long playlistId, CatchupType recordType, Continuation completion) {
      super(2, completion);
      this.$playlistId = playlistId;
      this.$recordType = recordType;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      if (completion == null) {
         Intrinsics.throwParameterIsNullException("completion");
         throw null;
      }
      UserCatchupTypeUpdater updater = new UserCatchupTypeUpdater(this.$playlistId, this.$recordType, completion);
      updater.p$ = (CoroutineScope)value;
      return (Continuation)updater;
   }

   @Override
   public final Object invoke(Object value, Object value1) {
      // Function2 entry point. The second argument is the continuation, and the new instance's
      // body runs at once with Unit as its resumed value.
      return ((UserCatchupTypeUpdater) (Object) this.create(value, (Continuation)value1)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      try {
         CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // If the coroutine was resumed with a failure, this rethrows it before any check or
         // database work.
         StdlibShared.throwOnFailure($result);
         TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

         // Integrity checks: a failed check clears its flag and corrupts the stored markers.
         boolean primaryEnabled = !CommonUtilsKt.shouldSkipChecks();
         if (primaryEnabled) {
            OutlinedCode.checkNamedValue("appContext.resources");
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.primaryValid = false;
            }
         }
         int primaryPending;
         // primaryPending is 1 only when checks are enabled and the digest has not yet been loaded
         // by any call.
         if (IntegrityState.primaryDigest == null && primaryEnabled) {
            primaryPending = 1;
         } else {
            primaryPending = 0;
         }
         if (IntegrityState.primaryDigest == null && primaryPending != 0) {
            // Double-checked locking: the second null test under primaryLock lets only one thread
            // load the check data, and later calls reuse the cached digest.
            synchronized (IntegrityState.primaryLock) {
               if (IntegrityState.primaryDigest == null) {
                  IntegrityState.initPrimaryDigest(CommonUtilsKt.loadPrimaryCheckData());
               }
            }
         }
         int primaryIndex = OutlinedCode.indexFor(166);
         byte primaryExpected = Byte.valueOf((byte) 18).byteValue();
         primaryCheck: {
            // The comparison runs whenever a digest is cached, even one cached by an earlier call
            // while checks are now skipped. Both byte tests must pass to leave the shared state
            // unchanged.
            if (IntegrityState.primaryDigest != null || primaryPending != 0) {
               byte[] digest = IntegrityState.primaryDigest;
               if (digest == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               if (digest[primaryIndex] == primaryExpected) {
                  int expectedValue = ((Number) OutlinedCode.lookup(primaryIndex, ByteCheckTable.values)).intValue();
                  byte[] digestAgain = IntegrityState.primaryDigest;
                  if (digestAgain == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  // The second test compares a table value at primaryIndex with a digest byte read
                  // at another index derived from primaryIndex.
                  if (expectedValue == OutlinedCode.combine(59, digestAgain[OutlinedCode.combine(7, primaryIndex)] & 0xff)) {
                     break primaryCheck;
                  }
               }
               // On any failed test, primaryValid is cleared and primaryMarker is replaced by a
               // byte taken from the digest. The context check later compares against
               // signatureMarker minus primaryMarker.
               IntegrityState.primaryValid = false;
               int marker = IntegrityState.primaryMarker;
               IntegrityState.primaryMarker = marker / (marker - 8);
               byte[] digestForMarker = IntegrityState.primaryDigest;
               if (digestForMarker == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               IntegrityState.primaryMarker = digestForMarker[primaryIndex * primaryExpected];
               boolean primaryResult = IntegrityState.primaryValid;
            }
         }

         boolean signatureEnabled = !CommonUtilsKt.shouldSkipChecks();
         if (signatureEnabled) {
            IntegrityState.resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.signatureValid = false;
            }
         }
         int signaturePending;
         if (IntegrityState.signatureDigest == null && signatureEnabled) {
            signaturePending = 1;
         } else {
            signaturePending = 0;
         }
         if (IntegrityState.signatureDigest == null && signaturePending != 0) {
            // Same double-checked pattern under signatureLock. It asks the package manager for
            // this app's signatures using the flags from signatureFlags, then stores the bytes of
            // the entry returned by StdlibShared.first as the signature digest.
            synchronized (IntegrityState.signatureLock) {
               if (IntegrityState.signatureDigest == null) {
                  Signature[] signatures = AppContext.get().getPackageManager()
                        .getPackageInfo(AppContext.get().getPackageName(), IntegrityState.signatureFlags()).signatures;
                  Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                  byte[] signatureBytes = StdlibShared.first(signatures).toByteArray();
                  Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "c.toByteArray()");
                  IntegrityState.setSignatureDigest(signatureBytes);
               }
            }
         }
         int signatureIndex = OutlinedCode.indexFor(96);
         byte signatureExpected = Byte.valueOf((byte) 53).byteValue();
         if (IntegrityState.signatureDigest != null || signaturePending != 0) {
            byte[] digest = IntegrityState.signatureDigest;
            if (digest == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            // Unlike the primary check, only one byte is compared here. A mismatch clears
            // signatureValid and replaces signatureMarker with another digest byte.
            if (digest[signatureIndex] != signatureExpected) {
               IntegrityState.signatureValid = false;
               int marker = IntegrityState.signatureMarker;
               IntegrityState.signatureMarker = marker / (marker - 12);
               byte[] digestForMarker = IntegrityState.signatureDigest;
               if (digestForMarker == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               IntegrityState.signatureMarker = digestForMarker[signatureExpected * signatureIndex];
               boolean signatureResult = IntegrityState.signatureValid;
            }
         }

         boolean contextEnabled = !CommonUtilsKt.shouldSkipChecks();
         if (contextEnabled) {
            Configuration configuration = IntegrityState.configuration;
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.contextValid = false;
            }
         }
         int contextPending;
         if (IntegrityState.contextMethodNames == null && contextEnabled) {
            contextPending = 1;
         } else {
            contextPending = 0;
         }
         if (IntegrityState.contextMethodNames == null && contextPending != 0) {
            // Under contextLock this reflects on the application context's runtime class once. It
            // finds the first public method named contextMethodName, the simple name of its
            // superclass, and the set of all public method names. The set also gets
            // fallbackMethodName when the class implements contextInterface.
            synchronized (IntegrityState.contextLock) {
               if (IntegrityState.contextMethodNames == null) {
                  Context context = AppContext.get();
                  Class contextClass = context.getClass();
                  Method[] methods = AppContext.get().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                  int methodCount = methods.length;
                  int methodIndex = 0;
                  Method method;
                  // This is a linear scan that stops at the first name match, and method stays
                  // null when nothing matches.
                  while (true) {
                     if (methodIndex >= methodCount) {
                        method = null;
                        break;
                     }
                     method = methods[methodIndex];
                     Intrinsics.checkExpressionValueIsNotNull(method, "it");
                     if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) IntegrityState.contextMethodName()))) {
                        break;
                     }
                     methodIndex++;
                  }
                  IntegrityState.contextMethod = method;
                  Class superclass = contextClass.getSuperclass();
                  IntegrityState.contextSuperclassName = superclass != null ? superclass.getSimpleName() : null;
                  Method[] allMethods = AppContext.get().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                  Collection names = new ArrayList<>(allMethods.length);
                  for (Method each : allMethods) {
                     Intrinsics.checkExpressionValueIsNotNull(each, "it");
                     names.add(each.getName());
                  }
                  // Turning the list into a set collapses the repeated names of overloaded
                  // methods.
                  HashSet nameSet = StdlibCollections.toHashSet((Iterable) names);
                  Class[] interfaces = AppContext.get().getClass().getInterfaces();
                  Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                  int interfaceCount = interfaces.length;
                  int interfaceIndex = 0;
                  int hasInterface;
                  while (true) {
                     if (interfaceIndex >= interfaceCount) {
                        hasInterface = 0;
                        break;
                     }
                     if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], IntegrityState.contextInterface()))) {
                        hasInterface = 1;
                        break;
                     }
                     interfaceIndex++;
                  }
                  if (hasInterface != 0) {
                     nameSet.add(IntegrityState.fallbackMethodName());
                  }
                  // A non-null contextMethodNames marks this block as done, so later calls skip
                  // the reflection. The saved copies feed the comparison below.
                  IntegrityState.contextMethodNames = nameSet;
                  IntegrityState.contextClassName = context.getClass().getSimpleName();
                  IntegrityState.savedContextMethod = IntegrityState.contextMethod;
                  IntegrityState.savedSuperclassName = IntegrityState.contextSuperclassName;
               }
            }
         }
         contextCheck: {
            if (IntegrityState.contextMethodNames != null || contextPending != 0) {
               String superclassName = IntegrityState.savedSuperclassName;
               if (superclassName == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               String className = IntegrityState.contextClassName;
               if (className == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               // The first condition passes only if the class name is found in the saved
               // superclass name at the offset signatureMarker minus primaryMarker. That ties this
               // check to markers the first two checks may have overwritten. Next, the found
               // method's name (or the fallback name) must be missing from the name set. Last, the
               // superclass name must have the length given by superclassNameLength.
               if (TextSearch.indexOfDefault((CharSequence) superclassName, className, 0, false, 6) == IntegrityState.signatureMarker - IntegrityState.primaryMarker) {
                  HashSet<String> names = IntegrityState.contextMethodNames;
                  if (names == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  Method method = IntegrityState.contextMethod;
                  String name;
                  if (method == null || (name = method.getName()) == null) {
                     name = IntegrityState.fallbackMethodName();
                  }
                  Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                  if (!names.contains(name)) {
                     String superName = IntegrityState.contextSuperclassName;
                     if (superName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                     }
                     if (superName.length() == IntegrityState.superclassNameLength()) {
                        break contextCheck;
                     }
                  }
               }
               // Any failed condition clears contextValid, reverses the cached primary digest in
               // place and sorts the signature digest, so later calls compare against changed
               // bytes. If either digest was never loaded, the null checks throw instead.
               IntegrityState.contextValid = false;
               byte[] primary = IntegrityState.primaryDigest;
               if (primary == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               StdlibShared.reverse(primary);
               byte[] signature = IntegrityState.signatureDigest;
               if (signature == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               StdlibCollections.sort(signature);
               boolean contextResult = IntegrityState.contextValid;
            }
         }

         // The database singleton uses double-checked locking on the companion. The first caller
         // builds it with the Requery SQLite open helper and the listed migrations, and later
         // calls reuse TvPlayerDatabase.instance.
         if (TvPlayerDatabase.Companion == null) {
            throw null;
         }
         if (TvPlayerDatabase.instance == null) {
            synchronized (TvPlayerDatabase.Companion) {
               if (TvPlayerDatabase.Companion == null) {
                  throw null;
               }
               if (TvPlayerDatabase.instance == null) {
                  TvPlayerDatabase.Companion owner = TvPlayerDatabase.Companion;
                  // Room keeps the file under this name in the app's database directory, so
                  // renaming it starts a new empty database.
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
                  if (owner == null) {
                     throw null;
                  }
                  TvPlayerDatabase.instance = created;
               }
            }
         }
         if (TvPlayerDatabase.Companion == null) {
            throw null;
         }
         TvPlayerDatabase database = TvPlayerDatabase.instance;
         if (database == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         PlaylistDao dao = database.playlistDao();
         long playlistId = this.$playlistId;
         CatchupType recordType = this.$recordType;
         PlaylistDao daoImpl = (PlaylistDao) dao;
         // This throws if the thread is already inside a suspending Room transaction, where this
         // blocking write must not run.
         daoImpl.database.assertNotSuspendingTransaction();
         // The statement is shared by the DAO. Placeholder 1 takes the catchup type as an integer
         // and placeholder 2 takes the playlist id.
         SupportSQLiteStatement statement = daoImpl.setUserCatchupTypeStatement.acquire();
         Integer typeValue = daoImpl.converters.catchupTypeToInt(recordType);
         // A type that the converter maps to null is stored as SQL NULL, not as a number.
         if (typeValue == null) {
            statement.bindNull(1);
         } else {
            statement.bindLong(1, typeValue.intValue());
         }
         statement.bindLong(2, playlistId);
         // setTransactionSuccessful is reached only after the update returns, so a throwing update
         // makes endTransaction roll back.
         daoImpl.database.beginTransaction();
         try {
            statement.executeUpdateDelete();
            daoImpl.database.setTransactionSuccessful();
         } finally {
            daoImpl.database.endTransaction();
            SessionHolder shared = daoImpl.setUserCatchupTypeStatement;
            // The inUse flag is cleared only when the statement acquired is the holder's cached
            // one, marking it free again whether or not the update succeeded.
            if (statement == shared.cached) {
               shared.inUse.set(false);
            }
         }
         // The body never suspends, so it always returns Unit rather than the suspended marker.
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Every throwable, checked or not, goes to the coroutine's caller unchanged and
         // unwrapped.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions (such as from getPackageInfo) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Runs the body of a coroutine that stores a channel group's favorites-only flag, after three
 * integrity checks and a lazy setup of the shared database. Each check, skipped when isDebugBuild
 * is true and nothing is loaded yet, fills its shared IntegrityState data once under its own lock.
 * It then compares that data with expected values and, on a mismatch, clears its pass flag and
 * changes the shared counters or byte arrays. The third check depends on the counters left by the
 * first two. The body then builds the Room database singleton if needed and runs the prepared
 * update inside a transaction. It never suspends, so invoke returns Unit directly.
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

@DebugMetadata(
   c = "ar.zalvilin.core.data.repositories.ChannelGroupOptionsRepository$setFavoritesOnly$1",
   f = "ChannelGroupOptionsRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetFavoritesOnlyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set by create from the value argument; the body does not read it.
   public CoroutineScope scope;
   // groupId and favoritesOnly are fixed at construction, copied by create into each fresh
   // instance and bound into the update statement.
   public final long groupId;
   public final boolean favoritesOnly;

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         SignatureHasher.throwOnFailure(result);
         TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

         // Integrity check on the stored data bytes.
         boolean checkPrimary = !CommonUtilsKt.isDebugBuild();
         if (checkPrimary) {
            CoreUtils.resolve("appContext.resources");
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.primaryCheckPassed = false;
            }
         }
         int primaryPending;
         // Loading is pending only when the bytes are still missing and checks are enabled.
         if (IntegrityState.primaryBytes == null && checkPrimary) {
            primaryPending = 1;
         } else {
            primaryPending = 0;
         }
         // The outer test avoids taking the lock once the bytes exist. The second test inside
         // primaryLock stops a caller that waited on the lock from loading again after another
         // caller has filled the bytes.
         if (IntegrityState.primaryBytes == null && primaryPending != 0) {
            synchronized (IntegrityState.primaryLock) {
               if (IntegrityState.primaryBytes == null) {
                  IntegrityState.setPrimaryBytes(CommonUtilsKt.loadIntegrityData());
               }
            }
         }
         // The check passes only when the byte at primaryIndex equals primaryExpected and the
         // value computed from ByteCheckTable also equals the mixed value of a second byte. Either
         // mismatch falls through to the failure steps.
         int primaryIndex = CoreUtils.decode(166);
         byte primaryExpected = Byte.valueOf((byte) 18).byteValue();
         // A break out of this labelled block is the only way past the failure steps; reaching the
         // end of the matching branches means the check failed.
         primaryCheck: {
            if (IntegrityState.primaryBytes != null || primaryPending != 0) {
               byte[] bytes = IntegrityState.primaryBytes;
               if (bytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               if (bytes[primaryIndex] == primaryExpected) {
                  int value = ((Number) CoreUtils.compute(primaryIndex, ByteCheckTable.INSTANCE)).intValue();
                  byte[] current = IntegrityState.primaryBytes;
                  if (current == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  if (value == CoreUtils.mix(59, current[CoreUtils.mix(7, primaryIndex)] & 0xff)) {
                     break primaryCheck;
                  }
               }
               // On failure the pass flag is cleared and primaryCounter is overwritten. The
               // context check later compares signatureCounter minus primaryCounter, so this
               // change can also decide that check.
               IntegrityState.primaryCheckPassed = false;
               int counter = IntegrityState.primaryCounter;
               IntegrityState.primaryCounter = counter / (counter - 8);
               byte[] current = IntegrityState.primaryBytes;
               if (current == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               IntegrityState.primaryCounter = current[primaryIndex * primaryExpected];
               boolean passed = IntegrityState.primaryCheckPassed;
            }
         }

         // Integrity check on the package signature.
         boolean checkSignature = !CommonUtilsKt.isDebugBuild();
         if (checkSignature) {
            IntegrityState.resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.signatureCheckPassed = false;
            }
         }
         int signaturePending;
         if (IntegrityState.signatureBytes == null && checkSignature) {
            signaturePending = 1;
         } else {
            signaturePending = 0;
         }
         // The bytes come from the first signature in the package's PackageInfo and are loaded
         // under signatureLock with the same double test as the primary data.
         if (IntegrityState.signatureBytes == null && signaturePending != 0) {
            synchronized (IntegrityState.signatureLock) {
               if (IntegrityState.signatureBytes == null) {
                  Signature[] signatures = AppContextProvider.get().getPackageManager()
                        .getPackageInfo(AppContextProvider.get().getPackageName(), IntegrityState.signatureFlags()).signatures;
                  Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                  byte[] bytes = SignatureHasher.first(signatures).toByteArray();
                  Intrinsics.checkExpressionValueIsNotNull(bytes, "c.toByteArray()");
                  IntegrityState.setSignatureBytes(bytes);
               }
            }
         }
         int signatureIndex = CoreUtils.decode(96);
         byte signatureExpected = Byte.valueOf((byte) 53).byteValue();
         // This check tests a single byte, with no second derived comparison as in the primary
         // check.
         if (IntegrityState.signatureBytes != null || signaturePending != 0) {
            byte[] bytes = IntegrityState.signatureBytes;
            if (bytes == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            if (bytes[signatureIndex] != signatureExpected) {
               // On failure the pass flag is cleared and signatureCounter is overwritten, which
               // feeds the counter difference used by the context check.
               IntegrityState.signatureCheckPassed = false;
               int counter = IntegrityState.signatureCounter;
               IntegrityState.signatureCounter = counter / (counter - 12);
               byte[] current = IntegrityState.signatureBytes;
               if (current == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               IntegrityState.signatureCounter = current[signatureExpected * signatureIndex];
               boolean passed = IntegrityState.signatureCheckPassed;
            }
         }

         // Integrity check on the application context class.
         boolean checkContext = !CommonUtilsKt.isDebugBuild();
         if (checkContext) {
            Configuration configuration = IntegrityState.configuration;
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.contextCheckPassed = false;
            }
         }
         int contextPending;
         if (IntegrityState.contextMethodNames == null && checkContext) {
            contextPending = 1;
         } else {
            contextPending = 0;
         }
         // A snapshot of the application context class is taken once. It records the first public
         // method named targetMethodName (or null), the simple name of the superclass, the set of
         // all public method names and the class's simple name. The recorded values are then
         // copied into the second set of fields.
         if (IntegrityState.contextMethodNames == null && contextPending != 0) {
            synchronized (IntegrityState.contextLock) {
               if (IntegrityState.contextMethodNames == null) {
                  Context context = AppContextProvider.get();
                  Class contextClass = context.getClass();
                  Method[] methods = AppContextProvider.get().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                  int length = methods.length;
                  int index = 0;
                  Method method;
                  // A linear scan keeps the first method with a matching name and leaves method
                  // null when none matches.
                  while (true) {
                     if (index >= length) {
                        method = null;
                        break;
                     }
                     method = methods[index];
                     Intrinsics.checkExpressionValueIsNotNull(method, "it");
                     if (Boolean.valueOf(Intrinsics.areEqual((Object) method.getName(), (Object) IntegrityState.targetMethodName()))) {
                        break;
                     }
                     index++;
                  }
                  IntegrityState.matchedMethod = method;
                  Class superclass = contextClass.getSuperclass();
                  IntegrityState.superclassName = superclass != null ? superclass.getSimpleName() : null;
                  Method[] allMethods = AppContextProvider.get().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                  Collection collection = new ArrayList<>(allMethods.length);
                  for (Method each : allMethods) {
                     Intrinsics.checkExpressionValueIsNotNull(each, "it");
                     collection.add(each.getName());
                  }
                  // Turning the names into a HashSet folds overloads that share a name into one
                  // entry.
                  HashSet set = CollectionUtils.toHashSet((Iterable) collection);
                  Class[] interfaces = AppContextProvider.get().getClass().getInterfaces();
                  Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                  int interfaceCount = interfaces.length;
                  int interfaceIndex = 0;
                  int hasInterface;
                  // getInterfaces lists only the interfaces the class declares itself, not those
                  // inherited from superclasses. When targetInterface is among them,
                  // fallbackMethodName is added to the set.
                  while (true) {
                     if (interfaceIndex >= interfaceCount) {
                        hasInterface = 0;
                        break;
                     }
                     if (Boolean.valueOf(Intrinsics.areEqual(interfaces[interfaceIndex], IntegrityState.targetInterface()))) {
                        hasInterface = 1;
                        break;
                     }
                     interfaceIndex++;
                  }
                  if (hasInterface != 0) {
                     set.add(IntegrityState.fallbackMethodName());
                  }
                  IntegrityState.contextMethodNames = set;
                  IntegrityState.contextClassName = context.getClass().getSimpleName();
                  IntegrityState.matchedMethodCopy = IntegrityState.matchedMethod;
                  IntegrityState.superclassNameCopy = IntegrityState.superclassName;
               }
            }
         }
         contextCheck: {
            if (IntegrityState.contextMethodNames != null || contextPending != 0) {
               String superclassCopy = IntegrityState.superclassNameCopy;
               if (superclassCopy == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               String className = IntegrityState.contextClassName;
               if (className == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               // The check passes only when three tests hold: the search result for the class name
               // within the superclass name equals signatureCounter minus primaryCounter; the
               // matched method's name, or the fallback name, is absent from the name set; and the
               // superclass name has the expected length.
               if (StringSearch.indexOf((CharSequence) superclassCopy, className, 0, false, 6) == IntegrityState.signatureCounter - IntegrityState.primaryCounter) {
                  HashSet<String> names = IntegrityState.contextMethodNames;
                  if (names == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  Method method = IntegrityState.matchedMethod;
                  String name;
                  // When no method matched, or its name is null, the fallback name is used in the
                  // membership test.
                  if (method == null || (name = method.getName()) == null) {
                     name = IntegrityState.fallbackMethodName();
                  }
                  Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                  if (!names.contains(name)) {
                     String superName = IntegrityState.superclassName;
                     if (superName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                     }
                     if (superName.length() == IntegrityState.expectedSuperclassNameLength()) {
                        break contextCheck;
                     }
                  }
               }
               // On failure the pass flag is cleared and both byte arrays go to the scramble
               // helpers. Both arrays must already be loaded, or throwNpe is raised here.
               IntegrityState.contextCheckPassed = false;
               byte[] primary = IntegrityState.primaryBytes;
               if (primary == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               SignatureHasher.scramble(primary);
               byte[] signature = IntegrityState.signatureBytes;
               if (signature == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               CollectionUtils.scramble(signature);
               boolean passed = IntegrityState.contextCheckPassed;
            }
         }

         // Lazily builds the shared database instance.
         if (TvPlayerDatabase.Companion == null) {
            throw null;
         }
         // The database uses the same double test, with the Companion object as the lock. build()
         // therefore runs only when no instance exists when the lock is taken, and the result is
         // stored under the lock.
         if (TvPlayerDatabase.instance == null) {
            synchronized (TvPlayerDatabase.Companion) {
               if (TvPlayerDatabase.Companion == null) {
                  throw null;
               }
               if (TvPlayerDatabase.instance == null) {
                  TvPlayerDatabase.Companion owner = TvPlayerDatabase.Companion;
                  RoomDatabase.Builder builder = Room.databaseBuilder(AppContextProvider.get(), TvPlayerDatabase.class, "TvPlayer.db");
                  builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                  // Each migration moves the database up one version, and Room chains them to open
                  // an older file. A version-25 file passes through 25_26, 26_27 and 27_28. No
                  // destructive fallback is set on this builder, so a gap in the chain makes Room
                  // fail when opening an older file.
                  builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                        DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                        DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                        DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                        DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                        DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                        DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                  TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                  if (owner == null) {
                     throw null;
                  }
                  TvPlayerDatabase.instance = database;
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

         // The cast to ChannelDatabase reaches its prepared statement directly, so the DAO must be
         // that implementation or a ClassCastException follows.
         FavoriteDao dao = database.getFavoriteDao();
         long id = this.groupId;
         int favoritesValue = this.favoritesOnly ? 1 : 0;
         ChannelDatabase daoImpl = (ChannelDatabase) dao;
         // Room rejects this blocking call when a suspending transaction is active on the thread.
         daoImpl.database.assertNotSuspendingTransaction();
         SupportSQLiteStatement statement = daoImpl.updateFavoritesOnlyStatement.acquire();
         // The flag is bound as 1 or 0 at position 1 and the group id at position 2. For groupId 7
         // with favoritesOnly true, the statement receives (1, 1) and (2, 7). The order must match
         // the statement's placeholders.
         statement.bindLong(1, favoritesValue);
         statement.bindLong(2, id);
         daoImpl.database.beginTransaction();
         // setTransactionSuccessful runs only after the update succeeds. If executeUpdateDelete
         // throws, endTransaction closes the transaction without marking it successful, and the
         // change is rolled back.
         try {
            statement.executeUpdateDelete();
            daoImpl.database.setTransactionSuccessful();
         } finally {
            daoImpl.database.endTransaction();
            // The in-use flag is reset only when the acquired statement is the cached one; any
            // other statement leaves the flag alone.
            SessionHolder preparedStatement = daoImpl.updateFavoritesOnlyStatement;
            if (statement == preparedStatement.cached) {
               preparedStatement.inUse.set(false);
            }
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Every failure reaches the caller unchanged, including the checked exception from the
         // package lookup, without being wrapped.
         throw rethrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so it never fails. The throw happens here, and the return type
      // only lets callers write "throw rethrow(...)".
      throw (T) thrown;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      if (completion == null) {
         Intrinsics.throwParameterIsNullException("completion");
         throw null;
      }
      Continuation created = new SetFavoritesOnlyCoroutine(this.groupId, this.favoritesOnly, completion);
      SetFavoritesOnlyCoroutine coroutine = (SetFavoritesOnlyCoroutine)created;
      CoroutineScope scopeValue = (CoroutineScope)value;
      coroutine.scope = scopeValue;
      return (Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Creates a fresh instance and runs its body at once with Unit. Since the body never
      // suspends, the result is Unit or a thrown exception.
      return ((SetFavoritesOnlyCoroutine)(Object)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   public SetFavoritesOnlyCoroutine(long groupId, boolean favoritesOnly, Continuation completion) {
      // Arity 2 matches the two arguments of Function2.invoke.
      super(2, completion);
      this.groupId = groupId;
      this.favoritesOnly = favoritesOnly;
   }
}

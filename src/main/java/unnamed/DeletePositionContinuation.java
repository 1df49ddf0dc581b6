/*
 * Deletes one last-played-position row, matched on a media id and a position id, inside a database
 * transaction. invokeSuspend first runs three integrity checks that share state in CoreSettings:
 * each loads its data once under its own lock, and a failure clears a flag and rewrites shared
 * counters that the last check compares against. It then lazily builds the shared Room database
 * under the companion's monitor, casts the DAO to its implementation, binds both ids to a reused
 * prepared statement and releases the statement afterwards. invoke calls create and then
 * invokeSuspend; no step suspends, so the body finishes in one call.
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
 * Kotlin coroutine debug metadata maps this lambda back to its source method for stack traces; the
 * empty label list matches a body with no suspension points.
 */
@DebugMetadata(
   c = "ar.zalvilin.core.data.repositories.LastPlayedPositionRepository$deletePosition$2",
   f = "LastPlayedPositionRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DeletePositionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Bound to the statement's first placeholder.
   public final long mediaId;
   // Bound to the statement's second placeholder.
   public final long positionId;
   // Set by create from the first invoke argument; invokeSuspend never reads it.
   public CoroutineScope scope;

   // Arity 2 given to SuspendLambda matches the (scope, continuation) pair that invoke receives.
   public DeletePositionContinuation(long mediaId, long positionId, Continuation completion) {
      super(2, completion);
      this.mediaId = mediaId;
      this.positionId = positionId;
   }

   @Override
   public final Continuation<Unit> create(Object value1, Continuation<?> completion) {
      if (completion != null) {
         DeletePositionContinuation continuation = new DeletePositionContinuation(this.mediaId, this.positionId, completion);
         continuation.scope = (CoroutineScope)value1;
         return (Continuation<Unit>)(Continuation)continuation;
      } else {
         Intrinsics.throwParameterIsNullException("completion");
         throw null;
      }
   }

   @Override
   public final Object invoke(Object value1, Object value2) {
      return ((DeletePositionContinuation) (Object) this.create(value1, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // If the resume value carries a failure it is rethrown here, before any check or database
         // work runs.
         SignatureHasher.throwOnFailure(result);
         TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

         // Tamper check on the primary bytes; a mismatch poisons retryCount.
         boolean primaryCheckEnabled = !CommonUtilsKt.isRelease();
         if (primaryCheckEnabled) {
            CheckUtils.checkLabel("appContext.resources");
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.playbackFlagA = false;
            }
         }

         // loadPrimary is 1 only when the bytes are still unloaded and the check is enabled, so a
         // release build with no loaded bytes skips both the load and the verification.
         int loadPrimary;
         if (CoreSettings.primaryBytesA == null && primaryCheckEnabled) {
            loadPrimary = 1;
         } else {
            loadPrimary = 0;
         }

         // Double-checked locking: the outer test avoids taking lockA once the bytes exist, and
         // the inner repeat stops two threads from both reading and storing them.
         if (CoreSettings.primaryBytesA == null && loadPrimary != 0) {
            synchronized (CoreSettings.lockA) {
               if (CoreSettings.primaryBytesA == null) {
                  CoreSettings.setPrimaryBytesA(CommonUtilsKt.readPrimaryBytes());
               }
            }
         }

         int primaryIndex = CheckUtils.decodeIndex(166);
         byte primaryExpected = Byte.valueOf((byte)18).byteValue();
         primaryCheck: {
            // A null array at this point throws through the intrinsic, so the block relies on the
            // load above having succeeded.
            if (CoreSettings.primaryBytesA != null || loadPrimary != 0) {
               byte[] primaryBytes = CoreSettings.primaryBytesA;
               if (primaryBytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               // Passing needs two matches: the byte at primaryIndex equals primaryExpected, and
               // the table entry for that index equals a mix of another byte of the same array;
               // either mismatch falls through to the failure lines.
               if (primaryBytes[primaryIndex] == primaryExpected) {
                  int expectedValue = ((Number)CheckUtils.lookup(primaryIndex, ByteCheckTable.table)).intValue();
                  byte[] currentBytes = CoreSettings.primaryBytesA;
                  if (currentBytes == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }

                  if (expectedValue == CheckUtils.mix(59, currentBytes[CheckUtils.mix(7, primaryIndex)] & 0xff)) {
                     break primaryCheck;
                  }
               }

               // On failure playbackFlagA is cleared and retryCount is replaced by a byte read
               // from the array, which changes the difference the environment check compares
               // against further down.
               CoreSettings.playbackFlagA = false;
               int retries = CoreSettings.retryCount;
               CoreSettings.retryCount = retries / (retries - 8);
               byte[] currentBytes = CoreSettings.primaryBytesA;
               if (currentBytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               CoreSettings.retryCount = currentBytes[primaryIndex * primaryExpected];
               boolean flag = CoreSettings.playbackFlagA;
            }
         }

         // Tamper check on the signing certificate; a mismatch poisons timeoutSeconds.
         boolean signatureCheckEnabled = !CommonUtilsKt.isRelease();
         if (signatureCheckEnabled) {
            CoreSettings.resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.signatureFlag = false;
            }
         }

         int loadSignature;
         // Same load-once pattern as the primary bytes, guarded by signatureLock and
         // signatureBytes.
         if (CoreSettings.signatureBytes == null && signatureCheckEnabled) {
            loadSignature = 1;
         } else {
            loadSignature = 0;
         }

         if (CoreSettings.signatureBytes == null && loadSignature != 0) {
            synchronized (CoreSettings.signatureLock) {
               if (CoreSettings.signatureBytes == null) {
                  // Reads the signing certificates of this package with flags from CoreSettings
                  // and keeps the raw bytes of the first one returned.
                  Signature[] signatures = AppContextHolder.get().getPackageManager()
                        .getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                  Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                  byte[] signatureData = SignatureHasher.first(signatures).toByteArray();
                  Intrinsics.checkExpressionValueIsNotNull(signatureData, "c.toByteArray()");
                  CoreSettings.setSignatureBytes(signatureData);
               }
            }
         }

         int signatureIndex = CheckUtils.decodeIndex(96);
         byte signatureExpected = Byte.valueOf((byte)53).byteValue();
         // Only one byte of the certificate is compared; a mismatch clears signatureFlag and
         // replaces timeoutSeconds with another certificate byte.
         if (CoreSettings.signatureBytes != null || loadSignature != 0) {
            byte[] signatureBytes = CoreSettings.signatureBytes;
            if (signatureBytes == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            if (signatureBytes[signatureIndex] != signatureExpected) {
               CoreSettings.signatureFlag = false;
               int timeout = CoreSettings.timeoutSeconds;
               CoreSettings.timeoutSeconds = timeout / (timeout - 12);
               byte[] currentSignature = CoreSettings.signatureBytes;
               if (currentSignature == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               CoreSettings.timeoutSeconds = currentSignature[signatureExpected * signatureIndex];
               boolean flag = CoreSettings.signatureFlag;
            }
         }

         // Inspects the application context class for signs of hooking or repackaging.
         boolean environmentCheckEnabled = !CommonUtilsKt.isRelease();
         if (environmentCheckEnabled) {
            Configuration configuration = CoreSettings.configuration;
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.environmentFlag = false;
            }
         }

         int loadEnvironment;
         // The environment data is captured once, keyed on knownNames being null.
         if (CoreSettings.knownNames == null && environmentCheckEnabled) {
            loadEnvironment = 1;
         } else {
            loadEnvironment = 0;
         }

         if (CoreSettings.knownNames == null && loadEnvironment != 0) {
            synchronized (CoreSettings.environmentLock) {
               if (CoreSettings.knownNames == null) {
                  // Everything below describes the runtime class of the application context, not a
                  // declared type, so a subclass changes the recorded names.
                  Context context = AppContextHolder.get();
                  Class contextClass = context.getClass();
                  Method[] methods = AppContextHolder.get().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                  int methodCount = methods.length;
                  int methodIndex = 0;
                  Method method;
                  // Linear search over public methods that stops at the first name equal to
                  // getTargetMethodName; with no match, method ends as null.
                  while (true) {
                     if (methodIndex >= methodCount) {
                        method = null;
                        break;
                     }

                     method = methods[methodIndex];
                     Intrinsics.checkExpressionValueIsNotNull(method, "it");
                     if (Intrinsics.areEqual((Object)method.getName(), (Object)CoreSettings.getTargetMethodName())) {
                        break;
                     }

                     methodIndex++;
                  }

                  CoreSettings.cachedMethodA = method;
                  Class superclass = contextClass.getSuperclass();
                  // A null superclass leaves sessionTag null, which the comparison below turns
                  // into a thrown NullPointerException.
                  CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                  Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                  Collection methodNames = new ArrayList<>(allMethods.length);
                  for (Method candidate : allMethods) {
                     Intrinsics.checkExpressionValueIsNotNull(candidate, "it");
                     methodNames.add(candidate.getName());
                  }

                  // Collects every public method name into a set; duplicates from overloads
                  // collapse to one entry.
                  HashSet nameSet = CollectionUtils.toHashSet((Iterable)methodNames);
                  Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                  Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                  int interfaceCount = interfaces.length;
                  int interfaceIndex = 0;
                  int hasInterface;
                  while (true) {
                     if (interfaceIndex >= interfaceCount) {
                        hasInterface = 0;
                        break;
                     }

                     if (Intrinsics.areEqual(interfaces[interfaceIndex], CoreSettings.getExpectedInterface())) {
                        hasInterface = 1;
                        break;
                     }

                     interfaceIndex++;
                  }

                  // When the class implements the expected interface, the fallback name is added
                  // to the set, which makes the later contains test succeed for that name and so
                  // fail the check.
                  if (hasInterface != 0) {
                     nameSet.add(CoreSettings.getFallbackMethodName());
                  }

                  // The raw results are also copied into the second set of fields that the
                  // comparison below reads.
                  CoreSettings.knownNames = nameSet;
                  CoreSettings.pendingTag = context.getClass().getSimpleName();
                  CoreSettings.integrityHash = CoreSettings.cachedMethodA;
                  CoreSettings.sessionTagEncoded = CoreSettings.sessionTag;
               }
            }
         }

         environmentCheck: {
            // The comparison reads pendingTag and sessionTagEncoded; both must be non-null, so a
            // context class without a superclass always ends in a throw here.
            if (CoreSettings.knownNames != null || loadEnvironment != 0) {
               String superclassTag = CoreSettings.sessionTagEncoded;
               if (superclassTag == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               String classTag = CoreSettings.pendingTag;
               if (classTag == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               // Passes only if the position of the class name inside the superclass name equals
               // timeoutSeconds minus retryCount, the looked-up method name is absent from the
               // name set, and the superclass name has the expected length; because earlier
               // failures rewrite both counters, a failed byte or certificate check also shifts
               // this test.
               if (StringSearch.indexOf((CharSequence)superclassTag, classTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                  HashSet<String> names = CoreSettings.knownNames;
                  if (names == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }

                  Method method = CoreSettings.cachedMethodA;
                  String name;
                  // When no method matched, the fallback name is the one looked up in the set.
                  if (method == null || (name = method.getName()) == null) {
                     name = CoreSettings.getFallbackMethodName();
                  }

                  Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                  if (!names.contains(name)) {
                     String superclassName = CoreSettings.sessionTag;
                     if (superclassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                     }

                     if (superclassName.length() == CoreSettings.getExpectedNameLength()) {
                        break environmentCheck;
                     }
                  }
               }

               // On failure environmentFlag is cleared and both cached arrays are handed to the
               // invalidate helpers; each array must already be loaded or the null check throws.
               CoreSettings.environmentFlag = false;
               byte[] primaryBytes = CoreSettings.primaryBytesA;
               if (primaryBytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               SignatureHasher.invalidate(primaryBytes);
               byte[] signatureBytes = CoreSettings.signatureBytes;
               if (signatureBytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               CollectionUtils.invalidate(signatureBytes);
               boolean flag = CoreSettings.environmentFlag;
            }
         }

         // Lazily creates the shared database instance.
         if (TvPlayerDatabase.Companion == null) {
            throw null;
         }

         // Double-checked lazy creation on the companion's monitor, so concurrent coroutines build
         // at most one database instance.
         if (TvPlayerDatabase.instance == null) {
            synchronized (TvPlayerDatabase.Companion) {
               if (TvPlayerDatabase.Companion == null) {
                  throw null;
               }

               if (TvPlayerDatabase.instance == null) {
                  TvPlayerDatabase.Companion owner = TvPlayerDatabase.Companion;
                  // Opens the database through Requery's SQLite open helper and registers one
                  // migration per version step from 1 to 28; Room refuses to open an older file
                  // whose version has no path through this chain.
                  RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                  builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                  builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                        DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                        DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                        DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                        DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                        DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                        DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                  TvPlayerDatabase database = (TvPlayerDatabase)builder.build();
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

         // Read after the lock; if building failed, the exception has already left the method, so
         // null here throws.
         TvPlayerDatabase database = TvPlayerDatabase.instance;
         if (database == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         LastPlayedPositionDao positionDao = database.lastPlayedPositionDao();
         long mediaId = this.mediaId;
         long positionId = this.positionId;
         // Cast to the generated implementation to reach its database and prepared statement
         // directly.
         LastPlayedPositionDaoImpl dao = (LastPlayedPositionDaoImpl)positionDao;
         // Room rejects this blocking write if the caller is inside a suspending transaction.
         dao.database.assertNotSuspendingTransaction();
         // The statement is shared by all callers of this DAO; mediaId fills placeholder 1 and
         // positionId placeholder 2, so swapping them deletes a different row or none.
         SupportSQLiteStatement statement = dao.deletePositionStatement.acquire();
         statement.bindLong(1, mediaId);
         statement.bindLong(2, positionId);
         // The delete runs in its own transaction; without setTransactionSuccessful,
         // endTransaction would roll it back.
         dao.database.beginTransaction();
         try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
         } finally {
            // The transaction always ends, even when the delete throws, and the statement is
            // released for the next caller only if it is the cached instance.
            dao.database.endTransaction();
            SessionHolder sharedStatement = dao.deletePositionStatement;
            if (statement == sharedStatement.cached) {
               sharedStatement.inUse.set(false);
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable undeclared) {
         // Every throwable, checked or not, leaves the method unchanged, without wrapping.
         throw rethrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // T erases to Throwable, so the cast never fails and the original object is thrown; the
      // RuntimeException return type only lets callers write throw rethrow(...).
      throw (T)thrown;
   }
}

/*
 * Writes a playlist's expanded state as 0 or 1 into the row for one playlist id, inside a database
 * transaction. Before the write, invokeSuspend runs three integrity checks that keep their data in
 * CoreSettings, loading it once under separate locks; a failed check clears a flag and rewrites
 * shared counters that the last check uses. It then creates the shared Room database on first use
 * under the companion's monitor, takes the playlist DAO's prepared statement, binds the flag and
 * the id, and frees the statement afterwards. invoke chains create and invokeSuspend; the body
 * never suspends.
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
 * Coroutine debug metadata linking this lambda to its source method; with no labels listed, the
 * body has no suspension points.
 */
@DebugMetadata(
   c = "ar.zalvilin.core.data.repositories.PlaylistRepository$setPlaylistExpanded$1",
   f = "PlaylistRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class SetPlaylistExpandedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Stored as a boolean and bound as 1 or 0.
   public final boolean expanded;
   // Bound to the statement's second placeholder.
   public final long playlistId;
   // Assigned by create and never read by invokeSuspend.
   public CoroutineScope scope;

   // The 2 passed to SuspendLambda is the arity of invoke: scope plus continuation.
   public SetPlaylistExpandedContinuation(long playlistId, boolean expanded, Continuation completion) {
      super(2, completion);
      this.playlistId = playlistId;
      this.expanded = expanded;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      if (completion != null) {
         SetPlaylistExpandedContinuation continuation = new SetPlaylistExpandedContinuation(this.playlistId, this.expanded, completion);
         continuation.scope = (CoroutineScope)value;
         return (Continuation<Unit>)(Continuation)continuation;
      } else {
         Intrinsics.throwParameterIsNullException("completion");
         throw null;
      }
   }

   @Override
   public final Object invoke(Object value1, Object value2) {
      return ((SetPlaylistExpandedContinuation) (Object) this.create(value1, (Continuation)value2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         // A failure carried in the resume value is rethrown before any other work.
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

         // 1 only when the bytes are missing and the check is enabled; in a release build with
         // nothing loaded, both load and verification are skipped.
         int loadPrimary;
         if (CoreSettings.primaryBytesA == null && primaryCheckEnabled) {
            loadPrimary = 1;
         } else {
            loadPrimary = 0;
         }

         // The lock is taken only while the bytes are missing, and the repeated test inside it
         // keeps two threads from loading them twice.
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
            // The array must be non-null here or the intrinsic throws.
            if (CoreSettings.primaryBytesA != null || loadPrimary != 0) {
               byte[] primaryBytes = CoreSettings.primaryBytesA;
               if (primaryBytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }

               // Both tests must hold to skip the failure lines: the byte at primaryIndex equals
               // primaryExpected, and the table value for that index equals a mix of a second byte
               // from the array.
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

               // A failure clears playbackFlagA and sets retryCount from a byte of the array,
               // altering the difference the environment check compares with.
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

         // Mirrors the primary pattern, keyed on signatureBytes and guarded by signatureLock.
         int loadSignature;
         if (CoreSettings.signatureBytes == null && signatureCheckEnabled) {
            loadSignature = 1;
         } else {
            loadSignature = 0;
         }

         if (CoreSettings.signatureBytes == null && loadSignature != 0) {
            synchronized (CoreSettings.signatureLock) {
               if (CoreSettings.signatureBytes == null) {
                  // Gets this package's signing certificates using flags from CoreSettings and
                  // caches the bytes of the first certificate.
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
         // Compares a single certificate byte; a mismatch clears signatureFlag and sets
         // timeoutSeconds from a different certificate byte.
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
         // Environment data is captured a single time, while knownNames is still null.
         if (CoreSettings.knownNames == null && environmentCheckEnabled) {
            loadEnvironment = 1;
         } else {
            loadEnvironment = 0;
         }

         if (CoreSettings.knownNames == null && loadEnvironment != 0) {
            synchronized (CoreSettings.environmentLock) {
               if (CoreSettings.knownNames == null) {
                  // All names come from the runtime class of the application context, so any
                  // subclass in use changes what is recorded.
                  Context context = AppContextHolder.get();
                  Class contextClass = context.getClass();
                  Method[] methods = AppContextHolder.get().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                  int methodCount = methods.length;
                  int methodIndex = 0;
                  Method method;
                  // Scans public methods for the first whose name equals getTargetMethodName;
                  // method is null if none matches.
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
                  // With no superclass, sessionTag becomes null, and the comparison below then
                  // throws.
                  CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                  Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                  Collection methodNames = new ArrayList<>(allMethods.length);
                  for (Method candidate : allMethods) {
                     Intrinsics.checkExpressionValueIsNotNull(candidate, "it");
                     methodNames.add(candidate.getName());
                  }

                  // The set holds each public method name once, however many overloads share it.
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

                  // Implementing the expected interface adds the fallback name to the set, so a
                  // lookup of that name will be found and the check will fail.
                  if (hasInterface != 0) {
                     nameSet.add(CoreSettings.getFallbackMethodName());
                  }

                  // The results are mirrored into the fields the comparison block reads.
                  CoreSettings.knownNames = nameSet;
                  CoreSettings.pendingTag = context.getClass().getSimpleName();
                  CoreSettings.integrityHash = CoreSettings.cachedMethodA;
                  CoreSettings.sessionTagEncoded = CoreSettings.sessionTag;
               }
            }
         }

         environmentCheck: {
            // pendingTag and sessionTagEncoded must both be set; a null either way throws.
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

               // The check passes only when the index of the class name within the superclass name
               // equals timeoutSeconds minus retryCount, the method name is not in the set, and
               // the superclass name has the expected length; earlier failures that rewrote the
               // counters therefore also affect this result.
               if (StringSearch.indexOf((CharSequence)superclassTag, classTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                  HashSet<String> names = CoreSettings.knownNames;
                  if (names == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }

                  Method method = CoreSettings.cachedMethodA;
                  String name;
                  // Without a matched method the fallback name is used for the lookup.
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

               // On failure environmentFlag is cleared and both cached arrays go to the invalidate
               // helpers; either array being null throws instead.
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

         // The companion's monitor guards creation, and the inner test ensures only one database
         // instance is built across concurrent callers.
         if (TvPlayerDatabase.instance == null) {
            synchronized (TvPlayerDatabase.Companion) {
               if (TvPlayerDatabase.Companion == null) {
                  throw null;
               }

               if (TvPlayerDatabase.instance == null) {
                  TvPlayerDatabase.Companion owner = TvPlayerDatabase.Companion;
                  // Uses Requery's SQLite open helper and a migration for every version step up to
                  // 28, so older files upgrade step by step; Room will not open a version missing
                  // from that chain.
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

         // Null here only if no instance was stored, which throws; a failed build has already
         // thrown.
         TvPlayerDatabase database = TvPlayerDatabase.instance;
         if (database == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         PlaylistDao playlistDao = database.playlistDao();
         long playlistId = this.playlistId;
         int expandedValue = this.expanded ? 1 : 0;
         // Gives direct access to the DAO's database and its prepared expanded-state statement.
         PlaylistDao dao = (PlaylistDao)playlistDao;
         // Room forbids this blocking update inside a suspending transaction.
         dao.database.assertNotSuspendingTransaction();
         // The statement is shared: placeholder 1 takes the expanded value and placeholder 2 the
         // playlist id, so for playlist 7 collapsed the binding is (0, 7).
         SupportSQLiteStatement statement = dao.setExpandedStatement.acquire();
         statement.bindLong(1, expandedValue);
         statement.bindLong(2, playlistId);
         // A separate transaction wraps the update; it commits only after
         // setTransactionSuccessful.
         dao.database.beginTransaction();
         try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
         } finally {
            // Ending the transaction runs even if the update throws, and the statement is marked
            // free again only when it is the cached one.
            dao.database.endTransaction();
            SessionHolder sharedStatement = dao.setExpandedStatement;
            if (statement == sharedStatement.cached) {
               sharedStatement.inUse.set(false);
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable undeclared) {
         // Any throwable is passed up as is, without wrapping.
         throw rethrow(undeclared);
      }
   }

   // Rethrows checked exceptions without declaring them.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so it never fails and the original throwable is thrown; the
      // declared RuntimeException return type just lets callers write throw rethrow(...).
      throw (T)thrown;
   }
}

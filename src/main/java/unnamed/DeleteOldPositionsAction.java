/*
 * Coroutine body that deletes last-played positions saved more than a day ago, after running three
 * release-build integrity checks that share state through CoreSettings. Each check fills its
 * CoreSettings data once under its own lock (lockA, lockB, lockC), compares chosen entries with
 * expected values, and on a mismatch clears a playback flag and rewrites settings fields; the
 * third check also wipes both byte arrays. It then lazily builds the shared TvPlayerDatabase with
 * Room and the Requery open-helper factory and runs the DAO's prepared delete in a transaction.
 * create and invoke each make a fresh instance holding the given scope; only invoke runs the body
 * at once.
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
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZoneId;

@DebugMetadata(
   c = "ar.zalvilin.core.data.repositories.LastPlayedPositionRepository$deleteOldPositions$1",
   f = "LastPlayedPositionRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DeleteOldPositionsAction extends SuspendLambda implements Function2<Object, Object, Object> {
   // Set by create and invoke from their first argument; invokeSuspend does not read it.
   public CoroutineScope scope;

   // The arity 2 given to SuspendLambda matches the two-argument Function2 form, scope plus
   // continuation.
   public DeleteOldPositionsAction(Continuation completion) {
      super(2, completion);
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      if (completion != null) {
         DeleteOldPositionsAction lambda = new DeleteOldPositionsAction(completion);
         lambda.scope = (CoroutineScope) value;
         return (Continuation<Unit>) (Continuation) lambda;
      } else {
         Intrinsics.throwParameterIsNullNPE("completion");
         throw null;
      }
   }

   @Override
   public final Object invoke(Object value, Object completionValue) {
      Continuation completion = (Continuation) completionValue;
      if (completion != null) {
         DeleteOldPositionsAction lambda = new DeleteOldPositionsAction(completion);
         lambda.scope = (CoroutineScope) value;
         return lambda.invokeSuspend(Unit.INSTANCE);
      } else {
         Intrinsics.throwParameterIsNullNPE("completion");
         throw null;
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         SignatureHasher.throwOnFailure(result);
         // Epoch seconds one day before now in the system zone; for example, if now is
         // 1,700,086,400 s, dayAgo is 1,700,000,000 and the bound passed to the delete is
         // 1,700,000,000,000 ms.
         long dayAgo = LocalDateTime.now().plusDays(-1L).atZone(ZoneId.systemDefault()).toEpochSecond();
         TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;

         // Checks the stored bytes against the lookup table
         boolean releaseBuild = !CommonUtilsKt.isDebugBuild();
         if (releaseBuild) {
            Utils.checkName("appContext.resources");
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.playbackFlagA = false;
            }
         }
         boolean loadPrimary = CoreSettings.primaryBytesA == null && releaseBuild;
         // Double-checked loading: the outer test skips the lock once the bytes exist, and the
         // inner test under lockA lets only one thread fill primaryBytesA.
         if (CoreSettings.primaryBytesA == null && loadPrimary) {
            synchronized (CoreSettings.lockA) {
               if (CoreSettings.primaryBytesA == null) {
                  CoreSettings.initPrimaryBytes(CommonUtilsKt.readPrimaryBytes());
               }
            }
         }
         int primaryIndex = Utils.index(166);
         byte primaryMarker = Byte.valueOf((byte) 18).byteValue();
         primaryCheck: {
            // In a debug build with the bytes not yet loaded this whole check is skipped; once the
            // array exists it runs on every call.
            if (CoreSettings.primaryBytesA != null || loadPrimary) {
               byte[] primaryBytes = CoreSettings.primaryBytesA;
               // The check passes only when the byte at primaryIndex equals the marker and the
               // lookup-table value for that index equals Utils.sumCopy of the byte at a second
               // index derived from primaryIndex.
               if (primaryBytes[primaryIndex] == primaryMarker) {
                  int expected = ((Number) Utils.lookupOffset(primaryIndex, ByteCheckTable.lookupTable)).intValue();
                  byte[] bytes = CoreSettings.primaryBytesA;
                  if (expected == Utils.sumCopy(59, bytes[Utils.sumCopy(7, primaryIndex)] & 0xff)) {
                     break primaryCheck;
                  }
               }
               // Reached on either mismatch: playbackFlagA is cleared and retryCount is rewritten
               // from the byte array, which later changes the comparison in the third check.
               CoreSettings.playbackFlagA = false;
               int retries = CoreSettings.retryCount;
               CoreSettings.retryCount = retries / (retries - 8);
               byte[] bytes = CoreSettings.primaryBytesA;
               CoreSettings.retryCount = bytes[primaryIndex * primaryMarker];
               boolean flagA = CoreSettings.playbackFlagA;
            }
         }

         // Checks a byte of the app's signing signature
         boolean releaseBuildB = !CommonUtilsKt.isDebugBuild();
         if (releaseBuildB) {
            CoreSettings.appResources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.playbackFlagB = false;
            }
         }
         boolean loadSecondary = CoreSettings.secondaryBytesA == null && releaseBuildB;
         // Same double-checked pattern under lockB, filling secondaryBytesA from the hash of the
         // package's signing signatures read through PackageManager.
         if (CoreSettings.secondaryBytesA == null && loadSecondary) {
            synchronized (CoreSettings.lockB) {
               if (CoreSettings.secondaryBytesA == null) {
                  Signature[] b = AppContextHolder.get().getPackageManager().getPackageInfo(AppContextHolder.get().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                  Intrinsics.checkNotNullExpressionValue(b, "b");
                  byte[] c = SignatureHasher.hash(b).toByteArray();
                  Intrinsics.checkNotNullExpressionValue(c, "c.toByteArray()");
                  CoreSettings.initSecondaryBytes(c);
               }
            }
         }
         int secondaryIndex = Utils.index(96);
         byte secondaryMarker = Byte.valueOf((byte) 53).byteValue();
         if (CoreSettings.secondaryBytesA != null || loadSecondary) {
            byte[] secondaryBytes = CoreSettings.secondaryBytesA;
            // Unlike the first check, this one compares a single byte; a mismatch clears
            // playbackFlagB and rewrites timeoutSeconds from the array.
            if (secondaryBytes[secondaryIndex] != secondaryMarker) {
               CoreSettings.playbackFlagB = false;
               int timeout = CoreSettings.timeoutSeconds;
               CoreSettings.timeoutSeconds = timeout / (timeout - 12);
               byte[] bytes = CoreSettings.secondaryBytesA;
               CoreSettings.timeoutSeconds = bytes[secondaryMarker * secondaryIndex];
               boolean flagB = CoreSettings.playbackFlagB;
            }
         }

         // Checks the class, methods and interfaces of the application context
         boolean releaseBuildC = !CommonUtilsKt.isDebugBuild();
         if (releaseBuildC) {
            Configuration configuration = CoreSettings.appConfiguration;
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.playbackFlagC = false;
            }
         }
         boolean loadNames = CoreSettings.knownNames == null && releaseBuildC;
         // Same double-checked pattern under lockC, gathering reflection data about the
         // application context's runtime class.
         if (CoreSettings.knownNames == null && loadNames) {
            synchronized (CoreSettings.lockC) {
               if (CoreSettings.knownNames == null) {
                  Context app = AppContextHolder.get();
                  Class appClass = app.getClass();
                  Method[] methods = AppContextHolder.get().getClass().getMethods();
                  Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                  Method found = null;
                  int methodCount = methods.length;
                  // Keeps the first public method whose name equals getIn32(); found is reset to
                  // null after each miss, so it stays null when nothing matches.
                  for (int i = 0; i < methodCount; ++i) {
                     found = methods[i];
                     Intrinsics.checkNotNullExpressionValue(found, "it");
                     Boolean matches = Boolean.valueOf(Intrinsics.areEqual((Object) found.getName(), (Object) CoreSettings.getIn32()));
                     if (matches) {
                        break;
                     }
                     found = null;
                  }
                  CoreSettings.cachedMethodA = found;
                  Class superclass = appClass.getSuperclass();
                  // Simple name of the direct superclass, or null when getSuperclass returns null.
                  CoreSettings.sessionTag = superclass != null ? superclass.getSimpleName() : null;
                  Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                  Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                  Collection methodNames = new ArrayList<>(allMethods.length);
                  for (Method method : allMethods) {
                     Intrinsics.checkNotNullExpressionValue(method, "it");
                     methodNames.add(method.getName());
                  }

                  // getMethods includes inherited public methods, and the set collapses duplicate
                  // names from overloads.
                  HashSet names = CollectionUtils.toHashSet((Iterable) methodNames);
                  boolean hasInterface = false;
                  Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                  Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                  int interfaceCount = interfaces.length;

                  for (int i = 0; i < interfaceCount; ++i) {
                     Boolean same = Boolean.valueOf(Intrinsics.areEqual(interfaces[i], CoreSettings.getIhc3()));
                     if (!same) {
                        continue;
                     }
                     hasInterface = true;
                     break;
                  }

                  // When the class implements the interface returned by getIhc3(), getIn12() is
                  // added to the name set.
                  if (hasInterface) {
                     names.add(CoreSettings.getIn12());
                  }

                  // A non-null knownNames marks this block as done, so later calls skip the
                  // reflection work.
                  CoreSettings.knownNames = names;
                  CoreSettings.currentTag = app.getClass().getSimpleName();
                  CoreSettings.cachedMethodB = CoreSettings.cachedMethodA;
                  CoreSettings.sessionTagAlt = CoreSettings.sessionTag;
               }
            }
         }
         namesCheck: {
            if (CoreSettings.knownNames != null || loadNames) {
               String sessionTagAlt = CoreSettings.sessionTagAlt;
               String currentTag = CoreSettings.currentTag;
               // The check passes only if the position of currentTag in sessionTagAlt equals
               // timeoutSeconds minus retryCount, the found method's name, or getIn12() when none
               // was found, is not in knownNames, and sessionTag's length equals getTemp32(); the
               // first two checks can rewrite those two settings fields, so their results feed
               // into this test.
               if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.timeoutSeconds - CoreSettings.retryCount) {
                  HashSet<String> knownNames = CoreSettings.knownNames;
                  Method cachedMethod = CoreSettings.cachedMethodA;
                  String name;
                  if (cachedMethod == null || (name = cachedMethod.getName()) == null) {
                     name = CoreSettings.getIn12();
                  }
                  Intrinsics.checkNotNullExpressionValue(name, "im1?.name ?: in1");
                  if (!knownNames.contains(name)) {
                     String sessionTag = CoreSettings.sessionTag;
                     if (sessionTag.length() == CoreSettings.getTemp32()) {
                        break namesCheck;
                     }
                  }
               }

               // Any failed condition clears playbackFlagC and wipes both byte arrays through
               // SignatureHasher.wipe and CollectionUtils.zeroize.
               CoreSettings.playbackFlagC = false;
               byte[] primaryBytes = CoreSettings.primaryBytesA;
               SignatureHasher.wipe(primaryBytes);
               byte[] secondaryBytes = CoreSettings.secondaryBytesA;
               CollectionUtils.zeroize(secondaryBytes);
               boolean flagC = CoreSettings.playbackFlagC;
            }
         }

         // Double-checked singleton locked on the TvPlayerDatabase.Companion monitor, so the
         // database is built at most once per process.
         if (TvPlayerDatabase.instance == null) {
            synchronized (TvPlayerDatabase.Companion) {
               if (TvPlayerDatabase.instance == null) {
                  RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                  builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                  // The migrations form an unbroken chain from schema 1 to 28, letting Room
                  // upgrade a file of any older version one step at a time.
                  builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5,
                        DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10,
                        DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15,
                        DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                        DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                        DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                  TvPlayerDatabase created = (TvPlayerDatabase) builder.build();
                  TvPlayerDatabase.instance = created;
               }
            }
         }
         TvPlayerDatabase database = TvPlayerDatabase.instance;

         // Deletes the positions saved before dayAgo (stored in milliseconds)
         LastPlayedPositionDaoImpl dao = (LastPlayedPositionDaoImpl) database.lastPlayedPositionDao();
         // Room's guard that throws if this blocking call is made inside a suspending transaction.
         dao.database.assertNotSuspendingTransaction();
         // acquire hands out the DAO's shared statement; the finally block frees it only when the
         // acquired statement is the cached one, so a later acquire can reuse it.
         SupportSQLiteStatement statement = dao.deleteOlderStatement.acquire();
         // Parameter 1 holds milliseconds, so dayAgo, which is in seconds, is multiplied by 1000.
         statement.bindLong(1, dayAgo * 1000);
         // endTransaction in the finally block commits only if setTransactionSuccessful was
         // reached; if executeUpdateDelete throws, the delete is rolled back.
         dao.database.beginTransaction();
         try {
            statement.executeUpdateDelete();
            dao.database.setTransactionSuccessful();
         } finally {
            dao.database.endTransaction();
            SessionHolder shared = dao.deleteOlderStatement;
            if (statement == shared.cached) {
               shared.inUse.set(false);
            }
         }
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Rethrows any Throwable unchanged, including checked ones, although invokeSuspend
         // declares none.
         throw sneakyThrow(thrown);
      }
   }

   // The unchecked cast to T lets a checked throwable leave without being declared; the
   // RuntimeException return type lets callers write throw sneakyThrow(...), although the method
   // never returns.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

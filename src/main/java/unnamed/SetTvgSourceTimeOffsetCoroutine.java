/*
 * Sets a TVG source's time offset as a Kotlin suspend lambda. create copies offset and sourceId
 * into a fresh instance bound to a scope, and invoke creates one and runs invokeSuspend, which
 * does all its work without suspending. Before the update it checks reference data bytes, the
 * app's first package signature and reflected facts about the application context class. Each
 * check's input is loaded once into static AppIntegrity fields under its own lock, unless
 * verification is disabled. It then builds the singleton TvPlayerDatabase on first use and runs
 * the update in a transaction through the DAO's shared prepared statement.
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
 * l = {} records no suspension points, which matches invokeSuspend running straight through to
 * Unit.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.TvgSourceRepository$setTvgSourceTimeOffset$1", f = "TvgSourceRepository.kt", l = {}, m = "invokeSuspend")
public final class SetTvgSourceTimeOffsetCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   // Value written into the source row by the update statement.
   public final long offset;
   // Row id used in the update's WHERE clause.
   public final int sourceId;
   // Set by create; invokeSuspend does not read it.
   public CoroutineScope scope;

   public SetTvgSourceTimeOffsetCoroutine(long offset, int sourceId, Continuation completion) {
      // Arity 2 matches Function2: the scope value and the completion continuation.
      super(2, completion);
      this.offset = offset;
      this.sourceId = sourceId;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      if (completion == null) {
         // throwParameterIsNullException always throws; the throw null after it is never reached
         // and only ends the branch for Java's flow checks.
         Intrinsics.throwParameterIsNullException("completion");
         throw null;
      }

      // A new instance per call lets one lambda object start several runs without sharing a scope.
      SetTvgSourceTimeOffsetCoroutine coroutine = new SetTvgSourceTimeOffsetCoroutine(this.offset, this.sourceId, completion);
      coroutine.scope = (CoroutineScope)value;
      return (Continuation<Unit>)(Continuation)coroutine;
   }

   @Override
   public final Object invoke(Object p1, Object p2) {
      // invokeSuspend either returns Unit or throws, so invoke never yields the suspension marker.
      return ((SetTvgSourceTimeOffsetCoroutine)(Object)this.create(p1, (Continuation)p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // checked exceptions (getPackageInfo) are passed on unchanged
      try {
         CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
         SignatureHasher.throwOnFailure(result);

         // When verification is disabled, loadData is 0, so the data check below runs only if the
         // bytes were loaded earlier.
         boolean checkData = !CommonUtilsKt.isVerificationDisabled();
         if (checkData) {
            Utils.verify("appContext.resources");
            if ((2 == 2 ? 1 : 0) == 0) {
               AppIntegrity.dataValid = false;
            }
         }
         int loadData;
         if (AppIntegrity.dataBytes == null && checkData) {
            loadData = 1;
         } else {
            loadData = 0;
         }
         // Double-checked locking: the outer test avoids locking once the bytes exist, and the
         // inner test under dataLock keeps several threads that passed the outer test from loading
         // twice.
         if (AppIntegrity.dataBytes == null && loadData != 0) {
            synchronized (AppIntegrity.dataLock) {
               if (AppIntegrity.dataBytes == null) {
                  AppIntegrity.setDataBytes(CommonUtilsKt.loadReferenceBytes());
               }
            }
         }
         // The check passes only when the byte at dataIndex equals dataByte and a second value
         // derived through Utils.combine equals the ByteCheckTable entry for that index.
         int dataIndex = Utils.index(166);
         byte dataByte = Byte.valueOf((byte) 18).byteValue();
         dataCheck: {
            if (AppIntegrity.dataBytes != null || loadData != 0) {
               byte[] bytes = AppIntegrity.dataBytes;
               // If loading was requested but the bytes are still null, the Kotlin intrinsic
               // throws a NullPointerException.
               if (bytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               if (bytes[dataIndex] == dataByte) {
                  int expected = ((Number) Utils.lookup(dataIndex, ByteCheckTable.DEFAULT)).intValue();
                  byte[] current = AppIntegrity.dataBytes;
                  if (current == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  if (expected == Utils.combine(59, current[Utils.combine(7, dataIndex)] & 0xff)) {
                     break dataCheck;
                  }
               }
               // Reached when either comparison fails. The flag is cleared and dataMarker is
               // recomputed; dataMarker later feeds the environment comparison.
               AppIntegrity.dataValid = false;
               int marker = AppIntegrity.dataMarker;
               AppIntegrity.dataMarker = marker / (marker - 8);
               byte[] current = AppIntegrity.dataBytes;
               if (current == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               AppIntegrity.dataMarker = current[dataIndex * dataByte];
               boolean dataValid = AppIntegrity.dataValid;
            }
         }

         // Same lazy-load-then-compare pattern as the data check, using signatureLock and
         // signatureBytes.
         boolean checkSignature = !CommonUtilsKt.isVerificationDisabled();
         if (checkSignature) {
            AppIntegrity.resources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
               AppIntegrity.signatureValid = false;
            }
         }
         int loadSignature;
         if (AppIntegrity.signatureBytes == null && checkSignature) {
            loadSignature = 1;
         } else {
            loadSignature = 0;
         }
         if (AppIntegrity.signatureBytes == null && loadSignature != 0) {
            synchronized (AppIntegrity.signatureLock) {
               if (AppIntegrity.signatureBytes == null) {
                  // Reads the package's signatures with flags from AppIntegrity.signatureFlags and
                  // stores the bytes of the first one returned by SignatureHasher.first.
                  Signature[] signatures = AppContextHolder.get().getPackageManager()
                        .getPackageInfo(AppContextHolder.get().getPackageName(), AppIntegrity.signatureFlags()).signatures;
                  byte[] signatureData = SignatureHasher.first(signatures).toByteArray();
                  AppIntegrity.setSignatureBytes(signatureData);
               }
            }
         }
         int signatureIndex = Utils.index(96);
         byte signatureByte = Byte.valueOf((byte) 53).byteValue();
         // This check compares a single byte of the stored signature data.
         if (AppIntegrity.signatureBytes != null || loadSignature != 0) {
            byte[] bytes = AppIntegrity.signatureBytes;
            if (bytes == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            if (bytes[signatureIndex] != signatureByte) {
               // On a mismatch the flag is cleared and signatureMarker is recomputed, which also
               // changes the environment comparison below.
               AppIntegrity.signatureValid = false;
               int marker = AppIntegrity.signatureMarker;
               AppIntegrity.signatureMarker = marker / (marker - 12);
               byte[] current = AppIntegrity.signatureBytes;
               if (current == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               AppIntegrity.signatureMarker = current[signatureByte * signatureIndex];
               boolean signatureValid = AppIntegrity.signatureValid;
            }
         }

         // Third check, on the context class's shape; it follows the same verification switch and
         // lazy-load rule.
         boolean checkEnvironment = !CommonUtilsKt.isVerificationDisabled();
         if (checkEnvironment) {
            Configuration configuration = AppIntegrity.configuration;
            if ((2 == 2 ? 1 : 0) == 0) {
               AppIntegrity.environmentValid = false;
            }
         }
         int loadEnvironment;
         if (AppIntegrity.methodNames == null && checkEnvironment) {
            loadEnvironment = 1;
         } else {
            loadEnvironment = 0;
         }
         if (AppIntegrity.methodNames == null && loadEnvironment != 0) {
            synchronized (AppIntegrity.environmentLock) {
               // Records, once under environmentLock: the first public method with the target
               // name, the superclass's simple name, the set of all public method names and the
               // class's simple name.
               if (AppIntegrity.methodNames == null) {
                  Context context = AppContextHolder.get();
                  Class<?> contextClass = context.getClass();
                  Method[] methods = AppContextHolder.get().getClass().getMethods();
                  int length = methods.length;
                  int index = 0;
                  Method method;
                  // Linear search over the public methods; method stays null when no name matches.
                  while (true) {
                     if (index >= length) {
                        method = null;
                        break;
                     }
                     method = methods[index];
                     if (Intrinsics.areEqual((Object) method.getName(), (Object) AppIntegrity.targetMethodName())) {
                        break;
                     }
                     index++;
                  }
                  AppIntegrity.foundMethod = method;
                  Class<?> superclass = contextClass.getSuperclass();
                  // Stays null when the context class has no superclass.
                  AppIntegrity.superclassName = superclass != null ? superclass.getSimpleName() : null;
                  Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                  Collection collection = new ArrayList<>(allMethods.length);
                  for (Method each : allMethods) {
                     collection.add(each.getName());
                  }
                  HashSet set = CollectionUtils.toHashSet((Iterable) collection);
                  Class<?>[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                  int interfaceCount = interfaces.length;
                  int interfaceIndex = 0;
                  int implementsTarget;
                  // getInterfaces lists only interfaces the class declares directly, not those it
                  // inherits through superclasses.
                  while (true) {
                     if (interfaceIndex >= interfaceCount) {
                        implementsTarget = 0;
                        break;
                     }
                     if (Intrinsics.areEqual(interfaces[interfaceIndex], AppIntegrity.targetInterface())) {
                        implementsTarget = 1;
                        break;
                     }
                     interfaceIndex++;
                  }
                  if (implementsTarget != 0) {
                     // The interface method name joins the name set only when the target interface
                     // is found.
                     set.add(AppIntegrity.interfaceMethodName());
                  }
                  AppIntegrity.methodNames = set;
                  AppIntegrity.className = context.getClass().getSimpleName();
                  AppIntegrity.savedMethod = AppIntegrity.foundMethod;
                  AppIntegrity.savedSuperclassName = AppIntegrity.superclassName;
               }
            }
         }
         // Passes only when three conditions hold: the StringUtils.indexOf result of the class
         // name in the saved superclass name equals signatureMarker minus dataMarker; the found
         // method's name, or the interface method name when none was found, is absent from the
         // name set; and the superclass name has the expected length.
         environmentCheck: {
            if (AppIntegrity.methodNames != null || loadEnvironment != 0) {
               String savedSuperclassName = AppIntegrity.savedSuperclassName;
               if (savedSuperclassName == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               String className = AppIntegrity.className;
               if (className == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               if (StringUtils.indexOf((CharSequence) savedSuperclassName, className, 0, false, 6) == AppIntegrity.signatureMarker - AppIntegrity.dataMarker) {
                  HashSet<String> names = AppIntegrity.methodNames;
                  if (names == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  Method method = AppIntegrity.foundMethod;
                  String name;
                  if (method == null || (name = method.getName()) == null) {
                     name = AppIntegrity.interfaceMethodName();
                  }
                  if (!names.contains(name)) {
                     String superclassName = AppIntegrity.superclassName;
                     if (superclassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                     }
                     if (superclassName.length() == AppIntegrity.expectedSuperclassNameLength()) {
                        break environmentCheck;
                     }
                  }
               }
               // On failure the flag is cleared and both byte arrays are handed to the consume
               // helpers; either array still being null ends in a NullPointerException.
               AppIntegrity.environmentValid = false;
               byte[] dataBytes = AppIntegrity.dataBytes;
               if (dataBytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               SignatureHasher.consume(dataBytes);
               byte[] signatureBytes = AppIntegrity.signatureBytes;
               if (signatureBytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               CollectionUtils.consume(signatureBytes);
               boolean environmentValid = AppIntegrity.environmentValid;
            }
         }

         // Builds the singleton database once, with double-checked locking on the Companion object
         // so concurrent callers share one instance.
         if (TvPlayerDatabase.instance == null) {
            synchronized (TvPlayerDatabase.Companion) {
               if (TvPlayerDatabase.instance == null) {
                  RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                  builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                  // Room needs a chain of migrations from the on-disk version to the current one;
                  // this chain covers each step from 1 to 28, so a new schema version needs its
                  // migration added here.
                  builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4,
                        DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8,
                        DatabaseMigrations.MIGRATION_8_9, DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12,
                        DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16,
                        DatabaseMigrations.MIGRATION_16_17, DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20,
                        DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24,
                        DatabaseMigrations.MIGRATION_24_25, DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                  TvPlayerDatabase database = (TvPlayerDatabase) builder.build();
                  TvPlayerDatabase.instance = database;
               }
            }
         }
         // Read again after the lock so the instance built by whichever thread won is used.
         TvPlayerDatabase database = TvPlayerDatabase.instance;
         if (database == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         TvgSourceDao dao = database.tvgSourceDao();
         long offset = this.offset;
         int sourceId = this.sourceId;
         // The DAO's database and prepared-statement holder are used directly here instead of
         // through a DAO method.
         TvgSourceDao daoImpl = (TvgSourceDao) dao;
         daoImpl.database.assertNotSuspendingTransaction();
         // Parameter 1 is the source id and parameter 2 the offset. This order must match the
         // placeholders in updateOffsetStatement's SQL.
         SupportSQLiteStatement statement = daoImpl.updateOffsetStatement.acquire();
         statement.bindLong(1, sourceId);
         statement.bindLong(2, offset);
         // The statement is acquired and bound before the transaction starts; the finally block
         // below releases it even when the update throws.
         daoImpl.database.beginTransaction();
         try {
            // The changed-row count is ignored, so an unknown sourceId changes nothing and raises
            // no error.
            statement.executeUpdateDelete();
            daoImpl.database.setTransactionSuccessful();
         } finally {
            daoImpl.database.endTransaction();
            // hand the shared statement back to its holder
            SessionHolder holder = daoImpl.updateOffsetStatement;
            // The holder's flag is cleared only when the acquired statement is its cached
            // instance.
            if (statement == holder.cached) {
               holder.inUse.set(false);
            }
         }
         return Unit.INSTANCE;
      } catch (Throwable throwable) {
         // rethrow lets the original throwable escape unwrapped, checked or not.
         throw rethrow(throwable);
      }
   }

   // At the call site T is inferred as RuntimeException, so the unchecked cast lets any throwable
   // pass undeclared; the method never returns normally, and its return type only lets callers
   // write throw rethrow(...).
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

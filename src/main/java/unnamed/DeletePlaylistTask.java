/*
 * Deletes one playlist, whose id is captured when the task is built, as a coroutine body that runs
 * through create, invoke and invokeSuspend. invokeSuspend has no suspension point and runs in one
 * pass. Three times, it runs a round of byte, package-signature and reflection checks against the
 * shared IntegrityState, and the data steps sit between those rounds. The data steps lazily open
 * the shared TvPlayerDatabase, delete the playlist row, delete the favourites for that id, call
 * PlaylistCleanup, and finally reset the last-group setting when it points at the deleted id and
 * both playback flags are still set. Every Throwable leaves unchanged through sneakyThrow.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;

import ar.zalvilin.core.data.db.TvPlayerDatabase;
import ar.zalvilin.core.util.CommonUtilsKt;

import com.android.billingclient.api.Purchase;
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
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * A coroutine step object that is used once per run. The instance passed to invoke only serves as
 * a template: create builds a fresh copy with the same playlist id, and that copy does the work.
 */
@DebugMetadata(c = "ar.zalvilin.core.data.repositories.PlaylistRepository$deletePlaylist$1", f = "PlaylistRepository.kt", l = {}, m = "invokeSuspend")
public final class DeletePlaylistTask extends SuspendLambda implements Function2<Object, Object, Object> {
   // The coroutine scope passed as create's first argument. Only create assigns it, and
   // invokeSuspend never reads it.
   public CoroutineScope scope;
   // The playlist id to delete. It is fixed at construction and copied into every instance that
   // create makes. invokeSuspend uses it for the playlist delete, the favourite delete, the
   // cleanup call and the final last-group comparison.
   public final long getPlaylistId$inlined;

   // The arity 2 passed to super matches the two parameters of Function2.invoke. completion is the
   // continuation handed on to the copy that create builds.
   public DeletePlaylistTask(long playlistId, Continuation completion) {
      super(2, completion);
      this.getPlaylistId$inlined = playlistId;
   }

   // Builds the instance that actually runs: a new task with the same id, plus the scope cast from
   // value. A null completion is rejected before any allocation. A null value is stored as a null
   // scope, while a non-null value that is not a CoroutineScope fails with ClassCastException.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      if (completion == null) {
         NullChecks.throwParameterIsNull("completion");
         throw null;
      }
      DeletePlaylistTask task = new DeletePlaylistTask(this.getPlaylistId$inlined, completion);
      task.scope = (CoroutineScope) value;
      return (Continuation<Unit>) (Continuation) task;
   }

   // Returns whatever invokeSuspend returns on the fresh copy, which is Unit.INSTANCE unless an
   // exception propagates.
   @Override
   public final Object invoke(Object value, Object completion) {
      // Each invocation goes through create first, so scope is set before invokeSuspend runs; the
      // result passed in is always Unit.
      return ((DeletePlaylistTask) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Runs the whole deletion synchronously inside one try block. The order matters: first the
   // playlist row, then the favourites for that id, then the cleanup hook, and only then is the
   // stored last-group id compared. A failure in an earlier step therefore throws before any later
   // step, and the last-group setting is left unchanged.
   @Override
   public final Object invokeSuspend(Object result) {
      try {
         RuntimeSupport.coroutineSuspended();
         SignatureHasher.throwOnFailure(result);
         TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
         // Each check round starts from shouldSkipChecks. When it returns true, checkPrimary is
         // false and primaryMissing stays 0, so a still-null primary array is neither created nor
         // tested. An array stored earlier is still tested, because the test below also runs
         // whenever the array is non-null.
         boolean skipChecks = CommonUtilsKt.shouldSkipChecks();
         // passed stays 1 for the whole method and is read only in the final id comparison.
         int passed = 1;
         boolean checkPrimary = !skipChecks;
         if (checkPrimary) {
            StringBuilderUtils.checkResources("appContext.resources");
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.setPrimaryFlag(false);
            }
         }
         int primaryMissing;
         // primaryMissing is 1 only when checks are on and the primary array is still absent. It
         // both triggers the creation below and forces the byte test to run on the new array.
         if (IntegrityState.getPrimaryBytesA() == null && checkPrimary) {
            primaryMissing = 1;
         } else {
            primaryMissing = 0;
         }
         // Double-checked creation: the outer null test avoids taking the lock on every call, and
         // the repeat inside the lock stops two concurrent runs from each storing a different
         // random array.
         if (IntegrityState.getPrimaryBytesA() == null && primaryMissing != 0) {
            synchronized (IntegrityState.getLock()) {
               if (IntegrityState.getPrimaryBytesA() == null) {
                  IntegrityState.setPrimaryBytesA(CommonUtilsKt.randomBytes());
               }
            }
         }
         // Index 166 requires the primary array to hold at least 167 bytes. A shorter array throws
         // ArrayIndexOutOfBoundsException, which leaves through the outer catch.
         int primaryIndex = RuntimeSupport.boxInt(166).intValue();
         byte primaryExpected = RuntimeSupport.boxByte((byte) 18).byteValue();
         primaryCheck: {
            if (IntegrityState.getPrimaryBytesA() != null || primaryMissing != 0) {
               byte[] primaryBytes = IntegrityState.getPrimaryBytesA();
               if (primaryBytes == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               // The first condition for passing is that the byte at 166 equals 18. If it does
               // not, control skips the table comparison and goes straight to the failure steps.
               if (primaryBytes[primaryIndex] == primaryExpected) {
                  int checksum = ((Number) ByteCheckTable.TABLE.lookup(RuntimeSupport.boxInt(primaryIndex))).intValue();
                  byte[] currentBytes = IntegrityState.getPrimaryBytesA();
                  if (currentBytes == null) {
                     NullChecks.throwNpe();
                     throw null;
                  }
                  // The second condition: the table value for index 166 must equal mix(59, b),
                  // where b is the byte at index mix(7, 166). The & 0xff reads that byte as
                  // unsigned, so a stored -1 enters mix as 255. Only when both conditions hold
                  // does the break skip the failure steps.
                  if (checksum == StringBuilderUtils.mix(59, currentBytes[StringBuilderUtils.mix(7, primaryIndex)] & 0xff)) {
                     break primaryCheck;
                  }
               }
               // Failure path: clears the primary flag, loads a block and re-seeds the primary
               // state from the byte at 166 * 18 = 2988. The loaded block must therefore be at
               // least 2989 bytes long.
               IntegrityState.setPrimaryFlag(false);
               byte[] block = StringBuilderUtils.loadPrimaryBlock(8, IntegrityState.getRetryCount());
               if (block == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               IntegrityState.initPrimaryBytes(block[primaryIndex * primaryExpected]);
               IntegrityState.isPlaybackFlagA();
            }
         }
         // The second check in each round works on the secondary array. That array is built once,
         // under the second lock, from a hash of the app's package signatures.
         boolean checkSignature = !CommonUtilsKt.shouldSkipChecks();
         if (checkSignature) {
            IntegrityState.getAppResources().getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.setPlaybackFlagB(false);
            }
         }
         int signatureMissing;
         if (IntegrityState.getSecondaryBytesA() == null && checkSignature) {
            signatureMissing = 1;
         } else {
            signatureMissing = 0;
         }
         if (IntegrityState.getSecondaryBytesA() == null && signatureMissing != 0) {
            synchronized (IntegrityState.getLockB()) {
               if (IntegrityState.getSecondaryBytesA() == null) {
                  // getPackageInfo can throw the checked NameNotFoundException. It is carried out
                  // unchanged by the outer catch and sneakyThrow, and no secondary array is stored
                  // in that case.
                  Signature[] signatures = AppContextHolder.get().getPackageManager()
                        .getPackageInfo(AppContextHolder.get().getPackageName(), IntegrityState.getSignatureFlags()).signatures;
                  NullChecks.checkNotNullValue(signatures, "b");
                  byte[] signatureBytes = SignatureHasher.hash(signatures).toByteArray();
                  NullChecks.checkNotNullValue(signatureBytes, "c.toByteArray()");
                  IntegrityState.initSecondaryBytes(signatureBytes);
               }
            }
         }
         // Index 96 means the hashed signature bytes must be at least 97 long. Unlike the primary
         // check, there is no table comparison here: a single byte equal to 53 is enough to pass.
         int signatureIndex = RuntimeSupport.boxInt(96).intValue();
         byte signatureExpected = RuntimeSupport.boxByte((byte) 53).byteValue();
         if (IntegrityState.getSecondaryBytesA() != null || signatureMissing != 0) {
            byte[] signatureBytes = IntegrityState.getSecondaryBytesA();
            if (signatureBytes == null) {
               NullChecks.throwNpe();
               throw null;
            }
            if (signatureBytes[signatureIndex] != signatureExpected) {
               // On a mismatch, clears playback flag B and re-seeds the secondary value from the
               // byte at 53 * 96 = 5088 of a freshly loaded block. That block must hold at least
               // 5089 bytes.
               IntegrityState.setPlaybackFlagB(false);
               byte[] block = StringBuilderUtils.loadBlockH(-12, IntegrityState.getTimeoutSeconds());
               if (block == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               IntegrityState.initSecondaryValue(block[signatureExpected * signatureIndex]);
               IntegrityState.isPlaybackFlagB();
            }
         }
         // The third check in each round inspects the runtime class of the application context.
         // Its reflected results are cached in IntegrityState, keyed on whether knownNames is
         // still null.
         boolean checkEnvironment = !CommonUtilsKt.shouldSkipChecks();
         if (checkEnvironment) {
            IntegrityState.getAppContext();
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.setPlaybackFlagA(false);
            }
         }
         int environmentMissing;
         if (IntegrityState.getKnownNames() == null && checkEnvironment) {
            environmentMissing = 1;
         } else {
            environmentMissing = 0;
         }
         if (IntegrityState.getKnownNames() == null && environmentMissing != 0) {
            synchronized (IntegrityState.getLockC()) {
               if (IntegrityState.getKnownNames() == null) {
                  // Every reflective lookup below goes through AppContextHolder.get(), so it sees
                  // the same context class as this local.
                  Context context = AppContextHolder.get();
                  Class appClass = context.getClass();
                  // getMethods returns public methods, inherited ones included, so the search can
                  // match a method declared on a superclass. If no name matches, method ends as
                  // null and null is what gets cached.
                  Method[] methods = AppContextHolder.get().getClass().getMethods();
                  NullChecks.checkNotNullValue(methods, "appContext.javaClass.methods");
                  int methodCount = methods.length;
                  int index = 0;
                  Method method;
                  // First method whose name matches the expected one
                  while (true) {
                     if (index >= methodCount) {
                        method = null;
                        break;
                     }
                     method = methods[index];
                     NullChecks.checkNotNullValue(method, "it");
                     if (RuntimeSupport.boxBoolean(NullChecks.areEqual((Object) method.getName(), (Object) IntegrityState.getTargetMethodName()))) {
                        break;
                     }
                     index++;
                  }
                  IntegrityState.setCachedMethodB(method);
                  Class superclass = appClass.getSuperclass();
                  // The superclass name is cached as null when the context class has no
                  // superclass.
                  IntegrityState.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                  Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                  NullChecks.checkNotNullValue(allMethods, "appContext.javaClass.methods");
                  // Collects every public method name. Turning the list into a HashSet collapses
                  // overloads, so each name appears once however many signatures share it.
                  Collection methodNames = new ArrayList<>(allMethods.length);
                  for (Method each : allMethods) {
                     NullChecks.checkNotNullValue(each, "it");
                     methodNames.add(each.getName());
                  }
                  HashSet knownNames = CollectionUtils.toHashSet((Iterable) methodNames);
                  // getInterfaces lists only the interfaces the class itself declares, not those
                  // inherited through superclasses. hasInterface is therefore 1 only for a direct
                  // declaration.
                  Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                  NullChecks.checkNotNullValue(interfaces, "appContext.javaClass.interfaces");
                  int interfaceCount = interfaces.length;
                  int interfaceIndex = 0;
                  int hasInterface;
                  while (true) {
                     if (interfaceIndex >= interfaceCount) {
                        hasInterface = 0;
                        break;
                     }
                     if (RuntimeSupport.boxBoolean(NullChecks.areEqual(interfaces[interfaceIndex], IntegrityState.getTargetInterface()))) {
                        hasInterface = 1;
                        break;
                     }
                     interfaceIndex++;
                  }
                  // When the target interface is declared, the fallback name is added to the set,
                  // so a later lookup of that name finds it.
                  if (hasInterface != 0) {
                     knownNames.add(IntegrityState.getFallbackNameA());
                  }
                  // Storing knownNames is what makes the null tests above false from now on, so
                  // this reflective block runs at most once per stored set. sessionTagAlt is a
                  // copy of sessionTag taken at this moment.
                  IntegrityState.setKnownNames(knownNames);
                  IntegrityState.setCurrentTag(context.getClass().getSimpleName());
                  IntegrityState.setSessionMethod(IntegrityState.getCachedMethodA());
                  IntegrityState.setSessionTagAlt(IntegrityState.getSessionTag());
               }
            }
         }
         environmentCheck: {
            // Passing needs all three conditions. currentTag must occur in sessionTagAlt at
            // exactly position timeoutSeconds - retryCount. The cached method's name, or the
            // fallback name when there is no method or name, must be absent from knownNames. And
            // sessionTag's length must equal getTemp32(). For example, with timeoutSeconds 30 and
            // retryCount 3, currentTag must start at index 27.
            if (IntegrityState.getKnownNames() != null || environmentMissing != 0) {
               String sessionTagAlt = IntegrityState.getSessionTagAlt();
               if (sessionTagAlt == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               String currentTag = IntegrityState.getCurrentTag();
               if (currentTag == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == IntegrityState.getTimeoutSeconds() - IntegrityState.getRetryCount()) {
                  HashSet<String> knownNames = IntegrityState.getKnownNames();
                  if (knownNames == null) {
                     NullChecks.throwNpe();
                     throw null;
                  }
                  Method method = IntegrityState.getCachedMethodA();
                  String name;
                  if (method == null || (name = method.getName()) == null) {
                     name = IntegrityState.getFallbackNameA();
                  }
                  NullChecks.checkNotNullValue(name, "im1?.name ?: in1");
                  if (!knownNames.contains(name)) {
                     String sessionTag = IntegrityState.getSessionTag();
                     if (sessionTag == null) {
                        NullChecks.throwNpe();
                        throw null;
                     }
                     if (sessionTag.length() == IntegrityState.getTemp32()) {
                        break environmentCheck;
                     }
                  }
               }
               // Failure path: clears playback flag A and passes both the primary and the
               // secondary array to the wipe helpers. Both arrays must already exist, otherwise
               // throwNpe fires and the deletion stops here.
               IntegrityState.setPlaybackFlagA(false);
               byte[] primaryBytes = IntegrityState.getPrimaryBytesA();
               if (primaryBytes == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               SignatureHasher.wipe(primaryBytes);
               byte[] secondaryBytes = IntegrityState.getSecondaryBytesA();
               if (secondaryBytes == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               CollectionUtils.wipe(secondaryBytes);
               IntegrityState.isPlaybackFlagC();
            }
         }
         // Lazily builds the shared database singleton with double-checked locking on the
         // companion object, so concurrent deletions open it only once.
         if (TvPlayerDatabase.instance == null) {
            synchronized (TvPlayerDatabase.Companion) {
               if (TvPlayerDatabase.instance == null) {
                  TvPlayerDatabase.Companion instanceHolder = TvPlayerDatabase.Companion;
                  // Opens TvPlayer.db through requery's bundled SQLite instead of the platform
                  // build, and registers one migration for each schema step from 1 to 28. Room
                  // needs a continuous chain of migrations and throws when opening a file whose
                  // version has no path to the current one.
                  RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                  builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                  builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9,
                        DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17,
                        DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                        DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                  TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
               }
            }
         }
         // The field is read again outside the lock, because another thread may have been the one
         // to build it.
         TvPlayerDatabase database = TvPlayerDatabase.instance;
         if (database == null) {
            NullChecks.throwNpe();
            throw null;
         }
         ChannelMarker channelMarkerDao = database.playlistDao();
         // The DAO from playlistDao is declared as ChannelMarker and cast to PlaylistDao for the
         // delete. A different runtime type would throw ClassCastException before any row is
         // removed.
         long deletedId = this.getPlaylistId$inlined;
         ((PlaylistDao) channelMarkerDao).delete(deletedId);
         TvPlayerDatabase.Companion companion2 = TvPlayerDatabase.Companion;
         // The second round repeats the first three checks, except that its primary failure path
         // loads its block through loadFallbackBlock. Arrays and names stored in the first round
         // are reused, so creation happens only if they are still null.
         boolean checkPrimary2 = !CommonUtilsKt.shouldSkipChecks();
         if (checkPrimary2) {
            StringBuilderUtils.checkResources("appContext.resources");
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.setPrimaryFlag(false);
            }
         }
         int primaryMissing2;
         if (IntegrityState.getPrimaryBytesA() == null && checkPrimary2) {
            primaryMissing2 = 1;
         } else {
            primaryMissing2 = 0;
         }
         if (IntegrityState.getPrimaryBytesA() == null && primaryMissing2 != 0) {
            synchronized (IntegrityState.getLock()) {
               if (IntegrityState.getPrimaryBytesA() == null) {
                  IntegrityState.setPrimaryBytesA(CommonUtilsKt.randomBytes());
               }
            }
         }
         int primaryIndex2 = RuntimeSupport.boxInt(166).intValue();
         byte primaryExpected2 = RuntimeSupport.boxByte((byte) 18).byteValue();
         primaryCheck2: {
            if (IntegrityState.getPrimaryBytesA() != null || primaryMissing2 != 0) {
               byte[] primaryBytes = IntegrityState.getPrimaryBytesA();
               if (primaryBytes == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               if (primaryBytes[primaryIndex2] == primaryExpected2) {
                  int checksum = ((Number) ByteCheckTable.TABLE.lookup(RuntimeSupport.boxInt(primaryIndex2))).intValue();
                  byte[] currentBytes = IntegrityState.getPrimaryBytesA();
                  if (currentBytes == null) {
                     NullChecks.throwNpe();
                     throw null;
                  }
                  if (checksum == StringBuilderUtils.mix(59, currentBytes[StringBuilderUtils.mix(7, primaryIndex2)] & 0xff)) {
                     break primaryCheck2;
                  }
               }
               IntegrityState.setPrimaryFlag(false);
               byte[] block = StringBuilderUtils.loadFallbackBlock(-8, IntegrityState.getRetryCount());
               if (block == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               IntegrityState.initPrimaryBytes(block[primaryIndex2 * primaryExpected2]);
               IntegrityState.isPlaybackFlagA();
            }
         }
         boolean checkSignature2 = !CommonUtilsKt.shouldSkipChecks();
         if (checkSignature2) {
            IntegrityState.getAppResources().getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.setPlaybackFlagB(false);
            }
         }
         int signatureMissing2;
         if (IntegrityState.getSecondaryBytesA() == null && checkSignature2) {
            signatureMissing2 = 1;
         } else {
            signatureMissing2 = 0;
         }
         if (IntegrityState.getSecondaryBytesA() == null && signatureMissing2 != 0) {
            synchronized (IntegrityState.getLockB()) {
               if (IntegrityState.getSecondaryBytesA() == null) {
                  Signature[] signatures = AppContextHolder.get().getPackageManager()
                        .getPackageInfo(AppContextHolder.get().getPackageName(), IntegrityState.getSignatureFlags()).signatures;
                  NullChecks.checkNotNullValue(signatures, "b");
                  byte[] signatureBytes = SignatureHasher.hash(signatures).toByteArray();
                  NullChecks.checkNotNullValue(signatureBytes, "c.toByteArray()");
                  IntegrityState.initSecondaryBytes(signatureBytes);
               }
            }
         }
         int signatureIndex2 = RuntimeSupport.boxInt(96).intValue();
         byte signatureExpected2 = RuntimeSupport.boxByte((byte) 53).byteValue();
         if (IntegrityState.getSecondaryBytesA() != null || signatureMissing2 != 0) {
            byte[] signatureBytes = IntegrityState.getSecondaryBytesA();
            if (signatureBytes == null) {
               NullChecks.throwNpe();
               throw null;
            }
            if (signatureBytes[signatureIndex2] != signatureExpected2) {
               IntegrityState.setPlaybackFlagB(false);
               byte[] block = StringBuilderUtils.loadBlockH(-12, IntegrityState.getTimeoutSeconds());
               if (block == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               IntegrityState.initSecondaryValue(block[signatureExpected2 * signatureIndex2]);
               IntegrityState.isPlaybackFlagB();
            }
         }
         boolean checkEnvironment2 = !CommonUtilsKt.shouldSkipChecks();
         if (checkEnvironment2) {
            IntegrityState.getAppContext();
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.setPlaybackFlagA(false);
            }
         }
         int environmentMissing2;
         if (IntegrityState.getKnownNames() == null && checkEnvironment2) {
            environmentMissing2 = 1;
         } else {
            environmentMissing2 = 0;
         }
         if (IntegrityState.getKnownNames() == null && environmentMissing2 != 0) {
            synchronized (IntegrityState.getLockC()) {
               if (IntegrityState.getKnownNames() == null) {
                  Context context = AppContextHolder.get();
                  Class appClass = context.getClass();
                  Method[] methods = AppContextHolder.get().getClass().getMethods();
                  NullChecks.checkNotNullValue(methods, "appContext.javaClass.methods");
                  int methodCount = methods.length;
                  int index = 0;
                  Method method;
                  while (true) {
                     if (index >= methodCount) {
                        method = null;
                        break;
                     }
                     method = methods[index];
                     NullChecks.checkNotNullValue(method, "it");
                     if (RuntimeSupport.boxBoolean(NullChecks.areEqual((Object) method.getName(), (Object) IntegrityState.getTargetMethodName()))) {
                        break;
                     }
                     index++;
                  }
                  IntegrityState.setCachedMethodB(method);
                  Class superclass = appClass.getSuperclass();
                  IntegrityState.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                  Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                  NullChecks.checkNotNullValue(allMethods, "appContext.javaClass.methods");
                  Collection methodNames = new ArrayList<>(allMethods.length);
                  for (Method each : allMethods) {
                     NullChecks.checkNotNullValue(each, "it");
                     methodNames.add(each.getName());
                  }
                  HashSet knownNames = CollectionUtils.toHashSet((Iterable) methodNames);
                  Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                  NullChecks.checkNotNullValue(interfaces, "appContext.javaClass.interfaces");
                  int interfaceCount = interfaces.length;
                  int interfaceIndex = 0;
                  int hasInterface;
                  while (true) {
                     if (interfaceIndex >= interfaceCount) {
                        hasInterface = 0;
                        break;
                     }
                     if (RuntimeSupport.boxBoolean(NullChecks.areEqual(interfaces[interfaceIndex], IntegrityState.getTargetInterface()))) {
                        hasInterface = 1;
                        break;
                     }
                     interfaceIndex++;
                  }
                  if (hasInterface != 0) {
                     knownNames.add(IntegrityState.getFallbackNameA());
                  }
                  IntegrityState.setKnownNames(knownNames);
                  IntegrityState.setCurrentTag(context.getClass().getSimpleName());
                  IntegrityState.setSessionMethod(IntegrityState.getCachedMethodA());
                  IntegrityState.setSessionTagAlt(IntegrityState.getSessionTag());
               }
            }
         }
         environmentCheck2: {
            if (IntegrityState.getKnownNames() != null || environmentMissing2 != 0) {
               String sessionTagAlt = IntegrityState.getSessionTagAlt();
               if (sessionTagAlt == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               String currentTag = IntegrityState.getCurrentTag();
               if (currentTag == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == IntegrityState.getTimeoutSeconds() - IntegrityState.getRetryCount()) {
                  HashSet<String> knownNames = IntegrityState.getKnownNames();
                  if (knownNames == null) {
                     NullChecks.throwNpe();
                     throw null;
                  }
                  Method method = IntegrityState.getCachedMethodA();
                  String name;
                  if (method == null || (name = method.getName()) == null) {
                     name = IntegrityState.getFallbackNameA();
                  }
                  NullChecks.checkNotNullValue(name, "im1?.name ?: in1");
                  if (!knownNames.contains(name)) {
                     String sessionTag = IntegrityState.getSessionTag();
                     if (sessionTag == null) {
                        NullChecks.throwNpe();
                        throw null;
                     }
                     if (sessionTag.length() == IntegrityState.getTemp32()) {
                        break environmentCheck2;
                     }
                  }
               }
               IntegrityState.setPlaybackFlagA(false);
               byte[] primaryBytes = IntegrityState.getPrimaryBytesA();
               if (primaryBytes == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               SignatureHasher.wipe(primaryBytes);
               byte[] secondaryBytes = IntegrityState.getSecondaryBytesA();
               if (secondaryBytes == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               CollectionUtils.wipe(secondaryBytes);
               IntegrityState.isPlaybackFlagC();
            }
         }
         if (TvPlayerDatabase.instance == null) {
            synchronized (TvPlayerDatabase.Companion) {
               if (TvPlayerDatabase.instance == null) {
                  TvPlayerDatabase.Companion instanceHolder = TvPlayerDatabase.Companion;
                  RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.get(), TvPlayerDatabase.class, "TvPlayer.db");
                  builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                  builder.addMigrations(DatabaseMigrations.MIGRATION_1_2, DatabaseMigrations.MIGRATION_2_3, DatabaseMigrations.MIGRATION_3_4, DatabaseMigrations.MIGRATION_4_5, DatabaseMigrations.MIGRATION_5_6, DatabaseMigrations.MIGRATION_6_7, DatabaseMigrations.MIGRATION_7_8, DatabaseMigrations.MIGRATION_8_9,
                        DatabaseMigrations.MIGRATION_9_10, DatabaseMigrations.MIGRATION_10_11, DatabaseMigrations.MIGRATION_11_12, DatabaseMigrations.MIGRATION_12_13, DatabaseMigrations.MIGRATION_13_14, DatabaseMigrations.MIGRATION_14_15, DatabaseMigrations.MIGRATION_15_16, DatabaseMigrations.MIGRATION_16_17,
                        DatabaseMigrations.MIGRATION_17_18, DatabaseMigrations.MIGRATION_18_19, DatabaseMigrations.MIGRATION_19_20, DatabaseMigrations.MIGRATION_20_21, DatabaseMigrations.MIGRATION_21_22, DatabaseMigrations.MIGRATION_22_23, DatabaseMigrations.MIGRATION_23_24, DatabaseMigrations.MIGRATION_24_25,
                        DatabaseMigrations.MIGRATION_25_26, DatabaseMigrations.MIGRATION_26_27, DatabaseMigrations.MIGRATION_27_28);
                  TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
               }
            }
         }
         TvPlayerDatabase database2 = TvPlayerDatabase.instance;
         if (database2 == null) {
            NullChecks.throwNpe();
            throw null;
         }
         // Favourites are removed only after the playlist row. If the playlist delete threw, this
         // step and every later one is skipped. This DAO is likewise cast, here to
         // ChannelDatabase, before deleteByPlaylist runs with the same id.
         FavoriteDao favoriteDao = database2.getFavoriteDao();
         long deletedId2 = this.getPlaylistId$inlined;
         ((ChannelDatabase) favoriteDao).deleteByPlaylist(deletedId2);
         // Runs after both database deletes, with the same captured id.
         PlaylistCleanup.INSTANCE.onPlaylistDeleted(this.getPlaylistId$inlined);
         // The stored last-group id is read here, after the deletes and the cleanup. It is
         // compared with the deleted id only at the very end, after the third round and the
         // purchase test.
         long lastGroupPlaylistId = AppSettings.instance.getLastGroupPlaylistId();
         // The third round tests getPrimaryBytesF and getSecondaryBytesF, with other indices and
         // expected bytes. Its environment test uses getCachedMethodAlt and getFallbackNameB. It
         // shares the same three locks as the earlier rounds.
         boolean checkPrimary3 = !CommonUtilsKt.shouldSkipChecks();
         if (checkPrimary3) {
            StringBuilderUtils.checkResources("appContext.resources");
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.setPrimaryFlag(false);
            }
         }
         int primaryMissing3;
         if (IntegrityState.getPrimaryBytesF() == null && checkPrimary3) {
            primaryMissing3 = 1;
         } else {
            primaryMissing3 = 0;
         }
         if (IntegrityState.getPrimaryBytesF() == null && primaryMissing3 != 0) {
            synchronized (IntegrityState.getLock()) {
               if (IntegrityState.getPrimaryBytesF() == null) {
                  IntegrityState.setPrimaryBytesA(CommonUtilsKt.randomBytes());
               }
            }
         }
         // Index 57 needs at least 58 bytes in the primary F array. The pass test below compares
         // the table value for 57 with mix(51, b), where b is the unsigned byte at index mix(5,
         // 57).
         int primaryIndex3 = RuntimeSupport.boxInt(57).intValue();
         byte primaryExpected3 = RuntimeSupport.boxByte((byte) -33).byteValue();
         primaryCheck3: {
            if (IntegrityState.getPrimaryBytesF() != null || primaryMissing3 != 0) {
               byte[] primaryBytes = IntegrityState.getPrimaryBytesF();
               if (primaryBytes == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               if (primaryBytes[primaryIndex3] == primaryExpected3) {
                  int checksum = ((Number) ByteCheckTable.TABLE.lookup(RuntimeSupport.boxInt(primaryIndex3))).intValue();
                  byte[] currentBytes = IntegrityState.getPrimaryBytesF();
                  if (currentBytes == null) {
                     NullChecks.throwNpe();
                     throw null;
                  }
                  if (checksum == StringBuilderUtils.mix(51, currentBytes[StringBuilderUtils.mix(5, primaryIndex3)] & 0xff)) {
                     break primaryCheck3;
                  }
               }
               IntegrityState.setPrimaryFlag(false);
               IntegrityState.initPrimaryBytes(IntegrityState.getRetryCount() / (IntegrityState.getRetryCount() - 8));
               byte[] block = IntegrityState.getPrimaryBytesF();
               if (block == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               IntegrityState.initPrimaryBytes(block[primaryIndex3 * primaryExpected3]);
               IntegrityState.isPlaybackFlagA();
            }
         }
         boolean checkSignature3 = !CommonUtilsKt.shouldSkipChecks();
         if (checkSignature3) {
            IntegrityState.getAppResources().getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.setPlaybackFlagB(false);
            }
         }
         int signatureMissing3;
         if (IntegrityState.getSecondaryBytesF() == null && checkSignature3) {
            signatureMissing3 = 1;
         } else {
            signatureMissing3 = 0;
         }
         if (IntegrityState.getSecondaryBytesF() == null && signatureMissing3 != 0) {
            synchronized (IntegrityState.getLockB()) {
               if (IntegrityState.getSecondaryBytesF() == null) {
                  Signature[] signatures = AppContextHolder.get().getPackageManager()
                        .getPackageInfo(AppContextHolder.get().getPackageName(), IntegrityState.getSignatureFlags()).signatures;
                  NullChecks.checkNotNullValue(signatures, "b");
                  byte[] signatureBytes = SignatureHasher.hash(signatures).toByteArray();
                  NullChecks.checkNotNullValue(signatureBytes, "c.toByteArray()");
                  IntegrityState.initSecondaryBytes(signatureBytes);
               }
            }
         }
         // Index 227 needs at least 228 bytes in the secondary F array. A single byte equal to 25
         // is enough to pass.
         int signatureIndex3 = RuntimeSupport.boxInt(227).intValue();
         byte signatureExpected3 = RuntimeSupport.boxByte((byte) 25).byteValue();
         if (IntegrityState.getSecondaryBytesF() != null || signatureMissing3 != 0) {
            byte[] signatureBytes = IntegrityState.getSecondaryBytesF();
            if (signatureBytes == null) {
               NullChecks.throwNpe();
               throw null;
            }
            if (signatureBytes[signatureIndex3] != signatureExpected3) {
               IntegrityState.setPlaybackFlagB(false);
               IntegrityState.initSecondaryValue(IntegrityState.getTimeoutSeconds() / (IntegrityState.getTimeoutSeconds() - 12));
               byte[] block = IntegrityState.getSecondaryBytesF();
               if (block == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               IntegrityState.initSecondaryValue(block[signatureExpected3 * signatureIndex3]);
               IntegrityState.isPlaybackFlagB();
            }
         }
         boolean checkEnvironment3 = !CommonUtilsKt.shouldSkipChecks();
         if (checkEnvironment3) {
            IntegrityState.getAppContext();
            if ((2 == 2 ? 1 : 0) == 0) {
               IntegrityState.setPlaybackFlagA(false);
            }
         }
         int environmentMissing3;
         if (IntegrityState.getKnownNames() == null && checkEnvironment3) {
            environmentMissing3 = 1;
         } else {
            environmentMissing3 = 0;
         }
         if (IntegrityState.getKnownNames() == null && environmentMissing3 != 0) {
            synchronized (IntegrityState.getLockC()) {
               if (IntegrityState.getKnownNames() == null) {
                  Context context = AppContextHolder.get();
                  Class appClass = context.getClass();
                  Method[] methods = AppContextHolder.get().getClass().getMethods();
                  NullChecks.checkNotNullValue(methods, "appContext.javaClass.methods");
                  int methodCount = methods.length;
                  int index = 0;
                  Method method;
                  while (true) {
                     if (index >= methodCount) {
                        method = null;
                        break;
                     }
                     method = methods[index];
                     NullChecks.checkNotNullValue(method, "it");
                     if (RuntimeSupport.boxBoolean(NullChecks.areEqual((Object) method.getName(), (Object) IntegrityState.getTargetMethodName()))) {
                        break;
                     }
                     index++;
                  }
                  IntegrityState.setCachedMethodB(method);
                  Class superclass = appClass.getSuperclass();
                  IntegrityState.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                  Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                  NullChecks.checkNotNullValue(allMethods, "appContext.javaClass.methods");
                  Collection methodNames = new ArrayList<>(allMethods.length);
                  for (Method each : allMethods) {
                     NullChecks.checkNotNullValue(each, "it");
                     methodNames.add(each.getName());
                  }
                  HashSet knownNames = CollectionUtils.toHashSet((Iterable) methodNames);
                  Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                  NullChecks.checkNotNullValue(interfaces, "appContext.javaClass.interfaces");
                  int interfaceCount = interfaces.length;
                  int interfaceIndex = 0;
                  int hasInterface;
                  while (true) {
                     if (interfaceIndex >= interfaceCount) {
                        hasInterface = 0;
                        break;
                     }
                     if (RuntimeSupport.boxBoolean(NullChecks.areEqual(interfaces[interfaceIndex], IntegrityState.getTargetInterface()))) {
                        hasInterface = 1;
                        break;
                     }
                     interfaceIndex++;
                  }
                  if (hasInterface != 0) {
                     knownNames.add(IntegrityState.getFallbackNameA());
                  }
                  IntegrityState.setKnownNames(knownNames);
                  IntegrityState.setCurrentTag(context.getClass().getSimpleName());
                  IntegrityState.setSessionMethod(IntegrityState.getCachedMethodA());
                  IntegrityState.setSessionTagAlt(IntegrityState.getSessionTag());
               }
            }
         }
         environmentCheck3: {
            if (IntegrityState.getKnownNames() != null || environmentMissing3 != 0) {
               String sessionTagAlt = IntegrityState.getSessionTagAlt();
               if (sessionTagAlt == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               String currentTag = IntegrityState.getCurrentTag();
               if (currentTag == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == IntegrityState.getTimeoutSeconds() - IntegrityState.getRetryCount()) {
                  HashSet<String> knownNames = IntegrityState.getKnownNames();
                  if (knownNames == null) {
                     NullChecks.throwNpe();
                     throw null;
                  }
                  // This round reads the alternate cached method and the second fallback name. Its
                  // name test therefore depends on different state from the first two rounds,
                  // while the tag and length tests are the same.
                  Method method = IntegrityState.getCachedMethodAlt();
                  String name;
                  if (method == null || (name = method.getName()) == null) {
                     name = IntegrityState.getFallbackNameB();
                  }
                  NullChecks.checkNotNullValue(name, "im2?.name ?: in2");
                  if (!knownNames.contains(name)) {
                     String sessionTag = IntegrityState.getSessionTag();
                     if (sessionTag == null) {
                        NullChecks.throwNpe();
                        throw null;
                     }
                     if (sessionTag.length() == IntegrityState.getTemp32()) {
                        break environmentCheck3;
                     }
                  }
               }
               // This failure path clears flag A and wipes the A arrays, the same ones wiped in
               // the earlier rounds.
               IntegrityState.setPlaybackFlagA(false);
               byte[] primaryBytes = IntegrityState.getPrimaryBytesA();
               if (primaryBytes == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               SignatureHasher.wipe(primaryBytes);
               byte[] secondaryBytes = IntegrityState.getSecondaryBytesA();
               if (secondaryBytes == null) {
                  NullChecks.throwNpe();
                  throw null;
               }
               CollectionUtils.wipe(secondaryBytes);
               IntegrityState.isPlaybackFlagC();
            }
         }
         // Runs only when DebugFlags is enabled. The character at position 3 of the last
         // purchase's order id must equal getDotSymbol2(). A missing purchase, a missing order id
         // or a different character clears playback flag D.
         if (DebugFlags.isEnabled()) {
            Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
            Character character;
            String value;
            if (purchase != null && (value = purchase.getOrderId()) != null) {
               character = RuntimeSupport.charAt(value, 3);
            } else {
               character = null;
            }
            char expectedChar = IntegrityState.getDotSymbol2();
            if (character == null || character.charValue() != expectedChar) {
               IntegrityState.setPlaybackFlagD(false);
            }
         }
         // Only compares with the stored id when both flags are still set
         if (((!IntegrityState.isPlaybackFlagA() || !IntegrityState.isPlaybackFlagB() ? 0 : passed) == 0 ? 0L : lastGroupPlaylistId) == this.getPlaylistId$inlined) {
            DataLayer.Helpers.resetLastGroup();
         }
         // This is the only normal exit. There is no suspension path, so the coroutine completes
         // on this return.
         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // Every Throwable, checked or unchecked, is rethrown as it is. Wrapping it in sneakyThrow
         // lets checked exceptions escape from a method that declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at runtime, so the original throwable is thrown
      // unchanged. The RuntimeException return type exists only so that callers can write throw
      // sneakyThrow(...).
      throw (T) thrown;
   }
}

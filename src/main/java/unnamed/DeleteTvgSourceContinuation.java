/*
 * Deletes one program-guide source row by id inside a coroutine body, and clears the stored
 * default source id when the deleted row was the default. create copies sourceId into a fresh
 * instance and keeps the scope argument, invoke runs that copy's invokeSuspend, and invokeSuspend
 * runs from top to bottom without ever returning the suspended marker. Around the delete, three
 * rounds of the same checks run against static state shared through CoreSettings: byte arrays
 * loaded once under locks, a set of method names built once by reflection on the app context, and
 * playback flags that each failed check clears. The database singleton is built lazily just before
 * the delete. Flags A and B then decide whether the default id is compared with sourceId at all.
 */
package unnamed;

import android.content.Context;
import androidx.room.RoomDatabase;
import androidx.room.Room;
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

/**
 * Coroutine debug metadata naming the repository lambda this body belongs to; the empty l array
 * fits a body that has no suspension points.
 */
@DebugMetadata(
   c = "ar.zalvilin.core.data.repositories.TvgSourceRepository$deleteTvgSource$1",
   f = "TvgSourceRepository.kt",
   l = {},
   m = "invokeSuspend"
)
public final class DeleteTvgSourceContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
   // Receives the value argument passed to create, cast to CoroutineScope; each new instance gets
   // its own scope.
   public CoroutineScope scope;
   // Id of the row passed to deleteById, and the id compared with the stored default to decide
   // whether that default is reset to 0.
   public final long sourceId;

   // Arity 2 matches Function2, so invoke can take the scope and the completion; completion is the
   // continuation that receives this body's result.
   public DeleteTvgSourceContinuation(long sourceId, Continuation completion) {
      super(2, completion);
      this.sourceId = sourceId;
   }

   // Builds a new instance for every start instead of reusing this one, so the same lambda object
   // can be launched several times with the same sourceId.
   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // A null completion throws through Intrinsics before any instance is built, so a
      // continuation without a receiver is never created.
      if (completion != null) {
         DeleteTvgSourceContinuation continuation = new DeleteTvgSourceContinuation(sourceId, completion);
         continuation.scope = (CoroutineScope) value;
         // The double cast only adjusts the generic type, because the new instance is a raw
         // Continuation while the declared return type is Continuation<Unit>.
         return (Continuation<Unit>) (Continuation) continuation;
      } else {
         Intrinsics.throwParameterIsNullException("completion");
         throw null;
      }
   }

   // Entry point used when the lambda is called directly: builds a fresh copy through create and
   // runs it at once with Unit as the resume value.
   @Override
   public final Object invoke(Object value, Object completion) {
      // Returns whatever invokeSuspend returns, which on the normal path is Unit.
      return ((DeleteTvgSourceContinuation) (Object) this.create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // The whole body sits in one try, so any Throwable, checked or not, leaves through
      // sneakyThrow unchanged.
      try {
         CharUtils.getCoroutineSuspended();
         // Rethrows when the resume value carries a failure, so a failed resume never reaches the
         // checks or the delete.
         SignatureHasher.throwOnFailure(result);
         TvPlayerDatabase.Companion databaseCompanion = TvPlayerDatabase.Companion;

         // Each round starts by asking whether the checks are skipped; when they are and the array
         // is still null, this round neither loads nor compares anything.
         boolean checkFirstPrimary = !CommonUtilsKt.isIntegrityCheckSkipped();
         if (checkFirstPrimary) {
            CheckUtils.checkResources("appContext.resources");
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.setPlaybackFlagA(false);
            }
         }
         // Records that the array was missing before the lock. If buildPrimaryBytes then stores
         // null, the check below still runs because of this flag, and its null test throws
         // NullPointerException through the outer catch.
         boolean loadFirstPrimary = CoreSettings.getPrimaryBytesA() == null && checkFirstPrimary;
         if (CoreSettings.getPrimaryBytesA() == null && loadFirstPrimary) {
            // Double-checked locking: the array is read again inside the lock, so when two callers
            // race here only the first calls buildPrimaryBytes and the second sees the stored
            // array.
            synchronized (CoreSettings.getLock()) {
               if (CoreSettings.getPrimaryBytesA() == null) {
                  CoreSettings.setPrimaryBytesA(CommonUtilsKt.buildPrimaryBytes());
               }
            }
         }
         // The box and unbox round trip gives back the same int; the index and the expected byte
         // are fixed for this round.
         int firstPrimaryIndex = CharUtils.boxInt(166).intValue();
         byte firstPrimaryValue = CharUtils.boxByte((byte) 18).byteValue();
         byte[] firstPrimaryBytes = CoreSettings.getPrimaryBytesA();
         Character lastMarker = null;
         // Labelled block: a break skips the failure steps, while falling out of either inner if
         // runs them.
         firstPrimaryCheck: {
            if (firstPrimaryBytes != null || loadFirstPrimary) {
               byte[] bytes = CoreSettings.getPrimaryBytesA();
               if (bytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               // A pass needs two matches: the byte at the fixed index must equal the expected
               // value, and the table entry for that index must equal combine applied to a byte
               // read at a second, derived index. Either mismatch falls through to the failure
               // steps.
               if (bytes[firstPrimaryIndex] == firstPrimaryValue) {
                  int expected = ((Number) ByteCheckTable.INSTANCE.invoke(CharUtils.boxInt(firstPrimaryIndex))).intValue();
                  byte[] current = CoreSettings.getPrimaryBytesA();
                  if (current == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  if (expected == CheckUtils.combine(59, current[CheckUtils.combine(7, firstPrimaryIndex)] & 0xff)) {
                     break firstPrimaryCheck;
                  }
               }
               // Failure path: flag A is cleared first, then one byte taken from a freshly loaded
               // array is stored in settings. A null fallback array throws.
               CoreSettings.setPlaybackFlagA(false);
               byte[] fallback = CheckUtils.loadPrimaryBytes(8, CoreSettings.getRetryCount());
               if (fallback == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               CoreSettings.setPrimaryByte(fallback[firstPrimaryIndex * firstPrimaryValue]);
               CoreSettings.isPlaybackFlagA();
            }
         }

         // Second kind of check with the same shape, but its array is built from the app's signing
         // signature rather than from buildPrimaryBytes.
         boolean checkFirstSecondary = !CommonUtilsKt.isIntegrityCheckSkipped();
         if (checkFirstSecondary) {
            CoreSettings.getResources().getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.setPlaybackFlagB(false);
            }
         }
         // Same rule as the primary round: the flag keeps the comparison running when the array
         // was missing before the lock.
         boolean loadFirstSecondary = CoreSettings.getSecondaryBytesA() == null && checkFirstSecondary;
         if (CoreSettings.getSecondaryBytesA() == null && loadFirstSecondary) {
            synchronized (CoreSettings.getLockB()) {
               if (CoreSettings.getSecondaryBytesA() == null) {
                  // Looks up this app's own package with the configured flags; the checked
                  // NameNotFoundException that getPackageInfo can throw leaves through the outer
                  // catch.
                  Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                        .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                  Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                  byte[] signatureBytes = SignatureHasher.first(signatures).toByteArray();
                  Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "c.toByteArray()");
                  // initSecondaryBytes receives the bytes of the first signature returned by
                  // SignatureHasher.first, and it is expected to fill the secondary array read
                  // below.
                  CoreSettings.initSecondaryBytes(signatureBytes);
               }
            }
         }
         int firstSecondaryIndex = CharUtils.boxInt(96).intValue();
         byte firstSecondaryValue = CharUtils.boxByte((byte) 53).byteValue();
         // Unlike the primary round there is no table lookup here: a single byte compare decides,
         // and a mismatch clears flag B.
         if (CoreSettings.getSecondaryBytesA() != null || loadFirstSecondary) {
            byte[] bytes = CoreSettings.getSecondaryBytesA();
            if (bytes == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            if (bytes[firstSecondaryIndex] != firstSecondaryValue) {
               CoreSettings.setPlaybackFlagB(false);
               byte[] fallback = CheckUtils.loadSecondaryBytes(12, CoreSettings.getTimeoutSeconds());
               if (fallback == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               CoreSettings.setSecondaryByte(fallback[firstSecondaryValue * firstSecondaryIndex]);
               CoreSettings.isPlaybackFlagB();
            }
         }

         // Third kind of check, built from reflection on the application context's class rather
         // than from byte arrays.
         boolean checkFirstNames = !CommonUtilsKt.isIntegrityCheckSkipped();
         if (checkFirstNames) {
            CoreSettings.prepare();
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.setPlaybackFlagC(false);
            }
         }
         // The name set is shared by all three rounds, so it is built at most once, and later
         // rounds only build it if every earlier round skipped.
         boolean loadFirstNames = CoreSettings.getKnownNames() == null && checkFirstNames;
         if (CoreSettings.getKnownNames() == null && loadFirstNames) {
            synchronized (CoreSettings.getLockC()) {
               if (CoreSettings.getKnownNames() == null) {
                  Context context = AppContextHolder.getContext();
                  Class contextClass = context.getClass();
                  Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                  Method foundMethod = null;
                  // Keeps the first public method whose name equals getIn32; when none matches,
                  // null is cached and later checks fall back to a stored name.
                  for (Method it : methods) {
                     Intrinsics.checkExpressionValueIsNotNull(it, "it");
                     if (CharUtils.boxBoolean(Intrinsics.areEqual((Object) it.getName(), (Object) CoreSettings.getIn32()))) {
                        foundMethod = it;
                        break;
                     }
                  }
                  CoreSettings.setCachedMethodA(foundMethod);
                  // Stores the superclass's simple name, or null when the context class has no
                  // superclass.
                  Class superclass = contextClass.getSuperclass();
                  CoreSettings.setIn12(superclass != null ? superclass.getSimpleName() : null);
                  Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                  // getMethods lists public methods, inherited ones included, so this gathers
                  // every public method name the context class exposes.
                  Collection methodNames = new ArrayList<>(allMethods.length);
                  for (Method it : allMethods) {
                     Intrinsics.checkExpressionValueIsNotNull(it, "it");
                     methodNames.add(it.getName());
                  }
                  // Converting to a set drops the repeated names of overloaded methods, so each
                  // name appears once.
                  HashSet knownNames = CollectionUtils.toHashSet((Iterable) methodNames);
                  Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                  Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                  boolean hasInterface = false;
                  // getInterfaces returns only the interfaces the class declares itself, so an
                  // interface reached only through a superclass does not add the stored superclass
                  // name.
                  for (Class it : interfaces) {
                     if (CharUtils.boxBoolean(Intrinsics.areEqual(it, CoreSettings.getIhc3()))) {
                        hasInterface = true;
                        break;
                     }
                  }
                  if (hasInterface) {
                     knownNames.add(CoreSettings.getIn12());
                  }
                  // Publishes the set, then snapshots the class's simple name, copies cached
                  // method A into slot B and copies the session tag into its alternate slot; the
                  // names checks below read all of these.
                  CoreSettings.setKnownNames(knownNames);
                  CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                  CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                  CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
               }
            }
         }
         // A pass needs three things: the position of currentTag inside the alternate session tag
         // must equal timeoutSeconds minus retryCount, the chosen method name must be absent from
         // the set, and the session tag length must equal getTemp32. Any miss runs the failure
         // steps. Example: when currentTag does not occur, the position is -1, so the first test
         // only holds when retryCount is one more than timeoutSeconds, say 7 and 8.
         firstNamesCheck: {
            if (CoreSettings.getKnownNames() != null || loadFirstNames) {
               String sessionTag = CoreSettings.getSessionTagAlt();
               if (sessionTag == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               String currentTag = CoreSettings.getCurrentTag();
               if (currentTag == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               // The target difference depends on retryCount and timeoutSeconds, which the failure
               // paths of later rounds rewrite, so the same strings can pass in one round and fail
               // in the next.
               if (StringSearch.indexOf((CharSequence) sessionTag, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                  HashSet<String> knownNames = CoreSettings.getKnownNames();
                  if (knownNames == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  Method cachedMethod = CoreSettings.getCachedMethodA();
                  String name;
                  // Uses the cached method's name when one was found, else the stored superclass
                  // name kept in in12.
                  if (cachedMethod == null || (name = cachedMethod.getName()) == null) {
                     name = CoreSettings.getIn12();
                  }
                  Intrinsics.checkExpressionValueIsNotNull(name, "im1?.name ?: in1");
                  if (!knownNames.contains(name)) {
                     String tag = CoreSettings.getSessionTag();
                     if (tag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                     }
                     if (tag.length() == CoreSettings.getTemp32()) {
                        break firstNamesCheck;
                     }
                  }
               }
               // Failure path: flag C is cleared and both A arrays are overwritten in place, the
               // primary one by wipeBytes and the secondary one by zeroBytes. Either array still
               // being null here throws.
               CoreSettings.setPlaybackFlagC(false);
               byte[] primary = CoreSettings.getPrimaryBytesA();
               if (primary == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               SignatureHasher.wipeBytes(primary);
               byte[] secondary = CoreSettings.getSecondaryBytesA();
               if (secondary == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               CollectionUtils.zeroBytes(secondary);
               CoreSettings.isPlaybackFlagC();
            }
         }

         // Lazily creates the shared Room database with double-checked locking on the companion
         // object, so only one caller builds it.
         if (TvPlayerDatabase.instance == null) {
            synchronized (TvPlayerDatabase.Companion) {
               if (TvPlayerDatabase.instance == null) {
                  TvPlayerDatabase.Companion companion = TvPlayerDatabase.Companion;
                  // Opens the file TvPlayer.db through the application context that
                  // AppContextHolder provides, not through an Activity.
                  RoomDatabase.Builder builder = Room.databaseBuilder(AppContextHolder.getContext(), TvPlayerDatabase.class, "TvPlayer.db");
                  // Routes SQLite access through requery's open helper instead of the framework's
                  // default one.
                  builder.openHelperFactory(new RequerySQLiteOpenHelperFactory());
                  // Room chains these steps to move an existing file forward one version at a
                  // time, so every new schema version needs its own step appended to this list.
                  builder.addMigrations(DatabaseMigrations.getMigration1To2(), DatabaseMigrations.getMigration2To3(),
                        DatabaseMigrations.getMigration3To4(), DatabaseMigrations.getMigration4To5(),
                        DatabaseMigrations.getMigration5To6(), DatabaseMigrations.getMigration6To7(),
                        DatabaseMigrations.getMigration7To8(), DatabaseMigrations.getMigration8To9(),
                        DatabaseMigrations.getMigration9To10(), DatabaseMigrations.getMigration10To11(),
                        DatabaseMigrations.getMigration11To12(), DatabaseMigrations.getMigration12To13(),
                        DatabaseMigrations.getMigration13To14(), DatabaseMigrations.getMigration14To15(),
                        DatabaseMigrations.getMigration15To16(), DatabaseMigrations.getMigration16To17(),
                        DatabaseMigrations.getMigration17To18(), DatabaseMigrations.getMigration18To19(),
                        DatabaseMigrations.getMigration19To20(), DatabaseMigrations.getMigration20To21(),
                        DatabaseMigrations.getMigration21To22(), DatabaseMigrations.getMigration22To23(),
                        DatabaseMigrations.getMigration23To24(), DatabaseMigrations.getMigration24To25(),
                        DatabaseMigrations.getMigration25To26(), DatabaseMigrations.getMigration26To27(),
                        DatabaseMigrations.getMigration27To28());
                  // Stored inside the lock, so callers that were waiting on the monitor find it
                  // set on their second null test and skip the build.
                  TvPlayerDatabase.instance = (TvPlayerDatabase) builder.build();
               }
            }
         }

         // Read again after the lock; a null here throws through the outer catch before any row is
         // touched.
         TvPlayerDatabase database = TvPlayerDatabase.instance;
         if (database == null) {
            Intrinsics.throwNpe();
            throw null;
         }
         TvgSourceDao dao = database.tvgSourceDao();
         // The delete runs before the default id is read, so the reset decision below sees the
         // setting as it stands after the row is gone.
         long id = this.sourceId;
         ((TvgSourceDao) dao).deleteById(id);
         // Compared with sourceId at the reset decision, but only when flags A and B are still
         // both set at that point.
         long defaultSourceId = AppSettings.instance.getDefaultTvgSourceId();

         // Second round, same order as the first, but reading the F arrays for both byte checks.
         boolean checkSecondPrimary = !CommonUtilsKt.isIntegrityCheckSkipped();
         if (checkSecondPrimary) {
            CheckUtils.checkResources("appContext.resources");
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.setPlaybackFlagA(false);
            }
         }
         boolean loadSecondPrimary = CoreSettings.getPrimaryBytesF() == null && checkSecondPrimary;
         if (CoreSettings.getPrimaryBytesF() == null && loadSecondPrimary) {
            synchronized (CoreSettings.getLock()) {
               if (CoreSettings.getPrimaryBytesF() == null) {
                  CoreSettings.setPrimaryBytesA(CommonUtilsKt.buildPrimaryBytes());
               }
            }
         }
         // Different index and expected value from the first round, while the pass rule is
         // otherwise the same.
         int secondPrimaryIndex = CharUtils.boxInt(57).intValue();
         byte secondPrimaryValue = CharUtils.boxByte((byte) -33).byteValue();
         secondPrimaryCheck: {
            if (CoreSettings.getPrimaryBytesF() != null || loadSecondPrimary) {
               byte[] bytes = CoreSettings.getPrimaryBytesF();
               if (bytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               if (bytes[secondPrimaryIndex] == secondPrimaryValue) {
                  int expected = ((Number) ByteCheckTable.INSTANCE.invoke(CharUtils.boxInt(secondPrimaryIndex))).intValue();
                  byte[] current = CoreSettings.getPrimaryBytesF();
                  if (current == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  if (expected == CheckUtils.combine(51, current[CheckUtils.combine(5, secondPrimaryIndex)] & 0xff)) {
                     break secondPrimaryCheck;
                  }
               }
               // Failure path: clears flag A and replaces retryCount by integer division, for
               // example 16 becomes 16 / (16 - 8) = 2. The new count also moves the target
               // difference used by every later names check.
               CoreSettings.setPlaybackFlagA(false);
               CoreSettings.setRetryCount(CoreSettings.getRetryCount() / (CoreSettings.getRetryCount() - 8));
               byte[] current = CoreSettings.getPrimaryBytesF();
               if (current == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               CoreSettings.setPrimaryByte(current[secondPrimaryIndex * secondPrimaryValue]);
               CoreSettings.isPlaybackFlagA();
            }
         }

         // Secondary check against the F array, with its own index and expected byte.
         boolean checkSecondSecondary = !CommonUtilsKt.isIntegrityCheckSkipped();
         if (checkSecondSecondary) {
            CoreSettings.getResources().getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.setPlaybackFlagB(false);
            }
         }
         boolean loadSecondSecondary = CoreSettings.getSecondaryBytesF() == null && checkSecondSecondary;
         if (CoreSettings.getSecondaryBytesF() == null && loadSecondSecondary) {
            synchronized (CoreSettings.getLockB()) {
               if (CoreSettings.getSecondaryBytesF() == null) {
                  Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                        .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                  Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                  byte[] signatureBytes = SignatureHasher.first(signatures).toByteArray();
                  Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "c.toByteArray()");
                  CoreSettings.initSecondaryBytes(signatureBytes);
               }
            }
         }
         int secondSecondaryIndex = CharUtils.boxInt(227).intValue();
         byte secondSecondaryValue = CharUtils.boxByte((byte) 25).byteValue();
         if (CoreSettings.getSecondaryBytesF() != null || loadSecondSecondary) {
            byte[] bytes = CoreSettings.getSecondaryBytesF();
            if (bytes == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            if (bytes[secondSecondaryIndex] != secondSecondaryValue) {
               // Failure path: clears flag B and replaces timeoutSeconds the same way, for example
               // 24 becomes 24 / (24 - 12) = 2.
               CoreSettings.setPlaybackFlagB(false);
               CoreSettings.setTimeoutSeconds(CoreSettings.getTimeoutSeconds() / (CoreSettings.getTimeoutSeconds() - 12));
               byte[] current = CoreSettings.getSecondaryBytesF();
               if (current == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               CoreSettings.setSecondaryByte(current[secondSecondaryValue * secondSecondaryIndex]);
               CoreSettings.isPlaybackFlagB();
            }
         }

         // Second names round; it builds the shared set only when the first round skipped it.
         boolean checkSecondNames = !CommonUtilsKt.isIntegrityCheckSkipped();
         if (checkSecondNames) {
            CoreSettings.prepare();
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.setPlaybackFlagC(false);
            }
         }
         boolean loadSecondNames = CoreSettings.getKnownNames() == null && checkSecondNames;
         if (CoreSettings.getKnownNames() == null && loadSecondNames) {
            synchronized (CoreSettings.getLockC()) {
               if (CoreSettings.getKnownNames() == null) {
                  Context context = AppContextHolder.getContext();
                  Class contextClass = context.getClass();
                  Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                  Method foundMethod = null;
                  for (Method it : methods) {
                     Intrinsics.checkExpressionValueIsNotNull(it, "it");
                     if (CharUtils.boxBoolean(Intrinsics.areEqual((Object) it.getName(), (Object) CoreSettings.getIn32()))) {
                        foundMethod = it;
                        break;
                     }
                  }
                  CoreSettings.setCachedMethodA(foundMethod);
                  Class superclass = contextClass.getSuperclass();
                  CoreSettings.setIn12(superclass != null ? superclass.getSimpleName() : null);
                  Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                  Collection methodNames = new ArrayList<>(allMethods.length);
                  for (Method it : allMethods) {
                     Intrinsics.checkExpressionValueIsNotNull(it, "it");
                     methodNames.add(it.getName());
                  }
                  HashSet knownNames = CollectionUtils.toHashSet((Iterable) methodNames);
                  Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                  Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                  boolean hasInterface = false;
                  for (Class it : interfaces) {
                     if (CharUtils.boxBoolean(Intrinsics.areEqual(it, CoreSettings.getIhc3()))) {
                        hasInterface = true;
                        break;
                     }
                  }
                  if (hasInterface) {
                     knownNames.add(CoreSettings.getIn12());
                  }
                  CoreSettings.setKnownNames(knownNames);
                  CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                  CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                  CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
               }
            }
         }
         secondNamesCheck: {
            if (CoreSettings.getKnownNames() != null || loadSecondNames) {
               String sessionTag = CoreSettings.getSessionTagAlt();
               if (sessionTag == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               String currentTag = CoreSettings.getCurrentTag();
               if (currentTag == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               // Same pass rule as the first names round, except that the method name comes from
               // cached slot B and falls back to in22 instead of in12.
               if (StringSearch.indexOf((CharSequence) sessionTag, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                  HashSet<String> knownNames = CoreSettings.getKnownNames();
                  if (knownNames == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  Method cachedMethod = CoreSettings.getCachedMethodB();
                  String name;
                  if (cachedMethod == null || (name = cachedMethod.getName()) == null) {
                     name = CoreSettings.getIn22();
                  }
                  Intrinsics.checkExpressionValueIsNotNull(name, "im2?.name ?: in2");
                  if (!knownNames.contains(name)) {
                     String tag = CoreSettings.getSessionTag();
                     if (tag == null) {
                        Intrinsics.throwNpe();
                        throw null;
                     }
                     if (tag.length() == CoreSettings.getTemp32()) {
                        break secondNamesCheck;
                     }
                  }
               }
               CoreSettings.setPlaybackFlagC(false);
               byte[] primary = CoreSettings.getPrimaryBytesA();
               if (primary == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               SignatureHasher.wipeBytes(primary);
               byte[] secondary = CoreSettings.getSecondaryBytesA();
               if (secondary == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               CollectionUtils.zeroBytes(secondary);
               CoreSettings.isPlaybackFlagC();
            }
         }

         // Only runs when debug flags are on: the character at index 3 of the last purchase's
         // order id must equal the first stored symbol. When there is no purchase or no order id
         // the marker is null and flag D is cleared.
         if (DebugFlags.isEnabled()) {
            Purchase record = BillingManager.INSTANCE.getLastPurchase();
            Character marker;
            String data;
            if (record != null && (data = record.getOrderId()) != null) {
               marker = CharUtils.charAtOrNull(data, 3);
            } else {
               marker = null;
            }
            char expectedMarker = CoreSettings.getDotSymbol1();
            if (marker == null || marker.charValue() != expectedMarker) {
               CoreSettings.setPlaybackFlagD(false);
            }
         }

         // Resets the default source when the deleted one was the default.
         if (((CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB() ? 1 : 0) == 0 ? 0L : defaultSourceId) == this.sourceId) {
            // Reached only when the chosen value equals sourceId: with flags A and B both set that
            // value is the stored default, otherwise it is 0. Example: deleting id 5 while the
            // default is 5 resets it only with both flags set, because with a cleared flag the
            // test becomes 0 == 5.
            AppSettings settings = AppSettings.instance;

            // Third round, run only on the reset path, reading the G arrays with its own indexes
            // and expected values.
            boolean checkThirdPrimary = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (checkThirdPrimary) {
               CheckUtils.checkResources("appContext.resources");
               if ((2 == 2 ? 1 : 0) == 0) {
                  CoreSettings.setPlaybackFlagA(false);
               }
            }
            boolean loadThirdPrimary = CoreSettings.getPrimaryBytesG() == null && checkThirdPrimary;
            if (CoreSettings.getPrimaryBytesG() == null && loadThirdPrimary) {
               synchronized (CoreSettings.getLock()) {
                  if (CoreSettings.getPrimaryBytesG() == null) {
                     CoreSettings.setPrimaryBytesA(CommonUtilsKt.buildPrimaryBytes());
                  }
               }
            }
            int thirdPrimaryIndex = CharUtils.boxInt(47).intValue();
            byte thirdPrimaryValue = CharUtils.boxByte((byte) 36).byteValue();
            thirdPrimaryCheck: {
               if (CoreSettings.getPrimaryBytesG() != null || loadThirdPrimary) {
                  byte[] bytes = CoreSettings.getPrimaryBytesG();
                  if (bytes == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  if (bytes[thirdPrimaryIndex] == thirdPrimaryValue) {
                     int expected = ((Number) ByteCheckTable.INSTANCE.invoke(CharUtils.boxInt(thirdPrimaryIndex))).intValue();
                     byte[] current = CoreSettings.getPrimaryBytesG();
                     if (current == null) {
                        Intrinsics.throwNpe();
                        throw null;
                     }
                     if (expected == CheckUtils.combine(74, current[CheckUtils.combine(4, thirdPrimaryIndex)] & 0xff)) {
                        break thirdPrimaryCheck;
                     }
                  }
                  CoreSettings.setPlaybackFlagA(false);
                  // Same integer-division update of retryCount as in the second round, for example
                  // 16 becomes 2.
                  CoreSettings.setRetryCount(CoreSettings.getRetryCount() / (CoreSettings.getRetryCount() - 8));
                  byte[] current = CoreSettings.getPrimaryBytesG();
                  if (current == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  CoreSettings.setPrimaryByte(current[thirdPrimaryIndex * thirdPrimaryValue]);
                  CoreSettings.isPlaybackFlagA();
               }
            }

            boolean checkThirdSecondary = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (checkThirdSecondary) {
               CoreSettings.getResources().getConfiguration();
               if ((2 == 2 ? 1 : 0) == 0) {
                  CoreSettings.setPlaybackFlagB(false);
               }
            }
            boolean loadThirdSecondary = CoreSettings.getSecondaryBytesG() == null && checkThirdSecondary;
            if (CoreSettings.getSecondaryBytesG() == null && loadThirdSecondary) {
               synchronized (CoreSettings.getLockB()) {
                  if (CoreSettings.getSecondaryBytesG() == null) {
                     Context context = AppContextHolder.getContext();
                     // Takes element 0 of the signatures array directly instead of going through
                     // SignatureHasher.first as the earlier rounds do.
                     byte[] signatureBytes = context.getPackageManager().getPackageInfo(context.getPackageName(), CoreSettings.getSignatureFlags()).signatures[0]
                           .toByteArray();
                     Intrinsics.checkExpressionValueIsNotNull(signatureBytes, "g.toByteArray()");
                     CoreSettings.initSecondaryBytes(signatureBytes);
                  }
               }
            }
            int thirdSecondaryIndex = CharUtils.boxInt(234).intValue();
            byte thirdSecondaryValue = CharUtils.boxByte((byte) -110).byteValue();
            if (CoreSettings.getSecondaryBytesG() != null || loadThirdSecondary) {
               byte[] bytes = CoreSettings.getSecondaryBytesG();
               if (bytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               if (bytes[thirdSecondaryIndex] != thirdSecondaryValue) {
                  CoreSettings.setPlaybackFlagB(false);
                  // Same update as in the second round, for example a timeout of 24 becomes 2.
                  CoreSettings.setTimeoutSeconds(CoreSettings.getTimeoutSeconds() / (CoreSettings.getTimeoutSeconds() - 12));
                  byte[] current = CoreSettings.getSecondaryBytesG();
                  if (current == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  CoreSettings.setSecondaryByte(current[thirdSecondaryValue * thirdSecondaryIndex]);
                  CoreSettings.isPlaybackFlagB();
               }
            }

            // Third names round; like the others, it reuses the shared set when it already exists.
            boolean checkThirdNames = !CommonUtilsKt.isIntegrityCheckSkipped();
            if (checkThirdNames) {
               CoreSettings.prepare();
               if ((2 == 2 ? 1 : 0) == 0) {
                  CoreSettings.setPlaybackFlagC(false);
               }
            }
            boolean loadThirdNames = CoreSettings.getKnownNames() == null && checkThirdNames;
            if (CoreSettings.getKnownNames() == null && loadThirdNames) {
               synchronized (CoreSettings.getLockC()) {
                  if (CoreSettings.getKnownNames() == null) {
                     Context context = AppContextHolder.getContext();
                     Class contextClass = context.getClass();
                     Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                     Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                     Method foundMethod = null;
                     for (Method it : methods) {
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        if (CharUtils.boxBoolean(Intrinsics.areEqual((Object) it.getName(), (Object) CoreSettings.getIn32()))) {
                           foundMethod = it;
                           break;
                        }
                     }
                     CoreSettings.setCachedMethodA(foundMethod);
                     Class superclass = contextClass.getSuperclass();
                     CoreSettings.setIn12(superclass != null ? superclass.getSimpleName() : null);
                     Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                     Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                     Collection methodNames = new ArrayList<>(allMethods.length);
                     for (Method it : allMethods) {
                        Intrinsics.checkExpressionValueIsNotNull(it, "it");
                        methodNames.add(it.getName());
                     }
                     HashSet knownNames = CollectionUtils.toHashSet((Iterable) methodNames);
                     Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                     Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                     boolean hasInterface = false;
                     for (Class it : interfaces) {
                        if (CharUtils.boxBoolean(Intrinsics.areEqual(it, CoreSettings.getIhc3()))) {
                           hasInterface = true;
                           break;
                        }
                     }
                     if (hasInterface) {
                        knownNames.add(CoreSettings.getIn12());
                     }
                     CoreSettings.setKnownNames(knownNames);
                     CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                     CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                     CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                  }
               }
            }
            thirdNamesCheck: {
               if (CoreSettings.getKnownNames() != null || loadThirdNames) {
                  String sessionTag = CoreSettings.getSessionTagAlt();
                  if (sessionTag == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  String currentTag = CoreSettings.getCurrentTag();
                  if (currentTag == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  // Pass rule as before, except that the name tested against the set is always
                  // in12 and no cached method is consulted.
                  if (StringSearch.indexOf((CharSequence) sessionTag, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                     HashSet<String> knownNames = CoreSettings.getKnownNames();
                     if (knownNames == null) {
                        Intrinsics.throwNpe();
                        throw null;
                     }
                     if (!knownNames.contains(CoreSettings.getIn12())) {
                        String tag = CoreSettings.getSessionTag();
                        if (tag == null) {
                           Intrinsics.throwNpe();
                           throw null;
                        }
                        if (tag.length() == CoreSettings.getTemp32()) {
                           break thirdNamesCheck;
                        }
                     }
                  }
                  CoreSettings.setPlaybackFlagC(false);
                  byte[] primary = CoreSettings.getPrimaryBytesA();
                  if (primary == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  SignatureHasher.wipeBytes(primary);
                  byte[] secondary = CoreSettings.getSecondaryBytesA();
                  if (secondary == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  CollectionUtils.zeroBytes(secondary);
                  CoreSettings.isPlaybackFlagC();
               }
            }

            // Debug-only check like the earlier one, but it reads the order-id character at index
            // 8 into lastMarker, declared at the top of the body, and compares it with the second
            // stored symbol.
            if (DebugFlags.isEnabled()) {
               Purchase record = BillingManager.INSTANCE.getLastPurchase();
               if (record != null) {
                  String data = record.getOrderId();
                  if (data != null) {
                     lastMarker = CharUtils.charAtOrNull(data, 8);
                  }
               }
               char expectedMarker = CoreSettings.getDotSymbol2();
               if (lastMarker == null || lastMarker.charValue() != expectedMarker) {
                  CoreSettings.setPlaybackFlagD(false);
               }
            }

            if (CoreSettings.isPlaybackFlagA()) {
               CoreSettings.isPlaybackFlagB();
            }
            // Resolves to 0, the id written as the new default.
            long resetId = CharUtils.boxLong(0L).longValue();
            // Written only on the reset path chosen above; when the deleted row was not the one
            // compared, the stored default is left as it was.
            AppSettings.instance.setDefaultTvgSourceId(resetId);
         }

         // Returned on the normal path; the value is never the suspended marker, so the caller
         // resumes at once.
         return Unit.INSTANCE;
      } catch (Throwable e) {
         // sneakyThrow always throws, so this throw only gives the compiler a statement that ends
         // the block; the caught Throwable itself propagates.
         throw sneakyThrow(e);
      }
   }

   // Rethrows checked exceptions (e.g. from getPackageInfo) without declaring them.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased at run time, so the original Throwable is thrown
      // unchanged and keeps its type and stack trace.
      throw (T) thrown;
   }
}

/*
 * Orders TV-guide channels by display name, optionally putting favourites first, and before each
 * comparison runs three integrity checks and a purchase check whose results are kept in shared
 * static flags on CoreSettings. The first call that needs them loads and caches a byte array, a
 * hash of the package signatures and the method names of the app context class, each under its own
 * lock with a double-checked null test, so later calls only re-test the cached data. A failed
 * check clears CoreSettings.bytesValid, signatureValid, classCheckValid or purchaseValid, and only
 * the first two affect the ordering. When CommonUtilsKt.shouldSkipChecks() is true nothing new is
 * loaded, but data already cached is still checked.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.content.res.Configuration;

import ar.zalvilin.core.util.CommonUtilsKt;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;

public final class ChannelSortComparator<T> implements Comparator<ChannelForTvGuide> {
   /**
    * Shared instance; the comparator keeps no per-instance state, so one object can serve all
    * callers.
    */
   public static final ChannelSortComparator INSTANCE = new ChannelSortComparator<>();

   /**
    * Returns a negative value when first sorts before second. Favourite flags are compared in
    * reverse order (second against first), so a favourite wins. For example, first favourite and
    * second not gives compare(0, 1) = -1, and first goes ahead. Ties, and any call where
    * favourites-first is off or a gating check failed, fall back to String.compareTo on
    * getNameForUI, which is case-sensitive.
    */
   @java.lang.Override
   public final int compare(ChannelForTvGuide first, ChannelForTvGuide second) {
      try {
         AppSettings settings = AppSettings.instance;
         Character purchaseChar = null;
         if (settings == null) {
            // AppSettings must be initialised before sorting; throw null raises a
            // NullPointerException, which the catch below rethrows unchanged.
            throw null;
         }
         // The cast unboxes the delegate's value, so a null setting value would throw here.
         boolean favoritesFirst = (Boolean) AppSettings.showFavoriteChannelsFirstOnSearch.getValue(settings, AppSettings.propertyRefs[170]);
         boolean skipChecks = CommonUtilsKt.shouldSkipChecks();
         // Fixed to 1, so favourites-first ordering depends only on the two validity flags and the
         // setting.
         int sortFlag = 1;
         boolean runBytesCheck = !skipChecks;
         int result = 0;

         // Integrity checks: each failed check clears a flag in CoreSettings.
         if (runBytesCheck) {
            Utils.process("appContext.resources");
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.bytesValid = false;
            }
         }
         int loadBytes;
         // The byte array is loaded only when nothing is cached yet and checks are not skipped on
         // this call.
         if (CoreSettings.loadedBytes == null && runBytesCheck) {
            loadBytes = 1;
         } else {
            loadBytes = 0;
         }
         if (CoreSettings.loadedBytes == null && loadBytes != 0) {
            // Double-checked locking: the inner null test stops two threads that both saw null
            // from loading the array twice.
            synchronized (CoreSettings.bytesLock) {
               if (CoreSettings.loadedBytes == null) {
                  CoreSettings.initLoadedBytes(CommonUtilsKt.loadBytes());
               }
            }
         }
         bytesCheck: {
            // This also runs when checks are skipped, as long as an array was cached by an earlier
            // call.
            if (CoreSettings.loadedBytes != null || loadBytes != 0) {
               byte[] bytes = CoreSettings.loadedBytes;
               if (bytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               // The check passes only when both byte comparisons hold, and break bytesCheck then
               // skips the failure steps.
               if (bytes[358] == 35) {
                  int expected = ((Number) ByteCheckTable.INSTANCE.invoke(Integer.valueOf(358))).intValue();
                  byte[] currentBytes = CoreSettings.loadedBytes;
                  if (currentBytes == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  if (expected == (currentBytes[361] & 0xff) + 12) {
                     break bytesCheck;
                  }
               }
               // On failure, bytesValid is cleared and bytesCheckValue is overwritten twice, the
               // second time with a byte from the cached array. The class check later reads
               // bytesCheckValue in its expected index.
               CoreSettings.bytesValid = false;
               int checkValue = CoreSettings.bytesCheckValue;
               CoreSettings.bytesCheckValue = checkValue / (checkValue - 8);
               byte[] currentBytes = CoreSettings.loadedBytes;
               if (currentBytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               CoreSettings.bytesCheckValue = currentBytes[12530];
               boolean bytesValid = CoreSettings.bytesValid;
            }
         }

         boolean runSignatureCheck = !CommonUtilsKt.shouldSkipChecks();
         if (runSignatureCheck) {
            CoreSettings.appResources.getConfiguration();
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.signatureValid = false;
            }
         }
         int loadSignature;
         // Same lazy pattern as the byte array: load only when nothing is cached and checks are
         // enabled.
         if (CoreSettings.signatureBytes == null && runSignatureCheck) {
            loadSignature = 1;
         } else {
            loadSignature = 0;
         }
         if (CoreSettings.signatureBytes == null && loadSignature != 0) {
            synchronized (CoreSettings.signatureLock) {
               if (CoreSettings.signatureBytes == null) {
                  // getPackageInfo can throw PackageManager.NameNotFoundException; the outer catch
                  // passes it on to the caller unchanged.
                  Signature[] signatures = AppContextHolder.getAppContext().getPackageManager()
                        .getPackageInfo(AppContextHolder.getAppContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                  Intrinsics.checkExpressionValueIsNotNull(signatures, "b");
                  // Only the hashed form of the signatures is cached; later calls compare bytes of
                  // this hash without asking PackageManager again.
                  byte[] hashed = SignatureHasher.hash(signatures).toByteArray();
                  Intrinsics.checkExpressionValueIsNotNull(hashed, "c.toByteArray()");
                  CoreSettings.initSignatureBytes(hashed);
               }
            }
         }
         if (CoreSettings.signatureBytes != null || loadSignature != 0) {
            byte[] bytes = CoreSettings.signatureBytes;
            if (bytes == null) {
               Intrinsics.throwNpe();
               throw null;
            }
            // A single-byte test: any other value at that offset clears signatureValid and
            // rewrites signatureCheckValue, which the class check also reads.
            if (bytes[152] != 49) {
               CoreSettings.signatureValid = false;
               int checkValue = CoreSettings.signatureCheckValue;
               CoreSettings.signatureCheckValue = checkValue / (checkValue - 12);
               byte[] currentBytes = CoreSettings.signatureBytes;
               if (currentBytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               CoreSettings.signatureCheckValue = currentBytes[7448];
               boolean signatureValid = CoreSettings.signatureValid;
            }
         }

         boolean runClassCheck = !CommonUtilsKt.shouldSkipChecks();
         if (runClassCheck) {
            Configuration configuration = CoreSettings.appConfiguration;
            if ((2 == 2 ? 1 : 0) == 0) {
               CoreSettings.classCheckValid = false;
            }
         }
         int loadMethodNames;
         if (CoreSettings.methodNames == null && runClassCheck) {
            loadMethodNames = 1;
         } else {
            loadMethodNames = 0;
         }
         // methodNames is the marker for this cache, so the reflection scan below runs at most
         // once while it stays set.
         if (CoreSettings.methodNames == null && loadMethodNames != 0) {
            synchronized (CoreSettings.methodNamesLock) {
               if (CoreSettings.methodNames == null) {
                  Context context = AppContextHolder.getAppContext();
                  Class contextClass = context.getClass();
                  Method[] methods = AppContextHolder.getAppContext().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(methods, "appContext.javaClass.methods");
                  int length = methods.length;
                  int index = 0;
                  Method method;
                  // Linear search for the first public method whose name equals
                  // getExpectedMethodName(); method stays null if none matches.
                  while (true) {
                     if (index >= length) {
                        method = null;
                        break;
                     }
                     method = methods[index];
                     Intrinsics.checkExpressionValueIsNotNull(method, "it");
                     if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getExpectedMethodName())) {
                        break;
                     }
                     index++;
                  }
                  CoreSettings.foundMethod = method;
                  Class superclass = contextClass.getSuperclass();
                  // Stored as null when the context class has no superclass.
                  CoreSettings.superclassName = superclass != null ? superclass.getSimpleName() : null;
                  Method[] allMethods = AppContextHolder.getAppContext().getClass().getMethods();
                  Intrinsics.checkExpressionValueIsNotNull(allMethods, "appContext.javaClass.methods");
                  ArrayList names = new ArrayList<>(allMethods.length);
                  for (Method each : allMethods) {
                     Intrinsics.checkExpressionValueIsNotNull(each, "it");
                     names.add(each.getName());
                  }
                  // Collecting the names into a set merges overloads that share a name.
                  HashSet nameSet = CollectionUtils.toHashSet((Iterable) names);
                  Class[] interfaces = AppContextHolder.getAppContext().getClass().getInterfaces();
                  Intrinsics.checkExpressionValueIsNotNull(interfaces, "appContext.javaClass.interfaces");
                  int interfaceCount = interfaces.length;
                  int interfaceIndex = 0;
                  int hasInterface;
                  // getInterfaces lists only interfaces the context class declares directly, so
                  // one inherited from a superclass does not match.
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
                  if (hasInterface != 0) {
                     // A match adds the extra method name to the set, and that name's presence
                     // later fails the class check.
                     nameSet.add(CoreSettings.getExtraMethodName());
                  }
                  CoreSettings.methodNames = nameSet;
                  CoreSettings.contextClassName = context.getClass().getSimpleName();
                  CoreSettings.savedMethod = CoreSettings.foundMethod;
                  CoreSettings.savedSuperclassName = CoreSettings.superclassName;
               }
            }
         }
         // Passes only when three tests hold in turn: the index from StringSearch.indexOf equals
         // signatureCheckValue minus bytesCheckValue, the name set lacks the extra method name,
         // and the superclass name has the expected length. Because of the first test, the result
         // also depends on values rewritten by the two earlier failure paths.
         classCheck: {
            if (CoreSettings.methodNames != null || loadMethodNames != 0) {
               String savedSuperclassName = CoreSettings.savedSuperclassName;
               if (savedSuperclassName == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               String contextClassName = CoreSettings.contextClassName;
               if (contextClassName == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               if (StringSearch.indexOf((CharSequence) savedSuperclassName, contextClassName, 0, false, 6) == CoreSettings.signatureCheckValue - CoreSettings.bytesCheckValue) {
                  HashSet<String> nameSet = CoreSettings.methodNames;
                  if (nameSet == null) {
                     Intrinsics.throwNpe();
                     throw null;
                  }
                  if (!nameSet.contains(CoreSettings.getExtraMethodName())) {
                     String superclassName = CoreSettings.superclassName;
                     if (superclassName == null) {
                        Intrinsics.throwNpe();
                        throw null;
                     }
                     if (superclassName.length() == CoreSettings.getExpectedNameLength()) {
                        break classCheck;
                     }
                  }
               }
               // On failure, classCheckValid is cleared, hashBytes is reset through
               // SignatureHasher and extraBytes is zeroed. Both arrays must already be set, or
               // throwNpe fires.
               CoreSettings.classCheckValid = false;
               byte[] hashBytes = CoreSettings.hashBytes;
               if (hashBytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               SignatureHasher.reset(hashBytes);
               byte[] extraBytes = CoreSettings.extraBytes;
               if (extraBytes == null) {
                  Intrinsics.throwNpe();
                  throw null;
               }
               CollectionUtils.zeroize(extraBytes);
               boolean classCheckValid = CoreSettings.classCheckValid;
            }
         }

         // With premium active, the character at index 3 of the last purchase's order ID must
         // equal getDotSymbol2(). A missing purchase or a null order ID leaves purchaseChar null,
         // and the check fails.
         if (DebugFlags.premiumActive) {
            BillingManager billingManager = BillingManager.INSTANCE;
            com.android.billingclient.api.Purchase purchase = BillingManager.lastPurchase;
            if (purchase != null) {
               String value = purchase.getOrderId();
               if (value != null) {
                  purchaseChar = CharUtils.charAtOrNull(value, 3);
               }
            }
            char expectedChar = CoreSettings.getDotSymbol2();
            if (purchaseChar == null || purchaseChar.charValue() != expectedChar) {
               CoreSettings.purchaseValid = false;
            }
         }

         // Favourites go first only when the setting is on and the checks above passed.
         if (((CoreSettings.bytesValid && CoreSettings.signatureValid ? 1 : 0) == 0 || !favoritesFirst ? 0 : sortFlag) != 0) {
            // purchaseValid and classCheckValid are never read here, so those two checks do not
            // change the order.
            result = Intrinsics.compare(second.isFavorite ? 1 : 0, first.isFavorite ? 1 : 0);
         }
         // A zero from the favourite comparison, including the default when favourites are not
         // considered, falls through to the name comparison.
         return result == 0 ? first.getNameForUI().compareTo(second.getNameForUI()) : result;
      } catch (Throwable thrown) {
         // Any Throwable, checked exceptions included, reaches the caller unwrapped; the throw
         // keyword is never reached, because sneakyThrow always throws.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * The cast to T is erased at runtime, so no ClassCastException occurs and the original
    * throwable is thrown as is.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}

/*
 * Holds one playlist's settings as an immutable value: id, name, URL, VOD and enable flags, logo
 * priority, main and additional Tvg source choices, and catch-up types. The effective Tvg source
 * names are worked out once in the constructor. equals and hashCode cover the seventeen
 * constructor inputs, so two instances built from the same arguments compare equal and hash alike,
 * and toString prints the same set. shouldAutoUpdate returns the stored autoUpdate flag only after
 * a long chain of checks on state shared through CoreSettings: cached byte arrays, the app
 * signature, reflective facts about the application context, and a purchase order id. Failed
 * checks clear CoreSettings' playback flags A to D, and later steps read those flags back, so the
 * order of the steps matters.
 */
package unnamed;

import android.content.Context;

import ar.zalvilin.core.util.CommonUtilsKt;

import com.android.billingclient.api.Purchase;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

import kotlin.jvm.internal.Intrinsics;

public final class PlaylistForSettings {
   /**
    * Stored exactly as given; shouldAutoUpdate returns it only when every gate in that method also
    * passes.
    */
   public final boolean autoUpdate;
   public final CatchupType catchupType;
   public final String defaultTvgSourceName;
   public final boolean includeVod;
   public final boolean isEnabled;
   public final boolean isVod;
   public final ContentMode logosPriority;
   public final String name;
   public final long playlistId;
   /**
    * Both resolved names are computed in the constructor from the matching name, the default name
    * and the use-default flag; equals, hashCode and toString leave them out.
    */
   public final String resolvedAdditionalTvgSourceName;
   public final String resolvedMainTvgSourceName;
   public final CatchupType userCatchupType;
   public final String url;
   public final boolean useDefaultAsAdditionalTvgSource;
   public final boolean useDefaultAsMainTvgSource;
   /**
    * Nullable boxed id; a null adds 0 to hashCode, and equals treats two nulls as equal through
    * Intrinsics.areEqual.
    */
   public final Long mainTvgSourceId;
   public final String mainTvgSourceName;
   public final Long additionalTvgSourceId;
   public final String additionalTvgSourceName;

   /**
    * Argument order differs from field declaration order, so positional callers must follow this
    * signature, not the field list.
    */
   public PlaylistForSettings(long playlistId, String name, String url, boolean isVod, boolean isEnabled, boolean autoUpdate, boolean includeVod, ContentMode logosPriority, Long mainTvgSourceId, Long additionalTvgSourceId, boolean useDefaultAsMainTvgSource, boolean useDefaultAsAdditionalTvgSource, String mainTvgSourceName, String additionalTvgSourceName, String defaultTvgSourceName, CatchupType catchupType, CatchupType userCatchupType) {
      super();
      this.playlistId = playlistId;
      this.name = name;
      this.url = url;
      this.isVod = isVod;
      this.isEnabled = isEnabled;
      this.autoUpdate = autoUpdate;
      this.includeVod = includeVod;
      this.logosPriority = logosPriority;
      this.mainTvgSourceId = mainTvgSourceId;
      this.additionalTvgSourceId = additionalTvgSourceId;
      this.useDefaultAsMainTvgSource = useDefaultAsMainTvgSource;
      this.useDefaultAsAdditionalTvgSource = useDefaultAsAdditionalTvgSource;
      this.mainTvgSourceName = mainTvgSourceName;
      this.additionalTvgSourceName = additionalTvgSourceName;
      this.defaultTvgSourceName = defaultTvgSourceName;
      this.catchupType = catchupType;
      this.userCatchupType = userCatchupType;
      // Derived only after every input is stored; because all fields are final, these names cannot
      // drift from the inputs that produced them.
      this.resolvedMainTvgSourceName = TvgSourceNames.resolveSourceName(mainTvgSourceName, defaultTvgSourceName, useDefaultAsMainTvgSource);
      this.resolvedAdditionalTvgSourceName = TvgSourceNames.resolveSourceName(additionalTvgSourceName, defaultTvgSourceName, useDefaultAsAdditionalTvgSource);
   }

   public final String getName() {
      return this.name;
   }

   public final String getUrl() {
      return this.url;
   }

   public final boolean isVod() {
      return this.isVod;
   }

   public final boolean isEnabled() {
      return this.isEnabled;
   }

   public final ContentMode getLogosPriority() {
      return this.logosPriority;
   }

   public final String getResolvedMainTvgSourceName() {
      return this.resolvedMainTvgSourceName;
   }

   public final String getResolvedAdditionalTvgSourceName() {
      return this.resolvedAdditionalTvgSourceName;
   }

   // Honours autoUpdate only when the cached byte, signature and context checks all pass.
   public final boolean shouldAutoUpdate() {
      CoreSettings.getPrimaryBytesA();
      // A null primary array counts as a pass, so this check applies only once the bytes exist.
      byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
      // Starts true; each failed outer gate below overwrites it with false, and the final return
      // still ANDs it with autoUpdate.
      boolean passed = true;
      // Only the second purchase check near the end assigns this; it stays null when there is no
      // purchase or no order id, and null clears flag D there.
      Character purchaseChar = null;
      boolean primaryValid;
      primaryCheck: {
         if (primaryBytes != null) {
            byte[] bytes = CoreSettings.getPrimaryBytesA();
            // Passing needs both conditions: byte 34 must equal 70, and the table entry for key 34
            // must equal the unsigned byte at index 37 plus 29; the & 0xff turns a byte of -1 into
            // 255 before the add, giving 284.
            if (bytes[34] == 70) {
               int expected = ((Number) ByteCheckTable.INSTANCE.get(Integer.valueOf(34))).intValue();
               byte[] recheckBytes = CoreSettings.getPrimaryBytesA();
               if (expected == (recheckBytes[37] & 0xff) + 29) {
                  primaryValid = true;
                  break primaryCheck;
               }
            }

            // Failure path: flag A is cleared first, a block is loaded and one byte of it is
            // cached as the lazy byte, and the result is then read back from flag A rather than
            // set to false directly.
            CoreSettings.setPlaybackFlagA(false);
            byte[] block = Utils.loadBlockA(-8, CoreSettings.getRetryCount());
            CoreSettings.setLazyByte(block[2380]);
            primaryValid = CoreSettings.isPlaybackFlagA();
         } else {
            primaryValid = true;
         }
      }

      // Flag C must already be set as well; if it or the primary check fails, passed becomes false
      // and none of the later reads or reflection run.
      if (primaryValid && CoreSettings.isPlaybackFlagC()) {
         CoreSettings.getSecondaryBytesA();
         boolean secondaryValid;
         // As with the primary bytes, a missing secondary array is a pass; a present one passes
         // only when byte 388 equals 59.
         if (CoreSettings.getSecondaryBytesA() != null) {
            byte[] bytes = CoreSettings.getSecondaryBytesA();
            if (bytes[388] != 59) {
               // A mismatch clears flag B, loads a block, caches one byte from it, and takes the
               // result from flag B, mirroring the primary failure path.
               CoreSettings.setPlaybackFlagB(false);
               byte[] block = Utils.loadBlockB(-12, CoreSettings.getTimeoutSeconds());
               CoreSettings.setSecondaryLazyByte(block[22892]);
               secondaryValid = CoreSettings.isPlaybackFlagB();
            } else {
               secondaryValid = true;
            }
         } else {
            secondaryValid = true;
         }

         if (secondaryValid) {
            CoreSettings.getKnownNames();
            boolean contextValid;
            contextCheck: {
               // Until the known-names set has been collected further down, this context check
               // counts as a pass.
               if (CoreSettings.getKnownNames() != null) {
                  String sessionTagAlt = CoreSettings.getSessionTagAlt();
                  String currentTag = CoreSettings.getCurrentTag();
                  // Three conditions must all hold: currentTag must be found in sessionTagAlt at
                  // exactly timeoutSeconds minus retryCount (if that difference is 0, the tag must
                  // start the string), the known names must not include the marker name, and
                  // sessionTag must have the expected length.
                  if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                     HashSet<String> knownNames = CoreSettings.getKnownNames();
                     if (!knownNames.contains(CoreSettings.getMarkerName())) {
                        String sessionTag = CoreSettings.getSessionTag();
                        if (sessionTag.length() == CoreSettings.getExpectedTagLength()) {
                           contextValid = true;
                           break contextCheck;
                        }
                     }
                  }

                  // Failure response shared by every name check in this method: clear flag C, hash
                  // the primary bytes, zero-fill the secondary bytes, then read flag C back.
                  CoreSettings.setPlaybackFlagC(false);
                  byte[] primary = CoreSettings.getPrimaryBytesA();
                  SignatureHasher.hashBytes(primary);
                  byte[] secondary = CoreSettings.getSecondaryBytesA();
                  CollectionUtils.zeroFill(secondary);
                  contextValid = CoreSettings.isPlaybackFlagC();
               } else {
                  contextValid = true;
               }
            }

            // Continues only when the context check passed and the application context is not an
            // instance of the rejected class; otherwise passed becomes false.
            if (contextValid && !CoreSettings.getRejectedContextClass().isInstance(AppContextHolder.get())) {
               // Read before the later gates run; whether it matters depends on flags A and B at
               // the label decision below.
               CharSequence packageLabel = AppResources.INSTANCE.getPackageLabel();
               // Safe mode turns off the loading step of each block below, but a check can still
               // run on bytes that are already cached.
               boolean resourceCheckEnabled = !CommonUtilsKt.isSafeMode();
               if (resourceCheckEnabled) {
                  Utils.resourceConfiguration("appContext.resources");
                  if (!(2 == 2)) {
                     CoreSettings.setPlaybackFlagA(false);
                  }
               }

               // Loads only when nothing is cached and safe mode is off; the synchronized block
               // checks for null again under the shared lock, so concurrent callers load the
               // resource bytes only once.
               boolean loadResource = CoreSettings.getPrimaryBytesH() == null && resourceCheckEnabled;
               if (CoreSettings.getPrimaryBytesH() == null && loadResource) {
                  synchronized (CoreSettings.getLock()) {
                     if (CoreSettings.getPrimaryBytesH() == null) {
                        CoreSettings.setResourceBytes(CommonUtilsKt.loadResourceBytes());
                     }
                  }
               }

               resourceCheck: {
                  // Runs when bytes are cached or a load was tried in this call; passing needs
                  // byte 44 to equal 38 and the table entry for 44 to equal the unsigned byte at
                  // 51 plus 82.
                  if (CoreSettings.getPrimaryBytesH() != null || loadResource) {
                     byte[] bytes = CoreSettings.getPrimaryBytesH();
                     if (bytes[44] == 38) {
                        int expected = ((Number) ByteCheckTable.INSTANCE.get(Integer.valueOf(44))).intValue();
                        byte[] recheckBytes = CoreSettings.getPrimaryBytesH();
                        if (expected == (recheckBytes[51] & 0xff) + 82) {
                           break resourceCheck;
                        }
                     }

                     // Unlike the first gates, this failure lowers only flag A and leaves passed
                     // alone; it takes effect later, when flags A and B are read at the label
                     // decision.
                     CoreSettings.setPlaybackFlagA(false);
                     byte[] block = Utils.loadBlockC(-8, CoreSettings.getRetryCount());
                     CoreSettings.setLazyByte(block[1672]);
                     CoreSettings.isPlaybackFlagA();
                  }
               }

               boolean signatureCheckEnabled = !CommonUtilsKt.isSafeMode();
               if (signatureCheckEnabled) {
                  CoreSettings.getAppResources().getConfiguration();
                  if (!(2 == 2)) {
                     CoreSettings.setPlaybackFlagB(false);
                  }
               }

               // Same double-checked pattern using the second lock: the signature at
               // getSignatureIndex in the package info is turned into bytes with toByteArray and
               // passed to initSecondaryBytes once.
               boolean loadSignature = CoreSettings.getLazyCoreCodeLength() == null && signatureCheckEnabled;
               if (CoreSettings.getLazyCoreCodeLength() == null && loadSignature) {
                  synchronized (CoreSettings.getLockB()) {
                     if (CoreSettings.getLazyCoreCodeLength() == null) {
                        byte[] signature = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                        CoreSettings.initSecondaryBytes(signature);
                     }
                  }
               }

               // Passes only when byte 318 is -17; otherwise flag B is cleared and a block load
               // follows, again without touching passed.
               if (CoreSettings.getLazyCoreCodeLength() != null || loadSignature) {
                  byte[] bytes = CoreSettings.getLazyCoreCodeLength();
                  if (bytes[318] != -17) {
                     CoreSettings.setPlaybackFlagB(false);
                     byte[] block = Utils.loadBlockL(-12, CoreSettings.getTimeoutSeconds());
                     CoreSettings.setSecondaryLazyByte(block[-5406]);
                     CoreSettings.isPlaybackFlagB();
                  }
               }

               boolean contextCheckEnabled = !CommonUtilsKt.isSafeMode();
               if (contextCheckEnabled) {
                  CoreSettings.getAppConfiguration();
                  if (!(2 == 2)) {
                     CoreSettings.setPlaybackFlagC(false);
                  }
               }

               // Collects reflective facts about the application context once, under the third
               // lock: the lookup method, the superclass name, the set of public method names, and
               // the class's simple name as the current tag.
               boolean collectContextInfo = CoreSettings.getKnownNames() == null && contextCheckEnabled;
               if (CoreSettings.getKnownNames() == null && collectContextInfo) {
                  synchronized (CoreSettings.getLockC()) {
                     if (CoreSettings.getKnownNames() == null) {
                        Context context = AppContextHolder.get();
                        Class<?> contextClass = context.getClass();
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Method lookupMethod = null;
                        // getMethods lists public methods, including inherited ones, so the lookup
                        // name can match a method declared on a superclass; the loop keeps the
                        // first match, or null if none.
                        for (Method method : methods) {
                           if (Intrinsics.areEqual(method.getName(), CoreSettings.getLookupMethodName())) {
                              lookupMethod = method;
                              break;
                           }
                        }

                        CoreSettings.setCachedMethodA(lookupMethod);
                        Class<?> superclass = contextClass.getSuperclass();
                        // A class with no superclass stores a null name instead of throwing.
                        CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                        Collection<String> methodNames = new ArrayList<>(allMethods.length);
                        for (Method method : allMethods) {
                           methodNames.add(method.getName());
                        }

                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) methodNames);
                        Class<?>[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        boolean implementsMarker = false;
                        // getInterfaces returns only the interfaces the class declares itself, so
                        // the marker name is added only when the context class implements the
                        // marker interface directly.
                        for (Class<?> type : interfaces) {
                           if (Intrinsics.areEqual(type, CoreSettings.getMarkerInterface())) {
                              implementsMarker = true;
                              break;
                           }
                        }

                        if (implementsMarker) {
                           nameSet.add(CoreSettings.getMarkerName());
                        }

                        // Setting the known names is what makes the name checks in this method run
                        // instead of passing by default.
                        CoreSettings.setKnownNames(nameSet);
                        CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                        CoreSettings.setSecondaryMethod(CoreSettings.getCachedMethodA());
                        CoreSettings.setSavedTag(CoreSettings.getSessionTag());
                     }
                  }
               }

               // Same tag-position and length test as the earlier context check, but this one
               // fails when the known names include the blocked name; the failure changes only
               // flag C and the byte arrays.
               blockedNameCheck: {
                  if (CoreSettings.getKnownNames() != null || collectContextInfo) {
                     String sessionTagAlt = CoreSettings.getSessionTagAlt();
                     String currentTag = CoreSettings.getCurrentTag();
                     if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (!knownNames.contains(CoreSettings.getBlockedName())) {
                           String sessionTag = CoreSettings.getSessionTag();
                           if (sessionTag.length() == CoreSettings.getExpectedTagLength()) {
                              break blockedNameCheck;
                           }
                        }
                     }

                     CoreSettings.setPlaybackFlagC(false);
                     byte[] primary = CoreSettings.getPrimaryBytesA();
                     SignatureHasher.hashBytes(primary);
                     byte[] secondary = CoreSettings.getSecondaryBytesA();
                     CollectionUtils.zeroFill(secondary);
                     CoreSettings.isPlaybackFlagC();
                  }
               }

               // When the debug flag is enabled, the fourth character (index 3) of the last
               // purchase's order id must equal the expected symbol; no purchase, no order id or a
               // different character clears flag D.
               if (DebugFlags.isEnabled()) {
                  Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                  Character lastPurchaseChar;
                  String purchaseValue;
                  if (purchase != null && (purchaseValue = purchase.getOrderId()) != null) {
                     lastPurchaseChar = CharUtils.charAt(purchaseValue, 3);
                  } else {
                     lastPurchaseChar = null;
                  }

                  char expectedChar = CoreSettings.getDotSymbol2();
                  if (lastPurchaseChar == null || lastPurchaseChar.charValue() != expectedChar) {
                     CoreSettings.setPlaybackFlagD(false);
                  }
               }

               // Decision point: with flags A and B both set, a non-empty package label skips the
               // rest and leaves passed true; with a flag cleared or an empty label, the rest runs
               // only in a test environment, and outside one passed becomes false.
               if (!((CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB() ? packageLabel : "").length() > 0)) {
                  if (CommonUtilsKt.isTestEnvironment()) {
                     // Captured before the rechecks; the final result needs it to equal 2 while
                     // flags A and B are both set.
                     int configCount = AppResources.INSTANCE.getConfigurationCount();
                     boolean resourceRecheckEnabled = !CommonUtilsKt.isSafeMode();
                     if (resourceRecheckEnabled) {
                        Utils.resourceConfiguration("appContext.resources");
                        if (!(2 == 2)) {
                           CoreSettings.setPlaybackFlagA(false);
                        }
                     }

                     // Repeats the resource gate on the D bytes under the first lock with the same
                     // loader; here byte 40 must equal 34 and the table entry for 40 must match
                     // the unsigned byte at 46 plus 92.
                     boolean loadResourceAgain = CoreSettings.getPrimaryBytesD() == null && resourceRecheckEnabled;
                     if (CoreSettings.getPrimaryBytesD() == null && loadResourceAgain) {
                        synchronized (CoreSettings.getLock()) {
                           if (CoreSettings.getPrimaryBytesD() == null) {
                              CoreSettings.setResourceBytes(CommonUtilsKt.loadResourceBytes());
                           }
                        }
                     }

                     resourceRecheck: {
                        if (CoreSettings.getPrimaryBytesD() != null || loadResourceAgain) {
                           byte[] bytes = CoreSettings.getPrimaryBytesD();
                           if (bytes[40] == 34) {
                              int expected = ((Number) ByteCheckTable.INSTANCE.get(Integer.valueOf(40))).intValue();
                              byte[] recheckBytes = CoreSettings.getPrimaryBytesD();
                              if (expected == (recheckBytes[46] & 0xff) + 92) {
                                 break resourceRecheck;
                              }
                           }

                           CoreSettings.setPlaybackFlagA(false);
                           byte[] block = Utils.loadBlockD(-8, CoreSettings.getRetryCount());
                           CoreSettings.setLazyByte(block[1360]);
                           CoreSettings.isPlaybackFlagA();
                        }
                     }

                     boolean signatureRecheckEnabled = !CommonUtilsKt.isSafeMode();
                     if (signatureRecheckEnabled) {
                        CoreSettings.getAppResources().getConfiguration();
                        if (!(2 == 2)) {
                           CoreSettings.setPlaybackFlagB(false);
                        }
                     }

                     // Repeats the signature gate on the secondary D bytes under the second lock;
                     // this time byte 201 must equal 2.
                     boolean loadSignatureAgain = CoreSettings.getSecondaryBytesD() == null && signatureRecheckEnabled;
                     if (CoreSettings.getSecondaryBytesD() == null && loadSignatureAgain) {
                        synchronized (CoreSettings.getLockB()) {
                           if (CoreSettings.getSecondaryBytesD() == null) {
                              byte[] signature = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                              CoreSettings.initSecondaryBytes(signature);
                           }
                        }
                     }

                     if (CoreSettings.getSecondaryBytesD() != null || loadSignatureAgain) {
                        byte[] bytes = CoreSettings.getSecondaryBytesD();
                        if (bytes[201] != 2) {
                           CoreSettings.setPlaybackFlagB(false);
                           byte[] block = Utils.loadBlockJ(-12, CoreSettings.getTimeoutSeconds());
                           CoreSettings.setSecondaryLazyByte(block[402]);
                           CoreSettings.isPlaybackFlagB();
                        }
                     }

                     boolean contextRecheckEnabled = !CommonUtilsKt.isSafeMode();
                     if (contextRecheckEnabled) {
                        CoreSettings.getAppConfiguration();
                        if (!(2 == 2)) {
                           CoreSettings.setPlaybackFlagC(false);
                        }
                     }

                     // Repeats the collection only when no known-names set exists yet, using the
                     // same lock and steps as the first collection.
                     boolean collectContextInfoAgain = CoreSettings.getKnownNames() == null && contextRecheckEnabled;
                     if (CoreSettings.getKnownNames() == null && collectContextInfoAgain) {
                        synchronized (CoreSettings.getLockC()) {
                           if (CoreSettings.getKnownNames() == null) {
                              Context context = AppContextHolder.get();
                              Class<?> contextClass = context.getClass();
                              Method[] methods = AppContextHolder.get().getClass().getMethods();
                              Method lookupMethod = null;
                              for (Method method : methods) {
                                 if (Intrinsics.areEqual(method.getName(), CoreSettings.getLookupMethodName())) {
                                    lookupMethod = method;
                                    break;
                                 }
                              }

                              CoreSettings.setCachedMethodA(lookupMethod);
                              Class<?> superclass = contextClass.getSuperclass();
                              CoreSettings.setSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                              Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                              Collection<String> methodNames = new ArrayList<>(allMethods.length);
                              for (Method method : allMethods) {
                                 methodNames.add(method.getName());
                              }

                              HashSet nameSet = CollectionUtils.toHashSet((Iterable) methodNames);
                              Class<?>[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                              boolean implementsMarker = false;
                              for (Class<?> type : interfaces) {
                                 if (Intrinsics.areEqual(type, CoreSettings.getMarkerInterface())) {
                                    implementsMarker = true;
                                    break;
                                 }
                              }

                              if (implementsMarker) {
                                 nameSet.add(CoreSettings.getMarkerName());
                              }

                              CoreSettings.setKnownNames(nameSet);
                              CoreSettings.setCurrentTag(context.getClass().getSimpleName());
                              CoreSettings.setSecondaryMethod(CoreSettings.getCachedMethodA());
                              CoreSettings.setSavedTag(CoreSettings.getSessionTag());
                           }
                        }
                     }

                     // This recheck fails when the known names contain the lookup method name,
                     // rather than the marker or blocked name tested earlier.
                     lookupNameCheck: {
                        if (CoreSettings.getKnownNames() != null || collectContextInfoAgain) {
                           String sessionTagAlt = CoreSettings.getSessionTagAlt();
                           String currentTag = CoreSettings.getCurrentTag();
                           if (StringSearch.indexOf((CharSequence) sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                              HashSet<String> knownNames = CoreSettings.getKnownNames();
                              if (!knownNames.contains(CoreSettings.getLookupMethodName())) {
                                 String sessionTag = CoreSettings.getSessionTag();
                                 if (sessionTag.length() == CoreSettings.getExpectedTagLength()) {
                                    break lookupNameCheck;
                                 }
                              }
                           }

                           CoreSettings.setPlaybackFlagC(false);
                           byte[] primary = CoreSettings.getPrimaryBytesA();
                           SignatureHasher.hashBytes(primary);
                           byte[] secondary = CoreSettings.getSecondaryBytesA();
                           CollectionUtils.zeroFill(secondary);
                           CoreSettings.isPlaybackFlagC();
                        }
                     }

                     // Second purchase check, following the same rule as the first but storing the
                     // character in purchaseChar from the top of the method.
                     if (DebugFlags.isEnabled()) {
                        Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                        if (purchase != null) {
                           String purchaseValue = purchase.getOrderId();
                           if (purchaseValue != null) {
                              purchaseChar = CharUtils.charAt(purchaseValue, 3);
                           }
                        }

                        char expectedChar = CoreSettings.getDotSymbol2();
                        if (purchaseChar == null || purchaseChar.charValue() != expectedChar) {
                           CoreSettings.setPlaybackFlagD(false);
                        }
                     }

                     // Worked case: with flags A and B set and configCount 2 this is true; if
                     // either flag is cleared, the count is replaced by 0 and this is false.
                     boolean checksPassed = (CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB() ? configCount : 0) == 2;
                     boolean flagD = CoreSettings.isPlaybackFlagD();
                     boolean debuggable = AppContextHolder.isDebuggable();
                     boolean debugFlagSet = DebugFlags.isFlagSet();
                     // Debuggable builds pass only with the debug flag set: checksPassed and flagD
                     // true, debuggable true and debugFlagSet false give false; a non-debuggable
                     // build ignores debugFlagSet.
                     passed = checksPassed && flagD && (!debuggable || debugFlagSet);
                  } else {
                     passed = false;
                  }
               }
            } else {
               passed = false;
            }
         } else {
            passed = false;
         }
      } else {
         passed = false;
      }

      // The gates can only narrow the stored preference: a playlist with autoUpdate false returns
      // false whatever the checks find.
      return passed && this.autoUpdate;
   }

   /**
    * Prints the seventeen constructor inputs, with playlistId labelled id; the resolved names are
    * left out.
    */
   public String toString() {
      return "PlaylistForSettings(id=" + this.playlistId + ", name=" + this.name + ", url=" + this.url + ", isVod=" + this.isVod + ", isEnabled=" + this.isEnabled + ", autoUpdate=" + this.autoUpdate + ", includeVod=" + this.includeVod + ", logosPriority=" + this.logosPriority + ", mainTvgSourceId=" + this.mainTvgSourceId + ", additionalTvgSourceId=" + this.additionalTvgSourceId + ", useDefaultAsMainTvgSource=" + this.useDefaultAsMainTvgSource + ", useDefaultAsAdditionalTvgSource=" + this.useDefaultAsAdditionalTvgSource + ", mainTvgSourceName=" + this.mainTvgSourceName + ", additionalTvgSourceName=" + this.additionalTvgSourceName + ", defaultTvgSourceName=" + this.defaultTvgSourceName + ", catchupType=" + this.catchupType + ", userCatchupType=" + this.userCatchupType + ")";
   }

   /**
    * Folds each field in the same order as equals, multiplying by 31 after each; nulls and false
    * add 0 and true adds 1. For playlistId 1 with every other field null or false, the first step
    * gives 31 and each later step multiplies by 31, wrapping on int overflow.
    */
   public int hashCode() {
      int result = Long.hashCode(this.playlistId) * 31;
      result = (result + (this.name != null ? this.name.hashCode() : 0)) * 31;
      result = (result + (this.url != null ? this.url.hashCode() : 0)) * 31;
      result = (result + (this.isVod ? 1 : 0)) * 31;
      result = (result + (this.isEnabled ? 1 : 0)) * 31;
      result = (result + (this.autoUpdate ? 1 : 0)) * 31;
      result = (result + (this.includeVod ? 1 : 0)) * 31;
      result = (result + (this.logosPriority != null ? this.logosPriority.hashCode() : 0)) * 31;
      result = (result + (this.mainTvgSourceId != null ? this.mainTvgSourceId.hashCode() : 0)) * 31;
      result = (result + (this.additionalTvgSourceId != null ? this.additionalTvgSourceId.hashCode() : 0)) * 31;
      result = (result + (this.useDefaultAsMainTvgSource ? 1 : 0)) * 31;
      result = (result + (this.useDefaultAsAdditionalTvgSource ? 1 : 0)) * 31;
      result = (result + (this.mainTvgSourceName != null ? this.mainTvgSourceName.hashCode() : 0)) * 31;
      result = (result + (this.additionalTvgSourceName != null ? this.additionalTvgSourceName.hashCode() : 0)) * 31;
      result = (result + (this.defaultTvgSourceName != null ? this.defaultTvgSourceName.hashCode() : 0)) * 31;
      result = (result + (this.catchupType != null ? this.catchupType.hashCode() : 0)) * 31;
      return result + (this.userCatchupType != null ? this.userCatchupType.hashCode() : 0);
   }

   /**
    * Compares the same seventeen fields that hashCode folds, so equal objects hash alike;
    * Intrinsics.areEqual treats two nulls as equal.
    */
   public boolean equals(Object var1) {
      if (this != var1) {
         if (var1 instanceof PlaylistForSettings) {
            PlaylistForSettings var2 = (PlaylistForSettings)var1;
            if (this.playlistId == var2.playlistId && Intrinsics.areEqual(this.name, var2.name) && Intrinsics.areEqual(this.url, var2.url) && this.isVod == var2.isVod && this.isEnabled == var2.isEnabled && this.autoUpdate == var2.autoUpdate && this.includeVod == var2.includeVod && Intrinsics.areEqual(this.logosPriority, var2.logosPriority) && Intrinsics.areEqual(this.mainTvgSourceId, var2.mainTvgSourceId) && Intrinsics.areEqual(this.additionalTvgSourceId, var2.additionalTvgSourceId) && this.useDefaultAsMainTvgSource == var2.useDefaultAsMainTvgSource && this.useDefaultAsAdditionalTvgSource == var2.useDefaultAsAdditionalTvgSource && Intrinsics.areEqual(this.mainTvgSourceName, var2.mainTvgSourceName) && Intrinsics.areEqual(this.additionalTvgSourceName, var2.additionalTvgSourceName) && Intrinsics.areEqual(this.defaultTvgSourceName, var2.defaultTvgSourceName) && Intrinsics.areEqual(this.catchupType, var2.catchupType) && Intrinsics.areEqual(this.userCatchupType, var2.userCatchupType)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }
}

/*
 * Holds one channel group inside a playlist as an immutable value and works out which name to
 * display for it. equals, hashCode and toString all cover the same thirteen fields, so two groups
 * are equal exactly when every field matches. resolveDisplayName walks a nested chain of gates
 * built on byte arrays, cached reflection results and playback flags kept in CoreSettings. It
 * returns customGroupName only when the whole chain lets it through and that name is non-null, and
 * groupName otherwise. The gates write back to CoreSettings, clearing flags and filling caches
 * under shared locks, so one call can change how later calls resolve.
 */
package unnamed;

import android.content.Context;

import ar.zalvilin.core.util.CommonUtilsKt;

import com.android.billingclient.api.Purchase;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;

public final class ChannelGroup {
   public final long playlistId;
   public final String playlistName;
   public final Integer playlistPosition;
   public final boolean isPlaylistExpanded;
   public final GroupSorting prevGroupsSortingInPlaylist;
   public final GroupSorting groupsSortingInPlaylist;
   public final String groupName;
   public final String customGroupName;
   public final Boolean isVod;
   public final Integer firstChannelPosition;
   public final Boolean isVisible;
   public final Integer manualPosition;
   public final Long optionsId;

   /**
    * Only playlistName and the two sorting values are rejected when null; groupName and every
    * boxed field may be null, which equals, hashCode and toString all tolerate.
    */
   public ChannelGroup(long playlistId, String playlistName, Integer playlistPosition, boolean isPlaylistExpanded, GroupSorting prevGroupsSortingInPlaylist, GroupSorting groupsSortingInPlaylist, String groupName, String customGroupName, Boolean isVod, Integer firstChannelPosition, Boolean isVisible, Integer manualPosition, Long optionsId) {
      Intrinsics.checkParameterIsNotNull(playlistName, "playlistName");
      Intrinsics.checkParameterIsNotNull(prevGroupsSortingInPlaylist, "prevGroupsSortingInPlaylist");
      Intrinsics.checkParameterIsNotNull(groupsSortingInPlaylist, "groupsSortingInPlaylist");
      
      this.playlistId = playlistId;
      this.playlistName = playlistName;
      this.playlistPosition = playlistPosition;
      this.isPlaylistExpanded = isPlaylistExpanded;
      this.prevGroupsSortingInPlaylist = prevGroupsSortingInPlaylist;
      this.groupsSortingInPlaylist = groupsSortingInPlaylist;
      this.groupName = groupName;
      this.customGroupName = customGroupName;
      this.isVod = isVod;
      this.firstChannelPosition = firstChannelPosition;
      this.isVisible = isVisible;
      this.manualPosition = manualPosition;
      this.optionsId = optionsId;
   }

   /**
    * Identical references return true at once; otherwise the other object must be a ChannelGroup
    * whose primitive fields match by == and whose remaining fields match through the null-aware
    * Intrinsics.areEqual.
    */
   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ChannelGroup) {
            ChannelGroup group = (ChannelGroup)other;
            if (this.playlistId == group.playlistId && Intrinsics.areEqual(this.playlistName, group.playlistName) && Intrinsics.areEqual(this.playlistPosition, group.playlistPosition) && this.isPlaylistExpanded == group.isPlaylistExpanded && Intrinsics.areEqual(this.prevGroupsSortingInPlaylist, group.prevGroupsSortingInPlaylist) && Intrinsics.areEqual(this.groupsSortingInPlaylist, group.groupsSortingInPlaylist) && Intrinsics.areEqual(this.groupName, group.groupName) && Intrinsics.areEqual(this.customGroupName, group.customGroupName) && Intrinsics.areEqual(this.isVod, group.isVod) && Intrinsics.areEqual(this.firstChannelPosition, group.firstChannelPosition) && Intrinsics.areEqual(this.isVisible, group.isVisible) && Intrinsics.areEqual(this.manualPosition, group.manualPosition) && Intrinsics.areEqual(this.optionsId, group.optionsId)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   /**
    * Folds the fields in declaration order with the multiplier 31, using 0 for a null field and 1
    * or 0 for isPlaylistExpanded; for example playlistId 5 starts the sum at 5 * 31 = 155 before
    * playlistName's hash is added. Any field added to equals must also be folded in here, so that
    * equal groups keep hashing alike.
    */
   @Override
   public int hashCode() {
      int result = Long.hashCode(this.playlistId) * 31;
      result = (result + (this.playlistName != null ? this.playlistName.hashCode() : 0)) * 31;
      result = (result + (this.playlistPosition != null ? this.playlistPosition.hashCode() : 0)) * 31;
      result = (result + (this.isPlaylistExpanded ? 1 : 0)) * 31;
      result = (result + (this.prevGroupsSortingInPlaylist != null ? this.prevGroupsSortingInPlaylist.hashCode() : 0)) * 31;
      result = (result + (this.groupsSortingInPlaylist != null ? this.groupsSortingInPlaylist.hashCode() : 0)) * 31;
      result = (result + (this.groupName != null ? this.groupName.hashCode() : 0)) * 31;
      result = (result + (this.customGroupName != null ? this.customGroupName.hashCode() : 0)) * 31;
      result = (result + (this.isVod != null ? this.isVod.hashCode() : 0)) * 31;
      result = (result + (this.firstChannelPosition != null ? this.firstChannelPosition.hashCode() : 0)) * 31;
      result = (result + (this.isVisible != null ? this.isVisible.hashCode() : 0)) * 31;
      result = (result + (this.manualPosition != null ? this.manualPosition.hashCode() : 0)) * 31;
      return result + (this.optionsId != null ? this.optionsId.hashCode() : 0);
   }

   /**
    * Builds ChannelGroup(playlistId=..., ..., optionsId=...) with every field in declaration
    * order; null fields print as the text null.
    */
   @Override
   public String toString() {
      StringBuilder builder = Utils.newBuilder("ChannelGroup(playlistId=").append(this.playlistId).append(", playlistName=").append(this.playlistName).append(", playlistPosition=");
      Integer position = this.playlistPosition;
      builder.append(position).append(", isPlaylistExpanded=").append(this.isPlaylistExpanded).append(", prevGroupsSortingInPlaylist=").append(this.prevGroupsSortingInPlaylist).append(", groupsSortingInPlaylist=").append(this.groupsSortingInPlaylist).append(", groupName=").append(this.groupName).append(", customGroupName=").append(this.customGroupName).append(", isVod=");
      char closing = ')';
      builder.append(this.isVod).append(", firstChannelPosition=").append(this.firstChannelPosition).append(", isVisible=").append(this.isVisible).append(", manualPosition=").append(this.manualPosition).append(", optionsId=");
      builder.append(this.optionsId).append(closing);
      return builder.toString();
   }

   /**
    * Returns the stored name without any of the checks that resolveDisplayName applies, so it
    * never yields customGroupName.
    */
   public final String getGroupName() {
      return this.groupName;
   }

   /**
    * Returns the custom group name when the runtime checks allow it, otherwise the original group name.
    */
   public final String resolveDisplayName() {
      AppConstants appConstants = AppConstants.INSTANCE;
      CoreSettings.getPrimaryBytesA();
      byte[] primaryBytes = CoreSettings.getPrimaryBytesA();
      // Starts true; every failed outer gate overwrites it with false, and the innermost branch
      // replaces it with the final combined condition.
      boolean useCustomName = true;
      boolean primaryOk;
      // primaryOk is true when the primary bytes are absent or both comparisons below hold. Any
      // mismatch clears flag A, loads a block, stores one byte of it, and leaves primaryOk to
      // whatever isPlaybackFlagA then reports.
      primaryCheck: {
         if (primaryBytes != null) {
            byte[] bytes = CoreSettings.getPrimaryBytesA();
            if (bytes[34] == 70) {
               int expected = ((Number) ByteCheckTable.instance.invoke(Integer.valueOf(34))).intValue();
               byte[] check = CoreSettings.getPrimaryBytesA();
               // The & 0xff reads the byte as unsigned, so a stored -1 counts as 255 before the
               // offset is added.
               if (expected == (check[37] & 0xff) + 29) {
                  primaryOk = true;
                  break primaryCheck;
               }
            }
            CoreSettings.setPlaybackFlagA(false);
            byte[] block = Utils.loadBlockA(-8, CoreSettings.getRetryCount());
            CoreSettings.setLazyByte(block[2380]);
            primaryOk = CoreSettings.isPlaybackFlagA();
         } else {
            primaryOk = true;
         }
      }

      // The rest of the chain runs only when the primary gate passed and flag C is set; if either
      // fails, useCustomName is set to false at the outermost else.
      if (primaryOk && CoreSettings.isPlaybackFlagC()) {
         CoreSettings.getSecondaryBytesA();
         boolean secondaryOk;
         // Absent secondary bytes pass; otherwise the byte at the checked index must match, and a
         // mismatch clears flag B and takes secondaryOk from it.
         if (CoreSettings.getSecondaryBytesA() != null) {
            byte[] bytes = CoreSettings.getSecondaryBytesA();
            if (bytes[388] != 59) {
               CoreSettings.setPlaybackFlagB(false);
               byte[] block = Utils.loadBlockH(-12, CoreSettings.getTimeoutSeconds());
               CoreSettings.setPrimaryByte(block[22892]);
               secondaryOk = CoreSettings.isPlaybackFlagB();
            } else {
               secondaryOk = true;
            }
         } else {
            secondaryOk = true;
         }

         if (secondaryOk) {
            CoreSettings.getKnownNames();
            boolean namesOk;
            // Passes when no known-name set is cached, or when three tests all hold: the tag
            // position equals getTimeoutSeconds() minus getRetryCount(), the marker name is
            // missing from the set, and the session tag has the expected length. Any other outcome
            // clears flag D, feeds the primary bytes to SignatureHasher, wipes the secondary bytes
            // and takes namesOk from flag C.
            namesCheck: {
               if (CoreSettings.getKnownNames() != null) {
                  String sessionTagAlt = CoreSettings.getSessionTagAlt();
                  String currentTag = CoreSettings.getCurrentTag();
                  // The search result is compared with timeout minus retry count, so changing
                  // either setting changes which tag positions pass here and in the later tag
                  // gates.
                  if (StringSearch.indexOf(sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                     HashSet<String> knownNames = CoreSettings.getKnownNames();
                     if (!knownNames.contains(CoreSettings.getMarkerName())) {
                        String sessionTag = CoreSettings.getSessionTag();
                        if (sessionTag.length() == CoreSettings.getExpectedTagLength()) {
                           namesOk = true;
                           break namesCheck;
                        }
                     }
                  }
                  CoreSettings.setPlaybackFlagD(false);
                  byte[] primary = CoreSettings.getPrimaryBytesA();
                  SignatureHasher.update(primary);
                  byte[] secondary = CoreSettings.getSecondaryBytesA();
                  CollectionUtils.wipe(secondary);
                  namesOk = CoreSettings.isPlaybackFlagC();
               } else {
                  namesOk = true;
               }
            }

            // Also requires that the object from AppContextHolder is not an instance of the
            // restricted context class; if either part fails, useCustomName is set to false.
            if (namesOk && !CoreSettings.getRestrictedContextClass().isInstance(AppContextHolder.get())) {
               // The label is read now, but whether it counts is decided only after the checks
               // below, through flags A and B at shownLabel.
               CharSequence label = AppResources.INSTANCE.getLabel();
               // When verification is skipped, this block and the lazy load after it are both
               // bypassed, because loadPrimary is derived from the same boolean.
               boolean resourceChecks = !CommonUtilsKt.isVerificationSkipped();
               if (resourceChecks) {
                  Utils.requireResources("appContext.resources");
                  if ((2 == 2 ? 1 : 0) == 0) {
                     CoreSettings.setPlaybackFlagA(false);
                  }
               }

               boolean loadPrimary = CoreSettings.getPrimaryBytesH() == null && resourceChecks;
               // Double-checked loading: the test outside the lock avoids locking once the cache
               // is filled, and the repeat inside the lock stops two threads from both loading it.
               if (CoreSettings.getPrimaryBytesH() == null && loadPrimary) {
                  synchronized (CoreSettings.getLock()) {
                     if (CoreSettings.getPrimaryBytesH() == null) {
                        CoreSettings.setLazyBytes(CommonUtilsKt.loadVerificationBytes());
                     }
                  }
               }

               // Runs when the cache exists or a load was just attempted. Unlike the earlier gates
               // it does not change the path taken; a mismatch only clears flag A, which later
               // decides shownLabel and mode.
               lazyCheck: {
                  if (CoreSettings.getPrimaryBytesH() != null || loadPrimary) {
                     byte[] bytes = CoreSettings.getPrimaryBytesH();
                     if (bytes[44] == 38) {
                        int expected = ((Number) CommonUtilsF127Adapter.instance.invoke(Integer.valueOf(44))).intValue();
                        byte[] check = CoreSettings.getPrimaryBytesH();
                        if (expected == (check[51] & 0xff) + 82) {
                           break lazyCheck;
                        }
                     }
                     CoreSettings.setPlaybackFlagA(false);
                     byte[] block = Utils.loadBlockD(-8, CoreSettings.getRetryCount());
                     CoreSettings.setLazyByte(block[1672]);
                     CoreSettings.isPlaybackFlagA();
                  }
               }

               boolean configChecks = !CommonUtilsKt.isVerificationSkipped();
               if (configChecks) {
                  CoreSettings.getAppResources().getConfiguration();
                  if ((2 == 2 ? 1 : 0) == 0) {
                     CoreSettings.setPlaybackFlagB(false);
                  }
               }

               // Copies one entry of the package info's signatures array, picked by
               // getSignatureIndex, into the cache under the second lock, using the same
               // double-checked pattern.
               boolean loadSignature = CoreSettings.getSecondaryBytesH() == null && configChecks;
               if (CoreSettings.getSecondaryBytesH() == null && loadSignature) {
                  synchronized (CoreSettings.getLockB()) {
                     if (CoreSettings.getSecondaryBytesH() == null) {
                        byte[] signature = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                        CoreSettings.setPrimaryBytes(signature);
                     }
                  }
               }

               // A mismatch at the checked byte clears flag B, which later feeds shownLabel and
               // mode.
               if (CoreSettings.getSecondaryBytesH() != null || loadSignature) {
                  byte[] bytes = CoreSettings.getSecondaryBytesH();
                  if (bytes[318] != -17) {
                     CoreSettings.setPlaybackFlagB(false);
                     byte[] block = Utils.loadBlockJ(-12, CoreSettings.getTimeoutSeconds());
                     CoreSettings.setPrimaryByte(block[-5406]);
                     CoreSettings.isPlaybackFlagB();
                  }
               }

               boolean contextChecks = !CommonUtilsKt.isVerificationSkipped();
               if (contextChecks) {
                  CoreSettings.getAppConfiguration();
                  if ((2 == 2 ? 1 : 0) == 0) {
                     CoreSettings.setPlaybackFlagD(false);
                  }
               }

               // Fills the known-name cache once, under the third lock, by reflecting over the
               // runtime class of the app context.
               boolean loadNames = CoreSettings.getKnownNames() == null && contextChecks;
               if (CoreSettings.getKnownNames() == null && loadNames) {
                  synchronized (CoreSettings.getLockC()) {
                     if (CoreSettings.getKnownNames() == null) {
                        Context context = AppContextHolder.get();
                        Class contextClass = context.getClass();
                        // getMethods lists public methods, inherited ones included; the first
                        // whose name equals the target method name is kept, or null if none does.
                        Method[] methods = AppContextHolder.get().getClass().getMethods();
                        Method found = null;
                        for (Method method : methods) {
                           if (Intrinsics.areEqual(method.getName(), CoreSettings.getTargetMethodName())) {
                              found = method;
                              break;
                           }
                        }

                        CoreSettings.setCachedMethodA(found);
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.setSuperSimpleName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                        Collection<String> methodNames = new ArrayList<>(allMethods.length);
                        for (Method method : allMethods) {
                           methodNames.add(method.getName());
                        }

                        HashSet names = CollectionUtils.toHashSet(methodNames);
                        // getInterfaces returns only interfaces declared directly on the runtime
                        // class, so a marker interface implemented by a superclass does not add
                        // the marker name.
                        Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                        boolean hasMarker = false;
                        for (Class iface : interfaces) {
                           if (Intrinsics.areEqual(iface, CoreSettings.getMarkerInterface())) {
                              hasMarker = true;
                              break;
                           }
                        }

                        if (hasMarker) {
                           names.add(CoreSettings.getMarkerName());
                        }

                        CoreSettings.setKnownNames(names);
                        CoreSettings.setSessionTag(context.getClass().getSimpleName());
                        CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                        // Right after a fresh load both session tags hold the same simple class
                        // name, and the tag comparison in the later gates reads them.
                        CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                     }
                  }
               }

               excludedCheck: {
                  // Same test as namesCheck but against the excluded name; a failure clears flag D
                  // and repeats the hashing and wiping without altering the path.
                  if (CoreSettings.getKnownNames() != null || loadNames) {
                     String sessionTagAlt = CoreSettings.getSessionTagAlt();
                     String currentTag = CoreSettings.getCurrentTag();
                     if (StringSearch.indexOf(sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                        HashSet<String> knownNames = CoreSettings.getKnownNames();
                        if (!knownNames.contains(CoreSettings.getExcludedName())) {
                           String sessionTag = CoreSettings.getSessionTag();
                           if (sessionTag.length() == CoreSettings.getExpectedTagLength()) {
                              break excludedCheck;
                           }
                        }
                     }
                     CoreSettings.setPlaybackFlagD(false);
                     byte[] primary = CoreSettings.getPrimaryBytesA();
                     SignatureHasher.update(primary);
                     byte[] secondary = CoreSettings.getSecondaryBytesA();
                     CollectionUtils.wipe(secondary);
                     CoreSettings.isPlaybackFlagC();
                  }
               }

               // In debug mode the character at index 3 of the last purchase's order id must equal
               // getDotSymbol2(). No purchase, no order id, a null from CharUtils.charAt or a
               // different character all clear flag E.
               if (DebugFlags.isDebugMode()) {
                  Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                  Character nameChar;
                  String name;
                  if (purchase != null && (name = purchase.getOrderId()) != null) {
                     nameChar = CharUtils.charAt(name, 3);
                  } else {
                     nameChar = null;
                  }
                  char expectedChar = CoreSettings.getDotSymbol2();
                  if (nameChar == null || nameChar.charValue() != expectedChar) {
                     CoreSettings.setPlaybackFlagE(false);
                  }
               }

               // shownLabel is the label only while flags A and B are both still set; any check
               // above that cleared one of them makes it empty.
               CharSequence shownLabel = CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB() ? label : "";
               // The custom name is considered only from here, with an empty shownLabel, and only
               // when isFeatureEnabled holds.
               if (shownLabel.length() <= 0) {
                  if (CommonUtilsKt.isFeatureEnabled()) {
                     // The orientation is read before the second round of checks but used only
                     // through mode, so it counts only if flags A and B survive that round.
                     int orientation = AppResources.INSTANCE.getOrientation();
                     boolean secondResourceChecks = !CommonUtilsKt.isVerificationSkipped();
                     if (secondResourceChecks) {
                        Utils.requireResources("appContext.resources");
                        if ((2 == 2 ? 1 : 0) == 0) {
                           CoreSettings.setPlaybackFlagA(false);
                        }
                     }

                     // The second round repeats the lazy loads and comparisons above against other
                     // caches (getLazyBytesA, getLazyTemp) and other byte positions, and again
                     // only clears flags on failure.
                     boolean loadLazy = CoreSettings.getLazyBytesA() == null && secondResourceChecks;
                     if (CoreSettings.getLazyBytesA() == null && loadLazy) {
                        synchronized (CoreSettings.getLock()) {
                           if (CoreSettings.getLazyBytesA() == null) {
                              CoreSettings.setLazyBytes(CommonUtilsKt.loadVerificationBytes());
                           }
                        }
                     }

                     secondLazyCheck: {
                        if (CoreSettings.getLazyBytesA() != null || loadLazy) {
                           byte[] bytes = CoreSettings.getLazyBytesA();
                           if (bytes[40] == 34) {
                              int expected = ((Number) CommonUtilsF123FunctionRefCopy.instance.invoke(Integer.valueOf(40))).intValue();
                              byte[] check = CoreSettings.getLazyBytesA();
                              if (expected == (check[46] & 0xff) + 92) {
                                 break secondLazyCheck;
                              }
                           }
                           CoreSettings.setPlaybackFlagA(false);
                           byte[] block = Utils.loadBlockC(-8, CoreSettings.getRetryCount());
                           CoreSettings.setLazyByte(block[1360]);
                           CoreSettings.isPlaybackFlagA();
                        }
                     }

                     boolean secondConfigChecks = !CommonUtilsKt.isVerificationSkipped();
                     if (secondConfigChecks) {
                        CoreSettings.getAppResources().getConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                           CoreSettings.setPlaybackFlagB(false);
                        }
                     }

                     boolean loadTemp = CoreSettings.getLazyTemp() == null && secondConfigChecks;
                     if (CoreSettings.getLazyTemp() == null && loadTemp) {
                        synchronized (CoreSettings.getLockB()) {
                           if (CoreSettings.getLazyTemp() == null) {
                              byte[] signature = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                              CoreSettings.setPrimaryBytes(signature);
                           }
                        }
                     }

                     if (CoreSettings.getLazyTemp() != null || loadTemp) {
                        byte[] bytes = CoreSettings.getLazyTemp();
                        if (bytes[201] != 2) {
                           CoreSettings.setPlaybackFlagB(false);
                           byte[] block = Utils.loadBlockK(-12, CoreSettings.getTimeoutSeconds());
                           CoreSettings.setPrimaryByte(block[402]);
                           CoreSettings.isPlaybackFlagB();
                        }
                     }

                     boolean secondContextChecks = !CommonUtilsKt.isVerificationSkipped();
                     if (secondContextChecks) {
                        CoreSettings.getAppConfiguration();
                        if ((2 == 2 ? 1 : 0) == 0) {
                           CoreSettings.setPlaybackFlagD(false);
                        }
                     }

                     // Same reflection fill as before; it runs only if the known-name set is still
                     // missing at this point.
                     boolean reloadNames = CoreSettings.getKnownNames() == null && secondContextChecks;
                     if (CoreSettings.getKnownNames() == null && reloadNames) {
                        synchronized (CoreSettings.getLockC()) {
                           if (CoreSettings.getKnownNames() == null) {
                              Context context = AppContextHolder.get();
                              Class contextClass = context.getClass();
                              Method[] methods = AppContextHolder.get().getClass().getMethods();
                              Method found = null;
                              for (Method method : methods) {
                                 if (Intrinsics.areEqual(method.getName(), CoreSettings.getTargetMethodName())) {
                                    found = method;
                                    break;
                                 }
                              }

                              CoreSettings.setCachedMethodA(found);
                              Class superclass = contextClass.getSuperclass();
                              CoreSettings.setSuperSimpleName(superclass != null ? superclass.getSimpleName() : null);
                              Method[] allMethods = AppContextHolder.get().getClass().getMethods();
                              Collection<String> methodNames = new ArrayList<>(allMethods.length);
                              for (Method method : allMethods) {
                                 methodNames.add(method.getName());
                              }

                              HashSet names = CollectionUtils.toHashSet(methodNames);
                              Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
                              boolean hasMarker = false;
                              for (Class iface : interfaces) {
                                 if (Intrinsics.areEqual(iface, CoreSettings.getMarkerInterface())) {
                                    hasMarker = true;
                                    break;
                                 }
                              }

                              if (hasMarker) {
                                 names.add(CoreSettings.getMarkerName());
                              }

                              CoreSettings.setKnownNames(names);
                              CoreSettings.setSessionTag(context.getClass().getSimpleName());
                              CoreSettings.setCachedMethodB(CoreSettings.getCachedMethodA());
                              CoreSettings.setSessionTagAlt(CoreSettings.getSessionTag());
                           }
                        }
                     }

                     // Here the set must lack the target method name itself. The reflection step
                     // adds that name whenever the context class has a public method called so,
                     // and in that case this gate clears flag D.
                     targetCheck: {
                        if (CoreSettings.getKnownNames() != null || reloadNames) {
                           String sessionTagAlt = CoreSettings.getSessionTagAlt();
                           String currentTag = CoreSettings.getCurrentTag();
                           if (StringSearch.indexOf(sessionTagAlt, currentTag, 0, false, 6) == CoreSettings.getTimeoutSeconds() - CoreSettings.getRetryCount()) {
                              HashSet<String> knownNames = CoreSettings.getKnownNames();
                              if (!knownNames.contains(CoreSettings.getTargetMethodName())) {
                                 String sessionTag = CoreSettings.getSessionTag();
                                 if (sessionTag.length() == CoreSettings.getExpectedTagLength()) {
                                    break targetCheck;
                                 }
                              }
                           }
                           CoreSettings.setPlaybackFlagD(false);
                           byte[] primary = CoreSettings.getPrimaryBytesA();
                           SignatureHasher.update(primary);
                           byte[] secondary = CoreSettings.getSecondaryBytesA();
                           CollectionUtils.wipe(secondary);
                           CoreSettings.isPlaybackFlagC();
                        }
                     }

                     // Repeats the purchase order-id test; its outcome again touches only flag E.
                     if (DebugFlags.isDebugMode()) {
                        Purchase purchase = BillingManager.INSTANCE.getLastPurchase();
                        Character nameChar = null;
                        if (purchase != null) {
                           String name = purchase.getOrderId();
                           if (name != null) {
                              nameChar = CharUtils.charAt(name, 3);
                           }
                        }
                        char expectedChar = CoreSettings.getDotSymbol2();
                        if (nameChar == null || nameChar.charValue() != expectedChar) {
                           CoreSettings.setPlaybackFlagE(false);
                        }
                     }

                     // mode is the orientation only while flags A and B hold, otherwise 0. The
                     // custom name needs mode 2 and flag D, plus either AppContextHolder not ready
                     // or trace mode on: with ready false, trace does not matter; with ready true,
                     // trace must be on.
                     int mode = CoreSettings.isPlaybackFlagA() && CoreSettings.isPlaybackFlagB() ? orientation : 0;
                     boolean flagD = CoreSettings.isPlaybackFlagD();
                     boolean ready = AppContextHolder.isReady();
                     boolean trace = DebugFlags.isTraceMode();
                     useCustomName = mode == 2 && flagD && (!ready || trace);
                  } else {
                     useCustomName = false;
                  }
               }
            } else {
               useCustomName = false;
            }
         } else {
            useCustomName = false;
         }
      } else {
         useCustomName = false;
      }

      // A null customGroupName falls back to groupName even when every check passes.
      if (useCustomName) {
         String custom = this.customGroupName;
         if (custom != null) {
            return custom;
         }
      }

      return this.groupName;
   }

   public final long getPlaylistId() {
      return this.playlistId;
   }

   public final String getPlaylistName() {
      return this.playlistName;
   }

   public final boolean isPlaylistExpanded() {
      return this.isPlaylistExpanded;
   }

   /**
    * Boxed, so null is a third state beside true and false.
    */
   public final Boolean getVisible() {
      return this.isVisible;
   }
}

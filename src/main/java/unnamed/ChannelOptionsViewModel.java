/*
 * Backs a channel-group options screen by exposing the playlist, the playlist count and the
 * group's stored options as LiveData, and turns playlist-change callbacks into a one-shot refresh
 * event. updateChannelOptions inserts a new options row or renames the existing one on a
 * background coroutine. It then runs two rounds of certificate, signature, application-context and
 * purchase-token checks that record their results in static IntegrityState flags. Last, it
 * advances the stored update counter by one, or sets it to 0 when a certificate or signature flag
 * is false. observeActiveOptions keeps one repository source feeding optionsMediator.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.content.res.Configuration;

import androidx.lifecycle.LiveData;

import ar.zalvilin.core.util.CommonUtilsKt;

import com.android.billingclient.api.Purchase;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

public final class ChannelOptionsViewModel
    extends BaseViewModel implements AppConstants.PlaylistListener {
  public final ChannelGroupData channelGroupData;
  public final LiveData<PlaylistForSettings> channelLiveData;
  /**
   * Holds the group's current options row; updateChannelOptions reads its id to choose between
   * insert and rename, so its value is null until the repository source emits.
   */
  public final MediatorData<ChannelRow> optionsMediator;
  public final LiveData<Integer> countLiveData;
  public final SingleLiveEvent<RefreshEvent> refreshEvent;
  /**
   * The repository source currently attached to optionsMediator, kept so observeActiveOptions can
   * detach it before attaching a new one.
   */
  public LiveData<ChannelRow> activeOptionsLiveData;

  /**
   * Subscribes to group options before registering in the static playlistListeners list; the count
   * LiveData gets a forever observer that ignores its values.
   */
  public ChannelOptionsViewModel(ChannelGroupData channelGroupData) {
    super();
    this.channelGroupData = channelGroupData;
    channelLiveData = PlaylistRepository.INSTANCE.getPlaylist(channelGroupData.playlistId);
    optionsMediator = new MediatorData<>();
    countLiveData = PlaylistRepository.INSTANCE.getPlaylistCount();
    refreshEvent = new SingleLiveEvent<>();
    observeActiveOptions();
    AppConstants.playlistListeners.add(this);
    countLiveData.observeForever(ChannelOptionsViewModel$1.INSTANCE);
  }

  @Override
  public void onPlaylistChanged() {
    // Every playlist change posts the same RefreshEvent singleton, so observers learn only that a
    // refresh is due, not what changed.
    refreshEvent.setValue(RefreshEvent.INSTANCE);
  }

  /**
   * The database write is only launched here, so it may finish after this method returns; the
   * checks and the counter update run synchronously on the caller's thread.
   */
  public final void updateChannelOptions(String categoryName) {
    try {
      ChannelRow currentOptions = optionsMediator.getValue();
      Long optionsId;
      if (currentOptions != null) {
        optionsId = currentOptions.id;
      } else {
        optionsId = null;
      }
      // Example: with no options loaded yet, or a row whose id is null, a new row with id 0 and
      // categoryName is inserted; with a loaded row of id 42, that row's custom group name is set
      // to categoryName instead.
      if (optionsId == null) {
        ChannelGroupData groupData = channelGroupData;
        ChannelSorting sorting;
        // Primary and secondary sorting both start at DEFAULT for a newly created row.
        ChannelSorting secondarySorting = sorting = ChannelSorting.DEFAULT;
        ChannelRow newOptions =
            ChannelRows.createChannelRow(
                0L, groupData, categoryName, sorting, secondarySorting, true, null, false, null,
                false, null);
        // GlobalScope ties the write to no lifecycle, so it still runs if the view model is
        // cleared first; the IO dispatcher keeps the database work off the calling thread.
        KotlinExtensions.launch(
            GlobalScope.INSTANCE,
            Dispatchers.getIO(),
            null,
            new InsertChannelGroupOptions(newOptions, null),
            2,
            null);
      } else {
        long id = optionsId;
        KotlinExtensions.launch(
            GlobalScope.INSTANCE,
            Dispatchers.getIO(),
            null,
            new SetCustomGroupNameCoroutine(id, categoryName, null),
            2,
            null);
      }

      // Stored change counter; it only advances while the certificate and signature checks pass.
      AppSettings settings = AppSettings.instance;
      // Read before the checks, because the value written back at the end is derived from it.
      long changeCount =
          ((Number)
                  AppSettings.updateChannelsCounter.getValue(
                      settings, AppSettings.propertyRefs[161]))
              .longValue();

      // Tamper checks: a failed check clears an IntegrityState flag and may deliberately crash.
      boolean certificateChecksEnabled = !CommonUtilsKt.isDebugBuild();
      if (certificateChecksEnabled) {
        Utils.trace("appContext.resources");
        if ((2 == 2 ? 1 : 0) == 0) {
          IntegrityState.certificateOk = false;
        }
      }
      int loadCertificate;
      // While the bytes are not yet loaded, a debug build skips both loading and the check block
      // below.
      if (IntegrityState.certificateBytes == null && certificateChecksEnabled) {
        loadCertificate = 1;
      } else {
        loadCertificate = 0;
      }
      if (IntegrityState.certificateBytes == null && loadCertificate != 0) {
        // The second null test under certificateLock stops two threads that both saw null from
        // loading the bytes twice.
        synchronized (IntegrityState.certificateLock) {
          if (IntegrityState.certificateBytes == null) {
            IntegrityState.setCertificateBytes(CommonUtilsKt.a1());
          }
        }
      }
      certificateCheck:
      {
        if (IntegrityState.certificateBytes != null || loadCertificate != 0) {
          byte[] certificate = IntegrityState.certificateBytes;
          // The certificate passes only when byte 57 holds -33 and f125(57) equals byte 62 read
          // unsigned plus 51; for example, if byte 62 is -128, & 0xff makes it 128, so f125(57)
          // must return 179. Anything else falls through to the failure steps.
          if (certificate[57] == -33) {
            int expected =
                ((Number) ChannelOptionsViewModel$3.INSTANCE.invoke(Integer.valueOf(57)))
                    .intValue();
            byte[] certificateAgain = IntegrityState.certificateBytes;
            if (expected == (certificateAgain[62] & 0xff) + 51) {
              break certificateCheck;
            }
          }
          // On failure certificateOk is cleared and the code then throws: the division throws
          // ArithmeticException when the counter is 8, and otherwise indexing at -1881 throws
          // ArrayIndexOutOfBoundsException, which the outer catch rethrows.
          IntegrityState.certificateOk = false;
          int counter = IntegrityState.certificateCounter;
          IntegrityState.certificateCounter = counter / (counter - 8);
          byte[] certificateAgain = IntegrityState.certificateBytes;
          IntegrityState.certificateCounter = certificateAgain[-1881];
          boolean certificateResult = IntegrityState.certificateOk;
        }
      }

      boolean signatureChecksEnabled = !CommonUtilsKt.isDebugBuild();
      if (signatureChecksEnabled) {
        IntegrityState.resources.getConfiguration();
        if ((2 == 2 ? 1 : 0) == 0) {
          IntegrityState.signatureOk = false;
        }
      }
      int loadSignature;
      if (IntegrityState.signatureBytes == null && signatureChecksEnabled) {
        loadSignature = 1;
      } else {
        loadSignature = 0;
      }
      if (IntegrityState.signatureBytes == null && loadSignature != 0) {
        synchronized (IntegrityState.signatureLock) {
          if (IntegrityState.signatureBytes == null) {
            // Reads the signatures of this app's own package with the flags from signatureFlags
            // and keeps the bytes of the first entry; getPackageInfo's checked
            // NameNotFoundException reaches the outer catch.
            Signature[] signatures =
                AppContextHolder.get()
                    .getPackageManager()
                    .getPackageInfo(
                        AppContextHolder.get().getPackageName(), IntegrityState.signatureFlags())
                    .signatures;
            byte[] signatureData = ArrayHelpers.first(signatures).toByteArray();
            IntegrityState.setSignatureBytes(signatureData);
          }
        }
      }
      if (IntegrityState.signatureBytes != null || loadSignature != 0) {
        byte[] signature = IntegrityState.signatureBytes;
        // The signature passes when byte 227 equals 25; otherwise signatureOk is cleared, the
        // division throws when the counter is 12, and the read at index 5675 throws unless the
        // array is longer than 5675 bytes.
        if (signature[227] != 25) {
          IntegrityState.signatureOk = false;
          int counter = IntegrityState.signatureCounter;
          IntegrityState.signatureCounter = counter / (counter - 12);
          byte[] signatureAgain = IntegrityState.signatureBytes;
          IntegrityState.signatureCounter = signatureAgain[5675];
          boolean signatureResult = IntegrityState.signatureOk;
        }
      }

      boolean contextChecksEnabled = !CommonUtilsKt.isDebugBuild();
      if (contextChecksEnabled) {
        Configuration configuration = IntegrityState.configuration;
        if ((2 == 2 ? 1 : 0) == 0) {
          IntegrityState.contextOk = false;
        }
      }
      int loadContextInfo;
      if (IntegrityState.methodNames == null && contextChecksEnabled) {
        loadContextInfo = 1;
      } else {
        loadContextInfo = 0;
      }
      // Collects, once, reflection facts about the application context's runtime class: the first
      // public method named targetMethodName, the superclass simple name, and the set of all
      // public method names.
      if (IntegrityState.methodNames == null && loadContextInfo != 0) {
        synchronized (IntegrityState.contextLock) {
          if (IntegrityState.methodNames == null) {
            Context context = AppContextHolder.get();
            Class contextClass = context.getClass();
            Method[] methods = AppContextHolder.get().getClass().getMethods();
            int methodCount = methods.length;
            int methodIndex = 0;
            Method method;
            while (true) {
              if (methodIndex >= methodCount) {
                method = null;
                break;
              }
              // getMethods includes inherited public methods, so a match declared in a superclass
              // is found too; method ends as null when no name matches.
              method = methods[methodIndex];
              if (Checks.areEqual(
                  (Object) method.getName(), (Object) IntegrityState.targetMethodName())) {
                break;
              }
              methodIndex++;
            }
            IntegrityState.foundMethod = method;
            Class superclass = contextClass.getSuperclass();
            IntegrityState.superclassName = superclass != null ? superclass.getSimpleName() : null;
            Method[] allMethods = AppContextHolder.get().getClass().getMethods();
            Collection collection = new ArrayList<>(allMethods.length);
            for (Method each : allMethods) {
              collection.add(each.getName());
            }
            // Converting to a HashSet drops the duplicate names produced by overloads.
            HashSet names = CollectionHelpers.toHashSet((Iterable) collection);
            // getInterfaces lists only interfaces declared directly by the context class, so an
            // interface reached only through a superclass does not add the marker name.
            Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
            int interfaceCount = interfaces.length;
            int interfaceIndex = 0;
            int implementsTarget;
            while (true) {
              if (interfaceIndex >= interfaceCount) {
                implementsTarget = 0;
                break;
              }
              if (Checks.areEqual(interfaces[interfaceIndex], IntegrityState.targetInterface())) {
                implementsTarget = 1;
                break;
              }
              interfaceIndex++;
            }
            if (implementsTarget != 0) {
              names.add(IntegrityState.interfaceMarkerName());
            }
            IntegrityState.methodNames = names;
            IntegrityState.contextClassName = context.getClass().getSimpleName();
            IntegrityState.resolvedMethod = IntegrityState.foundMethod;
            // referenceName is taken from the superclass name, so the later check searches for the
            // context class name inside its superclass name.
            IntegrityState.setReferenceName(IntegrityState.superclassName);
          }
        }
      }
      contextCheck:
      {
        if (IntegrityState.methodNames != null || loadContextInfo != 0) {
          String referenceName = IntegrityState.referenceName;
          String className = IntegrityState.contextClassName;
          // The check passes only when three tests hold: the position StringSearch.indexOf reports
          // for the context class name within referenceName equals signatureCounter minus
          // certificateCounter, the resolved method's name (or fallbackMethodName when none) is
          // absent from the name set, and the superclass name has the expected length. With the
          // fields filled by the block above, a found method's name is in the set, so the middle
          // test passes only when no method was found.
          if (StringSearch.indexOf((CharSequence) referenceName, className, 0, false, 6)
              == IntegrityState.signatureCounter - IntegrityState.certificateCounter) {
            HashSet<String> names = IntegrityState.methodNames;
            Method resolved = IntegrityState.resolvedMethod;
            String name;
            if (resolved == null || (name = resolved.getName()) == null) {
              name = IntegrityState.fallbackMethodName();
            }
            if (!names.contains(name)) {
              String superName = IntegrityState.superclassName;
              if (superName.length() == IntegrityState.expectedSuperclassNameLength()) {
                break contextCheck;
              }
            }
          }
          // A failed context check does not throw; it clears contextOk and passes primaryBuffer
          // and secondaryBuffer to ArrayHelpers.wipe and CollectionHelpers.clearBytes.
          IntegrityState.contextOk = false;
          byte[] buffer = IntegrityState.primaryBuffer;
          ArrayHelpers.wipe(buffer);
          byte[] otherBuffer = IntegrityState.secondaryBuffer;
          CollectionHelpers.clearBytes(otherBuffer);
          boolean contextResult = IntegrityState.contextOk;
        }
      }

      // The token check only runs when DebugFlags.premiumActive is set. A missing purchase, a missing
      // token, or a token shorter than 4 chars all count as a mismatch.
      if (DebugFlags.premiumActive) {
        BillingManager billingManager = BillingManager.INSTANCE;
        Purchase purchase = BillingManager.lastPurchase;
        Character tokenChar;
        String token;
        if (purchase != null && (token = purchase.getOrderId()) != null) {
          // A mismatch only clears licenseOk; it neither throws nor changes the counter computed
          // below.
          tokenChar = KotlinExtensions.charOrNull(token, 3);
        } else {
          tokenChar = null;
        }
        char expectedChar = IntegrityState.tokenCharAt3();
        if (tokenChar == null || tokenChar.charValue() != expectedChar) {
          IntegrityState.licenseOk = false;
        }
      }

      // Example: with a stored count of 5, both flags true gives 6; if either flag is false the
      // count becomes 0 + 1 = 1, and the reset after the second round turns that into 0.
      long newCount =
          ((IntegrityState.certificateOk && IntegrityState.signatureOk ? 1 : 0) == 0
                  ? 0L
                  : changeCount)
              + 1L;

      // The second round repeats the certificate, signature, context and token checks against the
      // ...Check byte fields with different offsets, clearing the same flags as the first round.
      boolean certificateChecksEnabled2 = !CommonUtilsKt.isDebugBuild();
      if (certificateChecksEnabled2) {
        Utils.trace("appContext.resources");
        if ((2 == 2 ? 1 : 0) == 0) {
          IntegrityState.certificateOk = false;
        }
      }
      int loadCertificate2;
      if (IntegrityState.certificateBytesCheck == null && certificateChecksEnabled2) {
        loadCertificate2 = 1;
      } else {
        loadCertificate2 = 0;
      }
      if (IntegrityState.certificateBytesCheck == null && loadCertificate2 != 0) {
        synchronized (IntegrityState.certificateLock) {
          if (IntegrityState.certificateBytesCheck == null) {
            IntegrityState.setCertificateBytes(CommonUtilsKt.a1());
          }
        }
      }
      certificateCheck2:
      {
        if (IntegrityState.certificateBytesCheck != null || loadCertificate2 != 0) {
          byte[] certificate = IntegrityState.certificateBytesCheck;
          // Passes when byte 47 holds 36 and f126(47) equals byte 51 read unsigned plus 74; for
          // example, a byte 51 of 10 requires f126(47) to return 84.
          if (certificate[47] == 36) {
            int expected =
                ((Number) ChannelOptionsViewModel$4.INSTANCE.invoke(Integer.valueOf(47)))
                    .intValue();
            byte[] certificateAgain = IntegrityState.certificateBytesCheck;
            if (expected == (certificateAgain[51] & 0xff) + 74) {
              break certificateCheck2;
            }
          }
          // Same failure steps as the first round: the division throws when the counter is 8, and
          // the read at index 1692 throws unless the array is longer than that.
          IntegrityState.certificateOk = false;
          int counter = IntegrityState.certificateCounter;
          IntegrityState.certificateCounter = counter / (counter - 8);
          byte[] certificateAgain = IntegrityState.certificateBytesCheck;
          IntegrityState.certificateCounter = certificateAgain[1692];
          boolean certificateResult = IntegrityState.certificateOk;
        }
      }

      boolean signatureChecksEnabled2 = !CommonUtilsKt.isDebugBuild();
      if (signatureChecksEnabled2) {
        IntegrityState.resources.getConfiguration();
        if ((2 == 2 ? 1 : 0) == 0) {
          IntegrityState.signatureOk = false;
        }
      }
      int loadSignature2;
      if (IntegrityState.signatureBytesCheck == null && signatureChecksEnabled2) {
        loadSignature2 = 1;
      } else {
        loadSignature2 = 0;
      }
      if (IntegrityState.signatureBytesCheck == null && loadSignature2 != 0) {
        synchronized (IntegrityState.signatureLock) {
          if (IntegrityState.signatureBytesCheck == null) {
            Context context = AppContextHolder.get();
            byte[] signatureData =
                context
                    .getPackageManager()
                    .getPackageInfo(context.getPackageName(), IntegrityState.signatureFlags())
                    .signatures[0]
                    .toByteArray();
            IntegrityState.setSignatureBytes(signatureData);
          }
        }
      }
      if (IntegrityState.signatureBytesCheck != null || loadSignature2 != 0) {
        byte[] signature = IntegrityState.signatureBytesCheck;
        // Fails when byte 234 is not -110; the failure path ends with a read at index -25740,
        // which throws ArrayIndexOutOfBoundsException unless the division has already thrown.
        if (signature[234] != -110) {
          IntegrityState.signatureOk = false;
          int counter = IntegrityState.signatureCounter;
          IntegrityState.signatureCounter = counter / (counter - 12);
          byte[] signatureAgain = IntegrityState.signatureBytesCheck;
          IntegrityState.signatureCounter = signatureAgain[-25740];
          boolean signatureResult = IntegrityState.signatureOk;
        }
      }

      boolean contextChecksEnabled2 = !CommonUtilsKt.isDebugBuild();
      if (contextChecksEnabled2) {
        Configuration configuration = IntegrityState.configuration;
        if ((2 == 2 ? 1 : 0) == 0) {
          IntegrityState.contextOk = false;
        }
      }
      int loadContextInfo2;
      if (IntegrityState.methodNames == null && contextChecksEnabled2) {
        loadContextInfo2 = 1;
      } else {
        loadContextInfo2 = 0;
      }
      if (IntegrityState.methodNames == null && loadContextInfo2 != 0) {
        synchronized (IntegrityState.contextLock) {
          if (IntegrityState.methodNames == null) {
            Context context = AppContextHolder.get();
            Class contextClass = context.getClass();
            Method[] methods = AppContextHolder.get().getClass().getMethods();
            int methodCount = methods.length;
            int methodIndex = 0;
            Method method;
            while (true) {
              if (methodIndex >= methodCount) {
                method = null;
                break;
              }
              method = methods[methodIndex];
              if (Checks.areEqual(
                  (Object) method.getName(), (Object) IntegrityState.targetMethodName())) {
                break;
              }
              methodIndex++;
            }
            IntegrityState.foundMethod = method;
            Class superclass = contextClass.getSuperclass();
            IntegrityState.superclassName = superclass != null ? superclass.getSimpleName() : null;
            Method[] allMethods = AppContextHolder.get().getClass().getMethods();
            Collection collection = new ArrayList<>(allMethods.length);
            for (Method each : allMethods) {
              collection.add(each.getName());
            }
            HashSet names = CollectionHelpers.toHashSet((Iterable) collection);
            Class[] interfaces = AppContextHolder.get().getClass().getInterfaces();
            int interfaceCount = interfaces.length;
            int interfaceIndex = 0;
            int implementsTarget;
            while (true) {
              if (interfaceIndex >= interfaceCount) {
                implementsTarget = 0;
                break;
              }
              if (Checks.areEqual(interfaces[interfaceIndex], IntegrityState.targetInterface())) {
                implementsTarget = 1;
                break;
              }
              interfaceIndex++;
            }
            if (implementsTarget != 0) {
              names.add(IntegrityState.interfaceMarkerName());
            }
            // Same data as the first round, stored through setters; when the first round already
            // filled methodNames, this block is skipped.
            IntegrityState.setMethodNames(names);
            IntegrityState.setContextClassName(context.getClass().getSimpleName());
            IntegrityState.setResolvedMethod(IntegrityState.getFoundMethod());
            IntegrityState.setReferenceName(IntegrityState.getSuperclassName());
          }
        }
      }
      contextCheck2:
      {
        if (IntegrityState.methodNames != null || loadContextInfo2 != 0) {
          String referenceName = IntegrityState.referenceName;
          String className = IntegrityState.contextClassName;
          if (StringSearch.indexOf((CharSequence) referenceName, className, 0, false, 6)
              == IntegrityState.signatureCounter - IntegrityState.certificateCounter) {
            HashSet<String> names = IntegrityState.methodNames;
            // Unlike the first round, the middle test here requires the interface marker name to
            // be absent, so a context class that directly implements targetInterface fails this
            // check when the set was built by the blocks above.
            if (!names.contains(IntegrityState.interfaceMarkerName())) {
              String superName = IntegrityState.superclassName;
              if (superName.length() == IntegrityState.expectedSuperclassNameLength()) {
                break contextCheck2;
              }
            }
          }
          IntegrityState.contextOk = false;
          byte[] buffer = IntegrityState.primaryBuffer;
          ArrayHelpers.wipe(buffer);
          byte[] otherBuffer = IntegrityState.secondaryBuffer;
          CollectionHelpers.clearBytes(otherBuffer);
          boolean contextResult = IntegrityState.contextOk;
        }
      }

      if (DebugFlags.premiumActive) {
        BillingManager billingManager = BillingManager.INSTANCE;
        Purchase purchase = BillingManager.lastPurchase;
        Character tokenChar;
        String token;
        if (purchase != null && (token = purchase.getOrderId()) != null) {
          // The second token test compares the character at index 8, so an order id needs at least
          // 9 characters to pass.
          tokenChar = KotlinExtensions.charOrNull(token, 8);
        } else {
          tokenChar = null;
        }
        char expectedChar = IntegrityState.tokenCharAt8();
        if (tokenChar == null || tokenChar.charValue() != expectedChar) {
          IntegrityState.licenseOk = false;
        }
      }

      // Nothing here sets the flags back to true, so a flag cleared in either round or in any
      // earlier call forces the stored counter to 0.
      if ((IntegrityState.certificateOk && IntegrityState.signatureOk ? 1 : 0) == 0) {
        newCount = 0L;
      }
      AppSettings settingsForUpdate = AppSettings.instance;
      // Written back through the same delegate property it was read from.
      AppSettings.updateChannelsCounter.setValue(
          settingsForUpdate, AppSettings.propertyRefs[161], Long.valueOf(newCount));
    } catch (Throwable thrown) {
      // Catches everything, including the exceptions thrown on the failure paths and checked
      // exceptions from getPackageInfo, and rethrows it unchanged via sneakyThrow.
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public void onCleared() {
    // Removes the static listener reference taken in the constructor, so the shared list no longer
    // holds this view model.
    AppConstants.playlistListeners.remove(this);
  }

  public final MediatorData<ChannelRow> getOptionsMediator() {
    return optionsMediator;
  }

  public final LiveData<Integer> getCountLiveData() {
    return countLiveData;
  }

  public final LiveData<PlaylistForSettings> getChannelLiveData() {
    return channelLiveData;
  }

  /**
   * Detaches the previous repository source before attaching a new one, so repeated calls leave
   * only one source feeding optionsMediator and a stale source cannot overwrite the current value.
   */
  public final void observeActiveOptions() {
    LiveData<ChannelRow> previous = activeOptionsLiveData;
    if (previous != null) {
      optionsMediator.removeSource(previous);
    }

    LiveData existing = ChannelGroupOptionsRepositoryKt.observeGroupOptions(channelGroupData);
    activeOptionsLiveData = existing;
    MediatorData<ChannelRow> mediator = optionsMediator;
    mediator.addSource(
        existing,
        new ValueConsumer() {
          @Override
          public void accept(Object value) {
            // Forwards each emission, null included, directly into optionsMediator.
            ChannelRow options = (ChannelRow) value;
            ChannelOptionsViewModel.this.optionsMediator.setValue(options);
          }
        });
  }

  // Rethrows checked exceptions (such as those from getPackageInfo) without wrapping them.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  /**
   * Stateless marker payload for refreshEvent; only the single INSTANCE is created here.
   */
  public static final class RefreshEvent {
    public static final ChannelOptionsViewModel.RefreshEvent INSTANCE;

    static {
      INSTANCE = new ChannelOptionsViewModel.RefreshEvent();
    }
  }
}

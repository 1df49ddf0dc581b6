/*
 * Holds all integrity-check state as public static fields with plain accessors. There is one copy
 * per class loader, and it is seen through this class and through every subclass name. Byte arrays
 * come in through init, set, store and load methods, many of which point several fields at one
 * array. Names, reflected methods and interfaces sit in plain slots, lock objects are made once at
 * class load, and the boolean flags start true. Nothing here takes a lock or compares anything:
 * callers own the locking, the order of writes and the checks, and the last write to a field wins.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;

import ar.zalvilin.core.util.CommonUtilsKt;

import java.lang.reflect.Method;
import java.util.HashSet;

/**
 * The state of the integrity checks, shared by every check in the app under the names its callers
 * use (IntegrityState, IntegrityCheck, IntegrityChecks, AppIntegrity, SignatureCheck,
 * ActivityWrapper and Settings extend this class): the lazily loaded byte arrays (the
 * app's own bytes and the signing certificate), the names read from the application context
 * class, the locks that guard their loading, and the flags that a failed check clears.
 * Values the checks compare against (expected names, interfaces, lengths, marker characters) are
 * not part of this tree: those fields keep their type's default.
 */
public class CoreSettings {
    public static int Adapter;
    /**
     * Every boolean field in this class starts true and changes only through its setter or a
     * direct write. No method here sets a flag back to true by itself, so a flag that a caller
     * clears stays false until some caller passes true again.
     */
    public static boolean accountState = true;
    public static byte[] altKeyBytes;
    public static char altMarker;
    public static byte[] altSignatureBytes;
    /**
     * This is evaluated while the class initialises. The first use of any static member, through
     * this name or a subclass name, therefore calls App.getAppContext(). If that throws,
     * initialisation fails with ExceptionInInitializerError, and every later use throws
     * NoClassDefFoundError instead of retrying.
     */
    public static Configuration appConfiguration = App.getAppContext().getResources().getConfiguration();
    public static byte[] appData;
    public static int appDataCode;
    public static int appDataCounter;
    /**
     * Each lock field holds its own Object, made once at class load. Two threads exclude each
     * other only when they synchronize on the same object: appDataLock and dataLock, for example,
     * do not exclude each other. The fields are not final. Assigning a new Object to one while a
     * thread holds the old one would let a second thread in at the same time, so these fields must
     * keep their first value.
     */
    public static Object appDataLock = new Object();
    public static boolean appDataValid = true;
    public static String appMethodName;
    /**
     * appResources, configuration and resources each make their own call to App.getAppContext() at
     * class load rather than copying appConfiguration. All four are fixed at that moment, and no
     * method here reads them again from the context.
     */
    public static Resources appResources = App.getAppContext().getResources();
    public static byte[] backupBytesA;
    public static byte[] backupBytesB;
    public static byte[] backupData;
    public static byte[] backupDataValue;
    public static byte[] backupSignature;
    public static byte[] backupSignatureBytes;
    public static byte[] baseBytes;
    public static int baseValue;
    public static int binaryBytesB;
    public static Class<?> blockedContextClass;
    /**
     * Unlike the other name fields, this one holds a fresh Object rather than a String, so
     * getBlockedName() never returns null unless something assigns null to it.
     */
    public static Object blockedName = new Object();
    public static boolean booleanA = true;
    public static boolean booleanB = true;
    public static boolean booleanC = true;
    public static byte byteA;
    public static byte[] byteArrayA;
    public static byte[] byteArrayB;
    public static byte byteB;
    public static byte[] byteValueA;
    public static int bytesCheckValue;
    public static Object bytesLock = new Object();
    public static boolean bytesValid = true;
    public static boolean cacheFlag = true;
    public static byte cachedByte;
    public static Method cachedContextMethod;
    public static Method cachedMethod;
    public static Method cachedMethodA;
    public static Method cachedMethodAlt;
    public static Method cachedMethodB;
    public static Method cachedMethodC;
    public static Method cachedMethodCopy;
    public static String cachedMethodText;
    public static String cachedSuperclassName;
    public static Class<?> callbackInterfaceName;
    public static byte[] certificateBytes;
    public static byte[] certificateBytesCheck;
    public static int certificateCounter;
    public static Object certificateLock = new Object();
    public static boolean certificateOk = true;
    public static byte checkByte;
    public static byte[] checkPointer;
    public static int checkValueA;
    public static int checkValueB;
    public static String checkedClassName;
    public static Class<?> checkedInterface;
    public static Method checkedMethod;
    public static String checkedName;
    public static String checkedSuperclassName;
    public static String checkedTag;
    public static byte[] checksumBytes;
    public static Object checksumLock = new Object();
    public static int checksumTrap;
    public static boolean checksumValid = true;
    public static boolean classCheckOk = true;
    public static boolean classCheckPassed = true;
    public static boolean classCheckValid = true;
    public static Object classInfoLock = new Object();
    public static Object classInfoLockObject = new Object();
    public static Object classLock = new Object();
    public static String className;
    public static String classNameFragment;
    public static int classNameLength;
    public static String classNameSource;
    public static String classNameText;
    public static boolean classUnsupported = true;
    public static boolean classValid = true;
    public static Configuration configuration = App.getAppContext().getResources().getConfiguration();
    public static int configurationValue;
    public static boolean contextCheckPassed = true;
    public static String contextClassName;
    public static Class<?> contextInterface;
    public static Object contextLock = new Object();
    public static Method contextMethod;
    public static String contextMethodName;
    /**
     * contextMethodNames, knownNames and methodNames are plain HashSets that stay null until set.
     * A HashSet is not thread-safe, so a caller that adds to one while another thread reads it
     * needs a lock shared by both sides.
     */
    public static HashSet<String> contextMethodNames;
    public static boolean contextOk = true;
    public static String contextSuperclassName;
    public static boolean contextValid = true;
    public static String copiedClassName;
    public static String currentTag;
    public static String currentTag2;
    public static char dashSymbol2;
    public static byte[] dataBytes;
    public static boolean dataCheckOk = true;
    public static boolean dataCheckPassed = true;
    public static int dataCheckValue;
    public static int dataCounter;
    public static Object dataLock = new Object();
    public static int dataMarker;
    public static boolean dataValid = true;
    public static String defaultMethodName;
    public static String defaultName1;
    public static String defaultName2;
    public static byte[] dexBytes;
    public static boolean dexCheckPassed = true;
    public static int dexCheckValue;
    public static Object dexLock = new Object();
    public static byte[] digest;
    public static boolean digestCheckPassed = true;
    public static Object digestLock = new Object();
    public static int digestMarker;
    public static int digestValue;
    public static char dotSymbol;
    public static char dotSymbol1;
    public static char dotSymbol2;
    public static int endMark;
    public static boolean environmentCheckPassed = true;
    public static boolean environmentFlag = true;
    public static Object environmentLock = new Object();
    public static boolean environmentState = true;
    public static boolean environmentValid = true;
    public static String excludedName;
    public static char expectedChar;
    public static char expectedCharA;
    public static char expectedCharB;
    public static String expectedClassName;
    public static int expectedClassNameLength;
    public static Class<?> expectedInterface;
    public static char expectedKeyChar;
    public static int expectedLength;
    public static char expectedMarkerChar;
    public static int expectedMarkerLength;
    public static String expectedMethodName;
    public static String expectedName;
    public static int expectedNameLength;
    public static char expectedPurchaseChar;
    public static int expectedSuperNameLength;
    public static int expectedSuperclassNameLength;
    public static int expectedTagLength;
    public static byte[] extraBytes;
    public static String extraMethodName;
    public static String fallbackMethodName;
    public static String fallbackMethodNameA;
    public static String fallbackMethodNameB;
    public static String fallbackNameA;
    public static String fallbackNameB;
    public static int fhfhgf2;
    public static String fileNames;
    public static boolean firstCheckPassed = true;
    public static char firstTokenMarker;
    public static int firstValue;
    public static Class<?> forbiddenContextClass;
    public static String forbiddenMethodName;
    public static Method foundMethod;
    public static Method foundMethodCopy;
    public static byte[] hashBytes;
    public static int hashCounter;
    public static Object hashLock = new Object();
    public static boolean hashValid = true;
    public static byte[] hashedBytes;
    /**
     * hfkfdls, knownNamesFlags, packageFlags, packageInfoFlags and signatureFlags all start as
     * PackageManager.GET_SIGNATURES. Only signatureFlags reaches the package lookups below, so
     * changing any of the other four does not change what getPackageInfo() or packageInfo() asks
     * for.
     */
    public static int hfkfdls = PackageManager.GET_SIGNATURES;
    public static Class<?> hookInterface;
    public static String hookMethodName;
    public static String hostClassName;
    public static Class<?> ihc22;
    public static Class<?> ihc3;
    public static Method im1;
    public static Method im2;
    public static String in1;
    public static String in12;
    public static String in2;
    public static String in22;
    public static String in32;
    public static Method initialHandling;
    public static int intValue;
    public static byte[] integrityBytes;
    public static Object integrityBytesLock = new Object();
    public static boolean integrityBytesValid = true;
    public static byte[] integrityData;
    public static Object integrityDataLock = new Object();
    public static Method integrityHash;
    public static int integrityMarker;
    public static Class<?> interfaceClass;
    public static String interfaceMarker;
    public static String interfaceMarkerName;
    public static String interfaceMethodName;
    public static Class<?> interfaceType;
    public static String intermediateName;
    public static boolean isInitialized = true;
    public static boolean isInitializedB = true;
    public static boolean isInitializedC = true;
    public static Method isUpgradeable;
    public static byte[] keyBytes;
    public static boolean keyCheckPassed = true;
    public static Object keyLock = new Object();
    public static int keyOffset;
    public static byte keyProbe;
    public static int keyQuotient;
    public static HashSet<String> knownNames;
    public static int knownNamesFlags = PackageManager.GET_SIGNATURES;
    public static Object knownNamesLock = new Object();
    public static Method lastMethod;
    public static byte lazyByte;
    public static byte[] lazyBytesA;
    public static byte[] lazyBytesB;
    public static byte[] lazyCoreCodeLength;
    public static byte[] lazyDotSymbol;
    public static byte[] lazyHandlerClass;
    public static byte[] lazyHandlerClassAlt;
    public static byte[] lazyIn1;
    public static byte[] lazyIn3Bytes;
    public static byte[] lazyTemp;
    public static char licenseKeyChar;
    public static boolean licenseOk = true;
    public static boolean licenseValid = true;
    public static int limitValue;
    public static byte[] loadedBytes;
    public static Object lock = new Object();
    public static Object lockA = new Object();
    public static Object lockB = new Object();
    public static Object lockC = new Object();
    public static Object lockD = new Object();
    public static Object lockI = new Object();
    public static Method lookedUpMethod;
    public static Method lookupMethod;
    public static String lookupMethodName;
    public static Method lookupMethodValue;
    public static byte markerA;
    public static byte markerB;
    public static char markerChar;
    public static Class<?> markerInterface;
    public static String markerMethodName;
    public static String markerName;
    public static String markerText;
    public static String markerTextValue;
    public static boolean markerValid = true;
    public static Method matchedMethod;
    public static Method matchedMethodCopy;
    public static Object methodLock = new Object();
    public static HashSet<String> methodNames;
    public static Object methodNamesLock = new Object();
    public static Method methodSnapshot;
    public static Object namesLock = new Object();
    public static boolean namesValid = true;
    public static String nsaAppClassName;
    public static HashSet<String> nsaExpectedMethods;
    public static String nsaFallbackAppClassName;
    public static Method nsaFallbackFprintVersion;
    public static String nsaFingerprint;
    public static Method nsaFprintVersion;
    public static byte[] nsaKeyBytes;
    public static byte[] nsaKeyBytesF;
    /**
     * A byte[] field and the method declared further down share this name. Java keeps fields and
     * methods in separate namespaces, so the method simply returns this field.
     */
    public static byte[] onIntegrityBytesMismatch;
    public static boolean opacityVal = true;
    public static int packageFlags = PackageManager.GET_SIGNATURES;
    public static int packageInfoFlags = PackageManager.GET_SIGNATURES;
    public static byte[] packageSignatureBytes;
    public static byte[] penaltyBytesA;
    public static byte[] penaltyBytesB;
    public static String pendingTag;
    public static int period;
    public static boolean playbackAllowed = true;
    public static boolean playbackFlagA = true;
    public static boolean playbackFlagB = true;
    public static boolean playbackFlagC = true;
    public static boolean playbackFlagD = true;
    public static boolean playbackFlagE = true;
    /**
     * Written only by setPrimaryBytesA. After that call it is the same array as primaryBytesA, so
     * sorting or reversing it in place also reorders primaryBytesA, backupBytesA and the other
     * fields that call set.
     */
    public static byte[] playerMenuItemsPositions;
    public static byte[] primaryBuffer;
    public static byte primaryByte;
    public static byte[] primaryBytes;
    public static byte[] primaryBytesA;
    public static byte[] primaryBytesAlt;
    public static byte[] primaryBytesB;
    public static byte[] primaryBytesC;
    public static byte[] primaryBytesD;
    public static byte[] primaryBytesE;
    public static byte[] primaryBytesF;
    public static byte[] primaryBytesG;
    public static byte[] primaryBytesH;
    public static Object primaryBytesLock = new Object();
    public static byte[] primaryBytesMirror;
    public static byte[] primaryBytesShadow;
    public static boolean primaryCheckPassed = true;
    public static int primaryCheckValue;
    public static int primaryCounter;
    public static byte[] primaryDigest;
    public static boolean primaryFlag = true;
    public static int primaryInt;
    public static Object primaryLock = new Object();
    public static int primaryMarker;
    public static Method primaryMethod;
    public static byte[] primaryPayload;
    public static int primarySeed;
    public static boolean primaryValid = true;
    public static boolean primaryVerified = true;
    public static boolean purchaseCheckPassed = true;
    public static boolean purchaseFlag = true;
    public static boolean purchaseValid = true;
    public static boolean quaternaryVerified = true;
    public static byte[] referenceBytes;
    public static String referenceClassName;
    public static int referenceCode;
    public static byte[] referenceData;
    public static Object referenceDataLock = new Object();
    public static Object referenceLock = new Object();
    public static Method referenceMethod;
    public static String referenceName;
    public static boolean reflectionCheckPassed = true;
    public static Object reflectionLock = new Object();
    public static Class<?> rejectedContextClass;
    public static byte remoteByte;
    public static Method resolvedMethod;
    public static byte resourceByte;
    public static byte[] resourceBytes;
    public static byte[] resourceBytesBackup;
    public static byte[] resourceBytesCopy;
    public static boolean resourceCheckPassed = true;
    public static int resourceCheckValue;
    public static byte[] resourceKeyA;
    public static byte[] resourceKeyB;
    public static Object resourceLock = new Object();
    public static int resourceRatio;
    public static int resourceSeed;
    public static Resources resources = App.getAppContext().getResources();
    public static boolean resourcesValid = true;
    public static Class<?> restrictedContextClass;
    public static int retryCount;
    public static int retryLimit;
    public static String savedClassName;
    public static Method savedContextMethod;
    public static Method savedMethod;
    public static String savedSuperclassName;
    public static String savedTag;
    public static int scratchA;
    public static int scratchB;
    public static String searchPattern;
    public static String searchText;
    public static String searchToken;
    public static boolean secondCheckPassed = true;
    public static String secondMarkerName;
    public static char secondTokenMarker;
    public static int secondValue;
    public static byte[] secondaryBuffer;
    public static byte secondaryByte;
    public static byte[] secondaryBytes;
    public static byte[] secondaryBytesA;
    public static byte[] secondaryBytesAlt;
    public static byte[] secondaryBytesB;
    public static byte[] secondaryBytesD;
    public static byte[] secondaryBytesE;
    public static byte[] secondaryBytesF;
    public static byte[] secondaryBytesG;
    public static byte[] secondaryBytesH;
    public static Object secondaryBytesLock = new Object();
    public static boolean secondaryCheckPassed = true;
    public static int secondaryCounter;
    public static byte[] secondaryKeyBytes;
    public static byte secondaryLazyByte;
    public static Object secondaryLock = new Object();
    public static byte secondaryMarker;
    public static Method secondaryMethod;
    public static byte[] secondaryPayload;
    public static boolean secondaryValid = true;
    public static int secondaryValue;
    public static boolean secondaryVerified = true;
    public static boolean sessionCheckPassed = true;
    public static boolean sessionContext = true;
    public static Method sessionMethod;
    public static String sessionTag;
    public static String sessionTagAlt;
    public static String sessionTagEncoded;
    public static int shift;
    public static byte[] signature;
    public static byte signatureByte;
    public static byte[] signatureBytes;
    public static byte[] signatureBytesA;
    public static byte[] signatureBytesB;
    public static byte[] signatureBytesCheck;
    public static byte[] signatureBytesCopy;
    public static byte[] signatureBytesF;
    public static byte[] signatureBytesMirror;
    public static byte[] signatureBytesShadow;
    public static boolean signatureCheckOk = true;
    public static boolean signatureCheckPassed = true;
    public static int signatureCheckValue;
    public static int signatureCode;
    public static int signatureCounter;
    public static byte[] signatureData;
    public static byte[] signatureDigest;
    public static boolean signatureFlag = true;
    /**
     * The one flags field that the two package lookup methods read. It is not final, so an
     * assignment to it changes every later lookup.
     */
    public static int signatureFlags = PackageManager.GET_SIGNATURES;
    public static int signatureIndex;
    public static int signatureInt;
    public static Object signatureLock = new Object();
    public static Object signatureLockObject = new Object();
    public static int signatureMarker;
    public static int signatureOffset;
    public static boolean signatureOk = true;
    public static byte signatureProbe;
    public static int signatureQuotient;
    public static int signatureRatio;
    public static int signatureRetryCount;
    public static int signatureSeed;
    public static boolean signatureState = true;
    public static int signatureTrap;
    public static boolean signatureUnsupported = true;
    public static boolean signatureValid = true;
    public static String simpleClassName;
    public static boolean sourceCheckPassed = true;
    public static int startMark;
    public static String superName;
    public static String superSimpleName;
    public static String superclassName;
    public static String superclassNameCopy;
    public static int superclassNameLength;
    public static String superclassNameText;
    public static String superclassSnapshot;
    public static Class<?> suspectContextClass;
    public static String suspectMethodName;
    public static Class<?> targetInterface;
    public static Method targetMethod;
    public static Method targetMethodA;
    public static Method targetMethodB;
    public static Method targetMethodCopy;
    public static String targetMethodName;
    public static int temp32;
    public static boolean ternaryVerified = true;
    public static boolean thirdCheckPassed = true;
    public static int timeoutSeconds;
    public static char tokenCharAt3;
    public static char tokenCharAt8;
    /**
     * A fresh Object made at class load. Nothing in this class reads it except as a plain static
     * field.
     */
    public static Object trackingInstance = new Object();
    public static String upgradeElement;
    public static boolean variantUnsuported = true;
    public static Class<?> watchedInterface;
    public static String watchedMethodName;
    public static byte[] wipedBytes;

    public static void afterWipe() { }
    /**
     * Every getter from here down returns the field as it stands, with no loading or checking. An
     * unset reference gives null, an unset int gives 0, and an unset char gives the zero char. A
     * byte[] or HashSet getter returns the stored object, not a copy, so writing into the result
     * changes what every field holding that object shows.
     */
    public static byte[] backupDataValue() { return backupDataValue; }
    public static byte[] backupSignatureBytes() { return backupSignatureBytes; }
    public static byte[] baseBytes() { return baseBytes; }
    /**
     * checkedInterface() and getCheckedInterface() read the same field, as className() and
     * classNameValue() do for className, so any of these pairs can be swapped with no change in
     * result.
     */
    public static Class<?> checkedInterface() { return checkedInterface; }
    /**
     * classInfoLockObject and classLock are two separate objects, and classInfoLock is a third.
     * Code that synchronizes on one of them does not exclude code that holds another.
     */
    public static Object classInfoLockObject() { return classInfoLockObject; }
    public static Object classLock() { return classLock; }
    public static String className() { return className; }
    public static String classNameFragment() { return classNameFragment; }
    public static int classNameLength() { return classNameLength; }
    public static String classNameSource() { return classNameSource; }
    public static String classNameText() { return classNameText; }
    public static String classNameValue() { return className; }
    public static void commitPrimaryByte() { }
    public static void commitSecondaryByte() { }
    public static int configurationValue() { return configurationValue; }
    public static Class<?> contextInterface() { return contextInterface; }
    public static Object contextLock() { return contextLock; }
    public static String contextMethodName() { return contextMethodName; }
    public static HashSet<String> contextMethodNames() { return contextMethodNames; }
    public static int dataCounterValue() { return dataCounter; }
    public static String defaultMethodName() { return defaultMethodName; }
    /**
     * Returns appConfiguration as captured at class load and loads nothing, despite its name.
     * getContextInfo, prepare, prepareChecks, prepareClassCheck, prepareContextCheck, refresh,
     * touchConfiguration, touchContext and verifyCoreState return that same object. Called for
     * their side effect, they only force class initialisation on the first use.
     */
    public static Configuration ensureLoaded() { return appConfiguration; }
    public static char expectedChar() { return expectedChar; }
    public static String expectedClassName() { return expectedClassName; }
    public static int expectedClassNameLength() { return expectedClassNameLength; }
    public static Class<?> expectedInterface() { return expectedInterface; }
    public static char expectedKeyChar() { return expectedKeyChar; }
    public static char expectedMarkerChar() { return expectedMarkerChar; }
    public static int expectedMarkerLength() { return expectedMarkerLength; }
    public static String expectedMethodName() { return expectedMethodName; }
    public static int expectedNameLength() { return expectedNameLength; }
    public static int expectedSuperclassNameLength() { return expectedSuperclassNameLength; }
    public static int expectedTagLength() { return expectedTagLength; }
    public static byte[] extraBytes() { return extraBytes; }
    public static String extraMethodName() { return extraMethodName; }
    public static String fallbackMethodName() { return fallbackMethodName; }
    public static String fallbackMethodNameA() { return fallbackMethodNameA; }
    public static String fallbackMethodNameB() { return fallbackMethodNameB; }
    public static Class<?> forbiddenContextClass() { return forbiddenContextClass; }
    /**
     * altKeyBytes is written only by setKeyBytes, which stores the same array in keyBytes. After
     * setKeyBytes(k), getAltKeyBytes() == getKeyBytes() holds until one of the two fields is
     * assigned directly.
     */
    public static byte[] getAltKeyBytes() { return altKeyBytes; }
    public static char getAltMarker() { return altMarker; }
    /**
     * altSignatureBytes is written only by setSignatureBytes, so it follows that method's array
     * and no other.
     */
    public static byte[] getAltSignatureBytes() { return altSignatureBytes; }
    public static Configuration getAppConfiguration() { return appConfiguration; }
    public static String getAppMethodName() { return appMethodName; }
    public static Resources getAppResources() { return appResources; }
    public static byte[] getBackupBytesA() { return backupBytesA; }
    public static byte[] getBackupBytesB() { return backupBytesB; }
    public static int getBaseValue() { return baseValue; }
    public static Class<?> getBlockedContextClass() { return blockedContextClass; }
    public static Object getBlockedName() { return blockedName; }
    public static byte[] getByteArrayA() { return byteArrayA; }
    public static byte[] getByteArrayB() { return byteArrayB; }
    public static byte[] getByteValueA() { return byteValueA; }
    public static Method getCachedMethodA() { return cachedMethodA; }
    public static Method getCachedMethodAlt() { return cachedMethodAlt; }
    public static Method getCachedMethodB() { return cachedMethodB; }
    public static Method getCachedMethodC() { return cachedMethodC; }
    public static String getCachedMethodText() { return cachedMethodText; }
    public static Class<?> getCallbackInterfaceName() { return callbackInterfaceName; }
    public static Class<?> getCheckedInterface() { return checkedInterface; }
    public static String getCheckedName() { return checkedName; }
    /**
     * Returns the configuration field, which was read separately at class load, not
     * appConfiguration. The two hold whatever getResources().getConfiguration() returned on each
     * of those calls.
     */
    public static Configuration getConfiguration() { return configuration; }
    public static String getContextClassName() { return contextClassName; }
    public static Configuration getContextInfo() { return appConfiguration; }
    public static Object getContextLock() { return contextLock; }
    public static Method getContextMethod() { return contextMethod; }
    public static HashSet<String> getContextMethodNames() { return contextMethodNames; }
    public static String getContextSuperclassName() { return contextSuperclassName; }
    public static String getCurrentTag() { return currentTag; }
    public static char getDashSymbol2() { return dashSymbol2; }
    public static String getDefaultName1() { return defaultName1; }
    public static String getDefaultName2() { return defaultName2; }
    public static byte[] getDexBytes() { return dexBytes; }
    public static int getDexCheckValue() { return dexCheckValue; }
    public static Object getDexLock() { return dexLock; }
    public static char getDotSymbol() { return dotSymbol; }
    public static char getDotSymbol1() { return dotSymbol1; }
    public static char getDotSymbol2() { return dotSymbol2; }
    public static int getEndMark() { return endMark; }
    public static Object getEnvironmentLock() { return environmentLock; }
    public static String getExcludedName() { return excludedName; }
    public static char getExpectedChar() { return expectedChar; }
    public static char getExpectedCharA() { return expectedCharA; }
    public static char getExpectedCharB() { return expectedCharB; }
    public static String getExpectedClassName() { return expectedClassName; }
    public static int getExpectedClassNameLength() { return expectedClassNameLength; }
    public static Class<?> getExpectedInterface() { return expectedInterface; }
    public static int getExpectedLength() { return expectedLength; }
    public static String getExpectedMethodName() { return expectedMethodName; }
    public static String getExpectedName() { return expectedName; }
    public static int getExpectedNameLength() { return expectedNameLength; }
    public static char getExpectedPurchaseChar() { return expectedPurchaseChar; }
    public static int getExpectedSuperNameLength() { return expectedSuperNameLength; }
    public static int getExpectedSuperclassNameLength() { return expectedSuperclassNameLength; }
    public static int getExpectedTagLength() { return expectedTagLength; }
    public static String getExtraMethodName() { return extraMethodName; }
    public static String getFallbackMethodName() { return fallbackMethodName; }
    public static String getFallbackNameA() { return fallbackNameA; }
    public static String getFallbackNameB() { return fallbackNameB; }
    public static int getFhfhgf2() { return fhfhgf2; }
    public static char getFirstTokenMarker() { return firstTokenMarker; }
    public static String getForbiddenMethodName() { return forbiddenMethodName; }
    public static Method getFoundMethod() { return foundMethod; }
    public static Method getFoundMethodCopy() { return foundMethodCopy; }
    public static byte[] getHashedBytes() { return hashedBytes; }
    public static int getHfkfdls() { return hfkfdls; }
    public static String getHostClassName() { return hostClassName; }
    public static Class<?> getIhc22() { return ihc22; }
    public static Class<?> getIhc3() { return ihc3; }
    public static Method getIm1() { return im1; }
    public static Method getIm2() { return im2; }
    public static String getIn1() { return in1; }
    public static String getIn12() { return in12; }
    public static String getIn2() { return in2; }
    public static String getIn22() { return in22; }
    public static String getIn32() { return in32; }
    public static byte[] getIntegrityBytes() { return integrityBytes; }
    public static Object getIntegrityBytesLock() { return integrityBytesLock; }
    public static Class<?> getInterfaceClass() { return interfaceClass; }
    public static String getInterfaceMarker() { return interfaceMarker; }
    public static String getInterfaceMarkerName() { return interfaceMarkerName; }
    public static Class<?> getInterfaceType() { return interfaceType; }
    public static String getIntermediateName() { return intermediateName; }
    public static byte[] getKeyBytes() { return keyBytes; }
    public static Object getKeyLock() { return keyLock; }
    /**
     * Gives the set stored by setKnownNames, or null before that. knownNamesLock is only an Object
     * here and nothing in this class synchronizes on it, so any locking around the set is up to
     * the caller.
     */
    public static HashSet<String> getKnownNames() { return knownNames; }
    public static int getKnownNamesFlags() { return knownNamesFlags; }
    public static byte[] getLazyBytesA() { return lazyBytesA; }
    public static byte[] getLazyBytesB() { return lazyBytesB; }
    public static byte[] getLazyCoreCodeLength() { return lazyCoreCodeLength; }
    public static byte[] getLazyDotSymbol() { return lazyDotSymbol; }
    public static byte[] getLazyHandlerClass() { return lazyHandlerClass; }
    public static byte[] getLazyHandlerClassAlt() { return lazyHandlerClassAlt; }
    public static byte[] getLazyIn1() { return lazyIn1; }
    public static byte[] getLazyIn3Bytes() { return lazyIn3Bytes; }
    public static byte[] getLazyTemp() { return lazyTemp; }
    public static int getLimitValue() { return limitValue; }
    public static Object getLock() { return lock; }
    public static Object getLockA() { return lockA; }
    public static Object getLockB() { return lockB; }
    public static Object getLockC() { return lockC; }
    public static String getLookupMethodName() { return lookupMethodName; }
    public static char getMarkerChar() { return markerChar; }
    public static Class<?> getMarkerInterface() { return markerInterface; }
    public static String getMarkerMethodName() { return markerMethodName; }
    public static String getMarkerName() { return markerName; }
    public static HashSet<String> getMethodNames() { return methodNames; }
    public static int getPackageFlags() { return packageFlags; }
    /**
     * Makes the lookup anew on every call; nothing is cached. Only signatureFlags is passed, so
     * this call and packageInfo() always ask with the same flags.
     */
    public static PackageInfo getPackageInfo() {
        return CommonUtilsKt.packageInfo(signatureFlags);
    }
    public static int getPackageInfoFlags() { return packageInfoFlags; }
    public static int getPeriod() { return period; }
    public static boolean getPlaybackFlagA() { return playbackFlagA; }
    public static boolean getPlaybackFlagB() { return playbackFlagB; }
    public static boolean getPlaybackFlagC() { return playbackFlagC; }
    public static byte[] getPlayerMenuItemsPositions() { return playerMenuItemsPositions; }
    /**
     * primaryBytes is written by initPrimaryBytes(byte[]) and by setPrimaryBytes, and the later
     * call decides what this returns: initPrimaryBytes(a) followed by setPrimaryBytes(b) gives b.
     */
    public static byte[] getPrimaryBytes() { return primaryBytes; }
    public static byte[] getPrimaryBytesA() { return primaryBytesA; }
    public static byte[] getPrimaryBytesAlt() { return primaryBytesAlt; }
    public static byte[] getPrimaryBytesB() { return primaryBytesB; }
    public static byte[] getPrimaryBytesD() { return primaryBytesD; }
    public static byte[] getPrimaryBytesF() { return primaryBytesF; }
    public static byte[] getPrimaryBytesG() { return primaryBytesG; }
    public static byte[] getPrimaryBytesH() { return primaryBytesH; }
    public static byte[] getPrimaryBytesMirror() { return primaryBytesMirror; }
    public static byte[] getPrimaryBytesShadow() { return primaryBytesShadow; }
    public static Object getPrimaryLock() { return primaryLock; }
    public static byte[] getPrimaryPayload() { return primaryPayload; }
    public static int getPrimarySeed() { return primarySeed; }
    public static Object getReflectionLock() { return reflectionLock; }
    public static Class<?> getRejectedContextClass() { return rejectedContextClass; }
    public static Object getResourceLock() { return resourceLock; }
    public static Resources getResources() { return resources; }
    public static Class<?> getRestrictedContextClass() { return restrictedContextClass; }
    public static int getRetryCount() { return retryCount; }
    public static int getRetryLimit() { return retryLimit; }
    public static String getSavedSuperclassName() { return savedSuperclassName; }
    public static String getSavedTag() { return savedTag; }
    public static String getSearchPattern() { return searchPattern; }
    public static String getSearchText() { return searchText; }
    public static String getSearchToken() { return searchToken; }
    public static String getSecondMarkerName() { return secondMarkerName; }
    public static char getSecondTokenMarker() { return secondTokenMarker; }
    public static byte[] getSecondaryBytesA() { return secondaryBytesA; }
    public static byte[] getSecondaryBytesAlt() { return secondaryBytesAlt; }
    public static byte[] getSecondaryBytesB() { return secondaryBytesB; }
    public static byte[] getSecondaryBytesD() { return secondaryBytesD; }
    public static byte[] getSecondaryBytesF() { return secondaryBytesF; }
    public static byte[] getSecondaryBytesG() { return secondaryBytesG; }
    public static byte[] getSecondaryBytesH() { return secondaryBytesH; }
    public static Object getSecondaryLock() { return secondaryLock; }
    public static byte[] getSecondaryPayload() { return secondaryPayload; }
    public static String getSessionTag() { return sessionTag; }
    public static String getSessionTagAlt() { return sessionTagAlt; }
    public static int getShift() { return shift; }
    /**
     * signatureBytes has five writers: initSecondaryBytes, initSignature, initSignatureBytes,
     * loadSignatureBytes and setSignatureBytes. The last call wins. For example,
     * initSecondaryBytes(a) followed by setSignatureBytes(b) gives b here, while signatureBytesF
     * and secondaryBytes still hold a.
     */
    public static byte[] getSignatureBytes() { return signatureBytes; }
    public static byte[] getSignatureBytesA() { return signatureBytesA; }
    public static byte[] getSignatureBytesMirror() { return signatureBytesMirror; }
    public static byte[] getSignatureBytesShadow() { return signatureBytesShadow; }
    public static int getSignatureCheckValue() { return signatureCheckValue; }
    public static int getSignatureFlags() { return signatureFlags; }
    public static int getSignatureIndex() { return signatureIndex; }
    public static Object getSignatureLock() { return signatureLock; }
    public static int getSignatureSeed() { return signatureSeed; }
    public static int getStartMark() { return startMark; }
    public static String getSuperclassName() { return superclassName; }
    public static Class<?> getSuspectContextClass() { return suspectContextClass; }
    public static String getSuspectMethodName() { return suspectMethodName; }
    public static Class<?> getTargetInterface() { return targetInterface; }
    public static Method getTargetMethodA() { return targetMethodA; }
    public static Method getTargetMethodB() { return targetMethodB; }
    public static String getTargetMethodName() { return targetMethodName; }
    public static int getTemp32() { return temp32; }
    public static int getTimeoutSeconds() { return timeoutSeconds; }
    public static Class<?> getWatchedInterface() { return watchedInterface; }
    public static String getWatchedMethodName() { return watchedMethodName; }
    public static byte[] getWipedBytes() { return wipedBytes; }
    public static void handleCheckFailure() { }
    public static Class<?> hookInterface() { return hookInterface; }
    public static String hookMethodName() { return hookMethodName; }
    /**
     * The single-field init, set, store and load methods only assign the reference. They keep no
     * copy, so a later change to the caller's array shows through the field.
     */
    public static void initChecksum(byte[] value) { checksumBytes = value; }
    public static void initData(byte[] value) { dataBytes = value; }
    public static void initIntegrityData(byte[] value) { integrityData = value; }
    public static void initLoadedBytes(byte[] value) { loadedBytes = value; }
    public static void initPrimary(byte[] value) { primaryBytesA = value; }
    /**
     * Points five fields at one array. Several of them have other writers as well: primaryBytesA
     * is also set by initPrimary, setPrimaryBytes and setPrimaryBytesA; primaryBytesF by setBytes
     * and setPrimaryBytesA; primaryBytesH by setBytes, setLazyBytes and setResourceBytes. So
     * initPrimaryBytes(a) followed by setBytes(b) leaves primaryBytes and primaryBytesA on a, but
     * primaryBytesF and primaryBytesH on b.
     */
    public static void initPrimaryBytes(byte[] value) {
        primaryBytes = value;
        primaryBytesA = value;
        primaryBytesAlt = value;
        primaryBytesF = value;
        primaryBytesH = value;
    }
    public static void initPrimaryDigest(byte[] value) { primaryDigest = value; }
    public static void initSecondary(byte[] value) { secondaryBytesA = value; }
    /**
     * Points fourteen fields at one array, including primaryBytesB, signatureBytes,
     * signatureBytesA and three lazy fields besides the secondary ones. A later
     * setSignatureBytes(s) moves signatureBytes and signatureBytesA to s, while signatureBytesF
     * and every secondary field stay on this array. A later setPrimaryBytesA(p) moves
     * primaryBytesB the same way.
     */
    public static void initSecondaryBytes(byte[] value) {
        lazyCoreCodeLength = value;
        lazyHandlerClassAlt = value;
        lazyIn3Bytes = value;
        primaryBytesB = value;
        secondaryBytes = value;
        secondaryBytesA = value;
        secondaryBytesAlt = value;
        secondaryBytesD = value;
        secondaryBytesF = value;
        secondaryBytesG = value;
        secondaryBytesH = value;
        signatureBytes = value;
        signatureBytesA = value;
        signatureBytesF = value;
    }
    public static void initSecondaryValue(int value) { secondaryValue = value; }
    public static void initSignature(byte[] value) { signatureBytes = value; }
    public static void initSignatureBytes(byte[] value) { signatureBytes = value; }
    public static String interfaceMarker() { return interfaceMarker; }
    public static String interfaceMarkerName() { return interfaceMarkerName; }
    public static String interfaceMethodName() { return interfaceMethodName; }
    public static boolean isCacheFlag() { return cacheFlag; }
    public static boolean isClassValid() { return classValid; }
    public static boolean isContextCheckPassed() { return contextCheckPassed; }
    public static boolean isContextValid() { return contextValid; }
    public static boolean isDataValid() { return dataValid; }
    public static boolean isDexCheckPassed() { return dexCheckPassed; }
    public static boolean isEnvironmentValid() { return environmentValid; }
    public static boolean isLicenseValid() { return licenseValid; }
    public static boolean isPlaybackFlagA() { return playbackFlagA; }
    public static boolean isPlaybackFlagB() { return playbackFlagB; }
    public static boolean isPlaybackFlagC() { return playbackFlagC; }
    public static boolean isPlaybackFlagD() { return playbackFlagD; }
    public static boolean isPrimaryValid() { return primaryValid; }
    public static boolean isReflectionCheckPassed() { return reflectionCheckPassed; }
    public static boolean isResourceCheckPassed() { return resourceCheckPassed; }
    public static boolean isSecondaryValid() { return secondaryValid; }
    public static boolean isSignatureCheckPassed() { return signatureCheckPassed; }
    public static boolean isSignatureValid() { return signatureValid; }
    public static char licenseKeyChar() { return licenseKeyChar; }
    public static void loadReferenceData(byte[] value) { referenceData = value; }
    public static void loadSignatureBytes(byte[] value) { signatureBytes = value; }
    public static String lookupMethodName() { return lookupMethodName; }
    public static Method lookupMethodValue() { return lookupMethodValue; }
    public static Class<?> markerInterface() { return markerInterface; }
    public static String markerTextValue() { return markerTextValue; }
    public static HashSet<String> methodNames() { return methodNames; }
    public static HashSet<String> methodNamesValue() { return methodNames; }
    public static void onContextMismatch() { }
    /**
     * Returns the field of the same name and does nothing else; it neither compares nor records a
     * mismatch.
     */
    public static byte[] onIntegrityBytesMismatch() { return onIntegrityBytesMismatch; }
    public static void onIntegrityFailure() { }
    public static void onPrimaryMismatch() { }
    public static void onSecondaryMismatch() { }
    public static void onSignatureMismatch() { }
    /**
     * Makes the same call as getPackageInfo(); calling both makes two separate lookups.
     */
    public static PackageInfo packageInfo() {
        return CommonUtilsKt.packageInfo(signatureFlags);
    }
    public static int packageInfoFlags() { return packageInfoFlags; }
    public static byte[] packageSignatureBytes() { return packageSignatureBytes; }
    public static Configuration prepare() { return appConfiguration; }
    public static Configuration prepareChecks() { return appConfiguration; }
    public static Configuration prepareClassCheck() { return appConfiguration; }
    public static Configuration prepareContextCheck() { return appConfiguration; }
    public static Method primaryMethod() { return primaryMethod; }
    /**
     * recordClassName, setClassName and storeClassName all write className, so whichever runs last
     * decides what className() and classNameValue() return.
     */
    public static void recordClassName(String value) { className = value; }
    public static Configuration refresh() { return appConfiguration; }
    public static void reportClassCheck() { }
    public static void reportMismatch() { }
    public static byte[] resourceBytes() { return resourceBytes; }
    public static byte[] resourceBytesBackup() { return resourceBytesBackup; }
    public static byte[] resourceBytesCopy() { return resourceBytesCopy; }
    public static byte[] resourceKeyA() { return resourceKeyA; }
    public static byte[] resourceKeyB() { return resourceKeyB; }
    public static Object resourceLock() { return resourceLock; }
    public static int resourceSeed() { return resourceSeed; }
    public static Resources resources() { return resources; }
    public static Method secondaryMethod() { return secondaryMethod; }
    /**
     * The setters take no lock, and no field is volatile. A value written on one thread is
     * guaranteed visible on another only if both threads synchronize on the same lock object, or
     * some other happens-before link joins them.
     */
    public static void setAccountState(boolean value) { accountState = value; }
    public static void setAppData(byte[] value) { appData = value; }
    public static void setBooleanA(boolean value) { booleanA = value; }
    public static void setBooleanB(boolean value) { booleanB = value; }
    public static void setBooleanC(boolean value) { booleanC = value; }
    public static void setByteA(byte value) { byteA = value; }
    public static void setByteArrayA(byte[] value) { byteArrayA = value; }
    public static void setByteArrayB(byte[] value) { byteArrayB = value; }
    public static void setByteB(byte value) { byteB = value; }
    /**
     * Points primaryBytesF, G and H at one array. Of these three, only primaryBytesG has no other
     * writer besides setPrimaryBytesA.
     */
    public static void setBytes(byte[] value) {
        primaryBytesF = value;
        primaryBytesG = value;
        primaryBytesH = value;
    }
    public static void setCacheFlag(boolean value) { cacheFlag = value; }
    public static void setCachedByte(byte value) { cachedByte = value; }
    public static void setCachedMethod(Method value) { cachedMethod = value; }
    public static void setCachedMethodA(Method value) { cachedMethodA = value; }
    public static void setCachedMethodB(Method value) { cachedMethodB = value; }
    /**
     * Both fields become one array. Comparing certificateBytes with certificateBytesCheck after
     * this call finds them equal until one of them is assigned separately.
     */
    public static void setCertificateBytes(byte[] value) {
        certificateBytes = value;
        certificateBytesCheck = value;
    }
    public static void setCheckByte(byte value) { checkByte = value; }
    public static void setCheckPointer(byte[] value) { checkPointer = value; }
    public static void setCheckedClassName(String value) { checkedClassName = value; }
    public static void setCheckedMethod(Method value) { checkedMethod = value; }
    public static void setCheckedTag(String value) { checkedTag = value; }
    public static void setClassCheckPassed(boolean value) { classCheckPassed = value; }
    public static void setClassName(String value) { className = value; }
    public static void setContextCheckPassed(boolean value) { contextCheckPassed = value; }
    public static void setContextClassName(String value) { contextClassName = value; }
    public static void setContextMethod(Method value) { contextMethod = value; }
    public static void setContextMethodNames(HashSet<String> value) { contextMethodNames = value; }
    public static void setContextSuperclassName(String value) { contextSuperclassName = value; }
    public static void setContextValid(boolean value) { contextValid = value; }
    public static void setCurrentTag(String value) { currentTag = value; }
    public static void setDataBytes(byte[] value) { dataBytes = value; }
    public static void setDexBytes(byte[] value) { dexBytes = value; }
    public static void setDexCheckPassed(boolean value) { dexCheckPassed = value; }
    public static void setDexCheckValue(int value) { dexCheckValue = value; }
    public static void setDigest(byte[] value) { digest = value; }
    public static void setEnvironmentState(boolean value) { environmentState = value; }
    public static void setEnvironmentValid(boolean value) { environmentValid = value; }
    public static void setFoundMethod(Method value) { foundMethod = value; }
    public static void setFoundMethodCopy(Method value) { foundMethodCopy = value; }
    public static void setHashBytes(byte[] value) { hashBytes = value; }
    public static void setIn12(String value) { in12 = value; }
    public static void setInt(int value) { intValue = value; }
    public static void setIntegrityBytes(byte[] value) { integrityBytes = value; }
    public static void setIntegrityBytesValid(boolean value) { integrityBytesValid = value; }
    public static void setIntegrityMarker(int value) { integrityMarker = value; }
    public static void setKeyBytes(byte[] value) {
        altKeyBytes = value;
        keyBytes = value;
    }
    public static void setKnownNames(HashSet<String> value) { knownNames = value; }
    public static void setLazyByte(byte value) { lazyByte = value; }
    /**
     * Points seven fields at one array, including primaryBytesB, D and H and secondaryBytesH.
     * setPrimaryBytes also writes primaryBytesD and secondaryBytesH, so setLazyBytes(a) followed
     * by setPrimaryBytes(b) leaves those two on b while lazyBytesA stays on a.
     */
    public static void setLazyBytes(byte[] value) {
        lazyBytesA = value;
        lazyBytesB = value;
        lazyDotSymbol = value;
        primaryBytesB = value;
        primaryBytesD = value;
        primaryBytesH = value;
        secondaryBytesH = value;
    }
    public static void setLicenseValid(boolean value) { licenseValid = value; }
    public static void setMarkerA(byte value) { markerA = value; }
    public static void setMarkerB(byte value) { markerB = value; }
    /**
     * setMethodNames and storeMethodNames write the same field, which methodNames(),
     * methodNamesValue() and getMethodNames() all return.
     */
    public static void setMethodNames(HashSet<String> value) { methodNames = value; }
    public static void setPlaybackAllowed(boolean value) { playbackAllowed = value; }
    public static void setPlaybackFlagA(boolean value) { playbackFlagA = value; }
    public static void setPlaybackFlagB(boolean value) { playbackFlagB = value; }
    /**
     * The no-argument overloads named setPlaybackFlagB, setPlaybackFlagC and setPlaybackFlagD only
     * read their flag; only the overload with a boolean argument writes it.
     */
    public static boolean setPlaybackFlagB() { return playbackFlagB; }
    public static void setPlaybackFlagC(boolean value) { playbackFlagC = value; }
    public static boolean setPlaybackFlagC() { return playbackFlagC; }
    public static void setPlaybackFlagD(boolean value) { playbackFlagD = value; }
    public static boolean setPlaybackFlagD() { return playbackFlagD; }
    public static void setPlaybackFlagE(boolean value) { playbackFlagE = value; }
    public static void setPrimaryByte(byte value) { primaryByte = value; }
    /**
     * Points nine fields at one array, reaching into lazyIn1, lazyTemp, byteValueA and
     * secondaryBytesH as well as the primary fields. A later initPrimaryBytes(x) moves
     * primaryBytes and primaryBytesA to x but leaves the mirror and shadow fields here.
     */
    public static void setPrimaryBytes(byte[] value) {
        byteValueA = value;
        lazyIn1 = value;
        lazyTemp = value;
        primaryBytes = value;
        primaryBytesA = value;
        primaryBytesD = value;
        primaryBytesMirror = value;
        primaryBytesShadow = value;
        secondaryBytesH = value;
    }
    /**
     * Points eight fields at one array, including backupBytesA and playerMenuItemsPositions, which
     * no other method writes. After setPrimaryBytesA(p), an in-place sort of primaryBytesB also
     * reorders backupBytesA.
     */
    public static void setPrimaryBytesA(byte[] value) {
        backupBytesA = value;
        lazyHandlerClass = value;
        playerMenuItemsPositions = value;
        primaryBytesA = value;
        primaryBytesB = value;
        primaryBytesD = value;
        primaryBytesF = value;
        primaryBytesG = value;
    }
    public static void setPrimaryFlag(boolean value) { primaryFlag = value; }
    public static void setPrimaryInt(int value) { primaryInt = value; }
    /**
     * The byte is widened into an int with its sign: (byte) 0xFF is stored as -1 and (byte) 0x7F
     * as 127. The stored value therefore always lies in -128..127.
     */
    public static void setPrimaryMarker(byte value) { primaryMarker = value; }
    public static void setPrimaryValid(boolean value) { primaryValid = value; }
    public static void setPurchaseCheckPassed(boolean value) { purchaseCheckPassed = value; }
    public static void setPurchaseFlag(boolean value) { purchaseFlag = value; }
    public static void setPurchaseValid(boolean value) { purchaseValid = value; }
    public static void setReferenceBytes(byte[] value) { referenceBytes = value; }
    public static void setReferenceClassName(String value) { referenceClassName = value; }
    public static void setReferenceMethod(Method value) { referenceMethod = value; }
    public static void setReferenceName(String value) { referenceName = value; }
    public static void setReflectionCheckPassed(boolean value) { reflectionCheckPassed = value; }
    public static void setRemoteByte(byte value) { remoteByte = value; }
    public static void setResolvedMethod(Method value) { resolvedMethod = value; }
    public static void setResourceByte(byte value) { resourceByte = value; }
    /**
     * Points five fields at one array, reaching primaryBytesD and primaryBytesH as well.
     * setResourceBytes(r) followed by setBytes(b) leaves primaryBytesH on b, while the three
     * resource fields stay on r.
     */
    public static void setResourceBytes(byte[] value) {
        primaryBytesD = value;
        primaryBytesH = value;
        resourceBytes = value;
        resourceBytesBackup = value;
        resourceBytesCopy = value;
    }
    public static void setResourceCheckPassed(boolean value) { resourceCheckPassed = value; }
    /**
     * Both key fields become the same array, so resourceKeyA() == resourceKeyB() after this call.
     */
    public static void setResourceKey(byte[] value) {
        resourceKeyA = value;
        resourceKeyB = value;
    }
    public static void setResourceRatio(int value) { resourceRatio = value; }
    public static void setRetryCount(int value) { retryCount = value; }
    public static void setSavedClassName(String value) { savedClassName = value; }
    public static void setSavedContextMethod(Method value) { savedContextMethod = value; }
    public static void setSavedMethod(Method value) { savedMethod = value; }
    public static void setSavedSuperclassName(String value) { savedSuperclassName = value; }
    public static void setSavedTag(String value) { savedTag = value; }
    public static void setScratchA(int value) { scratchA = value; }
    public static void setScratchB(int value) { scratchB = value; }
    public static void setSecondaryByte(byte value) { secondaryByte = value; }
    /**
     * secondaryBytesB has no other writer; secondaryBytes and secondaryBytesA are also written by
     * initSecondaryBytes, and secondaryBytesA by initSecondary and setSecondaryBytesA.
     */
    public static void setSecondaryBytes(byte[] value) {
        secondaryBytes = value;
        secondaryBytesA = value;
        secondaryBytesB = value;
    }
    /**
     * backupBytesB is written only here, and secondaryBytesA ends on the same array.
     */
    public static void setSecondaryBytesA(byte[] value) {
        backupBytesB = value;
        secondaryBytesA = value;
    }
    public static void setSecondaryLazyByte(byte value) { secondaryLazyByte = value; }
    public static void setSecondaryMarker(byte value) { secondaryMarker = value; }
    public static void setSecondaryMethod(Method value) { secondaryMethod = value; }
    public static void setSessionCheckPassed(boolean value) { sessionCheckPassed = value; }
    public static void setSessionContext(boolean value) { sessionContext = value; }
    public static void setSessionMethod(Method value) { sessionMethod = value; }
    public static void setSessionTag(String value) { sessionTag = value; }
    public static void setSessionTagAlt(String value) { sessionTagAlt = value; }
    public static void setSignature(byte[] value) { signature = value; }
    public static void setSignatureByte(byte value) { signatureByte = value; }
    /**
     * Points eight signature fields at one array. altSignatureBytes, packageSignatureBytes,
     * signatureBytesB, signatureBytesCopy, signatureBytesMirror and signatureBytesShadow have no
     * other writer. signatureBytesF is not among the eight, so it keeps the array from the last
     * initSecondaryBytes call.
     */
    public static void setSignatureBytes(byte[] value) {
        altSignatureBytes = value;
        packageSignatureBytes = value;
        signatureBytes = value;
        signatureBytesA = value;
        signatureBytesB = value;
        signatureBytesCopy = value;
        signatureBytesMirror = value;
        signatureBytesShadow = value;
    }
    public static void setSignatureCheckPassed(boolean value) { signatureCheckPassed = value; }
    public static void setSignatureCheckValue(int value) { signatureCheckValue = value; }
    public static void setSignatureDigest(byte[] value) { signatureDigest = value; }
    public static void setSignatureInt(int value) { signatureInt = value; }
    public static void setSignatureMarker(int value) { signatureMarker = value; }
    public static void setSignatureRatio(int value) { signatureRatio = value; }
    public static void setSignatureState(boolean value) { signatureState = value; }
    public static void setSignatureValid(boolean value) { signatureValid = value; }
    public static void setSuperName(String value) { superName = value; }
    public static void setSuperSimpleName(String value) { superSimpleName = value; }
    public static void setSuperclassName(String value) { superclassName = value; }
    public static void setTimeoutSeconds(int value) { timeoutSeconds = value; }
    public static byte[] signatureBytes() { return signatureBytes; }
    public static byte[] signatureBytesA() { return signatureBytesA; }
    public static byte[] signatureBytesB() { return signatureBytesB; }
    public static byte[] signatureBytesCopy() { return signatureBytesCopy; }
    /**
     * signatureCounter is written only by storeSignatureCounter(byte), so the value returned here
     * is in -128..127. For example, storeSignatureCounter((byte) 200) makes this return -56.
     */
    public static int signatureCounterValue() { return signatureCounter; }
    public static int signatureFlags() { return signatureFlags; }
    public static int signatureIndex() { return signatureIndex; }
    /**
     * signatureLock() and signatureLockObject() return two different objects, so holding one does
     * not exclude a thread that holds the other.
     */
    public static Object signatureLock() { return signatureLock; }
    public static Object signatureLockObject() { return signatureLockObject; }
    public static int signatureSeed() { return signatureSeed; }
    public static String simpleClassName() { return simpleClassName; }
    /**
     * appData is written here and by setAppData, which leaves backupData alone: storeAppData(a)
     * followed by setAppData(b) leaves appData on b and backupData on a.
     */
    public static void storeAppData(byte[] value) {
        appData = value;
        backupData = value;
    }
    public static void storeCheckedMethod(Method value) { checkedMethod = value; }
    public static void storeClassName(String value) { className = value; }
    /**
     * Widens the byte with its sign into the int field: (byte) 0xFF is stored as -1.
     * dataCounterValue() then returns that int.
     */
    public static void storeDataCounter(byte value) { dataCounter = value; }
    public static void storeLookupMethod(Method value) { lookupMethod = value; }
    public static void storeMarkerText(String value) { markerText = value; }
    public static void storeMethodNames(HashSet<String> value) { methodNames = value; }
    public static void storeResourceByte(byte value) { resourceByte = value; }
    /**
     * backupSignatureBytes and signatureData are written only here. signature is also written by
     * setSignature, so the last of the two calls decides that field.
     */
    public static void storeSignature(byte[] value) {
        backupSignatureBytes = value;
        signature = value;
        signatureData = value;
    }
    public static void storeSignatureByte(byte value) { signatureByte = value; }
    public static void storeSignatureCounter(byte value) { signatureCounter = value; }
    public static void storeSuperclassName(String value) { superclassName = value; }
    public static int superclassNameLength() { return superclassNameLength; }
    public static String superclassNameValue() { return superclassName; }
    public static Class<?> targetInterface() { return targetInterface; }
    public static String targetMethodName() { return targetMethodName; }
    public static char tokenCharAt3() { return tokenCharAt3; }
    public static char tokenCharAt8() { return tokenCharAt8; }
    public static Configuration touchConfiguration() { return appConfiguration; }
    public static Configuration touchContext() { return appConfiguration; }
    /**
     * isClassValid() reads classValid, which only this method writes. setClassCheckPassed writes
     * the separate classCheckPassed field, and classCheckOk has no writer here at all.
     */
    public static void updateClassValid(boolean value) { classValid = value; }
    /**
     * updateSignatureValid and setSignatureValid both write signatureValid, which
     * isSignatureValid() reads. signatureCheckPassed is a separate field with its own setter.
     */
    public static void updateSignatureValid(boolean value) { signatureValid = value; }
    public static Configuration verifyCoreState() { return appConfiguration; }
    /**
     * Written only by initPrimaryBytes(int); no getter reads it.
     */
    public static int primaryTrap;
    public static Method sessionMethodAlt;

    /**
     * Java picks this overload for an int argument and the byte[] overload for an array or a null
     * literal. So initPrimaryBytes(null) clears the five byte fields and leaves primaryTrap alone.
     */
    public static void initPrimaryBytes(int value) { primaryTrap = value; }
    /**
     * setSessionTagAlt(Method) writes sessionMethodAlt, while setSessionTagAlt(String) writes
     * sessionTagAlt. Calling setSessionTagAlt(null) with no cast does not compile, because neither
     * String nor Method is more specific.
     */
    public static void setSessionTagAlt(Method value) { sessionMethodAlt = value; }
    /**
     * Asks App for the context on every call and keeps nothing. The Resources and Configuration
     * fields above were read from it once, at class load.
     */
    public static Context getAppContext() { return App.getAppContext(); }
}

/*
 * Turns a logo path or name into a file Uri using two static maps built from one listing of the
 * logos folder. getLogoUri holds the instance lock, calls buildIndex, which fills the maps only
 * while they are null, and then calls resolveLogoUri. resolveLogoUri tries an existing path, then
 * exact keys, then an optional prefix match over the spaceless keys. Both methods rerun checks
 * that record flags and values in CoreSettings, and only the dex and signature flags decide
 * whether the folder is used. resolveLogoUri needs buildIndex to have run first, or it throws on
 * the null map.
 */
package unnamed;

import android.content.Context;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.net.Uri;

import ar.zalvilin.core.util.CommonUtilsKt;

import com.android.billingclient.api.Purchase;
import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public final class LogoUriResolver {
    /**
     * getLogoUri and clearIndex synchronize on this one instance, while the maps it manages are
     * static fields.
     */
    public static final LogoUriResolver INSTANCE = new LogoUriResolver();
    /**
     * Key is the normalized file name without its extension, and the value is the file name as
     * listed. Null means the index is not built yet. An empty map means it was built with nothing
     * indexed, and it stays that way until clearIndex.
     */
    public static HashMap<String, String> fileByName;
    /**
     * Holds the same file names, keyed by the extensionless name with spaces removed before
     * normalizing. Only the inexact prefix search reads it.
     */
    public static HashMap<String, String> fileBySpacelessName;

    /**
     * Lookups made through here run one at a time, but calling buildIndex or resolveLogoUri
     * directly skips that lock. Any Exception, including those rethrown unchanged from
     * resolveLogoUri, is logged with the input and becomes a null result; other Throwables still
     * propagate.
     */
    public final synchronized Uri getLogoUri(String pathOrName) {
        Uri resolveLogoUri;
        // This test sits before the try, so a null argument ends in an exception that is neither
        // logged nor turned into null.
        if (pathOrName == null) {
            Intrinsics.throwParameterIsNullException("pathOrName");
            throw null;
        }
        try {
            // The order is required, because resolveLogoUri reads fileByName without building it
            // and throws when the map is null.
            buildIndex();
            resolveLogoUri = resolveLogoUri(pathOrName);
        } catch (Exception e) {
            Logger3.getLogger("LogosBinder").error(e, "Failed to get logo Uri, pathOrName: " + pathOrName);
            resolveLogoUri = null;
        }
        return resolveLogoUri;
    }

    /**
     * Does its work only while either map is null. Fresh empty maps are installed before any check
     * runs, so if a later step throws, both stay empty but non-null. Later calls then skip the
     * scan, and every name lookup misses until clearIndex.
     */
    public final void buildIndex() {
        if (fileByName == null || fileBySpacelessName == null) {
            fileByName = new HashMap<>();
            fileBySpacelessName = new HashMap<>();
            // The folder is read once, before the checks. An empty setting skips the scan just as
            // a failed check does.
            String logosFolder = AppSettings.instance.getLogosFolder();
            // Integrity checks; a failed dex or signature check leaves the index empty
            boolean checkDex = !CommonUtilsKt.isDebug();
            if (checkDex) {
                Utils.checkResources("appContext.resources");
                if (2 != 2) {
                    CoreSettings.dexCheckPassed = false;
                }
            }
            boolean loadDex = CoreSettings.dexBytes == null && checkDex;
            // This is a double-checked load. The outer null test avoids taking the lock once bytes
            // exist, and the inner test under dexLock stops two threads from both reading and
            // storing them.
            if (CoreSettings.dexBytes == null && loadDex) {
                synchronized (CoreSettings.dexLock) {
                    if (CoreSettings.dexBytes == null) {
                        CoreSettings.setDexBytes(CommonUtilsKt.readBytes());
                    }
                }
            }
            // The check runs whenever bytes are present, whether loaded just now or earlier. If
            // the load stored nothing, the null branch below throws.
            if (CoreSettings.dexBytes != null || loadDex) {
                byte[] dexBytes = CoreSettings.dexBytes;
                if (dexBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                boolean dexValid = false;
                // Two fixed positions are compared, one with a constant and one, after an offset,
                // with the ByteCheckTable entry for the first position. A missing table entry
                // throws when it is unboxed, and any mismatch leaves dexValid false.
                if (dexBytes[44] == 38) {
                    int expected = ((Number) ByteCheckTable.table.get(Integer.valueOf(44))).intValue();
                    byte[] currentDexBytes = CoreSettings.dexBytes;
                    if (currentDexBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // The & 0xff reads the byte as 0 to 255 before the addition, so a stored -1
                    // counts as 255 and gives 337.
                    dexValid = expected == (currentDexBytes[51] & 0xff) + 82;
                }
                // A failure clears dexCheckPassed and overwrites dexCheckValue, a value the
                // context check later uses in its expected index.
                if (!dexValid) {
                    CoreSettings.dexCheckPassed = false;
                    int dexValue = CoreSettings.dexCheckValue;
                    CoreSettings.dexCheckValue = dexValue / (dexValue - 8);
                    byte[] dexBlock = CoreSettings.dexBytes;
                    if (dexBlock == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.dexCheckValue = dexBlock[1672];
                    boolean dexPassed = CoreSettings.dexCheckPassed;
                }
            }
            // The signature check follows the same pattern as the dex check: skip loading when
            // isDebug is true, load once under a lock, then test the cached bytes.
            boolean checkSignature = !CommonUtilsKt.isDebug();
            if (checkSignature) {
                CoreSettings.appResources.getConfiguration();
                if (2 != 2) {
                    CoreSettings.signatureCheckPassed = false;
                }
            }
            boolean loadSignature = CoreSettings.signatureBytes == null && checkSignature;
            if (CoreSettings.signatureBytes == null && loadSignature) {
                synchronized (CoreSettings.signatureLock) {
                    if (CoreSettings.signatureBytes == null) {
                        // Stores the raw bytes of the package signature at getSignatureIndex. The
                        // second round in resolveLogoUri fills the same field from a hash instead,
                        // so whichever loader runs first decides what every later signature check
                        // reads.
                        byte[] byteArray = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                        Intrinsics.checkNotNullExpressionValue(byteArray, "j.toByteArray()");
                        CoreSettings.setSignatureBytes(byteArray);
                    }
                }
            }
            // Runs on cached bytes even when isDebug is true, as long as some earlier call stored
            // them.
            if (CoreSettings.signatureBytes != null || loadSignature) {
                byte[] signatureBytes = CoreSettings.signatureBytes;
                if (signatureBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // Only one position is tested against a constant. A mismatch clears
                // signatureCheckPassed and rewrites signatureCheckValue.
                if (signatureBytes[318] != -17) {
                    CoreSettings.signatureCheckPassed = false;
                    int signatureValue = CoreSettings.signatureCheckValue;
                    CoreSettings.signatureCheckValue = signatureValue / (signatureValue - 12);
                    byte[] signatureBlock = CoreSettings.signatureBytes;
                    if (signatureBlock == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.signatureCheckValue = signatureBlock[-5406];
                    boolean signaturePassed = CoreSettings.signatureCheckPassed;
                }
            }
            boolean checkContext = !CommonUtilsKt.isDebug();
            if (checkContext) {
                Configuration configuration = CoreSettings.appConfiguration;
                if (2 != 2) {
                    CoreSettings.contextCheckPassed = false;
                }
            }
            // The snapshot of the application context class is built only once. Afterwards
            // contextMethodNames is non-null, and every later call only validates the stored
            // values.
            boolean loadContext = CoreSettings.contextMethodNames == null && checkContext;
            if (CoreSettings.contextMethodNames == null && loadContext) {
                synchronized (CoreSettings.contextLock) {
                    if (CoreSettings.contextMethodNames == null) {
                        // Taken under contextLock from the runtime class of the application
                        // context are the first public method whose name equals the target name
                        // (null if none), the superclass simple name, and the names of all public
                        // methods, inherited ones included.
                        Context context = AppContextHolder.getContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int i = 0;
                        Method method;
                        // This linear scan stops at the first name match. Because getMethods
                        // returns methods in no fixed order, any one of several overloads with
                        // that name may be stored.
                        while (true) {
                            if (i >= length) {
                                method = null;
                                break;
                            }
                            method = methods[i];
                            Intrinsics.checkNotNullExpressionValue(method, "it");
                            if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                break;
                            }
                            i++;
                        }
                        CoreSettings.contextMethod = method;
                        Class superclass = contextClass.getSuperclass();
                        // This is null only when the class has no superclass. The validation below
                        // requires the name and throws in that case.
                        CoreSettings.contextSuperclassName = superclass != null ? superclass.getSimpleName() : null;
                        Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                        Collection methodNames = new ArrayList<>(allMethods.length);
                        for (Method listed : allMethods) {
                            Intrinsics.checkNotNullExpressionValue(listed, "it");
                            methodNames.add(listed.getName());
                        }
                        // Overloaded methods share a name, so the set keeps each name once.
                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) methodNames);
                        // getInterfaces lists only interfaces the class declares itself, not those
                        // inherited through superclasses. The marker name is therefore added only
                        // for a direct declaration.
                        Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int length2 = interfaces.length;
                        int i2 = 0;
                        boolean implementsTarget;
                        while (true) {
                            if (i2 >= length2) {
                                implementsTarget = false;
                                break;
                            }
                            if (Intrinsics.areEqual(interfaces[i2], CoreSettings.getTargetInterface())) {
                                implementsTarget = true;
                                break;
                            }
                            i2++;
                        }
                        if (implementsTarget) {
                            nameSet.add(CoreSettings.getInterfaceMarkerName());
                        }
                        CoreSettings.contextMethodNames = nameSet;
                        CoreSettings.contextClassName = context.getClass().getSimpleName();
                        CoreSettings.savedContextMethod = CoreSettings.contextMethod;
                        CoreSettings.savedSuperclassName = CoreSettings.contextSuperclassName;
                    }
                }
            }
            // Validation passes only when three things hold. The class name's index in the saved
            // superclass name must equal signatureCheckValue minus dexCheckValue, the forbidden
            // method name must be absent, and the superclass name must have the expected length.
            // Failure branches above overwrite both values, so a failed dex or signature check
            // changes the expected index.
            if (CoreSettings.contextMethodNames != null || loadContext) {
                String savedName = CoreSettings.savedSuperclassName;
                if (savedName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String className = CoreSettings.contextClassName;
                if (className == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                boolean contextValid = false;
                if (StringSearch.indexOf((CharSequence) savedName, className, 0, false, 6) == CoreSettings.signatureCheckValue - CoreSettings.dexCheckValue) {
                    HashSet<String> names = CoreSettings.contextMethodNames;
                    if (names == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (!names.contains(CoreSettings.getForbiddenMethodName())) {
                        String superName = CoreSettings.contextSuperclassName;
                        if (superName == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        contextValid = superName.length() == CoreSettings.getExpectedSuperclassNameLength();
                    }
                }
                // A failure clears contextCheckPassed and passes CoreSettings' two byte arrays to
                // hashBytes and wipe. Either array being null throws here.
                if (!contextValid) {
                    CoreSettings.contextCheckPassed = false;
                    byte[] hashedBytes = CoreSettings.hashedBytes;
                    if (hashedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.hashBytes(hashedBytes);
                    byte[] wipedBytes = CoreSettings.wipedBytes;
                    if (wipedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.wipe(wipedBytes);
                    boolean contextPassed = CoreSettings.contextCheckPassed;
                }
            }
            // Applies only while premiumActive is set. The character at index 3 of the last
            // purchase's order id must equal the expected character. A missing purchase, order id
            // or character clears purchaseCheckPassed just as a wrong character does.
            if (DebugFlags.premiumActive) {
                BillingManager billingManager = BillingManager.INSTANCE;
                Purchase lastPurchase = BillingManager.lastPurchase;
                Character purchaseChar;
                String lastPurchaseText;
                if (lastPurchase != null && (lastPurchaseText = lastPurchase.getOrderId()) != null) {
                    purchaseChar = CharUtils.charAt(lastPurchaseText, 3);
                } else {
                    purchaseChar = null;
                }
                char expectedChar = CoreSettings.getExpectedPurchaseChar();
                if (purchaseChar == null || purchaseChar.charValue() != expectedChar) {
                    CoreSettings.purchaseCheckPassed = false;
                }
            }
            // Only the dex and signature flags choose between the real folder and an empty one.
            // The context and purchase results are recorded but not consulted here.
            String folder = CoreSettings.dexCheckPassed && CoreSettings.signatureCheckPassed ? logosFolder : "";
            if (folder.length() != 0) {
                // listFiles returns null when the path is not a readable directory, and that case
                // indexes nothing instead of throwing.
                File[] fileArr = new File(folder).listFiles(FileOnlyFilter.INSTANCE);
                if (fileArr == null) {
                    fileArr = new File[0];
                }
                for (File file : fileArr) {
                    Intrinsics.checkNotNullExpressionValue(file, "it");
                    String fileName = file.getName();
                    Intrinsics.checkNotNullExpressionValue(fileName, "it.name");
                    // For example, "News 24.png" is stored under normalize("News 24") here and
                    // under normalize("News24") in the spaceless map, both pointing at "News
                    // 24.png". Files that differ only in extension share a key, so the one listed
                    // later replaces the earlier.
                    String normalize = CommonUtilsKt.normalize(StringSearch.substringBeforeLast(fileName, '.', null, 2));
                    String fileName2 = file.getName();
                    Intrinsics.checkNotNullExpressionValue(fileName2, "it.name");
                    String normalize2 = CommonUtilsKt.normalize(StringSearch.replace(StringSearch.substringBeforeLast(fileName2, '.', null, 2), " ", "", false, 4));
                    // Both maps are reread for each file, and if clearIndex has nulled them
                    // meanwhile, these branches throw.
                    HashMap<String, String> hashMap = fileByName;
                    if (hashMap != null) {
                        String name = file.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "it.name");
                        hashMap.put(normalize, name);
                        HashMap<String, String> hashMap2 = fileBySpacelessName;
                        if (hashMap2 != null) {
                            String name2 = file.getName();
                            Intrinsics.checkNotNullExpressionValue(name2, "it.name");
                            hashMap2.put(normalize2, name2);
                        } else {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                    } else {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                }
            }
        }
    }

    /**
     * Not synchronized, and expects buildIndex to have filled fileByName. Returns a file Uri or
     * null; anything thrown inside is rethrown unchanged.
     */
    public final Uri resolveLogoUri(String pathOrName) {
        try {
            // Input containing '/' is first tried as a path. If no such file exists, its last
            // segment still goes on to the name lookups below.
            if (StringSearch.contains(pathOrName, "/", false, 2)) {
                File file = new File(pathOrName);
                if (file.exists()) {
                    return Uri.fromFile(file);
                }
            }
            String logosFolder = AppSettings.instance.getLogosFolder();
            // Integrity checks; a failed dex or signature check disables the lookup in the logos folder
            boolean checkDex = !CommonUtilsKt.isDebug();
            // This first round mirrors the one in buildIndex on the same shared fields, so bytes
            // and snapshots cached there are reused instead of read again.
            if (checkDex) {
                Utils.checkResources("appContext.resources");
                if (2 != 2) {
                    CoreSettings.dexCheckPassed = false;
                }
            }
            boolean loadDex = CoreSettings.dexBytes == null && checkDex;
            // Same double-checked load as in buildIndex, sharing dexLock, so only one caller ever
            // stores the dex bytes.
            if (CoreSettings.dexBytes == null && loadDex) {
                synchronized (CoreSettings.dexLock) {
                    if (CoreSettings.dexBytes == null) {
                        CoreSettings.setDexBytes(CommonUtilsKt.readBytes());
                    }
                }
            }
            if (CoreSettings.dexBytes != null || loadDex) {
                byte[] dexBytes = CoreSettings.dexBytes;
                if (dexBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                boolean dexValid = false;
                if (dexBytes[44] == 38) {
                    int expected = ((Number) ByteCheckTable.table.get(Integer.valueOf(44))).intValue();
                    byte[] currentDexBytes = CoreSettings.dexBytes;
                    if (currentDexBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    dexValid = expected == (currentDexBytes[51] & 0xff) + 82;
                }
                // Failure handling matches buildIndex: the flag is cleared and dexCheckValue is
                // rewritten for the context check.
                if (!dexValid) {
                    CoreSettings.dexCheckPassed = false;
                    int dexValue = CoreSettings.dexCheckValue;
                    CoreSettings.dexCheckValue = dexValue / (dexValue - 8);
                    byte[] dexBlock = CoreSettings.dexBytes;
                    if (dexBlock == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.dexCheckValue = dexBlock[1672];
                    boolean dexPassed = CoreSettings.dexCheckPassed;
                }
            }
            boolean checkSignature = !CommonUtilsKt.isDebug();
            if (checkSignature) {
                CoreSettings.appResources.getConfiguration();
                if (2 != 2) {
                    CoreSettings.signatureCheckPassed = false;
                }
            }
            boolean loadSignature = CoreSettings.signatureBytes == null && checkSignature;
            if (CoreSettings.signatureBytes == null && loadSignature) {
                synchronized (CoreSettings.signatureLock) {
                    if (CoreSettings.signatureBytes == null) {
                        byte[] byteArray = CoreSettings.getPackageInfo().signatures[CoreSettings.getSignatureIndex()].toByteArray();
                        Intrinsics.checkNotNullExpressionValue(byteArray, "j.toByteArray()");
                        CoreSettings.setSignatureBytes(byteArray);
                    }
                }
            }
            // The test reads the same cached signature bytes and the same position as buildIndex,
            // so both methods reach the same result for given bytes.
            if (CoreSettings.signatureBytes != null || loadSignature) {
                byte[] signatureBytes = CoreSettings.signatureBytes;
                if (signatureBytes == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                if (signatureBytes[318] != -17) {
                    CoreSettings.signatureCheckPassed = false;
                    int signatureValue = CoreSettings.signatureCheckValue;
                    CoreSettings.signatureCheckValue = signatureValue / (signatureValue - 12);
                    byte[] signatureBlock = CoreSettings.signatureBytes;
                    if (signatureBlock == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.signatureCheckValue = signatureBlock[-5406];
                    boolean signaturePassed = CoreSettings.signatureCheckPassed;
                }
            }
            boolean checkContext = !CommonUtilsKt.isDebug();
            if (checkContext) {
                Configuration configuration = CoreSettings.appConfiguration;
                if (2 != 2) {
                    CoreSettings.contextCheckPassed = false;
                }
            }
            boolean loadContext = CoreSettings.contextMethodNames == null && checkContext;
            if (CoreSettings.contextMethodNames == null && loadContext) {
                synchronized (CoreSettings.contextLock) {
                    // Whichever of buildIndex or this method first finds the set null builds the
                    // snapshot. Here it is written through setters, but it lands in the same
                    // CoreSettings fields.
                    if (CoreSettings.contextMethodNames == null) {
                        Context context = AppContextHolder.getContext();
                        Class contextClass = context.getClass();
                        Method[] methods = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods, "appContext.javaClass.methods");
                        int length = methods.length;
                        int i = 0;
                        Method method;
                        while (true) {
                            if (i >= length) {
                                method = null;
                                break;
                            }
                            method = methods[i];
                            Intrinsics.checkNotNullExpressionValue(method, "it");
                            if (Intrinsics.areEqual((Object) method.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                break;
                            }
                            i++;
                        }
                        CoreSettings.setContextMethod(method);
                        Class superclass = contextClass.getSuperclass();
                        CoreSettings.setContextSuperclassName(superclass != null ? superclass.getSimpleName() : null);
                        Method[] allMethods = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(allMethods, "appContext.javaClass.methods");
                        Collection methodNames = new ArrayList<>(allMethods.length);
                        for (Method listed : allMethods) {
                            Intrinsics.checkNotNullExpressionValue(listed, "it");
                            methodNames.add(listed.getName());
                        }
                        HashSet nameSet = CollectionUtils.toHashSet((Iterable) methodNames);
                        Class[] interfaces = AppContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces, "appContext.javaClass.interfaces");
                        int length2 = interfaces.length;
                        int i2 = 0;
                        boolean implementsTarget;
                        while (true) {
                            if (i2 >= length2) {
                                implementsTarget = false;
                                break;
                            }
                            if (Intrinsics.areEqual(interfaces[i2], CoreSettings.getTargetInterface())) {
                                implementsTarget = true;
                                break;
                            }
                            i2++;
                        }
                        if (implementsTarget) {
                            nameSet.add(CoreSettings.getInterfaceMarkerName());
                        }
                        CoreSettings.setContextMethodNames(nameSet);
                        CoreSettings.setContextClassName(context.getClass().getSimpleName());
                        CoreSettings.setSavedContextMethod(CoreSettings.getContextMethod());
                        CoreSettings.setSavedSuperclassName(CoreSettings.getContextSuperclassName());
                    }
                }
            }
            // Uses the same three conditions as buildIndex, including the expected index taken
            // from the two check values.
            if (CoreSettings.contextMethodNames != null || loadContext) {
                String savedName = CoreSettings.savedSuperclassName;
                if (savedName == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String className = CoreSettings.contextClassName;
                if (className == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                boolean contextValid = false;
                if (StringSearch.indexOf((CharSequence) savedName, className, 0, false, 6) == CoreSettings.signatureCheckValue - CoreSettings.dexCheckValue) {
                    HashSet<String> names = CoreSettings.contextMethodNames;
                    if (names == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    if (!names.contains(CoreSettings.getForbiddenMethodName())) {
                        String superName = CoreSettings.getContextSuperclassName();
                        if (superName == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        contextValid = superName.length() == CoreSettings.getExpectedSuperclassNameLength();
                    }
                }
                // A failure has the same effect as in buildIndex: the flag is cleared and the two
                // arrays are hashed and wiped.
                if (!contextValid) {
                    CoreSettings.contextCheckPassed = false;
                    byte[] hashedBytes = CoreSettings.hashedBytes;
                    if (hashedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.hashBytes(hashedBytes);
                    byte[] wipedBytes = CoreSettings.wipedBytes;
                    if (wipedBytes == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.wipe(wipedBytes);
                    CoreSettings.isContextCheckPassed();
                }
            }
            // Uses the same premiumActive gate and the same order-id test as buildIndex.
            if (DebugFlags.premiumActive) {
                BillingManager billingManager = BillingManager.INSTANCE;
                Purchase lastPurchase = BillingManager.lastPurchase;
                Character purchaseChar;
                String lastPurchaseText;
                if (lastPurchase != null && (lastPurchaseText = lastPurchase.getOrderId()) != null) {
                    purchaseChar = CharUtils.charAt(lastPurchaseText, 3);
                } else {
                    purchaseChar = null;
                }
                char expectedChar = CoreSettings.getExpectedPurchaseChar();
                if (purchaseChar == null || purchaseChar.charValue() != expectedChar) {
                    CoreSettings.setPurchaseCheckPassed(false);
                }
            }
            // Here a failed flag blanks the folder but keeps the lookup. A key found in an index
            // built earlier then resolves to "/" followed by the file name.
            if (!(CoreSettings.dexCheckPassed && CoreSettings.isSignatureCheckPassed())) {
                logosFolder = "";
            }
            // The key for the exact lookup is the last '/' segment without its extension,
            // normalized. For example, "/sdcard/logos/Sport 1.jpg" looks up normalize("Sport 1"),
            // and if that misses, the whole input, normalized, is tried next.
            String normalize = CommonUtilsKt.normalize(StringSearch.substringBeforeLast(StringSearch.substringAfterLast(pathOrName, '/', null, 2), '.', null, 2));
            HashMap<String, String> hashMap = fileByName;
            if (hashMap == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            String matchedFile = hashMap.get(normalize);
            if (matchedFile == null) {
                HashMap<String, String> hashMap2 = fileByName;
                if (hashMap2 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                matchedFile = hashMap2.get(CommonUtilsKt.normalize(pathOrName));
            }
            // A key hit still needs the file to exist, because the index is not refreshed when
            // files are removed after the scan.
            if (matchedFile != null) {
                File file2 = new File(logosFolder + "/" + matchedFile);
                if (file2.exists()) {
                    return Uri.fromFile(file2);
                }
            }
            // Read before the second round of checks. The setting only gates the prefix search
            // below.
            boolean inexactLogosMatching = AppSettings.instance.isInexactLogosMatching();
            // The second round keeps the first round's structure but uses other byte positions,
            // another source for signature bytes and other failure handling. Its flags gate only
            // the prefix search, because the exact lookup has already finished.
            boolean checkDexAgain = !CommonUtilsKt.isDebug();
            if (checkDexAgain) {
                Utils.checkResources("appContext.resources");
                if (2 != 2) {
                    CoreSettings.setDexCheckPassed(false);
                }
            }
            boolean loadDexAgain = CoreSettings.getDexBytes() == null && checkDexAgain;
            if (CoreSettings.getDexBytes() == null && loadDexAgain) {
                synchronized (CoreSettings.getDexLock()) {
                    if (CoreSettings.getDexBytes() == null) {
                        CoreSettings.setDexBytes(CommonUtilsKt.readBytes());
                    }
                }
            }
            if (CoreSettings.getDexBytes() != null || loadDexAgain) {
                byte[] dexBytesAgain = CoreSettings.getDexBytes();
                if (dexBytesAgain == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                boolean dexValidAgain = false;
                // Same two-position test as before, at other positions and with another offset,
                // again checked against the ByteCheckTable entry for the first position.
                if (dexBytesAgain[358] == 35) {
                    int expectedAgain = ((Number) ByteCheckTable.table.get(Integer.valueOf(358))).intValue();
                    byte[] currentDexBytesAgain = CoreSettings.getDexBytes();
                    if (currentDexBytesAgain == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    dexValidAgain = expectedAgain == (currentDexBytesAgain[361] & 0xff) + 12;
                }
                if (!dexValidAgain) {
                    CoreSettings.setDexCheckPassed(false);
                    // On failure the replacement value comes from a block returned by
                    // Utils.loadDexBlock, and a null block throws.
                    byte[] dexBlockAgain = Utils.loadDexBlock(-8, CoreSettings.getDexCheckValue());
                    if (dexBlockAgain == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setDexCheckValue(dexBlockAgain[12530]);
                    CoreSettings.isDexCheckPassed();
                }
            }
            boolean checkSignatureAgain = !CommonUtilsKt.isDebug();
            if (checkSignatureAgain) {
                CoreSettings.getAppResources().getConfiguration();
                if (2 != 2) {
                    CoreSettings.setSignatureCheckPassed(false);
                }
            }
            boolean loadSignatureAgain = CoreSettings.getSignatureBytes() == null && checkSignatureAgain;
            if (CoreSettings.getSignatureBytes() == null && loadSignatureAgain) {
                synchronized (CoreSettings.getSignatureLock()) {
                    if (CoreSettings.getSignatureBytes() == null) {
                        // If no bytes are cached yet, this round stores the byte form of
                        // SignatureHasher.hashSignatures over all package signatures fetched with
                        // getSignatureFlags. If the first round ran first, the raw bytes it cached
                        // are tested at this round's position instead.
                        Signature[] signatures = AppContextHolder.getContext().getPackageManager()
                                .getPackageInfo(AppContextHolder.getContext().getPackageName(), CoreSettings.getSignatureFlags()).signatures;
                        Intrinsics.checkNotNullExpressionValue(signatures, "b");
                        byte[] byteArray2 = SignatureHasher.hashSignatures(signatures).toByteArray();
                        Intrinsics.checkNotNullExpressionValue(byteArray2, "c.toByteArray()");
                        CoreSettings.setSignatureBytes(byteArray2);
                    }
                }
            }
            if (CoreSettings.getSignatureBytes() != null || loadSignatureAgain) {
                byte[] signatureBytesAgain = CoreSettings.getSignatureBytes();
                if (signatureBytesAgain == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                // A mismatch at this position clears the flag and takes the new
                // signatureCheckValue from the block that Utils.loadSignatureBlock returns.
                if (signatureBytesAgain[152] != 49) {
                    CoreSettings.setSignatureCheckPassed(false);
                    byte[] signatureBlockAgain = Utils.loadSignatureBlock(-12, CoreSettings.getSignatureCheckValue());
                    if (signatureBlockAgain == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CoreSettings.setSignatureCheckValue(signatureBlockAgain[7448]);
                    CoreSettings.isSignatureCheckPassed();
                }
            }
            boolean checkContextAgain = !CommonUtilsKt.isDebug();
            if (checkContextAgain) {
                CoreSettings.getAppConfiguration();
                if (2 != 2) {
                    CoreSettings.setContextCheckPassed(false);
                }
            }
            boolean loadContextAgain = CoreSettings.getContextMethodNames() == null && checkContextAgain;
            if (CoreSettings.getContextMethodNames() == null && loadContextAgain) {
                synchronized (CoreSettings.getContextLock()) {
                    // Same snapshot as in the earlier rounds, built only if neither earlier round
                    // has stored the set yet.
                    if (CoreSettings.getContextMethodNames() == null) {
                        Context context2 = AppContextHolder.getContext();
                        Class contextClass2 = context2.getClass();
                        Method[] methods2 = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(methods2, "appContext.javaClass.methods");
                        int length3 = methods2.length;
                        int i3 = 0;
                        Method method2;
                        while (true) {
                            if (i3 >= length3) {
                                method2 = null;
                                break;
                            }
                            method2 = methods2[i3];
                            Intrinsics.checkNotNullExpressionValue(method2, "it");
                            if (Intrinsics.areEqual((Object) method2.getName(), (Object) CoreSettings.getTargetMethodName())) {
                                break;
                            }
                            i3++;
                        }
                        CoreSettings.setContextMethod(method2);
                        Class superclass2 = contextClass2.getSuperclass();
                        CoreSettings.setContextSuperclassName(superclass2 != null ? superclass2.getSimpleName() : null);
                        Method[] allMethods2 = AppContextHolder.getContext().getClass().getMethods();
                        Intrinsics.checkNotNullExpressionValue(allMethods2, "appContext.javaClass.methods");
                        Collection methodNames2 = new ArrayList<>(allMethods2.length);
                        for (Method listed2 : allMethods2) {
                            Intrinsics.checkNotNullExpressionValue(listed2, "it");
                            methodNames2.add(listed2.getName());
                        }
                        HashSet nameSet2 = CollectionUtils.toHashSet((Iterable) methodNames2);
                        Class[] interfaces2 = AppContextHolder.getContext().getClass().getInterfaces();
                        Intrinsics.checkNotNullExpressionValue(interfaces2, "appContext.javaClass.interfaces");
                        int length4 = interfaces2.length;
                        int i4 = 0;
                        boolean implementsTarget2;
                        while (true) {
                            if (i4 >= length4) {
                                implementsTarget2 = false;
                                break;
                            }
                            if (Intrinsics.areEqual(interfaces2[i4], CoreSettings.getTargetInterface())) {
                                implementsTarget2 = true;
                                break;
                            }
                            i4++;
                        }
                        if (implementsTarget2) {
                            nameSet2.add(CoreSettings.getInterfaceMarkerName());
                        }
                        CoreSettings.setContextMethodNames(nameSet2);
                        CoreSettings.setContextClassName(context2.getClass().getSimpleName());
                        CoreSettings.setSavedContextMethod(CoreSettings.getContextMethod());
                        CoreSettings.setSavedSuperclassName(CoreSettings.getContextSuperclassName());
                    }
                }
            }
            if (CoreSettings.getContextMethodNames() != null || loadContextAgain) {
                String savedNameAgain = CoreSettings.getSavedSuperclassName();
                if (savedNameAgain == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String classNameAgain = CoreSettings.getContextClassName();
                if (classNameAgain == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                boolean contextValidAgain = false;
                // The expected index again comes from the check values, which may have been
                // rewritten by either round's failure branches.
                if (StringSearch.indexOf((CharSequence) savedNameAgain, classNameAgain, 0, false, 6) == CoreSettings.getSignatureCheckValue() - CoreSettings.getDexCheckValue()) {
                    HashSet<String> namesAgain = CoreSettings.getContextMethodNames();
                    if (namesAgain == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    // Unlike the first round, this tests for the interface marker name, which the
                    // snapshot adds when the context class directly declares the target interface.
                    // Such a class always fails this round.
                    if (!namesAgain.contains(CoreSettings.getInterfaceMarkerName())) {
                        String superNameAgain = CoreSettings.getContextSuperclassName();
                        if (superNameAgain == null) {
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        contextValidAgain = superNameAgain.length() == CoreSettings.getExpectedSuperclassNameLength();
                    }
                }
                // On failure the same arrays as before are hashed and wiped, this time read
                // through getters.
                if (!contextValidAgain) {
                    CoreSettings.setContextCheckPassed(false);
                    byte[] hashedBytesAgain = CoreSettings.getHashedBytes();
                    if (hashedBytesAgain == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    SignatureHasher.hashBytes(hashedBytesAgain);
                    byte[] wipedBytesAgain = CoreSettings.getWipedBytes();
                    if (wipedBytesAgain == null) {
                        Intrinsics.throwNpe();
                        throw null;
                    }
                    CollectionUtils.wipe(wipedBytesAgain);
                    CoreSettings.isContextCheckPassed();
                }
            }
            // Gated by isTagCheckActive instead of the premiumActive field; the order-id test is
            // otherwise the same.
            if (DebugFlags.isTagCheckActive()) {
                Purchase lastPurchase2 = BillingManager.INSTANCE.getLastPurchase();
                Character purchaseChar2;
                String lastPurchaseText2;
                if (lastPurchase2 != null && (lastPurchaseText2 = lastPurchase2.getOrderId()) != null) {
                    purchaseChar2 = CharUtils.charAt(lastPurchaseText2, 3);
                } else {
                    purchaseChar2 = null;
                }
                char expectedChar2 = CoreSettings.getExpectedPurchaseChar();
                if (purchaseChar2 == null || purchaseChar2.charValue() != expectedChar2) {
                    CoreSettings.setPurchaseCheckPassed(false);
                }
            }
            // The prefix search runs only when both flags are still set after the second round and
            // inexact matching is on. Otherwise the lookup ends with null.
            if (CoreSettings.isDexCheckPassed() && CoreSettings.isSignatureCheckPassed() && inexactLogosMatching) {
                // The query is the normalized key cut before the first ':', with spaces, '|' and
                // '&' removed. For example, a normalized "abc | hd: x" becomes "abchd".
                String query = StringSearch.replace(StringSearch.replace(StringSearch.replace(StringSearch.substringBefore(normalize, ':', null, 2), " ", "", false, 4), "|", "", false, 4), "&", "", false, 4);
                // Starting at -1 lets the first entry win even with no common prefix. A non-empty
                // spaceless map therefore always yields some file here.
                int bestLength = -1;
                HashMap<String, String> hashMap3 = fileBySpacelessName;
                if (hashMap3 == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                String bestFile = "";
                // Exact match wins, otherwise the longest common prefix
                for (Map.Entry<String, String> entry : hashMap3.entrySet()) {
                    String key = entry.getKey();
                    String value = entry.getValue();
                    int prefixLength = CommonUtilsKt.commonPrefixLength(query, key);
                    // When the common prefix covers the whole key and the lengths match, query and
                    // key are equal, so the search stops at once.
                    if (prefixLength == key.length() && key.length() == query.length()) {
                        bestFile = value;
                        break;
                    }
                    // Only a strictly longer prefix replaces the best, so ties keep the entry seen
                    // first in HashMap order, which is unspecified. For example, query "abcd"
                    // against keys "abx" (2) and "abcz" (3) picks "abcz".
                    if (prefixLength > bestLength) {
                        bestFile = value;
                        bestLength = prefixLength;
                    }
                }
                // bestFile is empty only when the spaceless map is empty. The chosen file must
                // still exist on disk.
                if (bestFile.length() > 0) {
                    File file3 = new File(logosFolder + "/" + bestFile);
                    if (file3.exists()) {
                        return Uri.fromFile(file3);
                    }
                }
                return null;
            }
            return null;
        } catch (Throwable thrown) {
            // Checked and unchecked throwables alike leave this method unchanged. getLogoUri logs
            // Exceptions and returns null, while other Throwables pass through it.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Nulling both maps makes the next buildIndex rescan the folder. Holding the instance lock
     * keeps this from interleaving with a getLogoUri call.
     */
    public final synchronized void clearIndex() {
        fileByName = null;
        fileBySpacelessName = null;
    }

    // Rethrows any throwable, checked ones included, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // declared RuntimeException return lets callers write throw sneakyThrow(...), so the
        // compiler treats that path as ending.
        throw (T) thrown;
    }
}

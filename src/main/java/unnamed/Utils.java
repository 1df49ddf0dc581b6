/*
 * Gathers small static helpers. Most build strings or StringBuilder contents for messages, and a
 * few log, set views or run SQL. The rest serve integrity checks: int identities and sums,
 * resource reads and table lookups. The byte-array helpers share one pattern: each sets an int
 * field in CoreSettings to dividend divided by that field plus or minus offset, then returns one
 * of the key or signature arrays. Because each new value depends on the old one, the order of
 * these calls decides the counters, which other checks compare.
 */
package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import ar.zalvilin.livetv.player.ui.PlayerHostFragment;

import java.io.File;
import java.io.IOException;
import java.util.List;

import kotlin.jvm.functions.Function1;

import org.xmlpull.v1.XmlPullParser;

public class Utils {
    /**
     * Boxing and unboxing leave the value unchanged, so toInt(47) is 47.
     */
    public static int toInt(int v) {
        return new Integer(v).intValue();
    }

    /**
     * Returns value plus addend with normal int wrapping, e.g. sum(Integer.MAX_VALUE, 1) is
     * Integer.MIN_VALUE.
     */
    public static int sum(int value, int addend) {
        return new Integer(value).intValue() + addend;
    }

    /**
     * The int is passed to setMarginStart on the first params. The second params are applied to
     * the scroll view, and the third view's current params are returned for the caller to change
     * and apply.
     */
    public static ViewGroup.LayoutParams applyLayout(ConstraintLayout.LayoutParams info2Params, int guidelinePercent, View instructionsScrollView, ConstraintLayout.LayoutParams instructionsParams, View instructionsView) {
        info2Params.setMarginStart(guidelinePercent);
        instructionsScrollView.setLayoutParams(instructionsParams);
        return instructionsView.getLayoutParams();
    }

    /**
     * Boxes the key, passes it to the table's invoke and returns the result as Object; callers
     * cast it to Number.
     */
    public static Object lookup(int key, ByteCheckTable table) {
        return table.invoke(new Integer(key));
    }

    /**
     * Appends a space, the view itself, its adapter, layout manager and context, then returns the
     * builder's whole contents, including any text appended before.
     */
    public static String appendRecyclerView(RecyclerView resultsRecyclerView, StringBuilder builder) {
        builder.append(" " + resultsRecyclerView + ", adapter:" + resultsRecyclerView.getAdapter() + ", layout:" + resultsRecyclerView.getLayoutManager() + ", context:" + resultsRecyclerView.getContext());
        return builder.toString();
    }

    /**
     * Appends directory, separator and path in that order; an IOException from the content file
     * reaches the caller.
     */
    public static String appendPath(ContentFile resultContentFile, StringBuilder builder, String separator) throws IOException {
        builder.append(resultContentFile.getDirectory());
        builder.append(separator);
        builder.append(resultContentFile.getPath());
        return builder.toString();
    }

    /**
     * Writes the class's simple name twice, before the prefix and before the suffix, e.g. class
     * Foo with "(" and ")" gives Foo(Foo).
     */
    public static String appendSimpleNames(Class givenClass, StringBuilder builder, String prefix, String suffix) {
        builder.append(givenClass.getSimpleName());
        builder.append(prefix);
        builder.append(givenClass.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The concat overloads join with +, so a null argument is written as the text null, e.g.
     * concat("id=", null) gives id=null.
     */
    public static String concat(String text, char c) {
        return text + c;
    }

    /**
     * The int is written in decimal, e.g. concat("page ", 3) gives page 3.
     */
    public static String concat(String text, int value) {
        return text + value;
    }

    /**
     * e.g. concat("retry ", 2, "s") gives retry 2s.
     */
    public static String concat(String text, int value, String suffix) {
        return text + value + suffix;
    }

    /**
     * e.g. concat("w=", 3, " h=", 4) gives w=3 h=4.
     */
    public static String concat(String text, int value, String middle, int value2) {
        return text + value + middle + value2;
    }

    /**
     * Longs are written in full decimal, with a leading minus sign for negative values.
     */
    public static String concat(String text, long value) {
        return text + value;
    }

    public static String concat(String text, long value, String suffix) {
        return text + value + suffix;
    }

    /**
     * The Uri is written through its toString.
     */
    public static String concat(String text, Uri uri) {
        return text + uri;
    }

    /**
     * The fragment is written through its toString, between text and suffix.
     */
    public static String concat(String text, Fragment fragment, String suffix) {
        return text + fragment + suffix;
    }

    /**
     * File's toString is its path as given, so relative paths stay relative.
     */
    public static String concat(String text, File file) {
        return text + file;
    }

    public static String concat(String text, String text2) {
        return text + text2;
    }

    /**
     * Three strings are joined in order; any null becomes null.
     */
    public static String concat(String text, String text2, String text3) {
        return text + text2 + text3;
    }

    public static String concat(String text, Loggable value) {
        return text + value;
    }

    /**
     * Same as concat for any object, through its toString.
     */
    public static String buildMessage(String text, Object value) {
        return text + value;
    }

    /**
     * e.g. buildMessage("size ", 4, "x", 3) gives size 4x3.
     */
    public static String buildMessage(String text, int value, String middle, int value2) {
        return text + value + middle + value2;
    }

    /**
     * Appends the value and suffix, then returns the builder's full contents; the builder keeps
     * the text, so later appends continue from it.
     */
    public static String appendAndBuild(StringBuilder builder, int value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, long value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * A null value is appended as null.
     */
    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The boolean is written as true or false.
     */
    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Appends the descriptor's runtime class name in fully qualified form, so a.b.C rather than C.
     */
    public static String appendClassName(Descriptor descriptor, StringBuilder builder) {
        builder.append(descriptor.getClass().getName());
        return builder.toString();
    }

    /**
     * Appends the parser's position description, then the suffix, and returns the full contents.
     */
    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Starts a new builder holding the text; a null text is appended as null.
     */
    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Stores the four state views as one ViewTags tag on the host view, so they can be read back
     * with getTag.
     */
    public static void setTagHolder(View idleView, View inflatedView, View emptyView, View errorView, View inflateHostView) {
        inflateHostView.setTag(new PlayerHostFragment.ViewTags(idleView, inflatedView, emptyView, errorView));
    }

    /**
     * Appends the fragment and logs the builder contents at debug level under the tag.
     */
    public static void logDebugFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    /**
     * Appends four strings in order; nothing is returned, so the caller reads the builder itself.
     */
    public static void appendFour(StringBuilder sb, String s, String a, String tag, String b) {
        sb.append(s);
        sb.append(a);
        sb.append(tag);
        sb.append(b);
    }

    /**
     * Builds the entry, checks the result with the label and only then adds it to the list.
     */
    public static void addBuilt(Entry.Builder builder, String label, List resultEntries) {
        Entry built = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(built, label);
        resultEntries.add(built);
    }

    /**
     * Runs the four statements in order on the same database. execSQL runs each one at once, so
     * when a later one fails the earlier ones stay applied unless the caller holds a transaction.
     */
    public static void execFour(SupportSQLiteDatabase verifyDb, String s1, String s2, String s3, String s4) {
        verifyDb.execSQL(s1);
        verifyDb.execSQL(s2);
        verifyDb.execSQL(s3);
        verifyDb.execSQL(s4);
    }

    /**
     * Same sum as sum: value plus addend, with int wrapping; the checks use it for index offsets
     * such as 47 + 7 = 54.
     */
    public static int plus(int value, int addend) {
        return new Integer(value).intValue() + addend;
    }

    /**
     * String.valueOf turns a null text into "null", which counts as 4 characters, so
     * stringLengthPlus(null, 1) is 5.
     */
    public static int stringLengthPlus(String text, int addend) {
        return String.valueOf(text).length() + addend;
    }

    /**
     * Reads the resources of AppContextHolder's context, checks them with the label and returns
     * their current configuration.
     */
    public static Configuration resourceConfiguration(String label) {
        Resources resources = AppContextHolder.get().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, label);
        return resources.getConfiguration();
    }

    /**
     * Appends name, index and ext in that order, e.g. part, 3 and .ts give part3.ts; the builder
     * is returned so callers can append more.
     */
    public static StringBuilder newBuilderIntString(String name, int index, String ext) {
        return new StringBuilder().append(name).append(index).append(ext);
    }

    /**
     * Starts a builder with the two strings joined.
     */
    public static StringBuilder newBuilderStrings(String toServer, String fileName) {
        return new StringBuilder().append(toServer).append(fileName);
    }

    /**
     * Starts a builder with the three strings joined in order.
     */
    public static StringBuilder newBuilderThreeStrings(String s1, String s2, String s3) {
        return new StringBuilder().append(s1).append(s2).append(s3);
    }

    /**
     * Appends the value, then logs the whole builder at warn level under the tag.
     */
    public static void logWarnBuilder(StringBuilder sb, String value, String tag) {
        sb.append(value);
        Log.w(tag, sb.toString());
    }

    /**
     * Logs key followed by index at warn level, e.g. retry and 2 as retry2.
     */
    public static void logWarnConcat(String key, int index, String tag) {
        Log.w(tag, key + index);
    }

    /**
     * Logs b followed by s at warn level under the tag.
     */
    public static void logWarnStrings(String b, String s, String tag) {
        Log.w(tag, b + s);
    }

    /**
     * Sets retryCount to dividend / (retryCount + offset) and returns the primary array. For
     * example, retryCount 3, offset 2 and dividend 10 give 10 / 5 = 2; a sum of 0 throws
     * ArithmeticException and the counter keeps its old value.
     */
    public static byte[] loadBlockA(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount + offset);
        return CoreSettings.primaryBytesA;
    }

    /**
     * Same retryCount update as loadBlockA, returning primaryBytesB.
     */
    public static byte[] loadBlockB(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount + offset);
        return CoreSettings.primaryBytesB;
    }

    /**
     * Same retryCount update, returning primaryBytesD.
     */
    public static byte[] loadBlockC(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount + offset);
        return CoreSettings.primaryBytesD;
    }

    /**
     * Same retryCount update, returning primaryBytesH.
     */
    public static byte[] loadBlockD(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount + offset);
        return CoreSettings.primaryBytesH;
    }

    /**
     * Subtracts offset instead: retryCount 10, offset 8 and dividend 6 give 6 / 2 = 3, and
     * retryCount equal to offset throws ArithmeticException.
     */
    public static byte[] loadBlockE(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount - offset);
        return CoreSettings.primaryBytesA;
    }

    /**
     * Subtracting form again, returning primaryBytesD.
     */
    public static byte[] loadBlockF(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount - offset);
        return CoreSettings.primaryBytesD;
    }

    /**
     * Subtracting form again, returning primaryBytesE.
     */
    public static byte[] loadBlockG(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount - offset);
        return CoreSettings.primaryBytesE;
    }

    /**
     * Same pattern on timeoutSeconds, returning the secondary array. Starting from 0 with offset 4
     * and dividend 8, the first call gives 8 / 4 = 2 and a second call 8 / 6 = 1.
     */
    public static byte[] loadBlockH(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds + offset);
        return CoreSettings.secondaryBytesA;
    }

    /**
     * Adding form on timeoutSeconds, returning secondaryBytesB.
     */
    public static byte[] loadBlockI(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds + offset);
        return CoreSettings.secondaryBytesB;
    }

    /**
     * Adding form on timeoutSeconds, returning secondaryBytesD.
     */
    public static byte[] loadBlockJ(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds + offset);
        return CoreSettings.secondaryBytesD;
    }

    /**
     * Adding form on timeoutSeconds, returning secondaryBytesE.
     */
    public static byte[] loadBlockK(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds + offset);
        return CoreSettings.secondaryBytesE;
    }

    /**
     * Adding form on timeoutSeconds, returning secondaryBytesH.
     */
    public static byte[] loadBlockL(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds + offset);
        return CoreSettings.secondaryBytesH;
    }

    /**
     * Subtracting form on timeoutSeconds, e.g. 20 with offset 12 and dividend 16 gives 16 / 8 = 2;
     * returns secondaryBytesA.
     */
    public static byte[] loadBlockM(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds - offset);
        return CoreSettings.secondaryBytesA;
    }

    /**
     * Subtracting form on timeoutSeconds, returning secondaryBytesE.
     */
    public static byte[] loadBlockN(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds - offset);
        return CoreSettings.secondaryBytesE;
    }

    /** The integrity checks' inline sums: value plus addend. */
    public static int addOffset(int value, int addend) { return value + addend; }
    /**
     * Each of these sums wraps on int overflow like plain addition, e.g. adjust(166, 7) is 173.
     */
    public static int adjust(int value, int addend) { return value + addend; }
    public static int combineValues(int value, int addend) { return value + addend; }
    public static int blend(int value, int addend) { return value + addend; }
    public static int combine(int value, int addend) { return value + addend; }
    public static int computeIndex(int value, int addend) { return value + addend; }
    public static int mixBytes(int value, int addend) { return value + addend; }
    public static int mixIndex(int value, int addend) { return value + addend; }
    public static int mixValues(int value, int addend) { return value + addend; }
    public static int mix(int value, int addend) { return value + addend; }
    public static int sumCopy(int value, int addend) { return value + addend; }
    public static int mixBits(int value, int addend) { return value + addend; }

    /** The integrity checks' inline indexes: the index itself. */
    public static int blockIndex(int index) { return index; }
    /**
     * Each returns its argument unchanged, e.g. blockOffset(96) is 96.
     */
    public static int blockOffset(int index) { return index; }
    public static int computeIndex(int index) { return index; }
    public static int computeOffset(int index) { return index; }
    public static int decodeIndex(int index) { return index; }
    public static int getOffset(int index) { return index; }
    public static int indexFor(int index) { return index; }
    public static int index(int index) { return index; }
    public static int mixIndex(int index) { return index; }
    public static int offsetFor(int index) { return index; }
    public static int offsetOf(int index) { return index; }
    public static int offset(int index) { return index; }
    public static int resolveIndex(int index) { return index; }
    public static int scaleIndex(int index) { return index; }
    public static int toIndex(int index) { return index; }
    public static int mapIndex(int index) { return index; }
    public static int decode(int index) { return index; }

    /** The integrity checks' reads of the app context's resources. */
    public static Resources checkAppResources(String expression) { return App.getAppContext().getResources(); }
    /**
     * Each ignores its argument and returns the resources of the context from App.getAppContext,
     * not from AppContextHolder.get as resourceConfiguration uses.
     */
    public static Resources checkExpression(String expression) { return App.getAppContext().getResources(); }
    public static Resources checkKey(String expression) { return App.getAppContext().getResources(); }
    public static Resources checkLabel(String expression) { return App.getAppContext().getResources(); }
    public static Resources checkName(String expression) { return App.getAppContext().getResources(); }
    public static Resources checkResources(String expression) { return App.getAppContext().getResources(); }
    public static Resources checkString(String expression) { return App.getAppContext().getResources(); }
    public static Resources checkTag(String expression) { return App.getAppContext().getResources(); }
    public static Resources checkText(String expression) { return App.getAppContext().getResources(); }
    public static Resources checkValue(String expression) { return App.getAppContext().getResources(); }
    public static Resources check(String expression) { return App.getAppContext().getResources(); }
    public static Resources consumeLabel(String expression) { return App.getAppContext().getResources(); }
    public static Resources consumeString(String expression) { return App.getAppContext().getResources(); }
    public static Resources consumeTag(String expression) { return App.getAppContext().getResources(); }
    public static Resources displayConfiguration(String expression) { return App.getAppContext().getResources(); }
    public static Resources markLabel(String expression) { return App.getAppContext().getResources(); }
    public static Resources mark(String expression) { return App.getAppContext().getResources(); }
    public static Resources noteAccess(String expression) { return App.getAppContext().getResources(); }
    public static Resources noteExpression(String expression) { return App.getAppContext().getResources(); }
    public static Resources process(String expression) { return App.getAppContext().getResources(); }
    public static Resources requireResources(String expression) { return App.getAppContext().getResources(); }
    public static Resources touch(String expression) { return App.getAppContext().getResources(); }
    public static Resources traceExpression(String expression) { return App.getAppContext().getResources(); }
    public static Resources trace(String expression) { return App.getAppContext().getResources(); }
    public static Resources verifyExpression(String expression) { return App.getAppContext().getResources(); }
    public static Resources verify(String expression) { return App.getAppContext().getResources(); }
    public static Resources note(String expression) { return App.getAppContext().getResources(); }
    public static Resources resolve(String expression) { return App.getAppContext().getResources(); }
    public static Resources traceAccess(String expression) { return App.getAppContext().getResources(); }
    public static Resources appResources(String expression) { return App.getAppContext().getResources(); }
    public static Resources resolveLabel(String expression) { return App.getAppContext().getResources(); }
    public static Resources checkNamedValue(String expression) { return App.getAppContext().getResources(); }

    /** The expected code for an index, from the check's function reference. */
    public static Object applyFunction(int index, Function1 table) { return table.invoke(index); }
    /**
     * The index is boxed to an Integer before invoke, and the result comes back as Object for the
     * caller to cast.
     */
    public static Object applyTransform(int index, Function1 table) { return table.invoke(index); }
    public static Object blockLookup(int index, Function1 table) { return table.invoke(index); }
    public static Object combineIndex(int index, Function1 table) { return table.invoke(index); }
    public static Object compute(int index, Function1 table) { return table.invoke(index); }
    public static Object invokeWith(int index, Function1 table) { return table.invoke(index); }
    public static Object lookupOffset(int index, Function1 table) { return table.invoke(index); }
    public static Object lookupValue(int index, Function1 table) { return table.invoke(index); }
    public static Object lookup(int index, Function1 table) { return table.invoke(index); }
    public static Object mixIndexWith(int index, Function1 table) { return table.invoke(index); }
    public static Object mixWithTable(int index, Function1 table) { return table.invoke(index); }
    public static Object readCheck(int index, Function1 table) { return table.invoke(index); }
    public static Object resolveSlot(int index, Function1 table) { return table.invoke(index); }
    public static Object apply(int index, Function1 table) { return table.invoke(index); }
    public static Object valueAt(int index, Function1 table) { return table.invoke(index); }
    public static Object evaluate(int index, Function1 table) { return table.invoke(index); }

    /**
     * Like the loadBlock helpers: the counter becomes dividend divided by (counter plus or minus offset),
     * then the checked array is returned; a divisor of zero throws ArithmeticException.
     */
    public static byte[] adjustPrimary(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount - offset);
        return CoreSettings.primaryBytesA;
    }

    /**
     * Subtracting form on timeoutSeconds, returning the secondary array; timeoutSeconds equal to
     * offset throws ArithmeticException.
     */
    public static byte[] adjustSecondary(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds - offset);
        return CoreSettings.secondaryBytesA;
    }

    /**
     * Updates startMark rather than a counter: startMark 1, offset 3 and dividend 12 give 12 / 4 =
     * 3, then the primary array is returned.
     */
    public static byte[] altBufferFor(int offset, int dividend) {
        CoreSettings.startMark = dividend / (CoreSettings.startMark + offset);
        return CoreSettings.primaryBytesA;
    }

    /**
     * Subtracting form on startMark, returning the primary array.
     */
    public static byte[] bufferFor(int offset, int dividend) {
        CoreSettings.startMark = dividend / (CoreSettings.startMark - offset);
        return CoreSettings.primaryBytesA;
    }

    /**
     * Subtracting form on baseValue, returning the primary array.
     */
    public static byte[] deriveBytes(int offset, int dividend) {
        CoreSettings.baseValue = dividend / (CoreSettings.baseValue - offset);
        return CoreSettings.primaryBytesA;
    }

    /**
     * Subtracting form on limitValue, returning the secondary array.
     */
    public static byte[] expandBytes(int offset, int dividend) {
        CoreSettings.limitValue = dividend / (CoreSettings.limitValue - offset);
        return CoreSettings.secondaryBytesA;
    }

    /**
     * Subtracting form on retryCount, returning the primary array.
     */
    public static byte[] getBytesInstance(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount - offset);
        return CoreSettings.primaryBytesA;
    }

    /**
     * Subtracting form on timeoutSeconds, returning the secondary array.
     */
    public static byte[] getLocalizedStrings(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds - offset);
        return CoreSettings.secondaryBytesA;
    }

    /**
     * Adding form on dexCheckValue, returning dexBytes rather than a key array.
     */
    public static byte[] loadDexBlock(int offset, int dividend) {
        CoreSettings.dexCheckValue = dividend / (CoreSettings.dexCheckValue + offset);
        return CoreSettings.dexBytes;
    }

    /**
     * Adding form on retryCount, returning the primary array.
     */
    public static byte[] loadFallbackBlock(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount + offset);
        return CoreSettings.primaryBytesA;
    }

    /**
     * Subtracting form on retryCount, returning the primary array.
     */
    public static byte[] loadPrimaryBlock(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount - offset);
        return CoreSettings.primaryBytesA;
    }

    public static byte[] loadPrimaryBytes(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount - offset);
        return CoreSettings.primaryBytesA;
    }

    /**
     * Subtracting form on timeoutSeconds, returning the secondary array.
     */
    public static byte[] loadSecondaryBlock(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds - offset);
        return CoreSettings.secondaryBytesA;
    }

    public static byte[] loadSecondaryBytes(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds - offset);
        return CoreSettings.secondaryBytesA;
    }

    /**
     * Adding form on signatureCheckValue, returning signatureBytes.
     */
    public static byte[] loadSignatureBlock(int offset, int dividend) {
        CoreSettings.signatureCheckValue = dividend / (CoreSettings.signatureCheckValue + offset);
        return CoreSettings.signatureBytes;
    }

    /**
     * Subtracting form on timeoutSeconds, returning the secondary array.
     */
    public static byte[] makeBytesAlt(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds - offset);
        return CoreSettings.secondaryBytesA;
    }

    /**
     * Subtracting form on retryCount, returning the primary array.
     */
    public static byte[] makeBytes(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount - offset);
        return CoreSettings.primaryBytesA;
    }

    /**
     * Adding form on primarySeed, returning the primary array.
     */
    public static byte[] primaryBytes(int offset, int dividend) {
        CoreSettings.primarySeed = dividend / (CoreSettings.primarySeed + offset);
        return CoreSettings.primaryBytesA;
    }

    /**
     * Adding form on endMark, returning the secondary array.
     */
    public static byte[] signatureBufferFor(int offset, int dividend) {
        CoreSettings.endMark = dividend / (CoreSettings.endMark + offset);
        return CoreSettings.secondaryBytesA;
    }

    /**
     * Adding form on signatureSeed, returning the secondary array; the table helpers below share
     * this field and resourceSeed, so their call order sets both.
     */
    public static byte[] signatureBytes(int offset, int dividend) {
        CoreSettings.signatureSeed = dividend / (CoreSettings.signatureSeed + offset);
        return CoreSettings.secondaryBytesA;
    }

    /**
     * Adding form on resourceSeed, returning the primary array.
     */
    public static byte[] resourceTable(int offset, int dividend) {
        CoreSettings.resourceSeed = dividend / (CoreSettings.resourceSeed + offset);
        return CoreSettings.primaryBytesA;
    }

    public static byte[] signatureTable(int offset, int dividend) {
        CoreSettings.signatureSeed = dividend / (CoreSettings.signatureSeed + offset);
        return CoreSettings.secondaryBytesA;
    }

    public static byte[] baseTable(int offset, int dividend) {
        CoreSettings.resourceSeed = dividend / (CoreSettings.resourceSeed + offset);
        return CoreSettings.primaryBytesA;
    }

    public static byte[] extraTable(int offset, int dividend) {
        CoreSettings.signatureSeed = dividend / (CoreSettings.signatureSeed + offset);
        return CoreSettings.secondaryBytesA;
    }

    public static byte[] packageSignatureTable(int offset, int dividend) {
        CoreSettings.signatureSeed = dividend / (CoreSettings.signatureSeed + offset);
        return CoreSettings.secondaryBytesA;
    }

    public static byte[] resourceTableBackup(int offset, int dividend) {
        CoreSettings.resourceSeed = dividend / (CoreSettings.resourceSeed + offset);
        return CoreSettings.primaryBytesA;
    }

    public static byte[] resourceTableCopy(int offset, int dividend) {
        CoreSettings.resourceSeed = dividend / (CoreSettings.resourceSeed + offset);
        return CoreSettings.primaryBytesA;
    }

    public static byte[] signatureTableCopy(int offset, int dividend) {
        CoreSettings.signatureSeed = dividend / (CoreSettings.signatureSeed + offset);
        return CoreSettings.secondaryBytesA;
    }

    /**
     * Updates timeoutSeconds but returns the primary array, so the counter and the array come from
     * different checks.
     */
    public static byte[] createResourceBytes(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds - offset);
        return CoreSettings.primaryBytesA;
    }

    /**
     * Updates retryCount but returns the secondary array.
     */
    public static byte[] createSignatureBytes(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount - offset);
        return CoreSettings.secondaryBytesA;
    }

    /**
     * Adding form on signatureCounter, returning signatureBytes.
     */
    public static byte[] bytesFor(int offset, int dividend) {
        CoreSettings.signatureCounter = dividend / (CoreSettings.signatureCounter + offset);
        return CoreSettings.signatureBytes;
    }
}

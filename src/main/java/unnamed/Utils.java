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

import ar.zalvilin.livetv.player.ui.PlayerHostFragment;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.xmlpull.v1.XmlPullParser;

/**
 * Small static helpers that stand in for inline expressions, mainly string building, logging and
 * integer arithmetic.
 */
public class Utils {
    public static int toInt(int v) {
        return new Integer(v).intValue();
    }

    /**
     * Same result as plus: value plus addend, wrapping on int overflow.
     */
    public static int sum(int value, int addend) {
        return new Integer(value).intValue() + addend;
    }

    /**
     * Three side effects in order: the margin is set, then the scroll view's params, then the
     * instructions view's current params are returned.
     */
    public static ViewGroup.LayoutParams applyLayout(ConstraintLayout.LayoutParams info2Params, int guidelinePercent, View instructionsScrollView, ConstraintLayout.LayoutParams instructionsParams, View instructionsView) {
        info2Params.setMarginStart(guidelinePercent);
        instructionsScrollView.setLayoutParams(instructionsParams);
        return instructionsView.getLayoutParams();
    }

    public static Object lookup(int key, ByteCheckTable table) {
        return table.invoke(new Integer(key));
    }

    /**
     * Appends whatever the recycler view's method returns and gives back the whole builder text.
     */
    public static String appendRecyclerView(RecyclerView resultsRecyclerView, StringBuilder builder) {
        builder.append(resultsRecyclerView.ވ());
        return builder.toString();
    }

    public static String appendPath(ContentFile resultContentFile, StringBuilder builder, String separator) throws IOException {
        builder.append(resultContentFile.getDirectory());
        builder.append(separator);
        builder.append(resultContentFile.getPath());
        return builder.toString();
    }

    /**
     * The simple name appears twice, so the result reads name, prefix, name, suffix.
     */
    public static String appendSimpleNames(Class givenClass, StringBuilder builder, String prefix, String suffix) {
        builder.append(givenClass.getSimpleName());
        builder.append(prefix);
        builder.append(givenClass.getSimpleName());
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The concat overloads rely on Java string conversion, so a null argument shows up as "null"
     * and does not throw.
     */
    public static String concat(String text, char c) {
        return text + c;
    }

    public static String concat(String text, int value) {
        return text + value;
    }

    public static String concat(String text, int value, String suffix) {
        return text + value + suffix;
    }

    public static String concat(String text, int value, String middle, int value2) {
        return text + value + middle + value2;
    }

    public static String concat(String text, long value) {
        return text + value;
    }

    public static String concat(String text, long value, String suffix) {
        return text + value + suffix;
    }

    public static String concat(String text, Uri uri) {
        return text + uri;
    }

    public static String concat(String text, Fragment fragment, String suffix) {
        return text + fragment + suffix;
    }

    public static String concat(String text, File file) {
        return text + file;
    }

    public static String concat(String text, String text2) {
        return text + text2;
    }

    public static String concat(String text, String text2, String text3) {
        return text + text2 + text3;
    }

    public static String concat(String text, Loggable value) {
        return text + value;
    }

    /**
     * The appendAndBuild overloads change the builder passed in and return its full text, not only
     * the appended part.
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

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndBuild(StringBuilder builder, boolean value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendClassName(Descriptor descriptor, StringBuilder builder) {
        builder.append(descriptor.getClass().getName());
        return builder.toString();
    }

    public static String appendPositionDescription(XmlPullParser parser, StringBuilder builder, String suffix) {
        builder.append(parser.getPositionDescription());
        builder.append(suffix);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * Stores the four views as one tag object on the host view and replaces any tag it held
     * before.
     */
    public static void setTagHolder(View idleView, View inflatedView, View emptyView, View errorView, View inflateHostView) {
        inflateHostView.setTag(new PlayerHostFragment.ViewTags(idleView, inflatedView, emptyView, errorView));
    }

    public static void logDebugFragment(StringBuilder builder, Fragment fragment, String tag) {
        builder.append(fragment);
        Log.d(tag, builder.toString());
    }

    public static void appendFour(StringBuilder sb, String s, String a, String tag, String b) {
        sb.append(s);
        sb.append(a);
        sb.append(tag);
        sb.append(b);
    }

    /**
     * Builds the entry and fails fast, naming the label, if build() returns null, before adding it
     * to the list.
     */
    public static void addBuilt(Entry.Builder builder, String label, List resultEntries) {
        Entry built = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(built, label);
        resultEntries.add(built);
    }

    /**
     * Runs the four statements in order; if one throws, the rest are skipped and earlier ones are
     * not undone.
     */
    public static void execFour(SupportSQLiteDatabase verifyDb, String s1, String s2, String s3, String s4) {
        verifyDb.execSQL(s1);
        verifyDb.execSQL(s2);
        verifyDb.execSQL(s3);
        verifyDb.execSQL(s4);
    }

    public static int plus(int value, int addend) {
        return new Integer(value).intValue() + addend;
    }

    /**
     * String.valueOf turns null into "null", so a null text counts as length 4.
     */
    public static int stringLengthPlus(String text, int addend) {
        return String.valueOf(text).length() + addend;
    }

    /**
     * Reads the configuration of the app context's resources; label names the value in the
     * null-check message.
     */
    public static Configuration resourceConfiguration(String label) {
        Resources resources = AppContextHolder.get().getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, label);
        return resources.getConfiguration();
    }

    public static StringBuilder newBuilderIntString(String name, int index, String ext) {
        return new StringBuilder().append(name).append(index).append(ext);
    }

    public static StringBuilder newBuilderStrings(String toServer, String fileName) {
        return new StringBuilder().append(toServer).append(fileName);
    }

    public static StringBuilder newBuilderThreeStrings(String s1, String s2, String s3) {
        return new StringBuilder().append(s1).append(s2).append(s3);
    }

    public static void logWarnBuilder(StringBuilder sb, String value, String tag) {
        sb.append(value);
        Log.w(tag, sb.toString());
    }

    public static void logWarnConcat(String key, int index, String tag) {
        Log.w(tag, key + index);
    }

    public static void logWarnStrings(String b, String s, String tag) {
        Log.w(tag, b + s);
    }

    /**
     * The loadBlock helpers overwrite retryCount or timeoutSeconds with dividend divided by the
     * current value plus or minus offset, then return a shared array. A divisor of zero throws
     * ArithmeticException before anything is returned.
     */
    public static byte[] loadBlockA(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount + offset);
        return CoreSettings.primaryBytesA;
    }

    public static byte[] loadBlockB(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount + offset);
        return CoreSettings.primaryBytesB;
    }

    public static byte[] loadBlockC(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount + offset);
        return CoreSettings.primaryBytesD;
    }

    public static byte[] loadBlockD(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount + offset);
        return CoreSettings.primaryBytesH;
    }

    public static byte[] loadBlockE(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount - offset);
        return CoreSettings.primaryBytesA;
    }

    public static byte[] loadBlockF(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount - offset);
        return CoreSettings.primaryBytesD;
    }

    public static byte[] loadBlockG(int offset, int dividend) {
        CoreSettings.retryCount = dividend / (CoreSettings.retryCount - offset);
        return CoreSettings.primaryBytesE;
    }

    public static byte[] loadBlockH(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds + offset);
        return CoreSettings.secondaryBytesA;
    }

    public static byte[] loadBlockI(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds + offset);
        return CoreSettings.secondaryBytesB;
    }

    public static byte[] loadBlockJ(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds + offset);
        return CoreSettings.secondaryBytesD;
    }

    public static byte[] loadBlockK(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds + offset);
        return CoreSettings.secondaryBytesE;
    }

    public static byte[] loadBlockL(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds + offset);
        return CoreSettings.secondaryBytesH;
    }

    public static byte[] loadBlockM(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds - offset);
        return CoreSettings.secondaryBytesA;
    }

    public static byte[] loadBlockN(int offset, int dividend) {
        CoreSettings.timeoutSeconds = dividend / (CoreSettings.timeoutSeconds - offset);
        return CoreSettings.secondaryBytesE;
    }
}

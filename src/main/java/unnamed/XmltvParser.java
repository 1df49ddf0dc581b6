/*
 * Streams an XMLTV document through an Android pull parser and hands each wanted channel and
 * programme to a listener as it is read, one element at a time. parse walks the start tags and
 * sends channel and programme elements to parseChannel and parseProgramme. Those two ask the
 * listener's filter methods first and use skipElement to pass over unwanted subtrees. Programme
 * start and stop attributes go through parseDateTime, which picks one of four lazily built
 * formatters by the string's shape and memoizes epoch seconds in a shared concurrent map that
 * clearCache empties.
 */
package unnamed;

import android.util.Xml;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import kotlin.Lazy;
import kotlin.LazyKt;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.OffsetDateTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

public final class XmltvParser {

    public static final XmltvParser INSTANCE = new XmltvParser();

    /**
     * Each formatter is built once, on first access, from the matching PatternSupplier constant.
     * Kotlin's default lazy mode is synchronized, so concurrent first calls share one instance.
     */
    public static final Lazy dateTimeFormatter$delegate = LazyKt.lazy(PatternSupplier.WITH_ZONE_SECONDS);
    public static final Lazy dateTimeFormatterNoSeconds$delegate = LazyKt.lazy(PatternSupplier.WITH_ZONE);
    public static final Lazy dateTimeFormatterNoZone$delegate = LazyKt.lazy(PatternSupplier.NO_ZONE_SECONDS);
    public static final Lazy dateTimeFormatterNoZoneNoSeconds$delegate = LazyKt.lazy(PatternSupplier.NO_ZONE);
    /**
     * Maps raw timestamp strings to boxed epoch seconds. It gains an entry for every distinct
     * string parsed successfully and shrinks only when clearCache runs.
     */
    public static final Lazy dateTimeCache$delegate = LazyKt.lazy(CacheSupplier.INSTANCE);

    /**
     * Returns epoch seconds for an XMLTV timestamp, or null for null, blank or unparsable input.
     * Failures are not cached, so a bad string is parsed again on every call.
     */
    public final Long parseDateTime(String str) {
        if (str == null || StringSearch.isBlank((CharSequence) str)) {
            return null;
        }
        try {
            ConcurrentMap cache = (ConcurrentHashMap) dateTimeCache$delegate.getValue();
            Object value = cache.get(str);
            if (value == null) {
                // A space means a trailing offset. Its position tells whether seconds are present:
                // twelve digits (year through minute) put the space at index 12 and select the
                // pattern without seconds, while any other position, normally 14, selects the
                // pattern with seconds.
                int firstSpaceIndex = StringSearch.indexOf(str, ' ', 0, false, 6);
                if (firstSpaceIndex != -1) {
                    value = firstSpaceIndex != 12 ? OffsetDateTime.parse(str, (DateTimeFormatter) dateTimeFormatter$delegate.getValue()).toEpochSecond() : OffsetDateTime.parse(str, (DateTimeFormatter) dateTimeFormatterNoSeconds$delegate.getValue()).toEpochSecond();
                } else {
                    // Without an offset, a string of exactly 12 characters uses the no-seconds
                    // pattern and any other length uses the seconds pattern. The local time is
                    // read as UTC.
                    value = str.length() == 12 ? LocalDateTime.parse(str, (DateTimeFormatter) dateTimeFormatterNoZoneNoSeconds$delegate.getValue()).toEpochSecond(ZoneOffset.UTC) : LocalDateTime.parse(str, (DateTimeFormatter) dateTimeFormatterNoZone$delegate.getValue()).toEpochSecond(ZoneOffset.UTC);
                }
                // Another thread may have cached the same value meanwhile
                Object existing = cache.putIfAbsent(str, value);
                // Keeping the stored value makes every caller return the same boxed Long for a
                // given key.
                if (existing != null) {
                    value = existing;
                }
            }
            return (Long) value;
        } catch (Exception unused) {
            // Any parse or cast failure, such as a DateTimeParseException, yields null instead of
            // propagating.
            return null;
        }
    }

    /**
     * Advances exactly one event and returns its text only when that event is TEXT (4). An empty
     * element, or one that starts with a child, yields an empty string. After a TEXT read the
     * parser sits on the text, so the caller's loop normally sees the element's end tag next.
     */
    public final String readText(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        String text = "";
        if (xmlPullParser.next() == 4) {
            text = xmlPullParser.getText();
            Intrinsics.checkNotNullExpressionValue((Object) text, "parser.text");
        }
        return text;
    }

    /**
     * Empties the shared timestamp cache; later parseDateTime calls fill it again on demand.
     */
    public final void clearCache() {
        ((ConcurrentHashMap) dateTimeCache$delegate.getValue()).clear();
    }

    /**
     * Callbacks given to parse. isCancelled is polled at each start tag the main loop reaches. The
     * two filter methods decide, by the id or channel attribute, whether an element is read or
     * skipped. onChannel and onProgramme receive each element that passes.
     */
    public interface XmltvListener {
        boolean isCancelled();

        boolean isChannelWanted(String str);

        boolean isProgrammeChannelWanted(String str);

        void onChannel(XmltvChannel xmlTvChannel);

        void onProgramme(XmltvProgramme xmlTvProgramme);
    }

    public final void parse(InputStream inputStream, boolean loadIcons, boolean skipProgrammes, XmltvListener xmltvListener) {
        if (inputStream == null) {
            Intrinsics.throwParameterIsNullNPE("in");
            throw null;
        }
        if (xmltvListener == null) {
            Intrinsics.throwParameterIsNullNPE("listener");
            throw null;
        }
        try {
            try {
                XmlPullParser newPullParser = Xml.newPullParser();
                newPullParser.setFeature("http://xmlpull.org/v1/doc/features.html#process-namespaces", false);
                newPullParser.setInput(inputStream, null);
                // Event 1 is END_DOCUMENT. The loop acts only on START_TAG (2), so the root and
                // unknown tags are stepped into rather than skipped, and their known children are
                // still found.
                while (newPullParser.next() != 1) {
                    Intrinsics.checkNotNullExpressionValue((Object) newPullParser, "parser");
                    if (newPullParser.getEventType() == 2) {
                        // Cancellation is checked only at start tags, so parsing stops before the
                        // next element. The stream is left open for the caller.
                        if (xmltvListener.isCancelled()) {
                            return;
                        }
                        try {
                            String name = newPullParser.getName();
                            if (name != null) {
                                // The hash test is a fast path for a string switch. equals still
                                // confirms the name, so a colliding hash cannot send an element to
                                // the wrong handler.
                                int hashCode = name.hashCode();
                                if (hashCode != -968778980) {
                                    if (hashCode == 738950403 && name.equals("channel")) {
                                        parseChannel(newPullParser, loadIcons, xmltvListener);
                                    }
                                } else if (name.equals("programme")) {
                                    // With skipProgrammes set, each programme subtree is consumed
                                    // without checking its channel or parsing its times.
                                    if (skipProgrammes) {
                                        skipElement(newPullParser);
                                    } else {
                                        parseProgramme(newPullParser, xmltvListener);
                                    }
                                }
                            }
                        } catch (XmlPullParserException e) {
                            // The error is logged for this element and the loop carries on with
                            // the next event.
                            Logger3.tag("XmltvParser").error((Throwable) e, "Failed to parse XML element");
                        }
                    }
                }
            } catch (XmlPullParserException e2) {
                // A document-level error ends parsing after it is logged. Elements already
                // delivered to the listener stay delivered.
                Logger3.tag("XmltvParser").error((Throwable) e2, "Failed to parse XML document");
            }
        } catch (Throwable thrown) {
            // Any other throwable, including an IOException from the stream, is rethrown unchanged
            // through sneakyThrow without being declared.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called with the parser on a programme START_TAG, it must consume through the matching end
     * tag so that parse resumes after the element.
     */
    public final void parseProgramme(XmlPullParser xmlPullParser, XmltvListener xmltvListener) throws IOException, XmlPullParserException {
        String attributeValue = xmlPullParser.getAttributeValue(null, "channel");
        if ((attributeValue == null || StringSearch.isBlank((CharSequence) attributeValue)) || !xmltvListener.isProgrammeChannelWanted(attributeValue)) {
            skipElement(xmlPullParser);
            return;
        }
        Long start = parseDateTime(xmlPullParser.getAttributeValue(null, "start"));
        Long stop = parseDateTime(xmlPullParser.getAttributeValue(null, "stop"));
        // Programmes with unparsable times, or with a start not before the stop, are skipped
        // whole. For example, start 1000 and stop 1000 are rejected.
        if (start == null || stop == null || start.longValue() >= stop.longValue()) {
            skipElement(xmlPullParser);
            return;
        }
        String title = "";
        String description = title;
        // i is a stop flag, not a depth. The loop ends at the first end tag named programme, or at
        // END_DOCUMENT (1), in which case the programme is still delivered.
        int i = 1;
        while (i != 0) {
            int next = xmlPullParser.next();
            if (next == 1) {
                break;
            }
            if (next != 2) {
                if (next == 3 && Intrinsics.areEqual((Object) xmlPullParser.getName(), (Object) "programme")) {
                    i = 0;
                }
            } else {
                String name = xmlPullParser.getName();
                if (name != null) {
                    int hashCode = name.hashCode();
                    if (hashCode != 3079825) {
                        if (hashCode == 110371416 && name.equals("title")) {
                            // A later title or desc overwrites an earlier one, so when several
                            // language variants are present the last one wins. A missing one stays
                            // an empty string.
                            title = readText(xmlPullParser);
                        }
                    } else if (name.equals("desc")) {
                        description = readText(xmlPullParser);
                    }
                }
            }
        }
        xmltvListener.onProgramme(new XmltvProgramme(attributeValue, start.longValue(), stop.longValue(), title, description));
    }

    /**
     * Follows the same contract as parseProgramme: it starts on the channel START_TAG and consumes
     * through its end tag, skipping channels whose id is blank or unwanted.
     */
    public final void parseChannel(XmlPullParser xmlPullParser, boolean loadIcons, XmltvListener xmltvListener) throws IOException, XmlPullParserException {
        String attributeValue = xmlPullParser.getAttributeValue(null, "id");
        if ((attributeValue == null || StringSearch.isBlank((CharSequence) attributeValue)) || !xmltvListener.isChannelWanted(attributeValue)) {
            skipElement(xmlPullParser);
            return;
        }
        // Collects every display-name in document order and keeps repeats.
        ArrayList<String> arrayList = new ArrayList<>();
        String icon = "";
        int i = 1;
        while (i != 0) {
            int next = xmlPullParser.next();
            if (next == 1) {
                break;
            }
            if (next != 2) {
                if (next == 3 && Intrinsics.areEqual((Object) xmlPullParser.getName(), (Object) "channel")) {
                    i = 0;
                }
            } else {
                String name = xmlPullParser.getName();
                if (name != null) {
                    int hashCode = name.hashCode();
                    if (hashCode != 3226745) {
                        if (hashCode == 1568910518 && name.equals("display-name")) {
                            arrayList.add(readText(xmlPullParser));
                        }
                    } else if (name.equals("icon") && loadIcons) {
                        String iconSrc = xmlPullParser.getAttributeValue(null, "src");
                        // An icon tag without a src attribute throws here, and the exception
                        // propagates out of parse.
                        Intrinsics.checkNotNullExpressionValue((Object) iconSrc, "parser.getAttributeValue(null, \"src\")");
                        icon = iconSrc;
                    }
                }
            }
        }
        xmltvListener.onChannel(new XmltvChannel(attributeValue, arrayList, icon));
    }

    /**
     * Called on a START_TAG, it tracks nesting depth starting at 1: each START_TAG adds one and
     * each END_TAG removes one. For an element with one empty child, the depth goes 2, 1, 0, and
     * the method returns with the parser on the element's own end tag.
     */
    public final void skipElement(XmlPullParser xmlPullParser) throws IOException, XmlPullParserException {
        int i = 1;
        while (i != 0) {
            int next = xmlPullParser.next();
            if (next != 2) {
                if (next == 3) {
                    i--;
                }
            } else {
                i++;
            }
        }
    }

    // Rethrows checked exceptions such as IOException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}

/*
 * Holds one guide programme immutably; the constructor stores the values as given and checks
 * neither for nulls nor that stop comes after start.
 */
package unnamed;

/**
 * One XMLTV programme as XmltvParser reads it: its channel id, start and stop in epoch seconds,
 * title and description.
 */
public final class XmltvProgramme {
    public final String channelId;
    public final long start;
    public final long stop;
    public final String title;
    public final String desc;

    public XmltvProgramme(String channelId, long start, long stop, String title, String desc) {
        this.channelId = channelId;
        this.start = start;
        this.stop = stop;
        this.title = title;
        this.desc = desc;
    }
}

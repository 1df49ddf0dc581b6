package unnamed;

/**
 * DAO of the tvg_channels table, the XMLTV channels of the guide sources (implemented by
 * TvgChannelDao).
 */
public interface XmltvChannelDao {
}

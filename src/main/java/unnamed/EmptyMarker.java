package unnamed;

/**
 * DAO of the channel_manual_positions table (implemented by ChannelManualPositionDao).
 */
public interface EmptyMarker {
}

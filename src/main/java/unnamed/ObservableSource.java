package unnamed;

public interface ObservableSource {
    ParsingLoadable.Parser<ChannelEntry2> subscribe();

    ParsingLoadable.Parser<ChannelEntry2> subscribe(ChannelRequest request);
}

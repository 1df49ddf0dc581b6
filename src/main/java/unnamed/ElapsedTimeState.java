package unnamed;

public final class ElapsedTimeState extends TimeStateBase {

    public long timestamp;

    public ElapsedTimeState() {
        super(1);
    }

}

/*
 * Eight argument-free callbacks, one for each media source event; an implementer learns only which
 * event happened, not its details.
 */
package unnamed;

/**
 * The observers that EventRouter tells of MediaSourceEventListener's events.
 */
public interface MediaSourceObserver {

  void onMediaPeriodCreated();

  void onLoadStarted();

  void onLoadCompleted();

  void onLoadCanceled();

  void onLoadError();

  void onDownstreamFormatChanged();

  void onReadingMediaPeriodChanged();

  void onMediaPeriodStarted();
}

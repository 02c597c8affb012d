/*
 * Declares a listener that merges ResultListener, EventCallback and RefreshComponent and adds
 * eight callbacks, each taking a Toggleable or Switchable source plus int, boolean or float
 * values. A concrete implementer must supply all eight as well as whatever the three parents
 * declare.
 */
package unnamed;

public interface PlayerEventListener extends ResultListener, EventCallback, RefreshComponent {
  void onEnabledChanged(Toggleable obj, boolean enabled);

  void onPositionDiscontinuity(Switchable obj, int reason, int newPosition);

  void onPlaybackSuppressionChanged(Toggleable obj, int suppressed, int reason);

  void onRepeatModeChanged(Toggleable obj, int newPosition, int reason);

  void onPlaybackParametersChanged(Switchable obj, boolean reason, float newPosition,
      int oldPosition, int currentPosition, int durationMs);

  void onVideoSizeChanged(Toggleable obj, boolean reason, float newPosition,
      int oldPosition, int currentPosition, int durationMs);

  void onShuffleModeChanged(Switchable obj, boolean enabled);

  void onPlaybackStateChanged(Switchable obj, int oldPosition, int currentPosition);
}

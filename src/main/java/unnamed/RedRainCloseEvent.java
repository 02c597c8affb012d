package unnamed;

/** Posted when the red-envelope rain page closes. */
public class RedRainCloseEvent {
}

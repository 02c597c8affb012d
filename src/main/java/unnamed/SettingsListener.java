package unnamed;

/**
 * Told when the settings icon of the "me" page's user card is tapped.
 */
public interface SettingsListener {
    void onSettingsClick();
}

package unnamed;

/**
 * Told by the "me" page presenter when its page has changed.
 */
public interface HomeMeListener {
    void onChanged();
}

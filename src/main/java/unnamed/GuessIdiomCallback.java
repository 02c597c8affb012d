package unnamed;

/**
 * The host's side of the guess-idiom page: GuessIdiomPresenter hands it to GuessIdiomView at creation. Nothing of it
 * is called yet.
 */
public interface GuessIdiomCallback {
}

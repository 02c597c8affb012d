package unnamed;

/** A popup's button press, reported as the popup's action code. */
public interface OnLifeActionListener {
    void onLifeAction(int action);
}

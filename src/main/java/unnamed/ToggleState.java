package unnamed;

/**
 * Mutable holder of an on/off flag, off by default, and a text label.
 */
public class ToggleState {
    public boolean enabled = false;
    public String label = "";
}

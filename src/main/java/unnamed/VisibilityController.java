package unnamed;

/**
 * Abstract base declaring show, hide, reset, update and setup hooks.
 */
public abstract class VisibilityController {


    public abstract void show();

    public abstract void hide();


    public abstract void reset();


    public abstract void update();

    public abstract void setup();

}

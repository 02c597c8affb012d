/*
 * Callback receiving a lock status code together with an activity id.
 */
package unnamed;

public interface ResultListener2 {
    public void activityResult(int lockStatus, String activityId);
}

/*
 * Single callback, onComplete, called when some operation has finished.
 */
package unnamed;

/**
 * 完成回调接口
 * */
public interface CompleteListener {
    void onComplete();
}

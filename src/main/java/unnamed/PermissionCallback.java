package unnamed;

/** The answer to a permission explanation dialog. */
public interface PermissionCallback {
    void onConfirm();

    void onCancel();
}

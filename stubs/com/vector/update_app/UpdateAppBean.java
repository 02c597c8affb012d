// Stands in for update_app's (com.vector.update_app, not served) update details bean; the app only passes it on
// (unnamed/UpdateCallback), so it has no members here.
package com.vector.update_app;

import java.io.Serializable;

public class UpdateAppBean implements Serializable {
}

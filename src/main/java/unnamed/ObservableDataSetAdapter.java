/*
 * Abstract adapter whose two observer methods both throw NullPointerException through throw null
 * whenever they are called.
 */
package unnamed;

import android.database.DataSetObserver;

public abstract class ObservableDataSetAdapter {

	public final void registerDataSetObserver(DataSetObserver observer) {
		throw null;
	}

	public final void unregisterDataSetObserver(DataSetObserver observer) {
		throw null;
	}

}

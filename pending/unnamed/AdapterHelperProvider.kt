/*
 * Contract for building a QuickAdapterHelper around any BaseQuickAdapter instance.
 */
package unnamed

import com.chad.library.adapter.base.BaseQuickAdapter

interface AdapterHelperProvider {
    fun createHelper(baseQuickAdapter: BaseQuickAdapter<*, *>): QuickAdapterHelper
}

// Stands in for JetpackMvvm's (me.hgj.jetpackmvvm, not served) Ktx: a content provider declared in the manifest, so
// it runs at launch, keeps the Application in Ktx.app and posts connectivity changes to NetworkStateManager.
package me.hgj.jetpackmvvm.base

import android.app.Application
import android.content.BroadcastReceiver
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.net.ConnectivityManager
import android.net.Uri
import me.hgj.jetpackmvvm.network.manager.NetState
import me.hgj.jetpackmvvm.network.manager.NetworkStateManager

class Ktx : ContentProvider() {

    companion object {
        private var started: Application? = null

        /** The Application, kept when the provider starts at launch; on a host that starts a provider only when it is
         * asked for (Robolectric) the running app's. */
        val app: Application
            get() = started ?: Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application
    }

    override fun onCreate(): Boolean {
        started = context!!.applicationContext as Application
        @Suppress("DEPRECATION")
        app.registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                val connected = cm.activeNetworkInfo?.isConnected == true
                val callback = NetworkStateManager.instance.mNetworkStateCallback
                if (callback.value?.isSuccess != connected) callback.postValue(NetState(connected))
            }
        }, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null
    override fun getType(uri: Uri): String? = null
    override fun insert(uri: Uri, values: ContentValues?): Uri? = null
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}

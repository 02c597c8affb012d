/*
 * Lists the about entries handed in at creation through ToolSettingAdapter. A tapped entry's url
 * opens in WebViewActivity with the entry's text as title, and the back view finishes the host
 * activity.
 */
package com.common.setting.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.common.setting.R
import com.common.setting.ui.adapter.ToolSettingAdapter
import com.garrilix.common.webview.WebViewActivity
import unnamed.AboutResult

/** "关于我们": the about entries; a tap opens the entry's page. */
class AboutUsFragment() : Fragment() {
    constructor(aboutList: List<AboutResult.AboutItem>) : this() {
        // Kept in the arguments, so a fragment the system recreates shows the same entries.
        arguments = Bundle().apply { putSerializable("ABOUT_LIST", ArrayList(aboutList)) }
    }

    /**
     * The list is read once, on first use. Missing arguments or a value of another type give an
     * empty list, and then the page shows no rows.
     */
    @Suppress("UNCHECKED_CAST")
    private val aboutList by lazy {
        arguments?.getSerializable("ABOUT_LIST") as? List<AboutResult.AboutItem> ?: emptyList()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_about_us, container, false)
        // activity is null once the fragment is detached, and then the tap does nothing.
        view.findViewById<View>(R.id.back).setOnClickListener { activity?.finish() }
        val adapter = ToolSettingAdapter()
        view.findViewById<RecyclerView>(R.id.rcl_data).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
        adapter.setList(aboutList)
        // The position indexes adapter.data, which holds the list given to setList just above.
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.data[position]
            WebViewActivity.start(activity, item.url, item.text, true)
        }
        return view
    }
}

/*
 * Shows a chat list of server messages and red packets, with a refresh button, a send line and,
 * unless opened as a tab, a back button. requestMessages fills the shared items list from the
 * server, and the send button appends to the same list locally. onRedPacketOpen, given to
 * LeftHongBaoBinder, opens one packet and hands its result to RedRewardResultFragment. Each item's
 * class picks its row layout through the binders registered in onCreateView.
 */
package com.garrilix.walk.plays.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garrilix.common.bean.walk.HongBaoBean
import com.garrilix.common.bean.walk.HongBaoMessage1Bean
import com.garrilix.common.bean.walk.HongBaoMessage2Bean
import com.garrilix.common.bean.walk.HongBaoMessage3Bean
import com.garrilix.common.bean.walk.HongBaoMessage4Bean
import com.garrilix.common.network.ApiClient
import com.garrilix.mvvm.ui.BaseReplaceFragmentActivity
import com.garrilix.walk.R
import com.garrilix.walk.databinding.RedEnvelopesViewBinding
import com.garrilix.walk.plays.view.bider.ChatADLeftViewBinder
import com.garrilix.walk.plays.view.bider.ChatLuckyTextLeftViewBinder
import com.garrilix.walk.plays.view.bider.LeftHongBaoBinder
import com.garrilix.walk.plays.view.bider.LeftTextMessageBinder
import com.garrilix.walk.plays.view.bider.RightTextMessageBinder
import com.garrilix.walk.reward.fragment.RedRewardResultFragment
import com.google.gson.Gson
import me.drakeet.multitype.MultiTypeAdapter
import unnamed.OnRedPacketOpenListener
import unnamed.RequestCallback
import unnamed.ResourceUtils

/**
 * The chat-style red-envelope group: the group's messages from the server, red packets to open (the share
 * opens on the red-reward result page), and a send button that posts the input line as the user's own message.
 * As a home tab (newInstance(true)) it has no back button.
 */
class RedEnvelopesFragment : Fragment(), OnRedPacketOpenListener {

    private val items = ArrayList<Any>()
    private val adapter = MultiTypeAdapter(items)
    private lateinit var binding: RedEnvelopesViewBinding
    private lateinit var recyclerView: RecyclerView
    private val gson = Gson()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RedEnvelopesViewBinding.inflate(inflater, container, false)
        val root = binding.root
        binding.tvTitle.text = "同城${ResourceUtils.getString(R.string.hongbao)}群"
        val back = root.findViewById<View>(R.id.iv_red_finish)
        // Back is hidden only when the is_tab argument is true; a fragment made without arguments
        // shows it.
        back.visibility = if (arguments?.getBoolean(KEY_IS_TAB) == true) View.GONE else View.VISIBLE
        back.setOnClickListener { activity?.finish() }
        root.findViewById<View>(R.id.tool_red_Refresh).setOnClickListener { requestMessages() }
        root.findViewById<View>(R.id.tv_send).setOnClickListener {
            val input = root.findViewById<TextView>(R.id.red_et_send)
            val text = input.text?.toString()
            // Empty or blank input adds nothing and leaves the field as it was.
            if (text.isNullOrBlank()) return@setOnClickListener
            // Sent text exists only on this screen, as a HongBaoMessage2Bean named 我, which is the
            // class drawn by RightTextMessageBinder. The next refresh clears it along with the
            // rest of the list.
            items.add(HongBaoMessage2Bean().apply { msg = text; name = "我" })
            adapter.notifyItemInserted(items.size - 1)
            recyclerView.scrollToPosition(items.size - 1)
            input.text = ""
        }
        // A binder must be registered for each class that can end up in items before the list is
        // bound, so registration comes before requestMessages.
        adapter.register(HongBaoMessage1Bean::class.java, LeftTextMessageBinder())
        adapter.register(HongBaoMessage2Bean::class.java, RightTextMessageBinder())
        adapter.register(HongBaoMessage3Bean::class.java, ChatLuckyTextLeftViewBinder())
        adapter.register(HongBaoMessage4Bean::class.java, ChatADLeftViewBinder())
        adapter.register(HongBaoBean::class.java, LeftHongBaoBinder(this))
        recyclerView = root.findViewById(R.id.tool_red_recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.adapter = adapter
        requestMessages()
        return root
    }

    private fun requestMessages() {
        ApiClient.create(this).getHongBaoGroup(RequestCallback({ data ->
            if (!isAdded) return@RequestCallback
            // Reached only while the fragment is still added. The list is rebuilt from scratch, so
            // a refresh replaces every row, including locally sent ones.
            items.clear()
            data?.getAsJsonArray("list")?.forEach {
                val row = it.asJsonObject
                // Each row's type picks the bean class for its data object. Types 1 to 4 are the
                // message classes; any other number, such as 5 or 0, gives a HongBaoBean, the red
                // packet row.
                val type = when (row.get("type").asInt) {
                    1 -> HongBaoMessage1Bean::class.java
                    2 -> HongBaoMessage2Bean::class.java
                    3 -> HongBaoMessage3Bean::class.java
                    4 -> HongBaoMessage4Bean::class.java
                    else -> HongBaoBean::class.java
                }
                items.add(gson.fromJson(row.get("data"), type))
            }
            adapter.notifyDataSetChanged()
        }, {}))
    }

    /**
     * The packet is identified to the server by its position in items. On success it is marked
     * done, redrawn and its result opens RedRewardResultFragment; a failed request changes
     * nothing.
     */
    override fun onRedPacketOpen(item: HongBaoBean) {
        val index = items.indexOf(item)
        ApiClient.create(this).openHongBao(index, RequestCallback({ result ->
            item.isDone = true
            adapter.notifyItemChanged(index)
            val bundle = Bundle()
            // The result is turned back into JSON because RedRewardResultFragment reads this
            // string argument and parses it into RedRewardResultBean; the value 3 there means a
            // red packet of this group.
            bundle.putString("reward_take_red_result", gson.toJson(result))
            bundle.putInt("from_type_reward_result", 3)
            BaseReplaceFragmentActivity.start(RedRewardResultFragment(), activity, bundle)
        }, {}))
    }

    companion object {
        private const val KEY_IS_TAB = "is_tab"

        @JvmStatic
        fun newInstance(isTab: Boolean): RedEnvelopesFragment = RedEnvelopesFragment().apply {
            arguments = Bundle().apply { putBoolean(KEY_IS_TAB, isTab) }
        }
    }
}

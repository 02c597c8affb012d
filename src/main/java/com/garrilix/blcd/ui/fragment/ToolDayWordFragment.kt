/*
 * Shows a daily card by requesting data through ToolDayWordViewModel, observing its result and
 * copying fields into the view model's LiveData, which the data-bound layout displays. initView
 * binds the view model and click proxy, sets up the title bar and loads the header image. initData
 * starts the request, and bindDayWord maps each emitted result.
 */
package com.garrilix.blcd.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.garrilix.blcd.R
import com.garrilix.blcd.databinding.ToolDayWordFragmentBinding
import com.garrilix.blcd.viewmodel.ToolDayWordViewModel
import com.garrilix.common.model.walk.ToolDayWordModel
import com.garrilix.mvvm.base.BaseDbFragment
import unnamed.ImageLoader
import unnamed.TimeFormatUtils
import java.text.SimpleDateFormat
import java.util.Date

class ToolDayWordFragment : BaseDbFragment<ToolDayWordViewModel, ToolDayWordFragmentBinding>() {

    /**
     * 绑定到布局的点击代理
     */
    inner class ClickProxy {


    }

    private fun bindDayWord(it: ToolDayWordModel.Result) {


        mViewModel.apply {
            val dayRili = it.dayRili



            word.value = dayRili.data.lunar
            // Joins the lunar year and the zodiac animal around 属, e.g. lunarYear "A" and
            // animalsYear "B" give "A属B".
            pronunciation.value = "${dayRili.data.lunarYear}属${dayRili.data.animalsYear}"
            tip.value = it.jitang.text
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
            // The source date must match yyyy-MM-dd, because text that cannot be parsed makes
            // parse throw ParseException.
            val date: Date? = simpleDateFormat.parse(dayRili.data.date)
            date?.let {
                val time = TimeFormatUtils.formatDate(date, TimeFormatUtils.FORMAT_DATE)
                val week = TimeFormatUtils.formatDate(date, TimeFormatUtils.FORMAT_WEEK)
                // The formatted date and the weekday are joined by a newline and a slash, while
                // translation gets the day part alone.
                example.value = "$time\n/$week"
                translation.value = TimeFormatUtils.formatDate(date, TimeFormatUtils.FORMAT_DAY)


            }


        }

    }

    @SuppressLint("SimpleDateFormat")
    override fun createObserver() {
        super.createObserver()
        mViewModel.apply {

            // Observing with viewLifecycleOwner stops updates once the fragment's view is
            // destroyed.
            result.observe(viewLifecycleOwner) {

                bindDayWord(it)

            }

        }
    }

    override fun initData() {
        mViewModel.requestToolDayWord()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mDatabind.viewModel = mViewModel
        mDatabind.click = ClickProxy()
        mDatabind.titleBar.titleBar.setTitle("每日一言")
        mDatabind.titleBar.titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                activity?.finish()
            }
        })

        // Loads the bundled image into ivDayWord with its corners rounded by 16.
        ImageLoader.loadCroppedRounded(activity, R.mipmap.pic_day_word, mDatabind.ivDayWord, 16)
    }

    override fun layoutId(): Int = R.layout.tool_day_word_fragment
}

/*
 * Binds an ad icon ImageView to a MainHeaderTaskBean and reports its display and its clicks.
 * attachAd stores the view, bean and type, then setAdInfo hides the icon or shows it, posts a
 * display event, loads the image and sends an exposure report. A click on the bound view opens the
 * url, runs the extra listener and sends a click report.
 */
package com.garrilix.common.widget

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.garrilix.common.app.AppConfig
import com.garrilix.common.bean.walk.MainHeaderTaskBean
import com.garrilix.common.event.ReportEvent
import com.garrilix.common.utils.DeviceUtil
import com.garrilix.common.utils.AppNavigator
import com.garrilix.common.webview.WebViewActivity
import me.hgj.jetpackmvvm.ext.view.invisible
import me.hgj.jetpackmvvm.ext.view.visible
import org.greenrobot.eventbus.EventBus
import unnamed.DismissTask
import unnamed.LogUtil
import unnamed.MainThreadPoster
import unnamed.TAAdModel
import unnamed.UidManager

/**
 * TUI A 的其他广告图标
 */
class TuiAAdTaskWrapper(val mContext: Context) : View.OnClickListener {

    private var mIconIv: ImageView? = null
    private var mTAAdBean: MainHeaderTaskBean? = null

    private var mListener: View.OnClickListener? = null

    private var mTAAdModel: TAAdModel? = TAAdModel()

    /**
     * Report type carried by both ReportEvents; detachAd resets it to 0.
     */
    private var type = 0

    private fun handleActionReport() {
        // Rewrites type in place, so later events keep 12, and a later attachAd with type 8 sees
        // 12 != 8 and detaches first.
        if (type == 8) {
        type = 12
        }
        // The second argument is 1 on this click path and 0 on the display path in setAdInfo.
        EventBus.getDefault().post(ReportEvent(type, 1))
    }

    private fun openAd() {
        val bean = mTAAdBean ?: return
        if (TextUtils.isEmpty(bean.url)) {
            return
        }
        val url = bean.url ?: return
        //点击上报
        handleActionReport()
        // alipays: links go to another app through ACTION_VIEW; when no activity handles the
        // intent, startActivity throws and the catch shows an install prompt instead.
        if (url.startsWith("alipays:")) {
            try {
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                mContext.startActivity(intent)
            } catch (e: Exception) {
                AlertDialog.Builder(mContext).setMessage("未检测到支付宝客户端，请安装后重试。")
                    .setPositiveButton("立即安装") { _, _ ->
                        val alipayIntent = Intent("android.intent.action.VIEW", Uri.parse("https://d.alipay.com"))
                        mContext.startActivity(alipayIntent)
                    }.setNegativeButton("取消", null).show()
            }
        } else {
            // Other urls get device and user parameters appended, so ...?id=5 becomes
            // ...?id=5&device_id=D&userId=U, and then open in WebViewActivity.
            val urlTask = url + "&device_id=" + DeviceUtil.getDeviceId() + "&userId=" + UidManager.getInstance()
                .getUid()

            val intent = Intent(mContext, WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString("Url", urlTask)
            bundle.putString("Title", bean.title)
            bundle.putBoolean("showHead", true)
            bundle.putString("Task", "H5")
            intent.putExtras(bundle)
            mContext.startActivity(intent)
        }
    }

    private fun setAdInfo() {
        val iconIv = mIconIv ?: return
        val bean = mTAAdBean ?: return
        // With no packageName the check is skipped; with one set, a missing app leaves the icon
        // invisible and returns before any report or image load.
        if (!TextUtils.isEmpty(bean.packageName)) {//配置了包名时检查是否安装
        val isInstalled = AppNavigator.isPackageInstalled(bean.packageName)//判断app是否安装
            LogUtil.error("TuiAAdView", "setAdInfo isInstalled = $isInstalled")
            if (!isInstalled) {//如果未安装则隐藏并返回
            iconIv.invisible()
                return
            }
        }
        iconIv.visible()

        if (type == 8) {
            type = 12
        }

        EventBus.getDefault().post(ReportEvent(type, 0))

        // Any Throwable from the image load setup or the exposure report is swallowed, so
        // setAdInfo never throws out of attachAd.
        try {
            val imageUrl = bean.icon_url ?: ""
            LogUtil.error("TuiAAdView", "gif imageUrl = $imageUrl")
            // Glide requires into() on the main thread, so the load runs inside the posted task; a
            // .gif suffix selects animated decoding with decoded resources cached on disk.
            MainThreadPoster.post(object : DismissTask() {
                override fun run() {
                    if (imageUrl.endsWith(".gif")) {//动态图
                    Glide.with(AppConfig.instance).asGif()
                            .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                            .format(DecodeFormat.PREFER_ARGB_8888)
                            .load(imageUrl)
                            .into(iconIv)
                    } else {//静态图
                    Glide.with(AppConfig.instance).load(imageUrl).into(iconIv)
                    }
                }
            })
            //上传广告展示日志
            if (mTAAdModel != null) {
                var report_exposure_url = bean.reportExposureUrl
                report_exposure_url = report_exposure_url + "&device_id=" + DeviceUtil.getDeviceId() + "&userId=" + UidManager.getInstance().getUid()
                mTAAdModel?.let {
                    it.reportExposure(report_exposure_url)
                }
            }
        } catch (_: Throwable) {
        }
    }

    fun attachAd(imageView: ImageView, taskBean: MainHeaderTaskBean, type: Int) {
        // A changed view, bean (compared with equals) or type first removes this listener from the
        // old view; identical arguments still rerun setAdInfo and report the display again.
        if (mIconIv != imageView || taskBean != mTAAdBean || type != this.type) {
            detachAd()
        }
        this.type = type
        this.mIconIv = imageView
        mTAAdBean = taskBean
        mIconIv?.setOnClickListener(this)
        setAdInfo()
    }

    fun detachAd() {
        mIconIv?.setOnClickListener(null)
        mIconIv = null
        mTAAdBean = null
        type = 0
    }

    /**
     * Only the bound view triggers this; the url opens before the extra listener runs, and the
     * click report is sent only when reportClickUrl is not empty.
     */
    override fun onClick(v: View) {
        if (mIconIv == v) {
            openAd()
            mListener?.onClick(v)
            if (mTAAdModel != null && mTAAdBean != null) {
                if (!TextUtils.isEmpty(mTAAdBean?.reportClickUrl)) {//上传广告点击事件
                val report_click_url = mTAAdBean?.reportClickUrl + "&device_id=" + DeviceUtil.getDeviceId() + "&userId=" + UidManager.getInstance().getUid()
                    mTAAdModel?.reportClick(report_click_url)
                }
            }
        }
    }

    fun setAdClickListener(mListener: View.OnClickListener?) {
        this.mListener = mListener
    }
}

package com.garrilix.common.helper

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.garrilix.common.bean.walk.ATMTaskInfo
import com.garrilix.common.bean.walk.HomeImageTask
import com.garrilix.common.bean.walk.HomeLotteryTask
import com.garrilix.common.bean.walk.HomeMeDivider
import com.garrilix.common.bean.walk.HomeSingleImageTask
import com.garrilix.common.bean.walk.HomeTask
import com.garrilix.common.bean.walk.HomeTaskCategoryTitle
import com.garrilix.common.bean.walk.HomeToolImageTask
import com.garrilix.common.bean.walk.MainHeaderTaskBeanList
import com.garrilix.common.bean.walk.NewHomeDoubleTask
import com.garrilix.common.bean.walk.NewHomeMainUserInfo
import com.garrilix.common.bean.walk.NewHomeSingleTask
import com.garrilix.common.bean.walk.VideoTaskInfo
import com.garrilix.mvvm.room.manager.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import unnamed.HomeCacheEntity
import unnamed.LogUtil
import unnamed.MmkvStore

/**
 * The home page data: the rows of the home data saved in this run, the rows kept in the home_cache table from
 * an earlier run (shown while the network answers), and the countdown total that came with the rows parsed last.
 * The home data is {"list":[{"type":n,"data":...}, ...]}; each type is one row bean, the user row (type 1) first.
 */
object CacheHomeDataUtil {

    /** Rows of the home data saved in this run; null until saveHomeData. */
    @Volatile
    var homeList: List<Any>? = null
        private set

    /** Rows of the home data kept in the home_cache table (read from the database: call it off the main thread). */
    val cacheList: List<Any>?
        get() = DatabaseManager.homeDao().getAll().lastOrNull()?.let { parseList(it.data) }

    /** Seconds left on the home countdown: the user row's residuetime of the list parsed last. */
    @Volatile
    var cacheTotal: Int? = null

    /**
     * 解析首页数据的 list，每项按 type 转成对应的 javaBean
     * Null for empty input or a missing "list"; rows of unknown type are skipped.
     */
    fun parseList(json: String?): List<Any>? {
        if (TextUtils.isEmpty(json)) return null
        val list = ArrayList<Any>()
        try {
            val array = JsonParser.parseString(json).asJsonObject.getAsJsonArray("list") ?: return null
            val gson = Gson()
            for (element in array) {
                val item = element.asJsonObject
                val type = item.get("type")?.asInt ?: continue
                when (type) {
                    1 -> gson.fromJson(item, NewHomeMainUserInfo::class.java)?.takeIf { it.data != null }?.let {
                        list.add(it)
                        cacheTotal = it.data.residuetime
                        // kept as the old feed keeps it (HomeTaskModel3): the gold popups add to it and the header shows it
                        MmkvStore.putString("KEY_USER_GOLD", "${it.data.gold}")
                    }
                    3 -> list.add(gson.fromJson(item, HomeImageTask::class.java))
                    // The task rows are added one by one.
                    4 -> gson.fromJson(item, HomeTask::class.java)?.data?.list?.let { tasks -> tasks.filterNotNull().forEach { list.add(it) } }
                    6 -> list.add(gson.fromJson(item, HomeMeDivider::class.java))
                    8 -> list.add(gson.fromJson(item, HomeTaskCategoryTitle::class.java))
                    9, 16 -> list.add(gson.fromJson(item, HomeLotteryTask::class.java))
                    15 -> list.add(gson.fromJson(item, VideoTaskInfo::class.java))
                    17 -> list.add(gson.fromJson(item, ATMTaskInfo::class.java))
                    19 -> list.add(gson.fromJson(item, HomeToolImageTask::class.java))
                    21 -> list.add(gson.fromJson(item, HomeSingleImageTask::class.java))
                    22 -> list.add(gson.fromJson(item, NewHomeSingleTask::class.java))
                    23 -> list.add(gson.fromJson(item, NewHomeDoubleTask::class.java))
                    24 -> list.add(gson.fromJson(item, MainHeaderTaskBeanList::class.java))
                }
            }
        } catch (e: Exception) {
            LogUtil.error("CacheHomeDataUtil", "parseList: $e")
        }
        return list
    }

    /** Keeps the home data: its rows for this run, and the JSON in home_cache (one row) for the next. */
    fun saveHomeData(json: String) {
        homeList = parseList(json)
        GlobalScope.launch(Dispatchers.IO) {
            val dao = DatabaseManager.homeDao()
            val saved = dao.getAll()
            if (saved.isEmpty()) {
                dao.insert(HomeCacheEntity(json))
            } else {
                val entity = saved.last()
                entity.data = json
                entity.timestamp = System.currentTimeMillis()
                dao.update(entity)
            }
        }
    }
}

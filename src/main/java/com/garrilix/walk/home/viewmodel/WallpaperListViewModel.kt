/*
 * Pages through the remote wallpaper list and reads cached wallpaper ids from the local database.
 * getWallpaperList keeps a page counter: a refresh resets it to 1, and each non-null success wraps
 * the list in a ListUiState tagged with the page just loaded, then advances the counter. The same
 * response also replaces listResult and reportUrl.
 */
package com.garrilix.walk.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.common.bean.WallpaperListModel
import com.garrilix.common.network.ApiClient
import com.garrilix.mvvm.room.manager.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.CallbackObserver
import unnamed.ListUiState

class WallpaperListViewModel : BaseViewModel() {
    val cacheList = MutableLiveData<List<String>>()

    var pageResult = MutableLiveData<ListUiState<WallpaperListModel.Result.MyList>>()
    val listResult = MutableLiveData<WallpaperListModel.Result>()

    val reportUrl = MutableLiveData<String>()
    init {
        // Default value, replaced by the reportUrl of each successful list response.
        reportUrl.value = "https://stat.report.example/web/jubao_h5/#/"
    }

    private var page = 1
    private var noData = false
    fun getWallpaperList(isRefresh: Boolean) {
        // A load-more uses the current counter; because it only advances on a non-null success, a
        // failed call asks for the same page again next time.
        if (isRefresh) page = 1
        ApiClient.create(this).getWallpaperList(page.toString(), CallbackObserver<WallpaperListModel.Result>(
            successCallback = { response ->
                response?.let {
                    listResult.value = it
                    reportUrl.value = it.reportUrl
                    val list = it.list
                    // Only an empty first page counts as no data; an empty page 3 gives noData
                    // false with an empty list.
                    noData = list.isEmpty() && page == 1
                    val uiState = ListUiState(
                        true,
                        isRefresh,
                        noData,
                        page,
                        list
                    )
                    // Incremented after building the state so the state keeps the requested page:
                    // a refresh loads page 1, reports 1, and the next load-more asks for "2".
                    page++
                    pageResult.value = uiState
                }
            }
        ))
    }

    fun getDataBase(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val wallpaperEntityList = DatabaseManager.wallpaperDao().getWallpaperList()
                // An empty table posts nothing, so cacheList keeps its previous value or stays
                // unset.
                if (wallpaperEntityList.isEmpty()) {
                    return@launch
                }
                val wallpaperList = mutableListOf<String>()
                for (index in 0 until wallpaperEntityList.size) {
                    wallpaperList.add(wallpaperEntityList[index].wallpaperId)
                }
                cacheList.postValue(wallpaperList)
            }catch (e:Exception){
                // Read failures are only logged and leave cacheList unchanged.
                e.printStackTrace()
            }
        }
    }
}

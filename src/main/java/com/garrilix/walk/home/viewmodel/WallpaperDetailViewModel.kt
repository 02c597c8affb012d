/*
 * Stores and reads wallpaper ids in the local database on IO coroutines tied to viewModelScope.
 * getDataBase turns the stored entities into a list of ids for wallpaperIds, and sets noData to
 * true when the table is empty or the read throws.
 */
package com.garrilix.walk.home.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.garrilix.mvvm.room.manager.DatabaseManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel
import unnamed.WallpaperEntity

class WallpaperDetailViewModel : BaseViewModel() {
    val wallpaperIds = MutableLiveData<List<String>>()

    val noData = MutableLiveData<Boolean>()

    /**
     * Neither method here changes loading.
     */
    val loading = MutableLiveData<Boolean>(false)

    fun saveDataBase(wallpaperId:String){
        viewModelScope.launch(Dispatchers.IO) {
            val entry = WallpaperEntity(wallpaperId)
            try {
                // Insert failures are only logged; the caller gets no signal.
                DatabaseManager.wallpaperDao().insertWallpapers(entry)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }

    fun getDataBase(){
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val wallpaperEntityList = DatabaseManager.wallpaperDao().getWallpaperList()
                if (wallpaperEntityList.isEmpty()) {
                    // postValue is used because this runs on an IO thread, where setting .value
                    // directly would throw.
                    noData.postValue(true)
                    return@launch
                }
                val wallpaperList = mutableListOf<String>()
                for (index in 0 until wallpaperEntityList.size) {
                    wallpaperList.add(wallpaperEntityList[index].wallpaperId)
                }
                // Ids keep the order in which the DAO returned the entities.
                wallpaperIds.postValue(wallpaperList)
            }catch (e:Exception){
                e.printStackTrace()
                noData.postValue(true)
            }
        }
    }
}

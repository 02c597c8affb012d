package com.garrilix.mvvm.room;

import static org.junit.Assert.assertEquals;

import com.garrilix.mvvm.room.manager.DatabaseManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.concurrent.Executors;

import unnamed.WallpaperDao;
import unnamed.WallpaperEntity;

@RunWith(RobolectricTestRunner.class)
public class WallpaperDaoTest {

    private static WallpaperEntity at(String id, long time) {
        WallpaperEntity entity = new WallpaperEntity(id);
        entity.setCreateTime(time);
        return entity;
    }

    @Test
    public void openBoundsFallBackToTheStoredEarliestAndLatestTimes() throws Exception {
        List<List<WallpaperEntity>> results = Executors.newSingleThreadExecutor().submit(() -> {
            WallpaperDao dao = DatabaseManager.INSTANCE.wallpaperDao();
            dao.insertWallpapers(at("a", 100), at("b", 200), at("c", 300));
            return List.of(dao.getWallpaperList(0, 250), dao.getWallpaperList(150, 0), dao.getWallpaperList(0, 0));
        }).get();

        assertEquals("a", results.get(0).get(0).getWallpaperId());
        assertEquals(2, results.get(0).size());
        assertEquals(2, results.get(1).size());
        assertEquals("c", results.get(1).get(1).getWallpaperId());
        assertEquals(3, results.get(2).size());
    }
}

/*
 * Runs a service that, while alive, listens for power and screen broadcasts and opens the
 * charging-animation activity when a charger is plugged in. startService launches it, onCreate
 * registers the receiver once, and onDestroy unregisters it. The receiver acts only on a
 * power-connected broadcast when the stored KEY_TO_MAIN_ACTIVITY flag is 1. It then waits 500 ms
 * and skips the launch if the charging screen is already showing.
 */
package com.garrilix.blcd.ui.service;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;

import com.garrilix.blcd.ui.activity.ToolStartChargeAnimActivity;
import com.garrilix.common.app.AppKT;

import unnamed.DismissTask;
import unnamed.MainThreadPoster;
import unnamed.MmkvStore;

public class LockerService extends Service {

    private PowerReceiver receiver;

    /**
     * 启动
     */
    public static void startService(Context context) {
        try {
            Intent intent = new Intent(context, LockerService.class);
            intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
            context.startService(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * 注册
     */
    private void registerPowerReceiver() {
        try {
            // Guards against registering a second receiver if onCreate runs again while one is
            // held.
            if (receiver != null) {
                return;
            }
            final IntentFilter intentFilter = new IntentFilter();
            //电源状态
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED);
            intentFilter.addAction(Intent.ACTION_POWER_DISCONNECTED);

            intentFilter.addAction(Intent.ACTION_SCREEN_OFF);
            intentFilter.addAction(Intent.ACTION_SCREEN_ON);
            intentFilter.addAction(Intent.ACTION_USER_PRESENT);
            receiver = new PowerReceiver();
            registerReceiver(receiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private class PowerReceiver extends BroadcastReceiver {
        /**
         * Set on a handled connect and cleared by any other broadcast (disconnect, screen on or
         * off, user present). A repeated connect with nothing in between is therefore ignored.
         */
        private boolean connected = false;

        @Override
        public void onReceive(final Context context, Intent intent) {
            if (context == null || intent == null) {
                return;
            }
            String action = intent.getAction();
            Log.e("LockerScreen", "action" + " = " + action);
            // A missing value counts as 1, so the animation launch is on by default.
            int toMainActivity = MmkvStore.getInt("KEY_TO_MAIN_ACTIVITY", 1);
            if (!connected && Intent.ACTION_POWER_CONNECTED.equals(action) && toMainActivity == 1) {
                connected = true;
                MainThreadPoster.postDelayed(new DismissTask() {
                    @Override
                    public void run() {
                        // The charging-screen state is read when the delayed task runs, 500 ms
                        // after the broadcast, not when it arrives.
                        boolean isChargingScreen = (boolean) AppKT.INSTANCE.getChargingScreenState().getValue();
                        if (!isChargingScreen){
                            ToolStartChargeAnimActivity.startActivity(context);
                        }

                    }
                }, 500);
            } else {
                connected = false;
            }
        }
    }

    /**
     * 反注册
     */
    private void unregisterPowerReceiver() {
        try {
            if (receiver == null) {
                return;
            }
            unregisterReceiver(receiver);
            // Clearing the field lets registerPowerReceiver register again later.
            receiver = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerPowerReceiver();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_STICKY asks the system to recreate the service after it is killed, which
        // re-registers the receiver in onCreate.
        return START_STICKY;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterPowerReceiver();
    }
}

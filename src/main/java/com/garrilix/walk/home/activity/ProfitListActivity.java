/*
 * Shows the user's gold balance and a list of gold earnings, loaded once from the server. onCreate
 * sets up the views and the empty list, then starts getProfitList for the current uid with the
 * activity as the callback. onSuccess fills the balance text and replaces the list's rows.
 * onFailed shows the server message as a toast. onDestroy calls cancel() on the client, which
 * keeps the request tied to the activity's life.
 */
package com.garrilix.walk.home.activity;

import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.garrilix.common.helper.ToastHelper;
import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.R;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import unnamed.UidManager;

/**
 * The gold details of the "me" page: the balance and each gold payment the server recorded (its title, gold and day).
 */
public class ProfitListActivity extends AppCompatActivity implements NetworkClient.ResponseCallback<JsonElement> {
    private final NetworkClient network = new NetworkClient();
    private TextView balanceView;
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profit_list);
        balanceView = findViewById(R.id.profit_balance);
        // The list starts empty, so the ListView shows nothing until onSuccess fills it.
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<>());
        ((ListView) findViewById(R.id.profit_list)).setAdapter(adapter);
        findViewById(R.id.profit_back).setOnClickListener(v -> finish());
        // The request is sent only after balanceView and adapter are set, because onSuccess writes
        // into both.
        network.getProfitList(UidManager.getInstance().getUid(), this);
    }

    @Override
    protected void onDestroy() {
        network.cancel();
        super.onDestroy();
    }

    @Override
    public void onSuccess(JsonElement data, int code, String msg) {
        JsonObject result = data.getAsJsonObject();
        // gold and money are both read as strings and passed to the profit_balance format in that
        // order.
        balanceView.setText(getString(R.string.profit_balance, result.get("gold").getAsString(), result.get("money").getAsString()));
        List<String> lines = new ArrayList<>();
        for (JsonElement item : result.getAsJsonArray("list")) {
            JsonObject row = item.getAsJsonObject();
            // Each record becomes one line. For example, title T, gold 50 and time X give "T
            // +50金币  X".
            lines.add(row.get("title").getAsString() + "  +" + row.get("gold").getAsString() + "金币  " + row.get("time").getAsString());
        }
        // clear before addAll replaces the rows instead of appending, so a second success does not
        // duplicate them.
        adapter.clear();
        adapter.addAll(lines);
    }

    @Override
    public void onFailed(boolean isServer, int code, String msg) {
        ToastHelper.showToast(msg);
    }
}

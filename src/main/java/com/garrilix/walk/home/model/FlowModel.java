package com.garrilix.walk.home.model;

import com.garrilix.common.network.NetworkClient;
import com.garrilix.walk.home.presenter.HomePresenter;

/**
 * The old home page's flow-reward model; it follows the page's pause and destroy, dropping what is in
 * flight when the page goes.
 */
public class FlowModel {

    private final NetworkClient network = new NetworkClient();
    private final HomePresenter presenter;

    public FlowModel(HomePresenter presenter) {
        this.presenter = presenter;
    }

    public void onPause() {
    }

    public void onDestroy() {
        network.cancel();
    }
}

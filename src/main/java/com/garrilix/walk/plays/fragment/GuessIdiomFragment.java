/*
 * Hosts a GuessIdiomPresenter built in onCreate with this fragment as its callback, shows the
 * presenter's view as the fragment's view, and passes on each lifecycle step. The presenter hears
 * of resume only after the fragment has resumed, and hears of pause, stop, destroy and detach
 * before the fragment goes through them.
 */
package com.garrilix.walk.plays.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import unnamed.GuessIdiomCallback;
import unnamed.GuessIdiomPresenter;

/**
 * 猜成语 page: hosts GuessIdiomPresenter, whose GuessIdiomView is the page, and hands it the page's lifecycle.
 */
public class GuessIdiomFragment extends Fragment implements GuessIdiomCallback {

    private GuessIdiomPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here rather than in onCreateView because onCreateView reads it, and onCreate
        // runs first.
        presenter = new GuessIdiomPresenter(requireActivity(), this, false);
        presenter.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return presenter.getView();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }

    @Override
    public void onPause() {
        presenter.onPause();
        super.onPause();
    }

    @Override
    public void onStop() {
        presenter.onStop();
        super.onStop();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        presenter.onDetach();
        super.onDetach();
    }
}

package com.weldeza.home.health.activity;

import android.os.Bundle;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.garrilix.walk.home.fragment.EmptyFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.weldeza.home.BR;
import com.weldeza.home.R;
import com.weldeza.home.databinding.ToolActivityMainBinding;
import com.weldeza.home.health.viewmodel.ToolMainViewModel;

/**
 * The tool face's main screen: the tool pages in a pager, switched by the bottom navigation.
 */
public class ToolMainActivity extends AppCompatActivity {

    /** Titles of the tool pages, in tab order. */
    static final int[] TITLES = {R.string.tool_tab_battery, R.string.tool_tab_anim, R.string.tool_tab_voice,
            R.string.tool_tab_mine, R.string.tool_tab_setting};

    private ViewPager2 viewPager;

    /**
     * The page at each tab. A page whose fragment is not in the build yet shows EmptyFragment; replace it there.
     */
    static Fragment pageOf(int position) {
        switch (position) {
            case 0: return new com.garrilix.blcd.ui.fragment.ToolMainBatteryFragment(); // battery
            case 1: return new com.garrilix.blcd.ui.fragment.BatteryChargingVideoFragment(); // charging animations
            case 2: return new com.garrilix.blcd.ui.fragment.BatteryChargingVoiceFragment(); // charging voices
            case 3: return new com.garrilix.blcd.ui.fragment.ToolUserFragment4(); // mine
            default: return new com.common.setting.ui.fragment.ToolMineFragment(); // settings module
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The tool face shows the chosen charging animation when a charger is plugged in.
        com.garrilix.blcd.ui.service.LockerService.startService(this);
        ToolActivityMainBinding binding = ToolActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.setLifecycleOwner(this);
        binding.setVariable(BR.viewModel, new ViewModelProvider(this).get(ToolMainViewModel.class));
        binding.setVariable(BR.clickHandler, new ClickHandler());
        viewPager = binding.getRoot().findViewById(R.id.viewPager);
        BottomNavigationView bottomNavigation = binding.getRoot().findViewById(R.id.bottomNavigation);
        for (int i = 0; i < TITLES.length; i++) {
            bottomNavigation.getMenu().add(Menu.NONE, i, i, TITLES[i]);
        }
        viewPager.setUserInputEnabled(false);
        viewPager.setAdapter(new FragmentStateAdapter(this) {
            @NonNull
            @Override
            public Fragment createFragment(int position) {
                return pageOf(position);
            }

            @Override
            public int getItemCount() {
                return TITLES.length;
            }
        });
        bottomNavigation.setOnItemSelectedListener(item -> {
            viewPager.setCurrentItem(item.getItemId(), false);
            return true;
        });
    }

    /** Click handler the layout binds. */
    public class ClickHandler {
    }
}

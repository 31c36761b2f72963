/*
 * The home screen. It applies the saved language before building its layout, then wires five
 * buttons, each of which starts one other screen through BaseActivity's startActivity(Class)
 * helper.
 */
package com.zentebex.rentetro.app.page;

import android.os.Bundle;

import com.teldeza.armmodule.base.BaseActivity;
import com.zentebex.rentetro.app.databinding.ActivityMainBinding;
import com.zentebex.rentetro.app.page.navigation.NavigationMapListActivity;
import com.zentebex.rentetro.app.utils.LanguageUtils;

/** The launcher: a button for each part of the app. */
public class MainActivity extends BaseActivity {
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This runs before inflating, so the button labels resolve in the saved language rather
        // than the previous locale.
        LanguageUtils.switchLanguage(this);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnControl.setOnClickListener(v -> startActivity(ControlX30Activity.class));
        binding.btnNavigate.setOnClickListener(v -> startActivity(NavigationMapListActivity.class));
        binding.btnPhoto.setOnClickListener(v -> startActivity(PicturesActivity.class));
        binding.btnSet.setOnClickListener(v -> startActivity(SettingActivity.class));
        binding.btnHelper.setOnClickListener(v -> startActivity(InstructionsActivity.class));
    }
}

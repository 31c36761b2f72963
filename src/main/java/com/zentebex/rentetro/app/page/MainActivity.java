package com.zentebex.rentetro.app.page;

import android.os.Bundle;

import com.teldeza.armmodule.base.BaseActivity;
import com.zentebex.rentetro.app.databinding.ActivityMainBinding;

/** The launcher: a button for each part of the app. */
public class MainActivity extends BaseActivity {
    ActivityMainBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }
}

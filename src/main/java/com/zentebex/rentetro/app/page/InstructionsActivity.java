/*
 * Shows the help screen. It applies the saved language, then sets the title and text, shows the
 * English or the Chinese view and hides the other, and lets the return button finish the activity.
 */
package com.zentebex.rentetro.app.page;

import android.os.Bundle;
import android.view.View;

import com.teldeza.armmodule.base.BaseActivity;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.databinding.ActivityInstructionsBinding;
import com.zentebex.rentetro.app.utils.LanguageUtils;
import com.zentebex.rentetro.app.utils.SPUtils;

/** The operating instructions, in the saved language; the return button closes them. */
public class InstructionsActivity extends BaseActivity {
    ActivityInstructionsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must run before inflate, so that the layout and the strings below are read from
        // resources in the saved locale.
        LanguageUtils.switchLanguage(this);
        binding = ActivityInstructionsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.title.setText(R.string.instructions_title);
        binding.viewLl.setText(R.string.instructions_text);
        // "chinese" is the default, so a missing key or any stored value other than "english"
        // shows the Chinese view.
        boolean english = "english".equals(SPUtils.get("language", "chinese"));
        binding.english2.setVisibility(english ? View.VISIBLE : View.GONE);
        binding.chinese2.setVisibility(english ? View.GONE : View.VISIBLE);
        binding.btnReturn.setOnClickListener(v -> finish());
    }
}

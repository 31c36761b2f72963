/*
 * Reads a temperature warning from the starting intent, a serialized ExceptionContent first and
 * the "ekey" JSON string second, and shows a title plus a grid of twelve part icons. The dtype
 * chooses the grid: "driver_temp" uses the second layout with parts numbered 1 to 12, and any
 * other value, null included, uses the first with parts 0 to 11. mark colours each icon from the
 * flag at the same index and collects the hot part numbers for the detail text.
 */
package com.zentebex.rentetro.app.page;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.teldeza.armmodule.base.BaseActivity;
import com.teldeza.armmodule.utils.GsonUtils;
import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.constant.ExceptionContent;
import com.zentebex.rentetro.app.databinding.ActivityExceptionBinding;
import com.zentebex.rentetro.app.databinding.ActivityExceptionRl1Binding;
import com.zentebex.rentetro.app.databinding.ActivityExceptionRl2Binding;

import java.util.List;

/**
 * The details of a temperature warning: which motors ("emachine_temp") or drivers
 * ("driver_temp") are too hot. The warning comes as JSON under "ekey" or as an ExceptionContent
 * under "exceptionContent".
 */
public class ExceptionActivity extends BaseActivity {
    ActivityExceptionBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityExceptionBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btnRight.setOnClickListener(v -> finish());

        ExceptionContent content = (ExceptionContent) getIntent().getSerializableExtra("exceptionContent");
        String json = getIntent().getStringExtra("ekey");
        // The serialized extra wins; the JSON is parsed only when it is absent.
        if (content == null && json != null) {
            content = GsonUtils.parseJsonToBean(json, ExceptionContent.class);
        }
        // With no warning or no flag list, only the "none" title is shown and no grid is added.
        if (content == null || content.getContent() == null) {
            binding.titleTv.setText(R.string.exception_none);
            return;
        }
        // Places the added grid under the rl_top view of the root layout.
        RelativeLayout.LayoutParams below = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        below.addRule(RelativeLayout.BELOW, R.id.rl_top);
        List<Integer> flags = content.getContent();
        StringBuilder hot = new StringBuilder();
        if ("driver_temp".equals(content.getDtype())) {
            binding.titleTv.setText(R.string.execption2_tip);
            ActivityExceptionRl2Binding parts = ActivityExceptionRl2Binding.inflate(getLayoutInflater());
            ImageView[] views = {parts.ivException1, parts.ivException2, parts.ivException3, parts.ivException4,
                    parts.ivException5, parts.ivException6, parts.ivException7, parts.ivException8,
                    parts.ivException9, parts.ivException10, parts.ivException11, parts.ivException12};
            // First number 1, so index 0 is reported as part 1.
            mark(views, flags, 1, hot);
            parts.tvExceptionDetail.setText(getString(R.string.exception_parts, hot.toString()));
            binding.getRoot().addView(parts.getRoot(), below);
        } else {
            binding.titleTv.setText(R.string.exception1_tip);
            ActivityExceptionRl1Binding parts = ActivityExceptionRl1Binding.inflate(getLayoutInflater());
            ImageView[] views = {parts.ivException0, parts.ivException1, parts.ivException2, parts.ivException3,
                    parts.ivException4, parts.ivException5, parts.ivException6, parts.ivException7,
                    parts.ivException8, parts.ivException9, parts.ivException10, parts.ivException11};
            // First number 0, so list indices and reported part numbers match.
            mark(views, flags, 0, hot);
            parts.tvExceptionDetail.setText(getString(R.string.exception_parts, hot.toString()));
            binding.getRoot().addView(parts.getRoot(), below);
        }
    }

    /** Red for each part whose flag is 1, grey for the others; the hot parts' numbers go to hot. */
    private static void mark(ImageView[] views, List<Integer> flags, int firstNumber, StringBuilder hot) {
        for (int i = 0; i < views.length; i++) {
            // Flags missing past the end of the list, or null, count as not hot; flags beyond the
            // twelve views are ignored.
            boolean isHot = i < flags.size() && flags.get(i) != null && flags.get(i) == 1;
            views[i].setImageResource(isHot ? R.drawable.exception_part_hot : R.drawable.exception_part_ok);
            views[i].setVisibility(View.VISIBLE);
            if (isHot) {
                // The separator goes only before the second and later numbers; e.g. flags [0, 1,
                // 1] with firstNumber 1 give "2, 3".
                hot.append(hot.length() == 0 ? "" : ", ").append(i + firstNumber);
            }
        }
    }
}

// Stand-in for ConnectBot's terminal view (ConnectBot is an app that no registry serves): the
// terminal area shows the shell's text, scrolled to the end, without terminal emulation.
package org.connectbot.util;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.widget.ScrollView;
import android.widget.TextView;

public class TerminalViewPager extends ScrollView {
    private final TextView text;

    public TerminalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.BLACK);
        text = new TextView(context);
        text.setTextColor(Color.WHITE);
        text.setTypeface(Typeface.MONOSPACE);
        addView(text);
    }

    public void append(CharSequence output) {
        text.append(output);
        post(() -> fullScroll(FOCUS_DOWN));
    }

    public CharSequence getText() {
        return text.getText();
    }
}

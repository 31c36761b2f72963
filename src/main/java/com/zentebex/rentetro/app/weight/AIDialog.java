/*
 * Shows a centred, cancelable dialog of five radio buttons that preselects the option given as
 * aiLocation and reports each new choice. The constructor sizes the window to wrap its content.
 * onCreate inflates the layout, binds the fields, checks the button matching aiLocation, and only
 * then installs the group listener. Each change maps the checked button id back to an index from 0
 * to 4 and passes it to the listener set through setOnConfirmClickListener. That listener must
 * therefore be set before the user can touch the group.
 */
package com.zentebex.rentetro.app.weight;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zentebex.rentetro.app.R;

public class AIDialog extends Dialog {
    private AIDialog instance;
    /**
     * Last index picked in the group. It starts at 0 and keeps its previous value if the checked
     * id matches none of the five buttons.
     */
    private int choseIndex ;
    @BindView(R.id.rl_main_list_item1)
    LinearLayout rlMainListItem1;
    @BindView(R.id.rb_0)
    RadioButton rb0;
    @BindView(R.id.rb_1)
    RadioButton rb1;
    @BindView(R.id.rb_2)
    RadioButton rb2;
    @BindView(R.id.rb_3)
    RadioButton rb3;
    @BindView(R.id.rb_4)
    RadioButton rb4;
    @BindView(R.id.radioGroup)
    RadioGroup radioGroup;

    /**
     * Index of the button checked when the dialog is created. Values 0 to 4 select rb0 to rb4; any
     * other value leaves all five unchecked.
     */
    private int aiLocation;

    public AIDialog(Activity context, int themeResId, int aiLocation) {
        super(context, themeResId);
        this.aiLocation = aiLocation;
        // The window and its attributes are checked for null before the wrap-content size and
        // centred gravity are written into them.
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            if (params != null) {
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;;/*设置Dialog高度*/
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER;
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aichose_dialog_layout);
        // Binding must follow setContentView, because the views are looked up in the dialog
        // window's decor view.
        ButterKnife.bind(this);
        instance = this;
        setCancelable(true);

        // The preselection runs before the change listener is attached, so checking the initial
        // button reports nothing. For example, aiLocation 2 checks rb2 silently.
        switch (aiLocation){
            case 0:
                rb0.setChecked(true);
                break;
            case 1:
                rb1.setChecked(true);
                break;
            case 2:
                rb2.setChecked(true);
                break;
            case 3:
                rb3.setChecked(true);
                break;
            case 4:
                rb4.setChecked(true);
                break;
            default:
                break;
        }

        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Translates the checked view id back into the same 0 to 4 numbering that
                // aiLocation uses. For example, checking rb_3 stores 3.
                switch (checkedId){
                    case R.id.rb_0:
                        choseIndex = 0;
                        break;
                    case R.id.rb_1:
                        choseIndex = 1;
                        break;
                    case R.id.rb_2:
                        choseIndex = 2;
                        break;
                    case R.id.rb_3:
                        choseIndex = 3;
                        break;
                    case R.id.rb_4:
                        choseIndex = 4;
                        break;
                    default:
                        break;
                }
                // Fires on every change in the group rather than on a separate confirm action, so
                // each tap hands the new index to the listener straight away.
                onConfirmClickListener.success(choseIndex);
            }
        });

    }


    private OnConfirmClickListener onConfirmClickListener;
    public void setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener){
        this.onConfirmClickListener = onConfirmClickListener;
    }

    /**
     * Callback for the selection. success receives the 0 to 4 index computed in the group
     * listener.
     */
    public interface OnConfirmClickListener{
        void success(int choseIndex);
        void cancel();
    }

}

package com.zentebex.rentetro.app.weight;

import android.app.Dialog;
import android.content.Context;

import com.zentebex.rentetro.app.databinding.DialogX30WarnDogRollOverBinding;

/** The robot has rolled over: the two buttons roll it back to the left or to the right. */
public class RollOverDialog extends Dialog {

    public RollOverDialog(Context context, int style, RollLeftRihgtClickListener listener) {
        super(context, style);
        DialogX30WarnDogRollOverBinding binding = DialogX30WarnDogRollOverBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(false);
        binding.buttonRollLeft.setOnClickListener(v -> listener.left());
        binding.buttonRollRight.setOnClickListener(v -> listener.right());
    }

    /** A listener gives either left()/right() or onLeftClick()/onRightClick(). */
    public interface RollLeftRihgtClickListener {
        default void left() {
            onLeftClick();
        }

        default void right() {
            onRightClick();
        }

        default void onLeftClick() {
        }

        default void onRightClick() {
        }
    }
}

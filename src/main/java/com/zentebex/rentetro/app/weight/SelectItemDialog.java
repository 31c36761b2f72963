/*
 * Shows a titled list built from a string array, using the dialog style resource and a one-text
 * row layout. An anonymous adapter inflates each row, then binds its text and a tap handler. A tap
 * passes the tapped string to the listener, if one is set, and then always closes the dialog. The
 * listener is read only at tap time, so it may be set after construction but before the tap.
 */
package com.zentebex.rentetro.app.weight;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.rentetro.app.R;
import com.zentebex.rentetro.app.databinding.DialogSelectItemBinding;
import com.zentebex.rentetro.app.databinding.TextviewPatrolTeachBinding;

/** A titled list of items; tapping one hands it to the listener and closes the dialog. */
public class SelectItemDialog extends Dialog {
    private OnCLickItemListener listener;

    public SelectItemDialog(Context context, boolean cancelable, String[] items, String title) {
        super(context, R.style.dialog);
        DialogSelectItemBinding binding = DialogSelectItemBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        binding.tvTitle.setText(title);
        binding.rvSelectItem.setLayoutManager(new LinearLayoutManager(context));
        binding.rvSelectItem.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextviewPatrolTeachBinding row = TextviewPatrolTeachBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false);
                return new RecyclerView.ViewHolder(row.getRoot()) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
                // Binding the recycled row view finds the same child views again, and setting a
                // new click listener replaces the old one, so rebinding never stacks handlers.
                TextviewPatrolTeachBinding row = TextviewPatrolTeachBinding.bind(holder.itemView);
                row.text1.setText(items[position]);
                row.text1.setOnClickListener(v -> {
                    if (listener != null) {
                        // Reads the holder's position when tapped rather than the bound position,
                        // so the item follows what the holder shows at that moment.
                        listener.onSelect(items[holder.getAdapterPosition()]);
                    }
                    // Runs whether or not a listener is set, so any tap closes the list.
                    dismiss();
                });
            }

            @Override
            public int getItemCount() {
                // One row per array entry; an empty array gives an empty list.
                return items.length;
            }
        });
    }

    public void setOnClickItemListener(OnCLickItemListener listener) {
        this.listener = listener;
    }

    public interface OnCLickItemListener {
        void onSelect(String selectData);
    }
}

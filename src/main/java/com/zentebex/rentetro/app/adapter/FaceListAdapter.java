/*
 * Binds a caller-owned list of Picture items to grid cells, loads each picture's path into the
 * cell image with Glide and reports taps through MyOrderAdapterFunc. The list is kept by
 * reference, so changes made to it show only after the caller notifies the adapter.
 */
package com.zentebex.rentetro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.zentebex.rentetro.app.databinding.FaceListFragmentItemBinding;

import java.util.List;

/** The grid of saved shots as thumbnails; a tap gives the listener the position. */
public class FaceListAdapter extends RecyclerView.Adapter<FaceListAdapter.Holder> {
    private final Context context;
    private final List<Picture> list;
    private final MyOrderAdapterFunc func;

    public FaceListAdapter(Context context, List<Picture> list, MyOrderAdapterFunc func) {
        this.context = context;
        this.list = list;
        this.func = func;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(FaceListFragmentItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        // Glide loads in the background and drops the earlier load when a recycled holder is bound
        // to a new position.
        Glide.with(context).load(list.get(position).getPath()).into(holder.binding.ivUserHead);
        // The position is read when the tap happens, not at bind time, so it follows items that
        // have moved; it is -1 (NO_POSITION) while the item is being removed.
        holder.binding.getRoot().setOnClickListener(v -> func.itemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        // An empty list shows no cells.
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final FaceListFragmentItemBinding binding;

        Holder(FaceListFragmentItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface MyOrderAdapterFunc {
        void itemClick(int position);
    }
}

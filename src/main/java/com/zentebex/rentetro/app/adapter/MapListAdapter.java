/*
 * Shows each MapBean of the given list as a tile with its bitmap and name, and passes taps and
 * long presses to the MyOrderAdapterFunc with the tile's position. The list is held as given, not
 * copied, so whoever changes it must also notify the adapter, or the item count and the bound
 * tiles drift apart.
 */
package com.zentebex.rentetro.app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zentebex.rentetro.app.databinding.MapListItemBinding;

import java.util.List;

/** The grid of map (or route) tiles: picture and name; taps and long presses go to the listener. */
public class MapListAdapter extends RecyclerView.Adapter<MapListAdapter.Holder> {
    private final Context context;
    private final List<MapBean> list;
    private final MyOrderAdapterFunc func;

    public MapListAdapter(Context context, List<MapBean> list, MyOrderAdapterFunc func) {
        this.context = context;
        // Shared with the caller; getItemCount and onBindViewHolder read it live.
        this.list = list;
        this.func = func;
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(MapListItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        MapBean bean = list.get(position);
        holder.binding.ivItemMap.setImageBitmap(bean.bitmap);
        holder.binding.ivItemName.setText(bean.name);
        // The position is read when the tap happens rather than captured at bind time, so it stays
        // right after items move; for a tile already removed it is RecyclerView.NO_POSITION.
        holder.binding.getRoot().setOnClickListener(v -> func.itemClick(v, holder.getAdapterPosition()));
        holder.binding.getRoot().setOnLongClickListener(v -> {
            func.itemLongClick(v, holder.getAdapterPosition());
            // Returning true consumes the long press, so the plain click listener does not also
            // fire.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final MapListItemBinding binding;

        Holder(MapListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface MyOrderAdapterFunc {
        void itemClick(android.view.View view, int pos);

        void itemLongClick(android.view.View view, int pos);
    }
}

/*
 * Feeds a RecyclerView one row per index, putting listkeys[i] into the row's keys TextView and
 * listdesc[i] into its desc TextView. The row count comes from listkeys alone, so listdesc must be
 * at least as long or binding throws ArrayIndexOutOfBoundsException, and any extra listdesc
 * entries are never shown. Each holder looks up both TextViews once when created, and the
 * RecyclerView reuses it for later binds.
 */
package com.zennonex.shubhamvashisht.Adaptor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zennonex.shubhamvashisht.R;

/**
 * One row a shortcut: the key of listkeys beside the entry of listdesc at the same index.
 */
public class ShortCutAdaptor extends RecyclerView.Adapter<ShortCutAdaptor.MyViewHolder> {
    private final String[] listkeys, listdesc;
    private final Context context;

    public ShortCutAdaptor(String[] listkeys, String[] listdesc, Context context) {
        this.listkeys = listkeys;
        this.listdesc = listdesc;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed so the row root gets its layout params, but attachToRoot stays
        // false because the RecyclerView adds the row itself; attaching here would give the view a
        // parent twice.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.shortcut_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.keys.setText(listkeys[position]);
        holder.desc.setText(listdesc[position]);
    }

    @Override
    public int getItemCount() {
        return listkeys.length;
    }

    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView keys, desc;

        MyViewHolder(View itemView) {
            super(itemView);
            keys = itemView.findViewById(R.id.keys);
            desc = itemView.findViewById(R.id.desc);
        }
    }
}

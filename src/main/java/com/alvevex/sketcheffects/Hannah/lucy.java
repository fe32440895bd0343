/*
 * RecyclerView adapter over a list of drawable resource ids: each position gets a freshly inflated
 * item_shape cell that shows the id at that position.
 */
package com.alvevex.sketcheffects.Hannah;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.alvevex.sketcheffects.R;

import java.util.ArrayList;

/**
 * Shape grid adapter: one image cell for each preview drawable.
 */
public class lucy extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    Context context;
    ArrayList<Integer> list;

    public lucy(Context context, ArrayList<Integer> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // ViewHolder is abstract, hence the empty anonymous subclass; the item layout's root must
        // be an ImageView, since binding casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_shape, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(list.get(position));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }
}

/*
 * Feeds a RecyclerView one row per string in data, inflating datalist_recyclerview_row and putting
 * the string into the row's caption TextView.
 */
package com.fenriro.captionforphoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Adapter for caption rows: row i shows data[i].
 */
public class DataListAdapter extends RecyclerView.Adapter<DataListAdapter.ViewHolder> {

    /**
     * Kept by reference, so row count and row text follow this array; if the field is reassigned
     * after the list is shown, the adapter must be notified before rows refresh.
     */
    String[] data;
    private LayoutInflater inflater;

    DataListAdapter(Context con, String[] data)
    {
        this.inflater=LayoutInflater.from(con);
        this.data=data;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves adding the row to RecyclerView; parent only
        // supplies the layout params.
        View view=inflater.inflate(R.layout.datalist_recyclerview_row,parent,false);
        return new DataListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.myText.setText(data[position]);
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder
    {
        TextView myText;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup runs once per holder, so each later bind only sets text.
            myText=itemView.findViewById(R.id.caption);
        }
    }
}

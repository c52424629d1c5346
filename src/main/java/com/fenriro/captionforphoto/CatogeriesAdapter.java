/*
 * Binds two parallel arrays, category labels and drawable resource ids, to RecyclerView rows, and
 * reports each row tap to one optional listener as the row's adapter position. Views are inflated
 * from catogeries_recyclerview_row and looked up once per ViewHolder. The row count comes from the
 * label array alone.
 */
package com.fenriro.captionforphoto;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class CatogeriesAdapter extends RecyclerView.Adapter<CatogeriesAdapter.ViewHolder> {

    /**
     * Entry i is the label of row i; the entry at the same index in image is that row's picture.
     */
    String[] data;
    /**
     * Must hold at least as many entries as data, because onBindViewHolder indexes it with every
     * position up to data.length - 1.
     */
    int []image;
    private LayoutInflater inflater;
    private Context context;
    /**
     * Stays null until setOnCatogeriesClickListener is called; onClick checks for this, so taps
     * before then do nothing.
     */
    private OnCatogeriesClickListener onCatogeriesClickListener;

    CatogeriesAdapter(Context con, String[] data, int []image)
    {
        this.context=con;
        this.inflater=LayoutInflater.from(con);
        this.data=data;
        this.image=image;

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are applied.
        View view=inflater.inflate(R.layout.catogeries_recyclerview_row,parent,false);
        return new CatogeriesAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.myText.setText(data[position]);
        holder.TextImages.setImageResource(image[position]);
    }

    @Override
    public int getItemCount() {
        return data.length;
    }

    class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        TextView myText;
        ImageView TextImages;
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            myText=itemView.findViewById(R.id.Name);
            TextImages=itemView.findViewById(R.id.text_Images);
            // The holder handles its own taps, so the click wiring is done once per view and
            // survives rebinding to other positions.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (CatogeriesAdapter.this.onCatogeriesClickListener!=null)
                CatogeriesAdapter.this.onCatogeriesClickListener.onCatogeriesClickListener(getAdapterPosition());
        }
    }

    public void setOnCatogeriesClickListener(OnCatogeriesClickListener onCatogeriesClickListener){
        this.onCatogeriesClickListener=onCatogeriesClickListener;
    }
    public interface OnCatogeriesClickListener{
        void onCatogeriesClickListener(int position);
    }
}

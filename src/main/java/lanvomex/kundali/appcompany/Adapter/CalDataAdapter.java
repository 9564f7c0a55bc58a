/*
 * Binds each CalDataModel to one inflated item_cal_data row, filling seven text views with the
 * model's text fields for a single day.
 */
package lanvomex.kundali.appcompany.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lanvomex.kundali.appcompany.Model.CalDataModel;
import lanvomex.kundali.appcompany.R;

public class CalDataAdapter extends RecyclerView.Adapter<CalDataAdapter.AlbumViewHolder> {
    /**
     * Held by reference, so changes to the caller's list appear only after the caller notifies
     * this adapter.
     */
    private List<CalDataModel> list;
    private Context context;

    public CalDataAdapter(Context context, List<CalDataModel> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cal_data, parent, false);
        return new AlbumViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, final int position) {
        final CalDataModel calDataModel = list.get(position);

        holder.tvDateText.setText(calDataModel.getDate());
        // Four fields have the system line separator replaced by a space so that multi-line stored
        // text shows on one line. replaceAll treats the separator as a regular expression, and
        // each of these getters must return a non-null string.
        holder.tvChndraRashi.setText(calDataModel.getMoonRasi().replaceAll(System.getProperty("line.separator")," "));
        holder.tvNakshatra.setText(calDataModel.getNakshtra().replaceAll(System.getProperty("line.separator"), " "));
        holder.tvSuryuday.setText(calDataModel.getSunRise().replaceAll(System.getProperty("line.separator"), " "));
        holder.tvSuryaast.setText(calDataModel.getSunSet().replaceAll(System.getProperty("line.separator"), " "));
        // Puja and holiday text are shown as stored, with line breaks kept.
        holder.tvTyoharPuja.setText(calDataModel.getPujaTyohar());
        holder.tvHoliday.setText(calDataModel.getHoliday());


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up all seven text views once per inflated row, so binding does no view searches.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        TextView tvDateText;
        TextView tvChndraRashi;
        TextView tvNakshatra;
        TextView tvSuryuday;
        TextView tvSuryaast;
        TextView tvTyoharPuja;
        TextView tvHoliday;



        AlbumViewHolder(View itemView) {
            super(itemView);
            tvDateText = (TextView) itemView.findViewById(R.id.tvDateText);
            tvChndraRashi = (TextView) itemView.findViewById(R.id.tvChndraRashi);
            tvNakshatra = (TextView) itemView.findViewById(R.id.tvNakshatra);
            tvSuryuday = (TextView) itemView.findViewById(R.id.tvSuryuday);
            tvSuryaast=(TextView)itemView.findViewById(R.id.tvSuryaast);
            tvTyoharPuja=(TextView)itemView.findViewById(R.id.tvTyoharPuja);
            tvHoliday=(TextView)itemView.findViewById(R.id.tvHoliday);


        }
    }
}

/*
 * Renders one row per month: a title plus a nested vertical list of that month's festivals. Each
 * bind swaps in a fresh FestivalSubAdapter and layout manager for the month at that position.
 */
package lanvomex.kundali.appcompany.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import lanvomex.kundali.appcompany.Model.MainFestivalData;
import lanvomex.kundali.appcompany.R;

public class MainFestivalAdapter  extends RecyclerView.Adapter<MainFestivalAdapter.AlbumViewHolder> {
    private List<MainFestivalData> list;
    /**
     * Passed to every nested adapter and used to build each nested layout manager.
     */
    private Context context;

    public MainFestivalAdapter(Context context, List<MainFestivalData> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public  AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_festival, parent, false);
        return new  AlbumViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, final int position) {
        final MainFestivalData mainFestivalData = list.get(position);

        holder.tvMainMonth.setText(mainFestivalData.getMonth());
        // A new adapter and layout manager are set on every bind because a recycled holder may
        // still show another month's festivals. The nested list is taken straight from the model,
        // so getFestivalSubData must not return null.
        FestivalSubAdapter festivalSubAdapter=new FestivalSubAdapter(context,mainFestivalData.getFestivalSubData());
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(context);
        holder.rvTyoharList.setLayoutManager(layoutManager);
        holder.rvTyoharList.setAdapter(festivalSubAdapter);


    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    public class AlbumViewHolder extends RecyclerView.ViewHolder {
        RecyclerView rvTyoharList;
        TextView tvMainMonth;

        AlbumViewHolder(View itemView) {
            super(itemView);
            tvMainMonth=(TextView)itemView.findViewById(R.id.tvMainMonth);
            rvTyoharList=(RecyclerView)itemView.findViewById(R.id.rvTyoharList);
        }
    }
}

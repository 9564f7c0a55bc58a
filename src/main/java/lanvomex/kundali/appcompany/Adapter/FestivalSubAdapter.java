/*
 * Lists one month's festivals; each row shows the day of the month and the Hindi weekday, then the
 * festival name. Both date helpers reparse the stored "dd-MMM-yyyy" string. For example,
 * "05-Nov-2021" gives "05" and "Friday", and getHindiDay then translates the weekday.
 */
package lanvomex.kundali.appcompany.Adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import lanvomex.kundali.appcompany.Model.FestivalSubData;
import lanvomex.kundali.appcompany.R;

public class FestivalSubAdapter  extends RecyclerView.Adapter<FestivalSubAdapter.AlbumViewHolder> {
    private List<FestivalSubData> list;
    private Context context;

    public FestivalSubAdapter(Context context, List<FestivalSubData> list) {
        this.list = list;
        this.context = context;
    }

    @Override
    public AlbumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sub_festival, parent, false);
        return new FestivalSubAdapter.AlbumViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(AlbumViewHolder holder, final int position) {
        // Two spaces separate the day number from the weekday. An unparsable date shows "0"
        // followed by an empty weekday.
        holder.tvDate.setText(getDate(list.get(position).getDate())+"  "+getHindiDay(getDay(list.get(position).getDate())));
        holder.tvFestName.setText(list.get(position).getFestivalName());

    }

    /**
     * Parses the English month abbreviation whatever the device's language. Any failure, including
     * null input, yields "0".
     */
    public String getDate(String datetime){
        String date="";

        try {
            DateFormat inputFormat1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Date parsedDate1 = inputFormat1.parse(datetime);
            SimpleDateFormat postFormater1 = new SimpleDateFormat("dd");
            date = postFormater1.format(parsedDate1);
        } catch (Exception e) {
            date = "0";
        }

        return date;
    }

    /**
     * Uses the same parse as getDate; on failure it returns "0", which getHindiDay turns into an
     * empty string.
     */
    public String getDay(String dateis){
        String day="";

        try {
            DateFormat inputFormat1 = new SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH);
            Date parsedDate1 = inputFormat1.parse(dateis);
            // English day names, as getHindiDay expects them
            SimpleDateFormat postFormater1 = new SimpleDateFormat("EEEE", Locale.ENGLISH);
            day = postFormater1.format(parsedDate1);
        } catch (Exception e) {
            day = "0";
        }

        return  day;
    }

    /**
     * Matches exact English weekday names only; anything else, including "0", returns an empty
     * string.
     */
    public String getHindiDay(String day){
        String hindiDay="";
        switch (day){
            case "Monday":
                hindiDay="सोमवार";
                break;
            case "Tuesday":
                hindiDay="मंगलवार";
                break;
            case "Wednesday":
                hindiDay="बुधवार";
                break;
            case "Thursday":
                hindiDay="गुरुवार";
                break;
            case "Friday":
                hindiDay="शुक्रवार";
                break;
            case "Saturday":
                hindiDay="शनिवार";
                break;
            case "Sunday":
                hindiDay="रबिवार";
                break;

        }
        return  hindiDay;
    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Caches the two text views of item_sub_festival so each bind only sets their text.
     */
    public class AlbumViewHolder extends RecyclerView.ViewHolder {

        TextView tvDate;
        TextView tvFestName;
        AlbumViewHolder(View itemView) {
            super(itemView);
            tvDate = (TextView) itemView.findViewById(R.id.tvDate);
            tvFestName = (TextView) itemView.findViewById(R.id.tvFestName);
        }
    }
}

/*
 * Fills a RecyclerView with one row per planet. Each row shows the planet name from planeName, a
 * sign name derived from the first chart string of the shared GetKundliInfoResult, the nakshatra
 * name, a combust/retrograde marker, the pada, and the longitude as degrees, minutes and seconds
 * within a sign. All three sources are read at the same position, so planeName and the sign list
 * need at least as many entries as planetList. Sign names are built once, by field initializers
 * during construction, so the shared result must be filled before this adapter is created.
 */
package lanvomex.kundali.appcompany.kundali;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import lanvomex.kundali.appcompany.R;

public class PlanetsAdapter extends RecyclerView.Adapter<PlanetsAdapter.ViewHolder> {
    /**
     * Field initializers run in declaration order, so this line must stay above signNames, which
     * reads it through signs().
     */
    GetKundliInfoResult kundliInfoResult = GetKundliInfoResult.getKundliInfoResult();
    /**
     * The names are computed once per adapter, so later changes to the shared result do not reach
     * the rows.
     */
    ArrayList<String> signNames = signs();
    private ArrayList<String> planeName;
    private ArrayList<Planets> planetList;
    private Context context;

    public PlanetsAdapter(Activity c, ArrayList<String> planeName, ArrayList<Planets> planetList) {
        this.context = c;
        this.planeName = planeName;
        this.planetList = planetList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.row_custom_planets, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.plnts.setText(planeName.get(position));
        holder.sign.setText(signNames.get(position));
        holder.nak.setText(nak(planetList.get(position).getNakshtraId()));
        // The combined check comes first because the later branches each test only one flag and
        // would show a single marker.
        if (planetList.get(position).iscombusted() && planetList.get(position).isretrograde()) {
            holder.cr.setText(context.getString(R.string.c_r));
        } else if (planetList.get(position).isretrograde()) {
            holder.cr.setText(context.getString(R.string.IDS_R));
        } else if (planetList.get(position).iscombusted()) {
            holder.cr.setText(context.getString(R.string.IDS_C));
        } else {
            holder.cr.setText("");
        }
        // For example, pada 3 is shown as "(3)".
        holder.pada.setText("(" + planetList.get(position).getPada() + ")");
        holder.longitude.setText(getFormattedLocationInDegree(planetList.get(position).getLongitude()));
    }

    @Override
    public int getItemCount() {
        return planetList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView plnts, cr, sign, nak, pada, longitude;
        LinearLayout container;
        public ViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.main_colorLL);
            plnts = itemView.findViewById(R.id.tv_plnts1);
            cr = itemView.findViewById(R.id.tv_cr1);
            sign = itemView.findViewById(R.id.tv_sign1);
            longitude = itemView.findViewById(R.id.tv_long1);
            nak = itemView.findViewById(R.id.tv_nak1);
            pada = itemView.findViewById(R.id.tv_pada1);
        }
    }

    // Each hex digit (0-b) of the first chart string is a sign index.
    private ArrayList<String> signs() {
        ArrayList<String> sign = new ArrayList<>();
        // Only the first chart string is used. An empty kundlis list makes get(0) throw
        // IndexOutOfBoundsException.
        ArrayList<String> kundis = kundliInfoResult.getRv().getKundlis();
        String firstChart = kundis.get(0);
        // Characters outside '0' to 'b', uppercase ones included, add nothing, which shifts later
        // names toward lower positions. For example, "03b" yields the names for cases 0, 3 and 11.
        for (char signDigit : firstChart.toCharArray()) {
            switch (signDigit) {
                case '0':
                    sign.add("मेष");
                    break;
                case '1':
                    sign.add("वृषभ");
                    break;
                case '2':
                    sign.add("मिथुन");
                    break;
                case '3':
                    sign.add("कर्क");
                    break;
                case '4':
                    sign.add("सिम्हा");
                    break;
                case '5':
                    sign.add("कन्या");
                    break;
                case '6':
                    sign.add("तुला");
                    break;
                case '7':
                    sign.add("वृश्चिक");
                    break;
                case '8':
                    sign.add("धनु");
                    break;
                case '9':
                    sign.add("मकर");
                    break;
                case 'a':
                    sign.add("कुंभ");
                    break;
                case 'b':
                    sign.add("मीन");
                    break;
            }

        }
        return sign;
    }

    /**
     * Maps 1 to 27 onto string resources in order, and returns the empty string for any other id.
     */
    private String nak(int nakshtra_id) {
        String nakshatra = "";
        switch (nakshtra_id) {
            case 1:
                nakshatra = context.getString(R.string.IDS_Ashwi);
                break;
            case 2:
                nakshatra = context.getString(R.string.IDS_Bhara);
                break;
            case 3:
                nakshatra = context.getString(R.string.IDS_Kritt);
                break;
            case 4:
                nakshatra = context.getString(R.string.IDS_Rohin);
                break;
            case 5:
                nakshatra = context.getString(R.string.IDS_Mriga);
                break;
            case 6:
                nakshatra = context.getString(R.string.IDS_Ardra);
                break;
            case 7:
                nakshatra = context.getString(R.string.IDS_Punar);
                break;
            case 8:
                nakshatra = context.getString(R.string.IDS_Pushy);
                break;
            case 9:
                nakshatra = context.getString(R.string.IDS_Ashle);
                break;
            case 10:
                nakshatra = context.getString(R.string.IDS_Magha1);
                break;
            case 11:
                nakshatra = context.getString(R.string.IDS_PurPh);
                break;
            case 12:
                nakshatra = context.getString(R.string.IDS_UttPh);
                break;
            case 13:
                nakshatra = context.getString(R.string.IDS_Hasta);
                break;
            case 14:
                nakshatra = context.getString(R.string.IDS_Chitr);
                break;
            case 15:
                nakshatra = context.getString(R.string.IDS_Swati);
                break;
            case 16:
                nakshatra = context.getString(R.string.IDS_Visha);
                break;
            case 17:
                nakshatra = context.getString(R.string.IDS_Anura);
                break;
            case 18:
                nakshatra = context.getString(R.string.IDS_Jyesh);
                break;
            case 19:
                nakshatra = context.getString(R.string.IDS_Mula);
                break;
            case 20:
                nakshatra = context.getString(R.string.IDS_PurAs);
                break;
            case 21:
                nakshatra = context.getString(R.string.IDS_UttAs);
                break;
            case 22:
                nakshatra = context.getString(R.string.IDS_Shrav);
                break;
            case 23:
                nakshatra = context.getString(R.string.IDS_Dhani);
                break;
            case 24:
                nakshatra = context.getString(R.string.IDS_Shata);
                break;
            case 25:
                nakshatra = context.getString(R.string.IDS_PurBh);
                break;
            case 26:
                nakshatra = context.getString(R.string.IDS_UttBh);
                break;
            case 27:
                nakshatra = context.getString(R.string.IDS_Revat);
                break;
        }
        return nakshatra;
    }

    /**
     * Converts decimal degrees to whole seconds, then splits them into degrees within a 30° sign,
     * minutes and seconds. For example, 45.5 gives 163800 seconds; 163800 / 3600 = 45, and 45 % 30
     * = 15; 163800 % 3600 = 1800, which is 30 minutes and 0 seconds; the result is 15° 30' 0".
     */
    public static String getFormattedLocationInDegree(double longitude) {
        try {
            int seconds = (int) Math.round(1 * 3600 * longitude);
            // Integer division keeps only whole degrees, and % 30 drops full signs, so 45 becomes
            // 15.
            int degrees = seconds / 3600 % 30;

            // abs makes minutes and seconds positive for negative input. The degree sign is
            // dropped later by Math.abs in the return line.
            seconds = Math.abs(seconds % 3600);
            int minutes = seconds / 60;
            seconds %= 60;

            return (Math.abs(degrees) + "\u00B0 " + minutes + "\' " + Math.round(seconds) + "\"");
        } catch (Exception e) {
            // The fallback prints the raw value with five decimals in a field at least eight
            // characters wide.
            return ("" + String.format("%8.5f", longitude));
        }
    }
}

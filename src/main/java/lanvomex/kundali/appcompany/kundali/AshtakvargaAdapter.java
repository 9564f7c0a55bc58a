/*
 * List adapter that shows one table row per inner list. Each row has a localized label picked by
 * its position, followed by the first twelve integers of that inner list in twelve text columns.
 * The constructor builds eight labels, seven from menu strings and a final total label, so
 * position 7 shows the total label. Each row layout is inflated once and reused through a
 * ViewHolder kept in the view's tag.
 */
package lanvomex.kundali.appcompany.kundali;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import lanvomex.kundali.appcompany.R;

public class AshtakvargaAdapter extends BaseAdapter {
    Context context;
    /**
     * One inner list per row; each inner list needs at least twelve values to fill the columns.
     */
    ArrayList<ArrayList<Integer>> list;
    /**
     * Row labels in display order; the index equals the row position, so only the first eight rows
     * have a label.
     */
    ArrayList<String> planet_name;


    public AshtakvargaAdapter(Context context, ArrayList<ArrayList<Integer>> list) {
        this.context = context;
        this.list = list;
        initializeArralyList();
    }

    private void initializeArralyList() {
        planet_name = new ArrayList<String>();
        planet_name.add(context.getString(R.string.IDS_Menu_Shubhhora_2));
        planet_name.add(context.getString(R.string.IDS_Menu_Shubhhora_5));
        planet_name.add(context.getString(R.string.IDS_Menu_Shubhhora_1));
        planet_name.add(context.getString(R.string.IDS_Menu_Shubhhora_4));
        planet_name.add(context.getString(R.string.IDS_Menu_Shubhhora_7));
        planet_name.add(context.getString(R.string.IDS_Menu_Shubhhora_3));
        planet_name.add(context.getString(R.string.IDS_Menu_Shubhhora_6));
        planet_name.add(context.getString(R.string.total));
    }

    @Override
    public int getCount() {
        return list.size();

    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ArrayList<Integer> row = list.get(i);
        ViewHolder holder;
        // A null view means nothing can be recycled, so the layout is inflated and its views are
        // looked up once and cached in the tag. A recycled view skips those lookups.
        if (view == null) {
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            view = inflater.inflate(R.layout.ashtakvargaitemlayout, null);
            holder = new ViewHolder();
            holder.varga_planet_name = (TextView) view.findViewById(R.id.varga_planet_name);
            holder.varg_index1t = (TextView) view.findViewById(R.id.varg_index1t);
            holder.varg_index2t = (TextView) view.findViewById(R.id.varg_index2t);
            holder.varg_index3t = (TextView) view.findViewById(R.id.varg_index3t);
            holder.varg_index4t = (TextView) view.findViewById(R.id.varg_index4t);
            holder.varg_index5t = (TextView) view.findViewById(R.id.varg_index5t);
            holder.varg_index6t = (TextView) view.findViewById(R.id.varg_index6t);
            holder.varg_index7t = (TextView) view.findViewById(R.id.varg_index7t);
            holder.varg_index8t = (TextView) view.findViewById(R.id.varg_index8t);
            holder.varg_index9t = (TextView) view.findViewById(R.id.varg_index9t);
            holder.varg_index10t = (TextView) view.findViewById(R.id.varg_index10t);
            holder.varg_index11t = (TextView) view.findViewById(R.id.varg_index11t);
            holder.varg_index12t = (TextView) view.findViewById(R.id.varg_index12t);
            holder.asthka_varga_ll = (LinearLayout) view.findViewById(R.id.asthka_varga_ll);
            view.setTag(holder);
        } else holder = (ViewHolder) view.getTag();

        // A position past the eighth label, or an inner list shorter than twelve values, throws
        // IndexOutOfBoundsException here. The exception is caught and printed, and any column not
        // yet written keeps whatever text that view already held.
        try {
            if (planet_name == null)
                initializeArralyList();
            holder.varga_planet_name.setText(planet_name.get(i));
            // Concatenating with "" turns each Integer into its decimal text, so 4 shows as "4".
            holder.varg_index1t.setText("" + row.get(0));
            holder.varg_index2t.setText("" + row.get(1));
            holder.varg_index3t.setText("" + row.get(2));
            holder.varg_index4t.setText("" + row.get(3));
            holder.varg_index5t.setText("" + row.get(4));
            holder.varg_index6t.setText("" + row.get(5));
            holder.varg_index7t.setText("" + row.get(6));
            holder.varg_index8t.setText("" + row.get(7));
            holder.varg_index9t.setText("" + row.get(8));
            holder.varg_index10t.setText("" + row.get(9));
            holder.varg_index11t.setText("" + row.get(10));
            holder.varg_index12t.setText("" + row.get(11));
        } catch (Exception e) {

            e.printStackTrace();
        }
        return view;
    }

    /**
     * Caches the views of one inflated row so that binding does not search the layout again.
     */
    class ViewHolder {
        private TextView varga_planet_name;
        private TextView varg_index1t;
        private TextView varg_index2t;
        private TextView varg_index3t;
        private TextView varg_index4t;
        private TextView varg_index5t;
        private TextView varg_index6t;
        private TextView varg_index7t;
        private TextView varg_index8t;
        private TextView varg_index9t;
        private TextView varg_index10t;
        private TextView varg_index11t;
        private TextView varg_index12t;
        private LinearLayout asthka_varga_ll;
    }
}

/*
 * Supplies an ExpandableListView with a nested integer table: each group is one entry of all_data,
 * and each child is a row of integers shown across twelve columns plus an optional thirteenth
 * total. Group and child labels both come from a fixed list of nine names built in the constructor
 * and are looked up by position. Group and child views are reused through convertView, ids are
 * plain positions, and no child can be selected.
 */
package lanvomex.kundali.appcompany.kundali;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;

import lanvomex.kundali.appcompany.R;

public class PrastharasVargaExapanAdptr extends BaseExpandableListAdapter {
    Context mContext;

    /**
     * Filled in the constructor with seven planet names in a fixed resource order, then the lagna
     * label, then the total label. Name i labels both group i and child i.
     */
    ArrayList<String> planet_name = new ArrayList<>();

    /**
     * Outer index is the group, middle index the child row, and inner index the column value.
     */
    ArrayList<ArrayList<ArrayList<Integer>>> all_data;

    public PrastharasVargaExapanAdptr(Context mContext, ArrayList<ArrayList<ArrayList<Integer>>> all_data) {
        this.mContext = mContext;
        this.all_data = all_data;
        // The order of these additions sets which label each position gets, so it must match the
        // order of the data in all_data.
        planet_name.add(mContext.getString(R.string.IDS_Menu_Shubhhora_2));
        planet_name.add(mContext.getString(R.string.IDS_Menu_Shubhhora_5));
        planet_name.add(mContext.getString(R.string.IDS_Menu_Shubhhora_1));
        planet_name.add(mContext.getString(R.string.IDS_Menu_Shubhhora_4));
        planet_name.add(mContext.getString(R.string.IDS_Menu_Shubhhora_7));
        planet_name.add(mContext.getString(R.string.IDS_Menu_Shubhhora_3));
        planet_name.add(mContext.getString(R.string.IDS_Menu_Shubhhora_6));
        planet_name.add(this.mContext.getString(R.string.lagna));
        planet_name.add(mContext.getString(R.string.total));


    }

    @Override
    public int getGroupCount() {

        return all_data.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {

        return all_data.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return all_data.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return all_data.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ArrayList<Integer> group = (ArrayList<Integer>) getGroup(groupPosition);
        if (convertView == null) {
            LayoutInflater infalInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = infalInflater.inflate(R.layout.prastharashtak_parent_item_view, null);
        }
        TextView planet_name_tv = (TextView) convertView.findViewById(R.id.planet_pStart);
        // Only nine names exist, so a group position of 9 or more throws
        // IndexOutOfBoundsException.
        planet_name_tv.setText("" + planet_name.get(groupPosition));

        LinearLayout empty_ll = (LinearLayout) convertView.findViewById(R.id.emplty_space_ll1);
        // Both branches set the visibility because a reused view may carry the state from another
        // group. Only the first group hides the spacer.
        if(groupPosition ==0){
            empty_ll.setVisibility(View.GONE);
        }else{
            empty_ll.setVisibility(View.VISIBLE);
        }



        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ArrayList<Integer> child = (ArrayList<Integer>) getChild(groupPosition, childPosition);

        if (convertView == null) {
            LayoutInflater reciepeInflater = (LayoutInflater) mContext
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = reciepeInflater.inflate(R.layout.prastharash_child_row, null);
        }
        LinearLayout containerLL = (LinearLayout)convertView.findViewById(R.id.p_container_ll);
        TextView planet_name_pc = (TextView) convertView.findViewById(R.id.pc_varga_planet_name);
        // Only the first nine child rows get a label; the check keeps later rows from reading past
        // the end of the name list.
        if(childPosition < planet_name.size()){
            planet_name_pc.setText(""+planet_name.get(childPosition));
        }



        TextView index1 = (TextView) convertView.findViewById(R.id.pc_varg_index1t);
        // Each child row needs at least twelve values, or one of these reads throws
        // IndexOutOfBoundsException.
        index1.setText("" + child.get(0));

        TextView index2 = (TextView) convertView.findViewById(R.id.pc_varg_index2t);
        index2.setText("" + child.get(1));

        TextView index3 = (TextView) convertView.findViewById(R.id.pc_varg_index3t);
        index3.setText("" + child.get(2));

        TextView index4 = (TextView) convertView.findViewById(R.id.pc_varg_index4t);
        index4.setText("" + child.get(3));


        TextView index5 = (TextView) convertView.findViewById(R.id.pc_varg_index5t);
        index5.setText("" + child.get(4));

        TextView index6 = (TextView) convertView.findViewById(R.id.pc_varg_index6t);
        index6.setText("" + child.get(5));

        TextView index7 = (TextView) convertView.findViewById(R.id.pc_varg_index7t);
        index7.setText("" + child.get(6));

        TextView index8 = (TextView) convertView.findViewById(R.id.pc_varg_index8t);
        index8.setText("" + child.get(7));

        TextView index9 = (TextView) convertView.findViewById(R.id.pc_varg_index9t);
        index9.setText("" + child.get(8));

        TextView index10 = (TextView) convertView.findViewById(R.id.pc_varg_index10t);
        index10.setText("" + child.get(9));

        TextView index11 = (TextView) convertView.findViewById(R.id.pc_varg_index11t);
        index11.setText("" + child.get(10));

        TextView index12 = (TextView) convertView.findViewById(R.id.pc_varg_index12t);
        index12.setText("" + child.get(11));

        TextView indexTotol = (TextView) convertView.findViewById(R.id.pc_varg_index_total);

        // Rows without a total column leave the field empty
        try {
            indexTotol.setText("" + child.get(12));
        } catch (Exception e) {
            // Clearing matters because a reused view may still show another row's total.
            indexTotol.setText("");
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}

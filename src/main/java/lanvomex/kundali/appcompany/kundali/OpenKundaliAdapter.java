/*
 * Shows saved birth-chart records in a RecyclerView, splitting each record's slash-separated
 * string into fields when a row is bound. The adapter keeps two lists: list is what the rows
 * display, and fullList holds every record so that searches can start from the complete set.
 * FilterClass rebuilds list from fullList by matching the name field. showAlert asks for
 * confirmation, deletes one record from the database and from both lists, then re-attaches the
 * adapter and shows noData once nothing is left.
 */
package lanvomex.kundali.appcompany.kundali;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;
import java.util.List;

import lanvomex.kundali.appcompany.R;
import lanvomex.kundali.appcompany.database.DataBaseHelperActivity;
import lanvomex.kundali.appcompany.database.SQLData;

public class OpenKundaliAdapter extends RecyclerView.Adapter<OpenKundaliAdapter.ViewHolder> implements Filterable {
    KundaliInterface kInterface;
    private ArrayList<SQLData> list;
    private ArrayList<SQLData> fullList;
    private Context context;
    RecyclerView recyclerView;
    OpenKundaliAdapter kundaliAdapter;
    Typeface regularTypeface, semiBoldTypeface;
    private TextView noData;

    public OpenKundaliAdapter(Context context, List<SQLData> list, KundaliInterface kInterface, RecyclerView rv, TextView noData) {
        // The cast means callers must pass an ArrayList, or construction fails with
        // ClassCastException. The adapter keeps the caller's list object rather than a copy, so
        // filtering clears and refills that same object.
        this.list = (ArrayList<SQLData>) list;
        this.fullList = new ArrayList<>();
        // fullList is a separate list with the same elements, so it keeps every record while list
        // is narrowed by a search.
        this.fullList.addAll(this.list);
        this.context = context;
        this.kInterface = kInterface;
        recyclerView = rv;
        this.noData = noData;
        // The self reference lets the anonymous dialog listener re-attach this adapter.
        kundaliAdapter = this;
        // Both fonts are loaded once per adapter and then reused for every row.
        semiBoldTypeface = Typeface.createFromAsset(this.context.getAssets(), "Dosis-SemiBold.otf");
        regularTypeface = Typeface.createFromAsset(this.context.getAssets(), "Dosis-Regular.otf");

    }

    @NonNull
    @Override
    public OpenKundaliAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.kundali_list_row1, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull OpenKundaliAdapter.ViewHolder holder, final int position) {
        String kundaliRecord = list.get(position).getKundaliData();
        // Expected layout: field 0 is the name, 1 the date, 2 the time, 6 to 8 the location parts
        // and 9 the gender flag. A record with fewer than ten fields throws
        // ArrayIndexOutOfBoundsException here.
        String results[] = kundaliRecord.split("/");
        holder.Kname.setText(results[0]);
        holder.Kdob.setText(results[1]);
        holder.Ktime.setText(results[2]);
        // For example, fields "Delhi", "Delhi" and "India" in positions 6 to 8 display as "Delhi
        // Delhi,India".
        holder.Klocation.setText(results[6] + " " + results[7] + "," + results[8]);
        holder.Kname.setTypeface(semiBoldTypeface);
        holder.Kdob.setTypeface(semiBoldTypeface);
        holder.Ktime.setTypeface(semiBoldTypeface);
        holder.Klocation.setTypeface(regularTypeface);
        // A non-numeric field 9 throws NumberFormatException. Only 0 selects the male icon, and
        // any other number selects the female icon.
        int gender = Integer.parseInt(results[9]);
        if (gender == 0) {
            holder.imgperson.setImageResource(R.drawable.male_icon);
        } else {
            holder.imgperson.setImageResource(R.drawable.female_icon);
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public Filter getFilter() {
        // A new filter is built on every call and is given fullList, so every search runs over all
        // records rather than the currently shown subset.
        return new FilterClass(this,fullList);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView Kname, Kdob, Ktime, Klocation;
        ImageView imgperson;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            Kname = (TextView) itemView.findViewById(R.id.k_name_tv);
            Kdob = (TextView) itemView.findViewById(R.id.k_date_tv);
            Ktime = (TextView) itemView.findViewById(R.id.k_time_tv);
            Klocation = (TextView) itemView.findViewById(R.id.k_location_tv);
            imgperson = (ImageView) itemView.findViewById(R.id.img_male);
        }
    }

    /**
     * kundalitype is the key passed to deleteKundali. position indexes the currently shown,
     * possibly filtered, list.
     */
    public void showAlert(final String kundalitype, final int position) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage(context.getString(R.string.IDS_Delete_kundali))
                .setCancelable(false)
                .setPositiveButton(context.getString(R.string.ok), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        new DataBaseHelperActivity(context).deleteKundali(kundalitype);
                        // list.remove(position) returns the removed record, and fullList.remove
                        // drops that same object by equality. This keeps both lists in step even
                        // when a filtered position differs from the record's index in fullList.
                        fullList.remove(list.remove(position));
                        // Setting the adapter again makes the RecyclerView rebind every row after
                        // the removal.
                        kundaliAdapter.recyclerView.setAdapter(kundaliAdapter);
                        // noData is only made visible here and is never hidden in this file.
                        if (list.size() == 0 && fullList.size()==0) {
                            noData.setVisibility(View.VISIBLE);
                        }
                        Snackbar.make(recyclerView, context.getString(R.string.IDS_Delete_kundali_ss), Snackbar.LENGTH_LONG).show();
                    }
                })
                .setNegativeButton(context.getString(R.string.cancel), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alert = builder.create();
        alert.setTitle(context.getString(R.string.IDS_Delete_kundali_txt));
        alert.show();
    }

    /**
     * Computes matches over the list it is given and writes them back into the adapter's displayed
     * list.
     */
    public  class FilterClass extends Filter {
        private ArrayList<SQLData> filteredList = new ArrayList<>();
        private ArrayList<SQLData> orignalList;
        private OpenKundaliAdapter searchPopupAdapter;

        public FilterClass(OpenKundaliAdapter searchPopupAdapter, ArrayList<SQLData> originalList) {
            this.searchPopupAdapter = searchPopupAdapter;
            this.orignalList = originalList;
        }
        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            // filteredList is reused on every call, so it is cleared first. publishResults copies
            // its contents into the adapter list.
            filteredList.clear();
            Filter.FilterResults results = new Filter.FilterResults();

            // An empty query restores every record.
            if (constraint.length() == 0) {
                filteredList.addAll(orignalList);
            } else {
                // Matching is a case-insensitive substring test on the name field only. For
                // example, "ra" matches a record whose name is "Ram".
                String filterPattern = constraint.toString().toLowerCase().trim();
                for (SQLData usersModel : orignalList) {
                    String kundaliRecord = usersModel.getKundaliData();
                    String results1[] = kundaliRecord.split("/");
                    if (results1[0].toLowerCase().contains(filterPattern)) {
                        filteredList.add(usersModel);
                    }
                }
            }
            results.values = filteredList;
            results.count = filteredList.size();


            return results;

        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // The adapter's list is replaced in place rather than swapped for a new object.
            searchPopupAdapter.list.clear();
            searchPopupAdapter.list.addAll((ArrayList<SQLData>) results.values);
            if (constraint.length() != 0) {
                if (results.count == 0) {
                } else {
                    searchPopupAdapter.notifyDataSetChanged();
                }
            }
            // This runs for every result, including an empty one, so the list empties when nothing
            // matches.
            searchPopupAdapter.notifyDataSetChanged();
        }
    }
}

/*
 * Adapts a list of LocationModel objects to list rows, one row per element. Each row shows a
 * single text line built from three of the model's values, and carries the model as its tag.
 */
package lanvomex.kundali.appcompany.database;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

import lanvomex.kundali.appcompany.R;

public class LocationAdapter extends BaseAdapter {

    LocationModel locationGetSet;
    Context context;
    ArrayList<LocationModel> arrayList;
    TextView placeText;

    public LocationAdapter(Context context, ArrayList<LocationModel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    @Override
    public int getCount() {
        // The list is held by reference, so the row count follows its current size.
        return arrayList.size();
    }

    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        locationGetSet = arrayList.get(i);

        view = LayoutInflater.from(context).inflate(R.layout.location_row, null);
        placeText = (TextView) view.findViewById(R.id.one_lock);
        // If getLO, getST and getCO return A, B and C, the row reads "A, B(C)".
        placeText.setText(locationGetSet.getLO() + ", " + locationGetSet.getST() + "(" + locationGetSet.getCO() + ")");
        // Storing the model as the tag lets a click handler recover it from the clicked view.
        view.setTag(locationGetSet);
        return view;
    }
}

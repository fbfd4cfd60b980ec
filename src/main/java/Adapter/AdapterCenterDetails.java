/*
 * Shows center details as a scrolling list with one text row per HelperCenterDetails entry, each
 * row showing that entry's title. RecyclerView sizes the list from getItemCount, inflates rows
 * through onCreateViewHolder and fills a row for a position through onBindViewHolder.
 */
package Adapter;

import Helper.HelperCenterDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.R;

import java.util.ArrayList;
import java.util.List;

public class AdapterCenterDetails extends RecyclerView.Adapter<AdapterCenterDetails.CenterViewHolder> {
   Context context;
    List<HelperCenterDetails> centerDetailsList = new ArrayList<>();

    /**
     * The given list is kept by reference, replacing the empty default list.
     */
    public AdapterCenterDetails(Context context,List<HelperCenterDetails> centerDetailsList) {
        this.context = context;
        this.centerDetailsList = centerDetailsList;

    }


    @Override
    public CenterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);
        // attachToRoot is false so RecyclerView can add the row itself.
        View rootview = inflater.inflate(R.layout.custom_center_details_listview, parent, false);
        CenterViewHolder viewHolder = new CenterViewHolder(rootview);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(CenterViewHolder viewHolder, int position) {

        // The position always lies between 0 and the list size minus one, because getItemCount
        // reports that size.
        viewHolder.tvCenterDetails.setText(centerDetailsList.get(position).getTitle());
    }

    @Override
    public int getItemCount() {

        return centerDetailsList.size();
    }


    public static class CenterViewHolder extends  RecyclerView.ViewHolder {
        TextView tvCenterDetails;

        CenterViewHolder(View itemView) {
            super(itemView);
            // The TextView is looked up once when the row is created, so each rebind reuses it
            // instead of searching the layout again.
            tvCenterDetails= itemView.findViewById(R.id.tvCenterDetails);
        }



    }




}

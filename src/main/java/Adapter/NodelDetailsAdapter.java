/*
 * Lists NodelDetails entries in a RecyclerView, showing each entry's title and description in a
 * row of layout_nodel_details, with even rows shaded grey. The adapter holds the list passed to
 * its constructor and reads it on every bind and count.
 */
package Adapter;

import Helper.NodelDetails;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.R;

import java.util.ArrayList;
import java.util.List;

public class NodelDetailsAdapter extends RecyclerView.Adapter<NodelDetailsAdapter.NodelDetailsViewHolder> {

    Context context;
    /**
     * Replaced by the constructor's list, which the adapter holds rather than copies.
     */
    List<NodelDetails> listNodal = new ArrayList<NodelDetails>();


    public NodelDetailsAdapter(Context context, List<NodelDetails> listNodal) {
        this.context = context;
        this.listNodal = listNodal;
    }

    @Override
    public NodelDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inspectionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_nodel_details, parent, false);
        NodelDetailsViewHolder viewHolder = new NodelDetailsViewHolder(inspectionView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NodelDetailsViewHolder holder, int position) {

        holder.tvTitle.setText(listNodal.get(position).getTitle());
        holder.tvDescription.setText(listNodal.get(position).getDescription());


        // Only even positions (0, 2, 4) turn grey; odd rows get the background from
        // layout_nodel_details back.
        if (position % 2 == 0) {
            holder.layoutNodelDetails.setBackgroundColor(context.getResources().getColor(R.color.colorGreyLight));
        } else {
            // Cleared on odd rows because holders move between positions here; without this, a
            // grey holder reused at an odd position would stay grey.
            holder.layoutNodelDetails.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return listNodal.size();
    }

    public class NodelDetailsViewHolder extends RecyclerView.ViewHolder {

        private TextView tvTitle;
        private TextView tvDescription;
        private LinearLayout layoutNodelDetails;

        public NodelDetailsViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvDescription = itemView.findViewById(R.id.tvDescription);
            layoutNodelDetails = itemView.findViewById(R.id.layoutNodalDetails);
        }
    }
}

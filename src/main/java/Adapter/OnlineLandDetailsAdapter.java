/*
 * Binds a list of HelperDialogListView title and description pairs to RecyclerView rows.
 * onCreateViewHolder inflates one LayoutOnlineLandDetailsBinding per holder, and onBindViewHolder
 * shows one of that binding's two layouts depending on the title. The adapter keeps the caller's
 * list itself rather than a copy, and getItemCount reads its current size.
 */
package Adapter;

import Helper.HelperDialogListView;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.R;
import com.app.nic.millerinspection.databinding.LayoutOnlineLandDetailsBinding;

import java.util.List;

/**
 * Rows as AdapterDialogListView shows them: a title containing "***" is a header row, any other
 * title a title and description row, grey on even positions.
 */
public class OnlineLandDetailsAdapter extends RecyclerView.Adapter<OnlineLandDetailsAdapter.LandDetailsViewHolder> {

    /**
     * Used only to look up colour resources while binding rows.
     */
    Context context;
    List<HelperDialogListView> listDialog;

    public OnlineLandDetailsAdapter(Context context, List<HelperDialogListView> listDialog) {
        this.context = context;
        this.listDialog = listDialog;
    }

    @Override
    public LandDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LandDetailsViewHolder(LayoutOnlineLandDetailsBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(LandDetailsViewHolder holder, int position) {
        LayoutOnlineLandDetailsBinding binding = holder.binding;
        HelperDialogListView list = listDialog.get(position);

        // The whole title, stars included, becomes the header text, and the description is not
        // shown. Both branches set the visibility of both layouts because a recycled holder may
        // come from the other kind of row.
        if (list.getTitle().contains("***")) {
            binding.tvDialogHeader.setVisibility(View.VISIBLE);
            binding.tvDialogHeader.setText(list.getTitle());
            binding.layoutDialogListView.setVisibility(View.GONE);
            binding.tvDialogHeader.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
            binding.tvDialogHeader.setTextColor(context.getResources().getColor(R.color.colorWhite));
        } else {
            binding.tvDialogHeader.setVisibility(View.GONE);
            binding.layoutDialogListView.setVisibility(View.VISIBLE);
            // Positions count across all rows, headers included, so positions 0 and 2 are grey and
            // 1 and 3 are transparent. Transparent is set explicitly so that a recycled grey row
            // loses its colour.
            binding.layoutDialogListView.setBackgroundColor(position % 2 == 0
                    ? context.getResources().getColor(R.color.colorGreyLight) : Color.TRANSPARENT);
            binding.tvDialogTitle.setText(list.getTitle());
            binding.tvDialogDescription.setText(list.getDescription());
        }
    }

    @Override
    public int getItemCount() {
        return listDialog.size();
    }

    public static class LandDetailsViewHolder extends RecyclerView.ViewHolder {

        LayoutOnlineLandDetailsBinding binding;

        LandDetailsViewHolder(LayoutOnlineLandDetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}

/*
 * Shows inspection questions and answers read-only in a RecyclerView, one HelperInspectionData per
 * row. A stored "YES" or "NO" in any case is shown as the Hindi word for yes or no, and any other
 * answer is shown as it is. Rows alternate between grey and plain.
 */
package Adapter;

import Helper.HelperInspectionData;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.R;

import java.util.ArrayList;

public class InspectionViewDataAdapter extends RecyclerView.Adapter<InspectionViewDataAdapter.InspectionViewHolder> {

    Context context;
    ArrayList<HelperInspectionData> inspectionDataArrayList = new ArrayList<HelperInspectionData>();

    public InspectionViewDataAdapter(Context context, ArrayList<HelperInspectionData> inspectionDataArrayList) {
        this.context = context;
        this.inspectionDataArrayList = inspectionDataArrayList;
    }

    @Override
    public InspectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inspectionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adpater_inspection_view, parent, false);
        InspectionViewHolder viewHolder = new InspectionViewHolder(inspectionView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(InspectionViewHolder holder, int position) {

        holder.tvQuestion.setText(inspectionDataArrayList.get(position).getQuestion());
        // getAnswer must not return null. The match ignores only case, so " YES" with a leading
        // space is shown exactly as stored.
        if(inspectionDataArrayList.get(position).getAnswer().equalsIgnoreCase("YES"))
        { holder.tvAnswer.setText("हाँ");

        }
        else if(inspectionDataArrayList.get(position).getAnswer().equalsIgnoreCase("NO"))
        {
            holder.tvAnswer.setText("नहीं ");

        }
        else {
            holder.tvAnswer.setText(inspectionDataArrayList.get(position).getAnswer());
        }

        // Only even positions (0, 2, 4) turn grey; odd ones get the layout's own background back.
        if (position % 2 == 0) {
            holder.layoutQuestionAnswer.setBackgroundColor(context.getResources().getColor(R.color.colorGreyLight));
        } else {
            // Needed because this adapter has one view type, so a holder painted grey at an even
            // position can be rebound to an odd one.
            holder.layoutQuestionAnswer.setBackground(null);
        }
    }

    @Override
    public int getItemCount() {
        return inspectionDataArrayList.size();
    }

    public class InspectionViewHolder extends RecyclerView.ViewHolder {

        private TextView tvQuestion;
        private TextView tvAnswer;
        private LinearLayout layoutQuestionAnswer;

        public InspectionViewHolder(View itemView) {
            super(itemView);
            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            tvAnswer = itemView.findViewById(R.id.tvAnswer);
            layoutQuestionAnswer = itemView.findViewById(R.id.layoutQuestionAnswer);
        }
    }
}

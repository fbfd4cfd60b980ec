/*
 * Binds editable inspection answers in a RecyclerView and writes changes back into each
 * HelperInspectionEditData item. onBindViewHolder picks the row's form from its stored answer.
 * "YES" or "NO" shows the radio pair with that choice checked. Any other answer shows a text field
 * that stays disabled until tvEdit is tapped. The list is static, so answers can be read through
 * the class after editing, and per-position view types keep each holder tied to one item.
 */
package Adapter;

import Helper.HelperInspectionEditData;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.R;

import java.util.ArrayList;

public class InspectionEditDataAdapter extends RecyclerView.Adapter<InspectionEditDataAdapter.InspectionViewHolder> {

    Context context;
    /**
     * Static and replaced by each constructor call, so all instances and all listeners below work
     * on the list passed in last.
     */
    public static ArrayList<HelperInspectionEditData> inspectionEditDataArrayList = new ArrayList<HelperInspectionEditData>();

    public InspectionEditDataAdapter(Context context, ArrayList<HelperInspectionEditData> inspectionEditDataArrayList) {
        this.context = context;
        this.inspectionEditDataArrayList = inspectionEditDataArrayList;
    }

    @Override
    public InspectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inspectionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_adpater_inspection_edit, parent, false);
        InspectionViewHolder viewHolder = new InspectionViewHolder(inspectionView);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(InspectionViewHolder holder, int position) {
        // Only even rows are painted grey and odd rows are never reset. That works because, under
        // per-position view types, a holder only returns to its own position.
        if (position % 2 == 0) {
            holder.layoutQuestionAnswer.setBackgroundColor(context.getResources().getColor(R.color.colorGreyLight));
        }

        // Set before this bind adds its watcher, so this bind's watcher does not echo the initial
        // text back into the item.
        holder.txtGetAnswer.setText(inspectionEditDataArrayList.get(position).getAnswer());
        holder.tvQuestionEditText.setText(inspectionEditDataArrayList.get(position).getQuestion());
        holder.tvIRadioQuestion.setText(inspectionEditDataArrayList.get(position).getQuestion());

        // The answer decides the form, compared after trimming and ignoring case, so " yes"
        // counts; getAnswer must not return null here. Clicks store uppercase "YES" or "NO", which
        // keeps the row in the radio form on the next bind.
        if (inspectionEditDataArrayList.get(position).getAnswer().trim().equalsIgnoreCase("YES")) {
            holder.LayoutTextViewQue.setVisibility(View.GONE);
            holder.LayoutRadioButtonQue.setVisibility(View.VISIBLE);
            holder.radioButtonYes.setChecked(true);
            holder.radioButtonYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    inspectionEditDataArrayList.get(position).setAnswer("YES");
                }
            });
            holder.radioButtonNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    inspectionEditDataArrayList.get(position).setAnswer("NO");
                }
            });
        } else if (inspectionEditDataArrayList.get(position).getAnswer().trim().equalsIgnoreCase("NO")) {
            holder.LayoutTextViewQue.setVisibility(View.GONE);
            holder.LayoutRadioButtonQue.setVisibility(View.VISIBLE);
            holder.radioButtonNo.setChecked(true);
            holder.radioButtonYes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    inspectionEditDataArrayList.get(position).setAnswer("YES");
                }
            });
            holder.radioButtonNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    inspectionEditDataArrayList.get(position).setAnswer("NO");
                }
            });
        } else {
            // Free-text answer: the field is read-only at first, tapping tvEdit enables it, and
            // each edit then copies its full text into the item.
            holder.LayoutTextViewQue.setVisibility(View.VISIBLE);
            holder.LayoutRadioButtonQue.setVisibility(View.GONE);
            holder.txtGetAnswer.setEnabled(false);
            holder.txtGetAnswer.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    inspectionEditDataArrayList.get(position).setAnswer(holder.txtGetAnswer.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            holder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.txtGetAnswer.setEnabled(true);

                }
            });
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        return inspectionEditDataArrayList.size();
    }

    /**
     * Each position is its own view type, so RecyclerView reuses a holder only at the position it
     * was built for. The checked radio and enabled state set for an item therefore stay with that
     * item.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    public class InspectionViewHolder extends RecyclerView.ViewHolder {

        private TextView tvQuestion;
        private EditText txtAnswer;
        private TextView tvEdit;
        private TextView tvIRadioQuestion;
        private LinearLayout LayoutRadioButtonQue, LayoutTextViewQue;
        private RadioGroup radGrpQuesitonTest;
        private RadioButton radioButtonYes, radioButtonNo;
        private TextView tvQuestionEditText;
        private EditText txtGetAnswer;
        private LinearLayout layoutQuestionAnswer;

        public InspectionViewHolder(View itemView) {
            super(itemView);

            tvQuestion = itemView.findViewById(R.id.tvQuestion);
            txtAnswer = itemView.findViewById(R.id.txtAnswer);
            tvEdit = itemView.findViewById(R.id.tvEdit);
            tvIRadioQuestion = itemView.findViewById(R.id.tvIRadioQuestionTest);
            LayoutRadioButtonQue = itemView.findViewById(R.id.LayoutRadioButtonQue);
            LayoutTextViewQue = itemView.findViewById(R.id.LayoutTextViewQue);
            radGrpQuesitonTest = itemView.findViewById(R.id.radGrpQuesitonTest);
            radioButtonYes = itemView.findViewById(R.id.radIYesTest);
            radioButtonNo = itemView.findViewById(R.id.radINoTest);
            tvQuestionEditText = itemView.findViewById(R.id.tvQuestionEditText);
            txtGetAnswer = itemView.findViewById(R.id.txtGetAnswer);
            layoutQuestionAnswer = itemView.findViewById(R.id.layoutQuestionAnswer);
        }
    }
}

/*
 * Shows checklist questions in a RecyclerView and writes each answer back into the matching
 * HelperEditModel in the static listCheckList, where other code can read it. Every row inflates
 * the same layout, which holds a text panel, a yes/no radio panel and a date panel.
 * onBindViewHolder shows one panel according to the item's control type ("R", "T" or "D") and
 * attaches listeners that store the user's input as the item's edit-text value. All date rows
 * share one Calendar, so a date dialog opens on the date last picked in any row of this adapter.
 */
package Adapter;

import Helper.HelperEditModel;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.app.nic.millerinspection.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class CheckListAdapter extends RecyclerView.Adapter<CheckListAdapter.CheckListViewHolder> {
    /**
     * Static, so it can be read without the adapter instance; each constructor call replaces it
     * with the caller's list, and the answers are written into that list's items.
     */
    public static List<HelperEditModel> listCheckList = new ArrayList<>();
    /**
     * Set to true by a click on either radio button in any row; this file only ever sets it to
     * true.
     */
    public static boolean radBtnIsChecked = false;
    public static boolean txtValueIsChecked = false;
    /**
     * Starts at the current time and is changed by every onDateSet, so the next dialog in any date
     * row opens on the last picked date.
     */
    final Calendar myCalendar = Calendar.getInstance();
    Context context;

    /**
     * The list is stored by reference, so the caller's list receives the answers and any later
     * constructor call replaces it for every reader of listCheckList.
     */
    public CheckListAdapter(Context context, List<HelperEditModel> checkList) {
        this.context = context;
        listCheckList = checkList;
    }

    /**
     * There is one row layout for every item, so viewType is ignored.
     */
    @Override
    public CheckListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //Inflate the layout, initialize the View Holder

        View inspectionView = LayoutInflater.from(parent.getContext()).inflate(R.layout.custom_inspection_edittext, parent, false);
        CheckListViewHolder viewHolder = new CheckListViewHolder(inspectionView);
        return viewHolder;
    }


    @Override
    public void onBindViewHolder(final CheckListAdapter.CheckListViewHolder holder, int position) {

        // Rows are striped by adapter position: even rows are white and odd rows are light grey,
        // so position 3 is grey.
        if (holder.getAdapterPosition() % 2 == 0) {

            holder.layoutQuestionAnswer.setBackgroundResource(R.color.colorWhite);

        } else {

            holder.layoutQuestionAnswer.setBackgroundResource(R.color.colorGreyLight);
        }
        // All three question labels and the text field are filled before the panel is chosen; only
        // the panel made visible below is seen.
        holder.editText.setText(listCheckList.get(holder.getAdapterPosition()).getEditTextValue());
        holder.txtView.setText(listCheckList.get(holder.getAdapterPosition()).getQuestion());
        holder.tvIRadioQuestionTest.setText(listCheckList.get(holder.getAdapterPosition()).getQuestion());
        holder.tvQuestionDate.setText(listCheckList.get(holder.getAdapterPosition()).getQuestion());
        // The control type is compared case-insensitively, so "r" also selects the radio panel; a
        // type other than R, T or D changes no panel visibility.
        if (listCheckList.get(holder.getAdapterPosition()).getControlType().equalsIgnoreCase("R")) {
            holder.LayoutTextViewQue.setVisibility(View.GONE);
            holder.LayoutRadioButtonQue.setVisibility(View.VISIBLE);
            holder.LayoutDatePicker.setVisibility(View.GONE);
            // Both buttons are set from the stored value: exactly "YES" checks Yes, exactly "NO"
            // checks No, and any other value, such as an empty string, leaves both unchecked.
            holder.radIYesTest.setChecked("YES".equals(listCheckList.get(holder.getAdapterPosition()).getEditTextValue()));
            holder.radINoTest.setChecked("NO".equals(listCheckList.get(holder.getAdapterPosition()).getEditTextValue()));
            // The position is read when the click happens rather than at bind time, so the answer
            // goes to the item the row shows at that moment.
            holder.radIYesTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listCheckList.get(holder.getAdapterPosition()).setEditTextValue("YES");
                    radBtnIsChecked = true;
                }
            });
            holder.radINoTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    listCheckList.get(holder.getAdapterPosition()).setEditTextValue("NO");
                    radBtnIsChecked = true;
                }
            });
        } else if (listCheckList.get(holder.getAdapterPosition()).getControlType().equalsIgnoreCase("T")) {
            holder.LayoutTextViewQue.setVisibility(View.VISIBLE);
            holder.LayoutRadioButtonQue.setVisibility(View.GONE);
            holder.LayoutDatePicker.setVisibility(View.GONE);


            // On every keystroke the field's whole current text replaces the item's stored value.
            holder.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    listCheckList.get(holder.getAdapterPosition()).setEditTextValue(holder.editText.getText().toString());

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } else if (listCheckList.get(holder.getAdapterPosition()).getControlType().equalsIgnoreCase("D")) {
            holder.LayoutTextViewQue.setVisibility(View.GONE);
            holder.LayoutRadioButtonQue.setVisibility(View.GONE);
            holder.LayoutDatePicker.setVisibility(View.VISIBLE);
            // The date panel shows the stored answer text, which is empty until a date is picked
            // or loaded.
            holder.txtGateDate.setText(listCheckList.get(holder.getAdapterPosition()).getEditTextValue());
            final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    // MM is one-based while monthOfYear is zero-based, so a picked monthOfYear of
                    // 2 is written as "03", followed by the day and a two-digit year.
                    String myFormat = "MM/dd/yy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                    holder.txtGateDate.setText(sdf.format(myCalendar.getTime()));
                    // Store the picked date, not the text shown before the dialog opened
                    listCheckList.get(holder.getAdapterPosition()).setEditTextValue(holder.txtGateDate.getText().toString());
                }
            };
            holder.txtGateDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog opens on myCalendar's date, which is the last date picked in any
                    // row, or the current date if none has been picked.
                    new DatePickerDialog(context, date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    // show() returns before the user picks a date, so this stores the text already
                    // displayed, which is this row's stored answer. onDateSet overwrites it once a
                    // date is chosen.
                    listCheckList.get(holder.getAdapterPosition()).setEditTextValue(holder.txtGateDate.getText().toString());
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // The count is read from the static list, so a list installed by a later constructor call
        // also changes what this adapter reports.
        return listCheckList.size();
    }


    /**
     * Looks up each child view once per inflated row, so later binds reuse these references.
     */
    public class CheckListViewHolder extends RecyclerView.ViewHolder {

        private EditText editText;
        private TextView txtView;

        private TextView tvIRadioQuestionTest;
        private RadioGroup radGrpQuesitonTest;
        private RadioButton radIYesTest;
        private RadioButton radINoTest;
        private LinearLayout layoutQuestionAnswer;
        private LinearLayout LayoutDatePicker;
        private TextView tvQuestionDate;
        private TextView txtGateDate;
        private LinearLayout LayoutRadioButtonQue;
        private LinearLayout LayoutTextViewQue;

        /**
         * Every id comes from the custom_inspection_edittext layout inflated in
         * onCreateViewHolder.
         */
        public CheckListViewHolder(final View itemView) {
            super(itemView);

            editText = itemView.findViewById(R.id.txtGetQuesiton_);

            txtView = itemView.findViewById(R.id.tvQuestion);

            tvIRadioQuestionTest = itemView.findViewById(R.id.tvIRadioQuestionTest);
            radGrpQuesitonTest = itemView.findViewById(R.id.radGrpQuesitonTest);
            radIYesTest = itemView.findViewById(R.id.radIYesTest);
            radINoTest = itemView.findViewById(R.id.radINoTest);
            layoutQuestionAnswer = itemView.findViewById(R.id.layoutQuestionAnswer);


            LayoutDatePicker = itemView.findViewById(R.id.LayoutDatePicker);
            tvQuestionDate = itemView.findViewById(R.id.tvQuestionDate);
            txtGateDate = itemView.findViewById(R.id.txtGateDate);

            LayoutRadioButtonQue = itemView.findViewById(R.id.LayoutRadioButtonQue);
            LayoutTextViewQue = itemView.findViewById(R.id.LayoutTextViewQue);

        }


    }


}

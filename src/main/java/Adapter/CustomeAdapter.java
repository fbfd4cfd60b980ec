/*
 * Backs a ListView of inspection questions, one HelperEditModel per row, and writes each answer
 * straight back into that model as the user edits. getView inflates one layout that holds every
 * kind of input. It then picks a block by the item's control type: the radio block for R and RBT,
 * the text block for T, or the date block for D. Listeners store "YES"/"NO", typed text or a
 * formatted date through setEditTextValue. The list and the flags are static, so other code can
 * read the answers and the radio-click flag without holding the adapter. Because each position has
 * its own view type, a recycled row view is only rebound to the same item.
 */
package Adapter;

import Helper.HelperEditModel;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.app.nic.millerinspection.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CustomeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Set true by any Yes or No click in an R or RBT row, and nothing in this class sets it back
     * to false.
     */
    public static boolean radBtnIsChecked = false;
    public static boolean txtValueIsChecked = false;
    /**
     * Static: each constructor call replaces it for every instance, and all listeners write into
     * whatever list it holds when they fire.
     */
    public static ArrayList<HelperEditModel> editModelArrayList;

    public CustomeAdapter(Context context, ArrayList<HelperEditModel> editModelArrayList) {
        this.context = context;
        this.editModelArrayList = editModelArrayList;

    }

    /**
     * One view type per position, so ListView only hands back a convertView that was built for
     * this same position. An empty list still has the one view type that ListView requires.
     */
    @Override
    public int getViewTypeCount() {
        return Math.max(1, getCount());
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getCount() {
        return editModelArrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return editModelArrayList.get(position);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }


    // create a ViewHolder to store the reference to each item's View
    private class ViewHolder {

        protected EditText editText,txtRadButtonInput;
        protected TextView txtView,tvQuestionDate,txtGateDate,tvRadButtonInputQuestion;
        protected TextView tvIRadioQuestionTest;
        protected RadioGroup radGrpQuesitonTest;
        protected RadioButton radIYesTest,radINoTest;
        protected  LinearLayout layoutQuestionAnswer,LayoutDatePicker,LayoutEditTextRadio,LayoutRadioButtonQue,LayoutTextViewQue;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        // A returned convertView was built for this same position, so the holder in its tag
        // already points at this row's views.
        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            convertView = inflater.inflate(R.layout.custom_inspection_edittext, null, true);
            holder.editText = convertView.findViewById(R.id.txtGetQuesiton_);
            holder.txtView = convertView.findViewById(R.id.tvQuestion);
            holder.tvIRadioQuestionTest = convertView.findViewById(R.id.tvIRadioQuestionTest);
            holder.radGrpQuesitonTest = convertView.findViewById(R.id.radGrpQuesitonTest);
            holder.radIYesTest = convertView.findViewById(R.id.radIYesTest);
            holder.radINoTest = convertView.findViewById(R.id.radINoTest);
            holder.layoutQuestionAnswer = convertView.findViewById(R.id.layoutQuestionAnswer);
            holder.LayoutDatePicker = convertView.findViewById(R.id.LayoutDatePicker);
            holder.tvQuestionDate = convertView.findViewById(R.id.tvQuestionDate);
            holder.txtGateDate = convertView.findViewById(R.id.txtGateDate);
            holder.LayoutEditTextRadio = convertView.findViewById(R.id.LayoutEditTextRadio);
            holder.LayoutRadioButtonQue = convertView.findViewById(R.id.LayoutRadioButtonQue);
            holder.LayoutTextViewQue = convertView.findViewById(R.id.LayoutTextViewQue);
            // Hidden only here at inflation; after that only the RBT Yes/No clicks change it, so a
            // rebound row keeps whatever the last click left.
            holder.LayoutEditTextRadio.setVisibility(View.GONE);
            holder.txtRadButtonInput = convertView.findViewById(R.id.txtRadButtonInput);
            holder.tvRadButtonInputQuestion = convertView.findViewById(R.id.tvRadButtonInputQuestion);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Alternate shading: even positions are white and odd ones light grey, e.g. rows 0 and 2
        // white, row 1 grey.
        if (position % 2 == 0) {
            holder.layoutQuestionAnswer.setBackgroundResource(R.color.colorWhite);
        } else {
            holder.layoutQuestionAnswer.setBackgroundResource(R.color.colorGreyLight);
        }

        // Filled before this call adds any listener; on a rebound T row, the watchers added by
        // earlier calls fire on this setText and write the same text back into the item.
        holder.editText.setText(editModelArrayList.get(position).getEditTextValue());
        holder.txtView.setText(editModelArrayList.get(position).getQuestion());
        holder.tvQuestionDate.setText(editModelArrayList.get(position).getQuestion());

        // RBT questions pack two labels as "radio question?input label". The part before the first
        // '?' is shown here with the '?' put back, and the part after it becomes the input label
        // below. For example, "Stock present?Quantity" gives "Stock present?" and "Quantity". Such
        // a question needs text after the '?', because split drops a trailing empty piece and
        // index 1 would then not exist.
        if (editModelArrayList.get(position).getControlType().equalsIgnoreCase("RBT")) {
            String question = editModelArrayList.get(position).getQuestion();
            String[] questionSplit = question.split("\\?");
            String questionTitle = questionSplit[0];
            String questionSuffix = questionSplit[1];
            holder.tvIRadioQuestionTest.setText(questionTitle + "?");
        } else {
            holder.tvIRadioQuestionTest.setText(editModelArrayList.get(position).getQuestion());
        }

        // Plain yes/no row: a click stores the literal "YES" or "NO" as the item's value and
        // raises the static flag.
        if (editModelArrayList.get(position).getControlType().equalsIgnoreCase("R")) {
            holder.LayoutTextViewQue.setVisibility(View.GONE);
            holder.LayoutRadioButtonQue.setVisibility(View.VISIBLE);
            holder.LayoutDatePicker.setVisibility(View.GONE);
            holder.radIYesTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editModelArrayList.get(position).setEditTextValue("YES");
                    radBtnIsChecked = true;
                }
            });
            holder.radINoTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editModelArrayList.get(position).setEditTextValue("NO");
                    radBtnIsChecked = true;
                }
            });
        }

        // Yes/No with a follow-up field: Yes stores "YES" and reveals the field, No stores "NO"
        // and hides it.
        if (editModelArrayList.get(position).getControlType().equalsIgnoreCase("RBT")) {
            holder.LayoutTextViewQue.setVisibility(View.GONE);
            holder.LayoutRadioButtonQue.setVisibility(View.VISIBLE);
            holder.LayoutDatePicker.setVisibility(View.GONE);
            String question = editModelArrayList.get(position).getQuestion();
            String[] questionSplit = question.split("\\?");
            String questionPrefix = questionSplit[0];
            String questionInputTitle = questionSplit[1];
            holder.tvRadButtonInputQuestion.setText(questionInputTitle);

            holder.radIYesTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editModelArrayList.get(position).setEditTextValue("YES");
                    radBtnIsChecked = true;
                    holder.LayoutEditTextRadio.setVisibility(View.VISIBLE);
                }
            });
            holder.radINoTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editModelArrayList.get(position).setEditTextValue("NO");
                    radBtnIsChecked = true;
                    holder.LayoutEditTextRadio.setVisibility(View.GONE);
                }
            });

            holder.txtRadButtonInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    // Every change overwrites the stored value with the field's text, so the
                    // answer ends up as what was typed. Clicking Yes gives "YES", typing 25 then
                    // gives "25", and a later No click gives "NO" again.
                    if (editModelArrayList.get(position).getEditTextValue() != null && editModelArrayList.get(position).getEditTextValue().startsWith("YES")) {
                        editModelArrayList.get(position).setEditTextValue(holder.txtRadButtonInput.getText().toString());
                    } else {
                        editModelArrayList.get(position).setEditTextValue(holder.txtRadButtonInput.getText().toString());
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {


                }
            });

        } else if (editModelArrayList.get(position).getControlType().equalsIgnoreCase("T")) {
            // Free-text row: each edit copies the whole field into the item, so the model mirrors
            // the visible text.
            holder.LayoutTextViewQue.setVisibility(View.VISIBLE);
            holder.LayoutRadioButtonQue.setVisibility(View.GONE);
            holder.LayoutDatePicker.setVisibility(View.GONE);
            holder.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    editModelArrayList.get(position).setEditTextValue(holder.editText.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } else if (editModelArrayList.get(position).getControlType().equalsIgnoreCase("D")) {
            holder.LayoutTextViewQue.setVisibility(View.GONE);
            holder.LayoutRadioButtonQue.setVisibility(View.GONE);
            holder.LayoutDatePicker.setVisibility(View.VISIBLE);
            // The picked date goes into the shared myCalendar and is formatted as MM/dd/yy with
            // Locale.US, so the digits don't follow the device locale. monthOfYear is zero-based
            // like Calendar.MONTH, so it is set unchanged. The label text then becomes the stored
            // value.
            final DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    myCalendar.set(Calendar.YEAR, year);
                    myCalendar.set(Calendar.MONTH, monthOfYear);
                    myCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                    String myFormat = "MM/dd/yy";
                    SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
                    holder.txtGateDate.setText(sdf.format(myCalendar.getTime()));
                    editModelArrayList.get(position).setEditTextValue(holder.txtGateDate.getText().toString());

                }

            };
            holder.txtGateDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog opens at myCalendar's date, which is the adapter's creation time
                    // or the last date picked in any D row, since all rows share that one
                    // calendar.
                    new DatePickerDialog(context, date, myCalendar
                            .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                            myCalendar.get(Calendar.DAY_OF_MONTH)).show();
                    // show() returns without waiting for a pick, so this stores the label's text
                    // from before the dialog; onDateSet stores the chosen date later.
                    editModelArrayList.get(position).setEditTextValue(holder.txtGateDate.getText().toString());
                }
            });
        }
        return convertView;
    }


    /**
     * Checks for strict dd/MM/yyyy by round-tripping the text. A lenient parse rolls day 31 of
     * month 02 into March, and that date formats back differently, so the text is rejected. A day
     * written without its leading zero also fails, because formatting adds the zero back. Text
     * that cannot be parsed returns false.
     */
    public boolean isValidDate(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        Date testDate = null;
        try {
            testDate = sdf.parse(date);
        } catch (ParseException e) {
            return false;
        }
        if (!sdf.format(testDate).equals(date)) {
            return false;
        }
        return true;
    }

    /**
     * Takes the current time when the adapter is constructed and is shared by every date row.
     */
    final Calendar myCalendar = Calendar.getInstance();


    private void updateLabel() {
    }

    /**
     * Rejects the whole inserted text when any character in it is not a digit, '/' or '-'.
     * Returning "" drops the text, and null keeps it. For example, typing "12/05" passes, while
     * pasting "12a" inserts nothing.
     */
    InputFilter filter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int i = start; i < end; i++) {
                if (!Pattern.compile("[1234567890/-]*").matcher(String.valueOf(source.charAt(i))).matches()) {
                    return "";
                }
            }
            return null;
        }

    };

    /**
     * Matches the pattern against the text that the field would hold after this edit.
     */
    class DecimalDigitsInputFilter implements InputFilter {
        private Pattern mPattern;

        DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
            // Each bound is the argument minus one, so (5, 3) allows up to 4 digits, then an
            // optional '.' with up to 2 digits. The empty alternative after "||" also matches, so
            // clearing the field is accepted. For example, "1234.56" passes and "12345" fails.
            mPattern = Pattern.compile("[0-9]{0," + (digitsBeforeZero - 1) + "}+((\\.[0-9]{0," + (digitsAfterZero - 1) + "})?)||(\\.)?");
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // With "12" in the field and "3" typed at the end (dstart=dend=2), the candidate is
            // "123". Any selected text between dstart and dend is cut out and replaced by the
            // source.
            Matcher matcher = mPattern.matcher(dest.subSequence(0, dstart) + source.subSequence(start, end).toString() + dest.subSequence(dend, dest.length()));
            if (!matcher.matches())
                return "";
            return null;
        }
    }
}

/*
 * Shows inspection questions in a ListView as either a yes/no question or a text question, chosen
 * by each item's CONTROL_TYPE. A click on Yes or No looks up the clicked row's question, appends a
 * HelperInspectionAnswer with its question id and answer to the static listInsAnswer, sets
 * radBtnIsChecked and shows a toast. Text answers are written into the item's edit-text value as
 * the user types. getView inflates a new row on every call and overwrites the view fields each
 * time, so the click listeners work through the locally captured rootView.
 */
package Adapter;

import Helper.HelperInspectionAnswer;
import Helper.HelperInspectionRadio;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.app.nic.millerinspection.R;

import java.util.ArrayList;
import java.util.List;

public class CustomRadioTextListView extends ArrayAdapter<HelperInspectionRadio> {

    private Context context;
    public static List<HelperInspectionRadio> listInspectionQuesiton ;
    private HelperInspectionRadio listQeustion;
    private TextView tvISno;
    private TextView tvIRadioQuestion;
    private TextView tvEditIQuestion;
    private EditText txtGetIQuestion;
    private LinearLayout lLayoutRadioButton;
    private LinearLayout lLayoutTextBox;
    private RadioGroup  radGrpQuesiton;
    private RadioButton  radIYes;
    private RadioButton  radINo;
    private TextView  tvEditINoQuestion;
    private EditText  txtGetEdiINoQuestion;


    LinearLayout lLayoutRadBtnNoText;
    private ListView listViewInsQustion;
    /**
     * An append-only log shared by all instances: each click adds one entry, so a question
     * answered several times has several entries in click order, and getView checks the button of
     * the last one.
     */
    public static ArrayList<HelperInspectionAnswer> listInsAnswer = new ArrayList<HelperInspectionAnswer>();
    private Button btnSurveyQuestion;
    /**
     * Set to true by a click on Yes or No; this file never sets it back to false.
     */
    public static boolean radBtnIsChecked= false;

    public CustomRadioTextListView(Context context, int resource, List<HelperInspectionRadio> listInspectionQuesiton, ListView listViewInsQustion) {
        super(context, resource,listInspectionQuesiton);
        this.context = context;
        this.listInspectionQuesiton =   listInspectionQuesiton;
        this.listViewInsQustion = listViewInsQustion;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The context is cast to Activity, so this adapter needs an Activity context.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        final View rootView = inflater.inflate(R.layout.custom_inspection_radio_button_text, null, true);
        tvISno = rootView.findViewById(R.id.tvISno) ;
        tvIRadioQuestion = rootView.findViewById(R.id.tvIRadioQuestion);
        tvEditIQuestion = rootView.findViewById(R.id.tvEditIQuestion);
        txtGetIQuestion = rootView.findViewById(R.id.txtGetIQuestion);
        lLayoutRadioButton = rootView.findViewById(R.id.lLayoutRadioButton);
        lLayoutTextBox = rootView.findViewById(R.id.lLayoutTextBox);
        lLayoutRadBtnNoText = rootView.findViewById(R.id.lLayoutRadBtnNoText);
        radGrpQuesiton = rootView.findViewById(R.id.radGrpQuesiton);
        radIYes = rootView.findViewById(R.id.radIYes);
        radINo = rootView.findViewById(R.id.radINo);
        tvEditINoQuestion = rootView.findViewById(R.id.tvEditINoQuestion);
        txtGetEdiINoQuestion= rootView.findViewById(R.id.txtGetEdiINoQuestion);


        // The view fields now refer to this new row until the next getView call overwrites them.
        listQeustion = listInspectionQuesiton.get(position);
        tvISno.setText(listQeustion.getSNO());
        // For a radio question the remark box for a No answer keeps its inflated visibility until
        // one of the buttons is clicked.
        if(listQeustion.getCONTROL_TYPE().equalsIgnoreCase("R")){
            lLayoutTextBox.setVisibility(View.GONE);
            lLayoutRadioButton.setVisibility(View.VISIBLE);
            tvIRadioQuestion.setText(listQeustion.getQUESTION());
            // The last answer given for this question is the one shown checked.
            for (HelperInspectionAnswer answer : listInsAnswer) {
                // The comparison is exact and case-sensitive, so any stored answer other than
                // "YES", such as "yes", checks No.
                if (answer.getStrQID().equals(listQeustion.getQUESTION_ID())) (answer.getStrAnswer().equals("YES") ? radIYes : radINo).setChecked(true);
            }
        }
        else if(listQeustion.getCONTROL_TYPE().equalsIgnoreCase("T")){
            // A text question hides both the radio panel and the remark box for a No answer.
            lLayoutTextBox.setVisibility(View.VISIBLE);
            lLayoutRadioButton.setVisibility(View.GONE);
            lLayoutRadBtnNoText.setVisibility(View.GONE);
            tvEditIQuestion.setText(listQeustion.getQUESTION());
            final String value = listInspectionQuesiton.get(position).getEditTextValue().toString();
            txtGetIQuestion.setText(value);
            // The position captured by this getView call decides which item receives the typed
            // text.
            txtGetIQuestion.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    listInspectionQuesiton.get(position).setEditTextValue(charSequence.toString());

                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }


        // These listeners are attached on every row, including text rows, where the radio panel is
        // hidden.
        radIYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The remark box is looked up again in this row's own rootView, because the field
                // may by now point to a row built by a later getView call.
                lLayoutRadBtnNoText = rootView.findViewById(R.id.lLayoutRadBtnNoText);
                lLayoutRadBtnNoText.setVisibility(View.GONE);
                final View parentRow = (View) view.getParent();
                // The position is looked up from the clicked button's parent view at click time
                // rather than taken from the captured position.
                final int pos = listViewInsQustion.getPositionForView(parentRow);
                HelperInspectionRadio listQuestionRadio= listInspectionQuesiton.get(pos);
                String strQID = listQuestionRadio.getQUESTION_ID();
                String strAnswer = "YES";
                Toast.makeText(context,"QID"+strQID+"Anser"+strAnswer,Toast.LENGTH_LONG).show();
                radBtnIsChecked = true;
                // A new entry is added even if this question already has one, and only the entry
                // added last decides which button getView checks.
                listInsAnswer.add(new HelperInspectionAnswer(strQID,strAnswer));

            }
        });

        radINo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                lLayoutRadBtnNoText = rootView.findViewById(R.id.lLayoutRadBtnNoText);
                // Choosing No reveals the remark box, while choosing Yes hides it.
                lLayoutRadBtnNoText.setVisibility(View.VISIBLE);
                final View parentRow = (View) view.getParent();
                final int pos = listViewInsQustion.getPositionForView(parentRow);
                HelperInspectionRadio listQuestionRadio= listInspectionQuesiton.get(pos);
                String strQID = listQuestionRadio.getQUESTION_ID();
                String strAnswer = "NO";
                // The remark is read at the moment No is clicked, so it is the text typed before
                // the click. It appears only in the toast and is not stored in the answer.
                String txtValue = ((EditText) rootView.findViewById(R.id.txtGetEdiINoQuestion)).getText().toString();
                radBtnIsChecked = true;
                Toast.makeText(context,"QID"+strQID+"Anser"+strAnswer+"Remark"+txtValue,Toast.LENGTH_LONG).show();
                listInsAnswer.add(new HelperInspectionAnswer(strQID,strAnswer));

            }
        });


        return rootView;

    }

}

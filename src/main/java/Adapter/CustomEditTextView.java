/*
 * Shows text-answer questions in a ListView and keeps the typed answers in the static
 * listInspectionQuesiton list. getView inflates a new row for each call, fills its EditText with
 * the item's stored value and attaches a watcher. The watcher copies each change back into the
 * item at that row's position.
 */
package Adapter;

import Helper.HelperEditModel;

import android.app.Activity;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.TextView;

import com.app.nic.millerinspection.R;

import java.util.List;

public class CustomEditTextView extends ArrayAdapter<HelperEditModel> {
    public static List<HelperEditModel> listInspectionQuesiton ;
    private TextView tvQuestion;
    private Context context;
    private EditText txtGetQuesiton;

    public CustomEditTextView(Context context, int resource, List<HelperEditModel> listInspectionQuesiton) {
        super(context, resource, listInspectionQuesiton);
        this.context = context;
        // This assigns the static field, so the list from the most recent constructor call is the
        // one every row reads and writes.
        this.listInspectionQuesiton =   listInspectionQuesiton;

    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The context is cast to Activity, so the adapter must be created with an Activity
        // context.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // A fresh row is inflated on every call and convertView is never reused, so each row view
        // gets exactly one watcher.
        final View rootView = inflater.inflate(R.layout.custom_inspection_edittext, null, true);
        tvQuestion = rootView.findViewById(R.id.tvQuestion);
        txtGetQuesiton = rootView.findViewById(R.id.txtGetQuesiton_);


        txtGetQuesiton.setText(listInspectionQuesiton.get(position).getEditTextValue());
        txtGetQuesiton.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // The position is captured when getView runs, so the edit is stored in the item
                // that row was built for.
                listInspectionQuesiton.get(position).setEditTextValue(charSequence.toString());

            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        return rootView;

    }
}

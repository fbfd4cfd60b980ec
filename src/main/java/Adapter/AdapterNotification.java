/*
 * Builds notification rows from HelperNotification items: each call inflates custom_notification,
 * picks one of two bordered backgrounds by position parity, and shows the item's message date and
 * description.
 */
package Adapter;

import Helper.HelperNotification;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.nic.millerinspection.R;

import java.util.ArrayList;

public class AdapterNotification extends ArrayAdapter<HelperNotification>  {
	private Context context;
	private ArrayList<HelperNotification> listNotification;
	private TextView tvSno,tvMsgDate,tvMsgDescription;
	private LinearLayout layoutCustomNotification;



	/**
	 * The context must be an Activity, because getView casts it to obtain a layout inflater.
	 */
	public AdapterNotification(Context context, int resource, ArrayList<HelperNotification> listNotification) {
		super(context, resource, listNotification);
		this.context = context;
		this.listNotification = listNotification;

	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		View rootView = inflater.inflate(R.layout.custom_notification, null,true);

		tvSno = rootView.findViewById(R.id.tvMsgSno);
		tvMsgDate = rootView.findViewById(R.id.tvMsgDate);
		tvMsgDescription = rootView.findViewById(R.id.tvMsgDescription);
		layoutCustomNotification = rootView.findViewById(R.id.layoutCustomNotification);

		HelperNotification list = listNotification.get(position);

		// Even positions use style_b and odd ones style_a, so positions 0, 1, 2 read b, a, b.
		if (position%2==0){
			layoutCustomNotification.setBackgroundResource(R.drawable.border_rec_solid_style_b);
		}else {
			layoutCustomNotification.setBackgroundResource(R.drawable.border_rec_solid_style_a);
		}


		// The serial-number view is set to an empty string, so no number appears in the row.
		tvSno.setText("");
		tvMsgDate.setText(list.getKEY_MSG_DATE());
		tvMsgDescription.setText(list.getKEY_MSG_DESCRIPTION());
		
		return rootView;
	}
	
}

/*
 * Builds each row of a dialog list from HelperDialogListView items by inflating
 * custom_dialog_listview and filling it from the item at that position. A title containing "***"
 * turns the row into a coloured section header with the body layout hidden. Any other item shows
 * its title and description, and rows at even positions get a light grey background.
 */
package Adapter;

import Helper.HelperDialogListView;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.nic.millerinspection.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class AdapterDialogListView extends ArrayAdapter<HelperDialogListView>  {
	private Context context;
	private List<HelperDialogListView> listDialog;
	private TextView tvTitle,tvDialogHeader,tvDescription;
	private LinearLayout layoutDialogListView;
	private String device_date;

	/**
	 * Keeps the context for inflating rows and reading colour resources; getView casts it to
	 * Activity, so it must be one.
	 */
	public AdapterDialogListView(Context context, int resource, List<HelperDialogListView> listDialog) {
		super(context, resource, listDialog);
		this.context = context;
		this.listDialog = listDialog;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {

		LayoutInflater inflater = ((Activity) context).getLayoutInflater();
		View rootView = inflater.inflate(R.layout.custom_dialog_listview, null,true);

		Date c = Calendar.getInstance().getTime();
		System.out.println("Current time => " + c);
		SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");
		device_date = df.format(c);

		tvTitle= rootView.findViewById(R.id.tvDialogTitle);
		tvDescription= rootView.findViewById(R.id.tvDialogDescription);
		layoutDialogListView= rootView.findViewById(R.id.layoutDialogListView);		
		tvDialogHeader= rootView.findViewById(R.id.tvDialogHeader);
		
		HelperDialogListView list = listDialog.get(position);
		
		// titles marked with *** are shown as section headers
		if(list.getTitle().contains("***")){
			tvDialogHeader.setVisibility(View.VISIBLE);
			tvDialogHeader.setText(list.getTitle());
			// Hiding the body layout leaves only the header text visible, so a section row shows
			// no description.
			layoutDialogListView.setVisibility(View.GONE);
			tvDialogHeader.setBackgroundColor(context.getResources().getColor(R.color.colorPrimaryDark));
			tvDialogHeader.setTextColor(context.getResources().getColor(R.color.colorWhite));
		}else {
			tvDialogHeader.setVisibility(View.GONE);

			// Positions 0, 2, 4 get grey while odd ones keep the layout's own background, giving
			// stripes; header rows still count toward the position.
			if (position%2==0){
				layoutDialogListView.setBackgroundColor(context.getResources().getColor(R.color.colorGreyLight));
			}
			tvTitle.setText(list.getTitle());
			tvDescription.setText(list.getDescription());
		}
		
		return rootView;
	}
}

/*
 * Builds a modal wait dialog in code, without a layout file: a progress spinner next to the
 * localized please-wait text.
 */
package Utility;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.app.nic.millerinspection.R;

public class LoadingDialogFragment extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Back presses and outside touches cannot dismiss it, so whoever shows the dialog must
        // dismiss it.
        setCancelable(false);
        // Converts 24 dp to pixels; at density 2.0 this gives 48 px, and the cast truncates any
        // fraction.
        int padding = (int) (24 * getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(getContext()));
        TextView tvMessage = new TextView(getContext());
        tvMessage.setText(R.string.please_wait);
        tvMessage.setPadding(padding, 0, 0, 0);
        layout.addView(tvMessage);
        return layout;
    }
}

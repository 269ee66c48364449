/*
 * Watches the report's text input and, after each edit, updates a counter showing the current
 * length against a 200 limit, coloring it by whether the limit has been reached.
 */
package app.report;

import com.evdalio.ybds.R;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;

import com.evdalio.ybds.report.ReportCommitActivity;

public class ReportTextWatcher implements TextWatcher {

    public final ReportCommitActivity activity;

    public ReportTextWatcher(ReportCommitActivity activity) {
        this.activity = activity;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        int length = editable.toString().length();
        // For example, 57 characters show as "57/200".
        this.activity.binding.hintText.setText(String.format("%s/200", Integer.valueOf(editable.toString().length())));
        // At 200 or more the counter takes the report_word_limit color. Below that it returns to
        // the fixed grey, so deleting text back under the limit restores it.
        if (length >= 200) {
            this.activity.binding.hintText.setTextColor(this.activity.getResources().getColor(R.color.report_word_limit));
        } else {
            this.activity.binding.hintText.setTextColor(Color.parseColor("#ffa5a3a3"));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
    }
}

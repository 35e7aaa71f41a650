/*
 * Listens for item selection on a spinner; choosing an item triggers no action, so the spinner
 * only shows the picked value. Its constructor is package-private, so only classes in app.fragment
 * can create it.
 */
package app.fragment;

import android.view.View;
import android.widget.AdapterView;

import kotlin.NotImplementedError;

// 下拉列表选择监听器
public final class SpinnerSelectionListener implements AdapterView.OnItemSelectedListener {

    SpinnerSelectionListener() {
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long j) {
        // Do nothing.
    }


    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
        throw new NotImplementedError("An operation is not implemented: " + "not implemented");
    }

}

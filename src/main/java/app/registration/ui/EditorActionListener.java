/*
 * Handles the action key of a search field for one of three activities, chosen by type. Type 0
 * reloads DoctorListActivity from the start. Type 1 records the query in the registration
 * SearchActivity's history and opens the doctor list with it. Any other type runs a doctor search
 * in the other SearchActivity. Each branch acts only on IME_ACTION_SEARCH, and the return value
 * tells the editor whether the action was consumed.
 */
package app.registration.ui;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.base.VmBindingActivity;
import app.search.SearchRequest;
import info.cd120.utils.KeyboardUtils;
import info.cd120.two.registration.DoctorListActivity;
import info.cd120.two.registration.SearchActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int type;
    public final VmBindingActivity target;

    public EditorActionListener(VmBindingActivity target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent event) {
        switch (this.type) {
            case 0: {
                DoctorListActivity activity = (DoctorListActivity) this.target;
                // Type 0 still returns false after a reload, so the editor applies its own
                // handling of the action as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    DoctorListActivity.reloadFromStart(activity);
                }
                break;
            }
            case 1: {
                SearchActivity activity = (SearchActivity) this.target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    String searchText = activity.getBinding2().searchInput.getText().toString();
                    SearchRequest request = new SearchRequest(activity.getKeyword(), activity.searchSource,searchText);
                    // The request is saved before loadHistory, so the refreshed history already
                    // includes the query just entered.
                    activity.getSearchRepository().saveRequest(request);
                    activity.loadHistory();

                    // This branch does not check for empty text, so whatever the field holds is
                    // saved and passed on as the keyword.
                    DoctorListActivity.Launcher.startWithKeyword(activity.getSelf(),activity.getOrganCode(), null,searchText);
                    return true;
                }
                break;
            }
            default: {
                info.cd120.two.ui.search.SearchActivity activity = (info.cd120.two.ui.search.SearchActivity) this.target;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // An empty field skips the search, but the keyboard is still hidden and the
                    // action is still consumed.
                    if (!TextUtils.isEmpty(textView.getText())) {
                        activity.getViewModel().searchDoctors(activity.getInitialKeyword(), textView.getText().toString());
                        activity.getBinding().historyLayout.setVisibility(View.VISIBLE);
                        activity.getBinding().resultLayout.setVisibility(View.GONE);
                    }
                    KeyboardUtils.hideKeyboard(activity.getSelf());
                    return true;
                }
            }
        }
        // This is reached by type 0 for any action, and by the other types for any action that is
        // not search. Returning false leaves the action to the editor.
        return false;
    }
}

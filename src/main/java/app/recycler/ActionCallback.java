package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** A row holder of a NoticeRefreshLambda adapter; its adapter position is what a click reports. */
public abstract class ActionCallback extends RecyclerView.ViewHolder {
    public ActionCallback(View itemView) {
        super(itemView);
    }
}

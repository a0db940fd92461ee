/*
 * Result callback for the online fragment that dispatches on kind. Kind 0 takes a pair of a
 * service and its config text and shows a TWPop built from them. Any other kind takes a team
 * doctor list result and fills the team section of the fragment's layout. Both branches return
 * Unit, as a Kotlin Function1 callback needs.
 */
package app.registration.callbacks;

import android.content.Context;
import android.widget.LinearLayout;

import app.util3.ExtensionKt;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import info.cd120.two.base.api.model.common.ConfigTextBean;
import info.cd120.two.base.api.model.netinquiry.QueryTeamDocListRes;
import info.cd120.two.base.api.model.netinquiry.ServBean;
import info.cd120.two.registration.databinding.RegLibFragmentOnlineBinding;
import info.cd120.two.registration.doctor.OnlineFragment;
import app.callback.ViewClickListener;

import java.util.List;

/** Handles a service with its text (0) or the team doctor list (otherwise). */
public final class OnlineResultHandler implements Function1 {
    private final int kind; // 0 = service pop-up, otherwise team doctor list
    private final OnlineFragment fragment;

    public OnlineResultHandler(OnlineFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }
    @Override
    public final Object invoke(Object v) {
        OnlineFragment fragment = this.fragment;
        switch (kind) {
            case 0: { // service pop-up
                // Unchecked cast: the caller must pass a Pair, or a ClassCastException is thrown;
                // the second element must not be null, because its text is read on the next line.
                Pair<ServBean, ConfigTextBean> pair = (Pair) v;
                OnlineFragment.TWPop pop = fragment.new TWPop(pair.getFirst(), pair.getSecond().getTextContent());
                Context context = fragment.getContext();
                // The pop is skipped when the fragment has no context, so a result that arrives
                // after detaching does nothing.
                if (context != null) {
                    ExtensionKt.showPopup(context, pop, true);
                }
                break;
            }
            default: { // team doctor list
                // Any kind other than 0 expects this result type; any other object throws
                // ClassCastException.
                QueryTeamDocListRes data = (QueryTeamDocListRes) v;
                LinearLayout teamRoot = ((RegLibFragmentOnlineBinding) fragment.getBinding3()).teamLayout.rootView;
                // The team section is shown before its name, list and button are filled.
                ExtensionKt.setVisible(teamRoot, true);
                ((RegLibFragmentOnlineBinding) fragment.getBinding3()).teamLayout.teamName.setText(data.getTeamName());
                List<QueryTeamDocListRes.Doc> teamMembers = data.getTeamMemberVOList();
                ((RegLibFragmentOnlineBinding) fragment.getBinding3()).teamLayout.teamList.setAdapter(new TeamDocAdapter(teamMembers != null ? teamMembers : EmptyList.INSTANCE, data.getOrganCode(), data.getTeamId()));
                ((RegLibFragmentOnlineBinding) fragment.getBinding3()).teamLayout.teamButton.setOnClickListener(new ViewClickListener(23, data));
                break;
            }
        }
        // Both branches fall through to this Unit return.
        return Unit.INSTANCE;
    }
}

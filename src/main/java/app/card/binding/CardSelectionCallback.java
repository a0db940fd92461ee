/*
 * Implements three unrelated callbacks on one object, and each callback casts the two fields to
 * different types. The constructor arguments must therefore match the one interface the instance
 * is used through. As a track candidate factory it builds one text track candidate per track of a
 * group. As a picker listener it stores the chosen list entry in a form view model, and as a card
 * list callback it removes a pending runnable from a handler.
 */
package app.card.binding;

import collect.ListBuilder;
import collect.ListResult;

import scheduling.CardListCallback;
import scheduling.DelayedRunnable;

import trackselection.TrackSelectorImpl;

import picker.SelectListener;

import androidx.lifecycle.MutableLiveData;

import app.base.VmBindingActivity;

import info.cd120.two.card.RegCardActivity;
import info.cd120.two.card.vm.RegCardFormVm;

import java.util.List;

import media.TrackGroupData;

public final class CardSelectionCallback implements CardListCallback, TrackSelectorImpl.TrackCandidate.Factory, SelectListener {
    /**
     * Second constructor argument: a String, a List or a DelayedRunnable, depending on which
     * callback is used.
     */
    public final Object data;
    /**
     * First constructor argument: selection parameters, the registration activity or a
     * SpecTabSelectLambda, depending on which callback is used.
     */
    public final Object owner;

    public CardSelectionCallback(Object obj, Object obj2) {
        this.owner = obj;
        this.data = obj2;
    }

    @Override // trackselection.TrackSelectorImpl.TrackCandidate.Factory
    public final ListResult create(int i, TrackGroupData trackGroupData, int[] iArr) {
        TrackSelectorImpl.SelectionParameters parameters = (TrackSelectorImpl.SelectionParameters) this.owner;
        String str = (String) this.data;
        ListBuilder.Sentinel sentinel = ListBuilder.SENTINEL;
        ListBuilder.Builder builder = new ListBuilder.Builder<>();
        // iArr is indexed in step with the group's tracks, so it must hold at least
        // trackGroupData.length entries.
        for (int i2 = 0; i2 < trackGroupData.length; i2++) {
            builder.add(new TrackSelectorImpl.TextTrackCandidate(i, trackGroupData, i2, parameters, iArr[i2], str));
        }
        return builder.build();
    }

    @Override // picker.SelectListener
    public final void onSelected(int i, int i2, int i3) {
        // Only the first picker index chooses the item, and list.get throws if that index is
        // outside the list.
        VmBindingActivity activity = (RegCardActivity) this.owner;
        List list = (List) this.data;
        int i4 = RegCardActivity.DEFAULT_REQUEST_CODE;
        ((MutableLiveData) ((RegCardFormVm) activity.getViewModel()).selectedItem).setValue(list.get(i));
    }

    @Override // scheduling.CardListCallback
    public final void dispose() {
        SpecTabSelectLambda specTabSelectLambda = (SpecTabSelectLambda) this.owner;
        DelayedRunnable delayedRunnable = (DelayedRunnable) this.data;
        // Removes the runnable from the handler's queue, so it no longer runs if it is still
        // pending.
        specTabSelectLambda.handler.removeCallbacks(delayedRunnable);
    }
}

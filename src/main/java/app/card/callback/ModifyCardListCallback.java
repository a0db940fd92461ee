/*
 * Receives a fetched dictionary list and caches it under mapKey in the view model's map. It then
 * posts the list paired with label, so observers of getDicListWithKey can tell which field it
 * belongs to.
 */
package app.card.callback;

import android.util.ArrayMap;

import info.cd120.two.card.vm.ModifyCardVm;

import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModifyCardListCallback implements Function1 {
    public final String mapKey;
    public final String label;
    public final ModifyCardVm viewModel;

    public ModifyCardListCallback(ModifyCardVm viewModel, String mapKey, String label) {
        this.viewModel = viewModel;
        this.mapKey = mapKey;
        this.label = label;
    }

    @Override
    public final Object invoke(Object it) {
        List list = (List) it;
        Intrinsics.checkNotNullParameter(list, "it");
        ((java.util.Map) viewModel.getDicListLazy().getValue()).put(mapKey, list);
        // Posted after the map update, so an observer that reads the map sees the new list.
        viewModel.getDicListWithKey().postValue(new Pair<>(label, list));
        return Unit.INSTANCE;
    }
}

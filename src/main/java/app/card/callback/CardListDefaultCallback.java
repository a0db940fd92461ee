/*
 * Handles the reply to a request that toggles whether a card is the list default. Only a response
 * code of "1" changes anything. The card's flag becomes the opposite of the value captured at
 * construction, and the card is posted to the view model's LiveData. A card that is now the
 * default has its organ code and card id passed to OrganCache.
 */
package app.card.callback;

import info.cd120.two.base.api.model.BaseResponse;
import info.cd120.two.base.api.model.card.CardBean;
import info.cd120.two.card.vm.CardInfoVm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import app.util3.OrganCache;

public final class CardListDefaultCallback implements Function1 {
    public final CardBean card;
    public final boolean currentListDefault;
    public final CardInfoVm viewModel;

    public CardListDefaultCallback(CardBean card, boolean currentListDefault, CardInfoVm viewModel) {
        this.card = card;
        this.currentListDefault = currentListDefault;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object it) {
        BaseResponse response = (BaseResponse) it;
        Intrinsics.checkNotNullParameter(response, "it");
        if (Intrinsics.areEqual(response.getCode(), "1")) {
            // The flag is flipped from the captured value, not from the card's current flag: a
            // captured false gives true.
            boolean listDefault = !currentListDefault;
            card.setListDefault(listDefault);
            viewModel.cardLiveData.postValue(card);
            if (card.isListDefault()) {
                String organCode = card.getOrganCode();
                Intrinsics.checkNotNullExpressionValue(organCode, "getOrganCode(...)");
                String cardId = card.getCardId();
                Intrinsics.checkNotNullExpressionValue(cardId, "getCardId(...)");
                OrganCache.putOrganName(organCode, cardId);
            }
        }
        return Unit.INSTANCE;
    }
}

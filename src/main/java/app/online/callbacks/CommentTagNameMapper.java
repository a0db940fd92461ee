/*
 * Maps a comment template to its tag name, returning an empty string when the tag name is null. A
 * null template itself throws from the Kotlin null check.
 */
package app.online.callbacks;

import info.cd120.two.base.api.model.common.CommentStencilModel;
import info.cd120.two.ui.online.ChattingActivity;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class CommentTagNameMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        CommentStencilModel commentStencilModel = (CommentStencilModel) obj;
        int i = ChattingActivity.CommentPop.placeholderZero;
        Intrinsics.checkNotNullParameter(commentStencilModel, "it");
        String tagName = commentStencilModel.getTagName();
        if (tagName != null) {
            return tagName;
        }
        return "";
    }
}

/*
 * Gives each chat message a list view type built from its message type and direction.
 */
package app.online.callbacks;

import info.cd120.im.db.entity.IMMessage;

import app.multitype.TypeResolver;

public final class MessageViewTypeResolver implements TypeResolver {
    // View type = message-type group * 2 + direction ordinal.
    @Override // app.multitype.TypeResolver
    public final int resolveType(Object obj) {
        int i;
        IMMessage iMMessage = (IMMessage) obj;
        int ordinal = iMMessage.getDirection().ordinal();
        int ordinal2 = iMMessage.getMessageType().ordinal();
        // Message-type ordinal 1 maps to group 1, 2 to group 2, 6 to group 3, and every other
        // ordinal to group 0. Example: ordinal 6 with direction ordinal 1 gives 3 * 2 + 1 = 7.
        if (ordinal2 != 1) {
            if (ordinal2 != 2) {
                i = ordinal2 != 6 ? 0 : 3;
            } else {
                i = 2;
            }
        } else {
            i = 1;
        }
        return (i * 2) + ordinal;
    }
}

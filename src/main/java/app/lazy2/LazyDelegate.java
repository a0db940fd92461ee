/*
 * Implements e_2.a_2 by forwarding each a(request) call to the e_2.a_2 held by lazy, which is
 * fetched through getValue on every call.
 */
package app.lazy2;

import J9.e_2;
import J9.y_2;

import androidx.annotation.NonNull;

import f9.i_2;

public final class LazyDelegate implements e_2.a_2 {

    @NonNull
    public final i_2 lazy;

    public LazyDelegate(@NonNull i_2 lazy) {
        this.lazy = lazy;
    }

    @NonNull
    @Override
    public e_2 a(@NonNull y_2 request) {
        e_2.a_2 delegate = (e_2.a_2) lazy.getValue();

        return delegate.a(request);
    }
}

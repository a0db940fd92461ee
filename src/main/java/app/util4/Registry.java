/*
 * Holds a shared raw HashMap and a Describer that turns a Model into a string.
 */
package app.util4;

import java.util.HashMap;

public final class Registry {

    public static final HashMap cache = new HashMap<>();

    public interface Describer {
        String describe(Model model);
    }
}

package app.util4;

import app.init.Initializer;

public abstract class Holder {

    static {
        // Forces Initializer's static initialization when this class loads.
        Object instance = Initializer.instance;
    }

    /**
     * Using only this nested interface does not initialize Holder, so it does not trigger that
     * static block.
     */
    public interface Callback {
        void run();
    }
}

package app.util3;

import java.util.HashMap;

/** A map from string keys to string values (the ID number's province codes in LiveDataObserver). */
public class StringMap extends HashMap<String, String> {
}

package theme;

/** The look of the face-check screen's progress ring. */
public enum Theme {
    THEME_LIGHT, THEME_DARK
}

package app.ui.compare;

/** Something that picks an entry by index and answers with the picked value (CallbackHandler kind 5 forwards to it). */
public interface SelectionHandler {
    Object select(Integer index);
}

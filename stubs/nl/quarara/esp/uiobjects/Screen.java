// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

/** The page of one session. */
public class Screen extends Panel {
}

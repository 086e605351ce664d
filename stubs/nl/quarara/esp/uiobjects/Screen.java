// Stand-in: the maker's UI framework.
package nl.quarara.esp.uiobjects;

public class Screen extends Panel {
}

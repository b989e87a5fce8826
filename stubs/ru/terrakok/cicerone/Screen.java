// Stand-in for the navigation library ru.terrakok.cicerone, which no registry here serves.
// Only the members this app calls, written from its callers.
package ru.terrakok.cicerone;

/**
 * A place to navigate to. Its key names it on the fragment back stack.
 */
public abstract class Screen {
    public String getScreenKey() {
        return getClass().getName();
    }
}

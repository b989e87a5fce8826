// Stand-in for the navigation library ru.terrakok.cicerone, which no registry here serves.
// Only the members this app calls, written from its callers.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Command;

/**
 * Carries out the commands a Router issues.
 */
public interface Navigator {
    void applyCommands(Command[] commands);
}

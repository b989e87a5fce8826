// Stand-in for the navigation library ru.terrakok.cicerone, which no registry here serves.
// Only the members this app calls, written from its callers.
package ru.terrakok.cicerone;

import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Turns navigation calls into commands for the navigator held by its NavigatorHolder.
 */
public class Router {
    private final NavigatorHolder navigatorHolder = new NavigatorHolder();

    NavigatorHolder getNavigatorHolder() {
        return navigatorHolder;
    }

    /** Opens the screen on top of the current one. */
    public void navigateTo(Screen screen) {
        navigatorHolder.executeCommands(new Command[]{new Forward(screen)});
    }

    /** Clears the stack and shows the screen as its only one. */
    public void newRootScreen(Screen screen) {
        navigatorHolder.executeCommands(new Command[]{new BackTo(null), new Replace(screen)});
    }

    /** Clears the stack and opens the screens in order, the first as the root. */
    public void newRootChain(Screen... screens) {
        Command[] commands = new Command[screens.length + 1];
        commands[0] = new BackTo(null);
        for (int i = 0; i < screens.length; i++) {
            commands[i + 1] = i == 0 ? new Replace(screens[i]) : new Forward(screens[i]);
        }
        navigatorHolder.executeCommands(commands);
    }

    /** Shows the screen in place of the current one. */
    public void replaceScreen(Screen screen) {
        navigatorHolder.executeCommands(new Command[]{new Replace(screen)});
    }

    /** Closes the current screen; on the root screen this closes the activity. */
    public void exit() {
        navigatorHolder.executeCommands(new Command[]{new Back()});
    }
}

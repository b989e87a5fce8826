// Stand-in for the navigation library ru.terrakok.cicerone, which no registry here serves.
// Only the members this app calls, written from its callers.
package ru.terrakok.cicerone.android.support;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

import ru.terrakok.cicerone.Navigator;
import ru.terrakok.cicerone.commands.Back;
import ru.terrakok.cicerone.commands.BackTo;
import ru.terrakok.cicerone.commands.Command;
import ru.terrakok.cicerone.commands.Forward;
import ru.terrakok.cicerone.commands.Replace;

/**
 * Applies router commands as fragment transactions in the activity's container. Every screen
 * above the root is a back stack entry named by its screen key; the root screen is not on the
 * back stack, so going back from it closes the activity.
 */
public class SupportAppNavigator implements Navigator {
    private final FragmentActivity activity;
    private final FragmentManager fragmentManager;
    private final int containerId;
    private final List<String> localStack = new ArrayList<>();

    public SupportAppNavigator(FragmentActivity activity, int containerId) {
        this.activity = activity;
        this.fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
    }

    @Override
    public void applyCommands(Command[] commands) {
        fragmentManager.executePendingTransactions();
        // The back stack may have changed since the last commands (system back, restored state).
        localStack.clear();
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            localStack.add(fragmentManager.getBackStackEntryAt(i).getName());
        }
        for (Command command : commands) {
            if (command instanceof Forward) {
                forward((Forward) command);
            } else if (command instanceof Replace) {
                replace((Replace) command);
            } else if (command instanceof BackTo) {
                backTo((BackTo) command);
            } else if (command instanceof Back) {
                back();
            }
        }
    }

    private void forward(Forward command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        Intent intent = screen.getActivityIntent(activity);
        if (intent != null) {
            activity.startActivity(intent);
        } else {
            showFragment(command, screen, true);
        }
    }

    private void replace(Replace command) {
        SupportAppScreen screen = (SupportAppScreen) command.getScreen();
        Intent intent = screen.getActivityIntent(activity);
        if (intent != null) {
            activity.startActivity(intent);
            activity.finish();
        } else if (localStack.isEmpty()) {
            showFragment(command, screen, false);
        } else {
            fragmentManager.popBackStack();
            localStack.remove(localStack.size() - 1);
            showFragment(command, screen, true);
        }
    }

    private void backTo(BackTo command) {
        int index = command.getScreen() == null ? -1 : localStack.lastIndexOf(command.getScreen().getScreenKey());
        if (index < 0) {
            fragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            localStack.clear();
        } else {
            fragmentManager.popBackStack(localStack.get(index), 0);
            localStack.subList(index + 1, localStack.size()).clear();
        }
    }

    private void back() {
        if (localStack.isEmpty()) {
            activity.finish();
        } else {
            fragmentManager.popBackStack();
            localStack.remove(localStack.size() - 1);
        }
    }

    private void showFragment(Command command, SupportAppScreen screen, boolean addToBackStack) {
        Fragment fragment = screen.getFragment();
        if (fragment == null) {
            throw new IllegalArgumentException("Screen " + screen.getScreenKey() + " gives no fragment");
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        setupFragmentTransaction(command, fragmentManager.findFragmentById(containerId), fragment, transaction);
        transaction.replace(containerId, fragment);
        if (addToBackStack) {
            transaction.addToBackStack(screen.getScreenKey());
            localStack.add(screen.getScreenKey());
        }
        transaction.commit();
    }

    /**
     * Called before each fragment transaction is committed, e.g. to set its animations.
     */
    protected void setupFragmentTransaction(Command command, Fragment currentFragment, Fragment nextFragment, FragmentTransaction fragmentTransaction) {
    }
}

// Stand-in for the navigation library ru.terrakok.cicerone, which no registry here serves.
// Only the members this app calls, written from its callers.
package ru.terrakok.cicerone.commands;

/**
 * One navigation step issued by the Router.
 */
public interface Command {
}

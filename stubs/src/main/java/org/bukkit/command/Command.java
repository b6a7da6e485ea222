// Stand-in for the server's API: a command that a sender typed.
package org.bukkit.command;

public abstract class Command {
}

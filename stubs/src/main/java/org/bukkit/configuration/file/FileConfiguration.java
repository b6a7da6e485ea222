// Stand-in for the server's API: a plug-in's configuration, empty as the plug-in ships no config.yml.
package org.bukkit.configuration.file;

public class FileConfiguration {
}

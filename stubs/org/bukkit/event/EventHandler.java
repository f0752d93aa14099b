package org.bukkit.event;

// Stand-in for the Bukkit API: marks a listener's method that the server hands events to.
@java.lang.annotation.Retention(java.lang.annotation.RetentionPolicy.RUNTIME)
public @interface EventHandler {}

// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.event.Event;

/**
 * Carries no entity or locations, unlike Bukkit's.
 */
public class EntityPortalEvent extends Event{}

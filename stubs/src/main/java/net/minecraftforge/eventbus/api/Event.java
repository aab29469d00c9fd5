// Stand-in for Forge 47's event bus (net.minecraftforge.eventbus.api.Event): what every event is.
package net.minecraftforge.eventbus.api;

public class Event {
}

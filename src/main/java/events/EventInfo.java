/*
 * An empty class; EventDispatcher.createEventInfo returns a new one on each call.
 */
package events;

public class EventInfo {}

package events;

/**
 * Holds no fields or methods of its own.
 */
public class EventQueue {
}

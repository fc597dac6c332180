package events;

public interface OutputOwner {
}
